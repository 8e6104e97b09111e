/*
 * Holds 328 named int ids for dimen resources, one per public static field, so other code can
 * refer to a resource by a field name instead of a raw number. Each field gets its value once,
 * when the class is initialized, and is then read directly by name. Nothing here looks values up
 * or checks them. Going down the list, every value is larger than the one before, from 2131099648
 * to 2131100419, so all values are distinct, but there are gaps between them. The fields are
 * static but not final, so they are not compile-time constants: readers fetch the current value at
 * run time, and an assignment to any field is seen by every later reader.
 */
package app.resources;

/**
 * Resource ids of the {@code dimen} resources.
 */
public abstract class DimenResources {

    /**
     * The lowest value in the class; every field below holds a larger one. Offsets from here are
     * not field positions. For example, abc_switch_padding is the 60th field but sits 62 above
     * this value, because the numbering breaks after abc_select_dialog_padding_start_material.
     */
    public static int abc_action_bar_content_inset_material = 2131099648;
    /**
     * Because this field is static but not final, it cannot be used as a switch case label, since
     * Java requires a constant expression there; compare it with == or an if chain instead. Code
     * in other classes compiles a field read here rather than a copied literal, so the first such
     * read triggers initialization of this class.
     */
    public static int abc_action_bar_content_inset_with_nav = 2131099649;
    /**
     * The field is public and not final, so any code may assign it. This class has no guard
     * against that, and every reader after such an assignment sees the new value, not the one
     * written here.
     */
    public static int abc_action_bar_default_height_material = 2131099650;
    /**
     * The enclosing class is abstract and declares no instance members. These ids hold no
     * per-object state and are reached through the class name.
     */
    public static int abc_action_bar_default_padding_end_material = 2131099651;
    public static int abc_action_bar_default_padding_start_material = 2131099652;
    public static int abc_action_bar_elevation_material = 2131099653;
    public static int abc_action_bar_icon_vertical_padding_material = 2131099654;
    public static int abc_action_bar_overflow_padding_end_material = 2131099655;
    public static int abc_action_bar_overflow_padding_start_material = 2131099656;
    public static int abc_action_bar_stacked_max_height = 2131099657;
    public static int abc_action_bar_stacked_tab_max_width = 2131099658;
    public static int abc_action_bar_subtitle_bottom_margin_material = 2131099659;
    public static int abc_action_bar_subtitle_top_margin_material = 2131099660;
    public static int abc_action_button_min_height_material = 2131099661;
    public static int abc_action_button_min_width_material = 2131099662;
    public static int abc_action_button_min_width_overflow_material = 2131099663;
    public static int abc_alert_dialog_button_bar_height = 2131099664;
    public static int abc_alert_dialog_button_dimen = 2131099665;
    public static int abc_button_inset_horizontal_material = 2131099666;
    public static int abc_button_inset_vertical_material = 2131099667;
    public static int abc_button_padding_horizontal_material = 2131099668;
    public static int abc_button_padding_vertical_material = 2131099669;
    public static int abc_cascading_menus_min_smallest_width = 2131099670;
    /**
     * The name keeps its mixed case as written. Java identifiers are case-sensitive, so references
     * must match it exactly, prefDialogWidth included.
     */
    public static int abc_config_prefDialogWidth = 2131099671;
    public static int abc_control_corner_material = 2131099672;
    public static int abc_control_inset_material = 2131099673;
    public static int abc_control_padding_material = 2131099674;
    public static int abc_dialog_corner_radius_material = 2131099675;
    public static int abc_dialog_fixed_height_major = 2131099676;
    public static int abc_dialog_fixed_height_minor = 2131099677;
    public static int abc_dialog_fixed_width_major = 2131099678;
    public static int abc_dialog_fixed_width_minor = 2131099679;
    public static int abc_dialog_list_padding_bottom_no_buttons = 2131099680;
    public static int abc_dialog_list_padding_top_no_title = 2131099681;
    public static int abc_dialog_min_width_major = 2131099682;
    public static int abc_dialog_min_width_minor = 2131099683;
    public static int abc_dialog_padding_material = 2131099684;
    public static int abc_dialog_padding_top_material = 2131099685;
    public static int abc_dialog_title_divider_material = 2131099686;
    /**
     * Like every field here, this holds only an int identifier and not the amount the resource
     * describes. Whatever the name suggests, no alpha or size value is stored in this class.
     */
    public static int abc_disabled_alpha_material_dark = 2131099687;
    public static int abc_disabled_alpha_material_light = 2131099688;
    public static int abc_dropdownitem_icon_width = 2131099689;
    public static int abc_dropdownitem_text_padding_left = 2131099690;
    public static int abc_dropdownitem_text_padding_right = 2131099691;
    public static int abc_edit_text_inset_bottom_material = 2131099692;
    public static int abc_edit_text_inset_horizontal_material = 2131099693;
    public static int abc_edit_text_inset_top_material = 2131099694;
    public static int abc_floating_window_z = 2131099695;
    public static int abc_list_item_height_large_material = 2131099696;
    public static int abc_list_item_height_material = 2131099697;
    public static int abc_list_item_height_small_material = 2131099698;
    public static int abc_list_item_padding_horizontal_material = 2131099699;
    public static int abc_panel_menu_list_width = 2131099700;
    public static int abc_progress_bar_height_material = 2131099701;
    public static int abc_search_view_preferred_height = 2131099702;
    public static int abc_search_view_preferred_width = 2131099703;
    public static int abc_seekbar_track_background_height_material = 2131099704;
    public static int abc_seekbar_track_progress_height_material = 2131099705;
    /**
     * This ends the first unbroken run. The 59 fields from abc_action_bar_content_inset_material
     * down to here take the 59 values 2131099648 through 2131099706 with none skipped.
     */
    public static int abc_select_dialog_padding_start_material = 2131099706;
    /**
     * This value is 4 above the one before, so 2131099707, 2131099708 and 2131099709 belong to no
     * field here. Code stepping through ids by adding 1 would meet values that have no name in
     * this class.
     */
    public static int abc_switch_padding = 2131099710;
    public static int abc_text_size_body_1_material = 2131099711;
    public static int abc_text_size_body_2_material = 2131099712;
    public static int abc_text_size_button_material = 2131099713;
    public static int abc_text_size_caption_material = 2131099714;
    public static int abc_text_size_display_1_material = 2131099715;
    public static int abc_text_size_display_2_material = 2131099716;
    public static int abc_text_size_display_3_material = 2131099717;
    public static int abc_text_size_display_4_material = 2131099718;
    public static int abc_text_size_headline_material = 2131099719;
    public static int abc_text_size_large_material = 2131099720;
    public static int abc_text_size_medium_material = 2131099721;
    public static int abc_text_size_menu_header_material = 2131099722;
    public static int abc_text_size_menu_material = 2131099723;
    public static int abc_text_size_small_material = 2131099724;
    public static int abc_text_size_subhead_material = 2131099725;
    public static int abc_text_size_subtitle_material_toolbar = 2131099726;
    public static int abc_text_size_title_material = 2131099727;
    public static int abc_text_size_title_material_toolbar = 2131099728;
    public static int appcompat_dialog_background_inset = 2131099729;
    /**
     * This is three above appcompat_dialog_background_inset at 2131099729, so 2131099730 and
     * 2131099731 have no field here.
     */
    public static int cardview_compat_inset_shadow = 2131099732;
    public static int cardview_default_elevation = 2131099733;
    public static int cardview_default_radius = 2131099734;
    /**
     * 2131099735 is skipped, one value past cardview_default_radius.
     */
    public static int compat_button_inset_horizontal_material = 2131099736;
    public static int compat_button_inset_vertical_material = 2131099737;
    public static int compat_button_padding_horizontal_material = 2131099738;
    public static int compat_button_padding_vertical_material = 2131099739;
    public static int compat_control_corner_material = 2131099740;
    public static int compat_notification_large_icon_max_height = 2131099741;
    public static int compat_notification_large_icon_max_width = 2131099742;
    /**
     * 2131099743 is skipped, after compat_notification_large_icon_max_width.
     */
    public static int design_appbar_elevation = 2131099744;
    public static int design_bottom_navigation_active_item_max_width = 2131099745;
    public static int design_bottom_navigation_active_item_min_width = 2131099746;
    public static int design_bottom_navigation_active_text_size = 2131099747;
    public static int design_bottom_navigation_elevation = 2131099748;
    public static int design_bottom_navigation_height = 2131099749;
    public static int design_bottom_navigation_icon_size = 2131099750;
    public static int design_bottom_navigation_item_max_width = 2131099751;
    public static int design_bottom_navigation_item_min_width = 2131099752;
    /**
     * 2131099753 is skipped, between design_bottom_navigation_item_min_width at 2131099752 and
     * this field.
     */
    public static int design_bottom_navigation_margin = 2131099754;
    public static int design_bottom_navigation_shadow_height = 2131099755;
    public static int design_bottom_navigation_text_size = 2131099756;
    public static int design_bottom_sheet_elevation = 2131099757;
    public static int design_bottom_sheet_modal_elevation = 2131099758;
    public static int design_bottom_sheet_peek_height_min = 2131099759;
    public static int design_fab_border_width = 2131099760;
    public static int design_fab_elevation = 2131099761;
    public static int design_fab_image_size = 2131099762;
    public static int design_fab_size_mini = 2131099763;
    public static int design_fab_size_normal = 2131099764;
    public static int design_fab_translation_z_hovered_focused = 2131099765;
    public static int design_fab_translation_z_pressed = 2131099766;
    public static int design_navigation_elevation = 2131099767;
    public static int design_navigation_icon_padding = 2131099768;
    public static int design_navigation_icon_size = 2131099769;
    public static int design_navigation_item_horizontal_padding = 2131099770;
    public static int design_navigation_item_icon_padding = 2131099771;
    /**
     * 2131099772 is skipped, between design_navigation_item_icon_padding at 2131099771 and this
     * field.
     */
    public static int design_navigation_max_width = 2131099773;
    public static int design_navigation_padding_bottom = 2131099774;
    public static int design_navigation_separator_vertical_padding = 2131099775;
    public static int design_snackbar_action_inline_max_width = 2131099776;
    public static int design_snackbar_action_text_color_alpha = 2131099777;
    public static int design_snackbar_background_corner_radius = 2131099778;
    public static int design_snackbar_elevation = 2131099779;
    public static int design_snackbar_extra_spacing_horizontal = 2131099780;
    public static int design_snackbar_max_width = 2131099781;
    public static int design_snackbar_min_width = 2131099782;
    public static int design_snackbar_padding_horizontal = 2131099783;
    public static int design_snackbar_padding_vertical = 2131099784;
    public static int design_snackbar_padding_vertical_2lines = 2131099785;
    public static int design_snackbar_text_size = 2131099786;
    public static int design_tab_max_width = 2131099787;
    public static int design_tab_scrollable_min_width = 2131099788;
    public static int design_tab_text_size = 2131099789;
    public static int design_tab_text_size_2line = 2131099790;
    public static int design_textinput_caption_translate_y = 2131099791;
    public static int disabled_alpha_material_dark = 2131099792;
    public static int disabled_alpha_material_light = 2131099793;
    /**
     * 2131099794 and 2131099795 are skipped after disabled_alpha_material_light at 2131099793.
     */
    public static int fastscroll_default_thickness = 2131099796;
    public static int fastscroll_margin = 2131099797;
    public static int fastscroll_minimum_range = 2131099798;
    /**
     * This is a step of 15 from fastscroll_minimum_range (2131099798 to 2131099813), which leaves
     * the 14 values 2131099799 through 2131099812 without a field.
     */
    public static int highlight_alpha_material_colored = 2131099813;
    public static int highlight_alpha_material_dark = 2131099814;
    public static int highlight_alpha_material_light = 2131099815;
    public static int hint_alpha_material_dark = 2131099816;
    public static int hint_alpha_material_light = 2131099817;
    public static int hint_pressed_alpha_material_dark = 2131099818;
    public static int hint_pressed_alpha_material_light = 2131099819;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131099820;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131099821;
    public static int item_touch_helper_swipe_escape_velocity = 2131099822;
    /**
     * This is the largest gap in the class. The step from item_touch_helper_swipe_escape_velocity
     * at 2131099822 to 2131100134 is 312, so 311 values between them have no field.
     */
    public static int material_emphasis_disabled = 2131100134;
    /**
     * 2131100135 is skipped between material_emphasis_disabled and this field. Its neighbour
     * below, 2131100137, follows with no gap.
     */
    public static int material_emphasis_high_type = 2131100136;
    public static int material_emphasis_medium = 2131100137;
    /**
     * This is a step of 50 from material_emphasis_medium at 2131100137, which leaves 49 values
     * without a field. From here the mtrl_ prefixed fields begin and continue down to
     * mtrl_toolbar_default_height.
     */
    public static int mtrl_alert_dialog_background_inset_bottom = 2131100187;
    public static int mtrl_alert_dialog_background_inset_end = 2131100188;
    public static int mtrl_alert_dialog_background_inset_start = 2131100189;
    public static int mtrl_alert_dialog_background_inset_top = 2131100190;
    public static int mtrl_alert_dialog_picker_background_inset = 2131100191;
    public static int mtrl_badge_horizontal_edge_offset = 2131100192;
    public static int mtrl_badge_long_text_horizontal_padding = 2131100193;
    public static int mtrl_badge_radius = 2131100194;
    public static int mtrl_badge_text_horizontal_edge_offset = 2131100195;
    public static int mtrl_badge_text_size = 2131100196;
    /**
     * 2131100197 and 2131100198 are skipped after mtrl_badge_text_size at 2131100196.
     */
    public static int mtrl_badge_with_text_radius = 2131100199;
    /**
     * This follows mtrl_badge_with_text_radius with no gap. The seventeen fields from here through
     * mtrl_btn_letter_spacing take the consecutive values 2131100200 to 2131100216.
     */
    public static int mtrl_bottomappbar_fabOffsetEndMode = 2131100200;
    public static int mtrl_bottomappbar_fab_bottom_margin = 2131100201;
    public static int mtrl_bottomappbar_fab_cradle_margin = 2131100202;
    public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131100203;
    public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131100204;
    public static int mtrl_bottomappbar_height = 2131100205;
    public static int mtrl_btn_corner_radius = 2131100206;
    public static int mtrl_btn_dialog_btn_min_width = 2131100207;
    public static int mtrl_btn_disabled_elevation = 2131100208;
    public static int mtrl_btn_disabled_z = 2131100209;
    public static int mtrl_btn_elevation = 2131100210;
    public static int mtrl_btn_focused_z = 2131100211;
    public static int mtrl_btn_hovered_z = 2131100212;
    public static int mtrl_btn_icon_btn_padding_left = 2131100213;
    public static int mtrl_btn_icon_padding = 2131100214;
    public static int mtrl_btn_inset = 2131100215;
    public static int mtrl_btn_letter_spacing = 2131100216;
    /**
     * 2131100217 is skipped after mtrl_btn_letter_spacing.
     */
    public static int mtrl_btn_padding_bottom = 2131100218;
    public static int mtrl_btn_padding_left = 2131100219;
    public static int mtrl_btn_padding_right = 2131100220;
    public static int mtrl_btn_padding_top = 2131100221;
    public static int mtrl_btn_pressed_z = 2131100222;
    /**
     * 2131100223 is skipped after mtrl_btn_pressed_z at 2131100222.
     */
    public static int mtrl_btn_stroke_size = 2131100224;
    public static int mtrl_btn_text_btn_icon_padding = 2131100225;
    public static int mtrl_btn_text_btn_padding_left = 2131100226;
    public static int mtrl_btn_text_btn_padding_right = 2131100227;
    public static int mtrl_btn_text_size = 2131100228;
    public static int mtrl_btn_z = 2131100229;
    /**
     * 2131100230 is skipped after mtrl_btn_z. From here 81 fields in a row, through
     * mtrl_min_touch_target_size at 2131100311, take consecutive values with no break. That is the
     * longest unbroken run in the class.
     */
    public static int mtrl_calendar_action_height = 2131100231;
    public static int mtrl_calendar_action_padding = 2131100232;
    public static int mtrl_calendar_bottom_padding = 2131100233;
    public static int mtrl_calendar_content_padding = 2131100234;
    public static int mtrl_calendar_day_corner = 2131100235;
    public static int mtrl_calendar_day_height = 2131100236;
    public static int mtrl_calendar_day_horizontal_padding = 2131100237;
    public static int mtrl_calendar_day_today_stroke = 2131100238;
    public static int mtrl_calendar_day_vertical_padding = 2131100239;
    public static int mtrl_calendar_day_width = 2131100240;
    public static int mtrl_calendar_days_of_week_height = 2131100241;
    public static int mtrl_calendar_dialog_background_inset = 2131100242;
    public static int mtrl_calendar_header_content_padding = 2131100243;
    public static int mtrl_calendar_header_content_padding_fullscreen = 2131100244;
    public static int mtrl_calendar_header_divider_thickness = 2131100245;
    public static int mtrl_calendar_header_height = 2131100246;
    public static int mtrl_calendar_header_height_fullscreen = 2131100247;
    public static int mtrl_calendar_header_selection_line_height = 2131100248;
    public static int mtrl_calendar_header_text_padding = 2131100249;
    public static int mtrl_calendar_header_toggle_margin_bottom = 2131100250;
    public static int mtrl_calendar_header_toggle_margin_top = 2131100251;
    public static int mtrl_calendar_landscape_header_width = 2131100252;
    public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131100253;
    public static int mtrl_calendar_month_horizontal_padding = 2131100254;
    public static int mtrl_calendar_month_vertical_padding = 2131100255;
    public static int mtrl_calendar_navigation_bottom_padding = 2131100256;
    public static int mtrl_calendar_navigation_height = 2131100257;
    public static int mtrl_calendar_navigation_top_padding = 2131100258;
    public static int mtrl_calendar_pre_l_text_clip_padding = 2131100259;
    public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131100260;
    public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131100261;
    public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131100262;
    public static int mtrl_calendar_selection_text_baseline_to_top = 2131100263;
    public static int mtrl_calendar_text_input_padding_top = 2131100264;
    public static int mtrl_calendar_title_baseline_to_top = 2131100265;
    public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131100266;
    public static int mtrl_calendar_year_corner = 2131100267;
    public static int mtrl_calendar_year_height = 2131100268;
    public static int mtrl_calendar_year_horizontal_padding = 2131100269;
    public static int mtrl_calendar_year_vertical_padding = 2131100270;
    public static int mtrl_calendar_year_width = 2131100271;
    /**
     * This lies inside the long unbroken run. mtrl_calendar_year_width at 2131100271 is directly
     * above, so a gap only starts again after mtrl_min_touch_target_size.
     */
    public static int mtrl_card_checked_icon_margin = 2131100272;
    public static int mtrl_card_checked_icon_size = 2131100273;
    public static int mtrl_card_corner_radius = 2131100274;
    public static int mtrl_card_dragged_z = 2131100275;
    public static int mtrl_card_elevation = 2131100276;
    public static int mtrl_card_spacing = 2131100277;
    public static int mtrl_chip_pressed_translation_z = 2131100278;
    public static int mtrl_chip_text_size = 2131100279;
    public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131100280;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131100281;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131100282;
    public static int mtrl_extended_fab_bottom_padding = 2131100283;
    public static int mtrl_extended_fab_disabled_elevation = 2131100284;
    public static int mtrl_extended_fab_disabled_translation_z = 2131100285;
    public static int mtrl_extended_fab_elevation = 2131100286;
    public static int mtrl_extended_fab_end_padding = 2131100287;
    public static int mtrl_extended_fab_end_padding_icon = 2131100288;
    public static int mtrl_extended_fab_icon_size = 2131100289;
    public static int mtrl_extended_fab_icon_text_spacing = 2131100290;
    public static int mtrl_extended_fab_min_height = 2131100291;
    public static int mtrl_extended_fab_min_width = 2131100292;
    public static int mtrl_extended_fab_start_padding = 2131100293;
    public static int mtrl_extended_fab_start_padding_icon = 2131100294;
    public static int mtrl_extended_fab_top_padding = 2131100295;
    public static int mtrl_extended_fab_translation_z_base = 2131100296;
    public static int mtrl_extended_fab_translation_z_hovered_focused = 2131100297;
    public static int mtrl_extended_fab_translation_z_pressed = 2131100298;
    public static int mtrl_fab_elevation = 2131100299;
    public static int mtrl_fab_min_touch_target = 2131100300;
    public static int mtrl_fab_translation_z_hovered_focused = 2131100301;
    public static int mtrl_fab_translation_z_pressed = 2131100302;
    public static int mtrl_high_ripple_default_alpha = 2131100303;
    public static int mtrl_high_ripple_focused_alpha = 2131100304;
    public static int mtrl_high_ripple_hovered_alpha = 2131100305;
    public static int mtrl_high_ripple_pressed_alpha = 2131100306;
    public static int mtrl_low_ripple_default_alpha = 2131100307;
    public static int mtrl_low_ripple_focused_alpha = 2131100308;
    public static int mtrl_low_ripple_hovered_alpha = 2131100309;
    public static int mtrl_low_ripple_pressed_alpha = 2131100310;
    public static int mtrl_min_touch_target_size = 2131100311;
    /**
     * 2131100312 and 2131100313 are skipped after mtrl_min_touch_target_size.
     */
    public static int mtrl_navigation_elevation = 2131100314;
    public static int mtrl_navigation_item_horizontal_padding = 2131100315;
    public static int mtrl_navigation_item_icon_padding = 2131100316;
    public static int mtrl_navigation_item_icon_size = 2131100317;
    public static int mtrl_navigation_item_shape_horizontal_margin = 2131100318;
    public static int mtrl_navigation_item_shape_vertical_margin = 2131100319;
    /**
     * This is a step of 24 from mtrl_navigation_item_shape_vertical_margin at 2131100319, which
     * leaves 23 values without a field. The three shape corner sizes that follow take 2131100343
     * to 2131100345.
     */
    public static int mtrl_shape_corner_size_large_component = 2131100343;
    public static int mtrl_shape_corner_size_medium_component = 2131100344;
    public static int mtrl_shape_corner_size_small_component = 2131100345;
    /**
     * This is a step of 10 from mtrl_shape_corner_size_small_component at 2131100345, which leaves
     * 9 values without a field.
     */
    public static int mtrl_snackbar_action_text_color_alpha = 2131100355;
    public static int mtrl_snackbar_background_corner_radius = 2131100356;
    public static int mtrl_snackbar_background_overlay_color_alpha = 2131100357;
    public static int mtrl_snackbar_margin = 2131100358;
    /**
     * This is a step of 4 from mtrl_snackbar_margin at 2131100358, so 2131100359 through
     * 2131100361 have no field.
     */
    public static int mtrl_switch_thumb_elevation = 2131100362;
    /**
     * This is again a step of 4, from mtrl_switch_thumb_elevation at 2131100362, so 2131100363
     * through 2131100365 have no field.
     */
    public static int mtrl_textinput_box_corner_radius_medium = 2131100366;
    public static int mtrl_textinput_box_corner_radius_small = 2131100367;
    public static int mtrl_textinput_box_label_cutout_padding = 2131100368;
    public static int mtrl_textinput_box_stroke_width_default = 2131100369;
    public static int mtrl_textinput_box_stroke_width_focused = 2131100370;
    /**
     * 2131100371 is skipped after mtrl_textinput_box_stroke_width_focused at 2131100370.
     */
    public static int mtrl_textinput_end_icon_margin_start = 2131100372;
    public static int mtrl_textinput_outline_box_expanded_padding = 2131100373;
    public static int mtrl_textinput_start_icon_margin_end = 2131100374;
    public static int mtrl_toolbar_default_height = 2131100375;
    /**
     * This is a step of 7 from mtrl_toolbar_default_height at 2131100375, which leaves 6 values
     * without a field. The fifteen notification fields then run without a break to 2131100396.
     */
    public static int notification_action_icon_size = 2131100382;
    public static int notification_action_text_size = 2131100383;
    public static int notification_big_circle_margin = 2131100384;
    public static int notification_content_margin_start = 2131100385;
    public static int notification_large_icon_height = 2131100386;
    public static int notification_large_icon_width = 2131100387;
    public static int notification_main_column_padding_top = 2131100388;
    public static int notification_media_narrow_margin = 2131100389;
    public static int notification_right_icon_size = 2131100390;
    public static int notification_right_side_padding_top = 2131100391;
    public static int notification_small_icon_background_padding = 2131100392;
    public static int notification_small_icon_size_as_large = 2131100393;
    public static int notification_subtext_size = 2131100394;
    public static int notification_top_pad = 2131100395;
    public static int notification_top_pad_large_text = 2131100396;
    /**
     * This is a step of 7 from notification_top_pad_large_text at 2131100396, which leaves 6
     * values without a field. From here the seventeen remaining fields, through the last one, take
     * consecutive values 2131100403 to 2131100419.
     */
    public static int tooltip_corner_radius = 2131100403;
    public static int tooltip_horizontal_padding = 2131100404;
    public static int tooltip_margin = 2131100405;
    public static int tooltip_precise_anchor_extra_offset = 2131100406;
    public static int tooltip_precise_anchor_threshold = 2131100407;
    public static int tooltip_vertical_padding = 2131100408;
    public static int tooltip_y_offset_non_touch = 2131100409;
    public static int tooltip_y_offset_touch = 2131100410;
    /**
     * This continues with no gap from tooltip_y_offset_touch at 2131100410. The uwmediapicker
     * fields take 2131100411 onward in the order listed.
     */
    public static int uwmediapicker_gallery_spacing = 2131100411;
    public static int uwmediapicker_progressbar_size = 2131100412;
    public static int uwmediapicker_shadow_height = 2131100413;
    public static int uwmediapicker_spacing_mini = 2131100414;
    public static int uwmediapicker_spacing_normal = 2131100415;
    public static int uwmediapicker_spacing_small = 2131100416;
    public static int uwmediapicker_text_size_toolbar_subtext = 2131100417;
    public static int uwmediapicker_text_size_toolbar_title = 2131100418;
    /**
     * This is the highest value in the class, 771 above the first field. The span from 2131099648
     * to here covers 772 values, but only 328 are used by fields, so 444 values in that range have
     * no name in this class.
     */
    public static int uwmediapicker_toolbar_height = 2131100419;

}
