/*
 * Holds a flat table of named int values, one public static field per name, with no methods and no
 * logic. Other code reads a field by name to get its number, so the pairing of name and number is
 * all this class provides. Fields are listed in alphabetical order of name, and their values rise
 * strictly in that same order, from 2131034112 at the top to 2131034822 at the bottom, so no two
 * fields share a value. Because every field is static, all readers in the process share one copy
 * of each value.
 */
package app.resources;

/**
 * Marked abstract and given only static members, so it acts as a namespace. Nothing needs an
 * instance, and abstract stops code from creating one with new, though a subclass could still be
 * declared. No constructor is written, so the compiler supplies the default one.
 */
public abstract class ColorResources {
    /**
     * Each field is static but not final, so its value is not a compile-time constant. Callers
     * read it at run time instead of having it inlined, it cannot serve as a case label in a
     * switch, and any assignment elsewhere would change what every later reader sees.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131034112;

    public static int abc_background_cache_hint_selector_material_light = 2131034113;

    public static int abc_btn_colored_borderless_text_material = 2131034114;

    public static int abc_btn_colored_text_material = 2131034115;

    /**
     * The sequence jumps from 2131034116 here to 2131034119 on the next field, so values are
     * unique and ordered but not contiguous. One field's value cannot be found by adding a fixed
     * offset to another's.
     */
    public static int abc_color_highlight_material = 2131034116;

    /**
     * Many names come in pairs ending in _dark and _light. In every such pair in this class the
     * _light value is the _dark value plus one, as with 2131034119 and 2131034120 here.
     */
    public static int abc_hint_foreground_material_dark = 2131034119;

    public static int abc_hint_foreground_material_light = 2131034120;

    public static int abc_primary_text_disable_only_material_dark = 2131034121;

    public static int abc_primary_text_disable_only_material_light = 2131034122;

    public static int abc_primary_text_material_dark = 2131034123;

    public static int abc_primary_text_material_light = 2131034124;

    /**
     * The base name and its _normal, _pressed and _selected variants take four consecutive values,
     * 2131034125 through 2131034128, with the bare name first because it sorts before its suffixed
     * forms.
     */
    public static int abc_search_url_text = 2131034125;

    public static int abc_search_url_text_normal = 2131034126;

    public static int abc_search_url_text_pressed = 2131034127;

    public static int abc_search_url_text_selected = 2131034128;

    public static int abc_secondary_text_material_dark = 2131034129;

    public static int abc_secondary_text_material_light = 2131034130;

    public static int abc_tint_btn_checkable = 2131034131;

    public static int abc_tint_default = 2131034132;

    public static int abc_tint_edittext = 2131034133;

    public static int abc_tint_seek_thumb = 2131034134;

    public static int abc_tint_spinner = 2131034135;

    public static int abc_tint_switch_track = 2131034136;

    /**
     * After this pair, at 2131034137 and 2131034138, the next value is 2131034142, another gap in
     * the count.
     */
    public static int accent_material_dark = 2131034137;

    public static int accent_material_light = 2131034138;

    public static int background_floating_material_dark = 2131034142;

    public static int background_floating_material_light = 2131034143;

    public static int background_material_dark = 2131034144;

    public static int background_material_light = 2131034145;

    public static int bright_foreground_disabled_material_dark = 2131034150;

    public static int bright_foreground_disabled_material_light = 2131034151;

    public static int bright_foreground_inverse_material_dark = 2131034152;

    public static int bright_foreground_inverse_material_light = 2131034153;

    public static int bright_foreground_material_dark = 2131034154;

    public static int bright_foreground_material_light = 2131034155;

    public static int button_material_dark = 2131034160;

    public static int button_material_light = 2131034161;

    /**
     * These two names differ in the middle rather than by a trailing _dark or _light. They still
     * sit next to each other, at 2131034162 and 2131034163, with dark first because it sorts
     * first.
     */
    public static int cardview_dark_background = 2131034162;

    public static int cardview_light_background = 2131034163;

    public static int cardview_shadow_end_color = 2131034164;

    public static int cardview_shadow_start_color = 2131034165;

    /**
     * These camel-case names sit in the same alphabetical run as the snake_case names around them.
     * They fill 2131034169 through 2131034186 with no gaps, eighteen fields in a row.
     */
    public static int colorUwMediaPickerAlbumMediaCount = 2131034169;

    public static int colorUwMediaPickerBackButton = 2131034170;

    public static int colorUwMediaPickerBtnTextDoneDisable = 2131034171;

    public static int colorUwMediaPickerBtnTextDoneEnable = 2131034172;

    public static int colorUwMediaPickerBucketBottomStrip = 2131034173;

    public static int colorUwMediaPickerImagePlaceHolder = 2131034174;

    public static int colorUwMediaPickerMediaName = 2131034175;

    public static int colorUwMediaPickerPageBackground = 2131034176;

    public static int colorUwMediaPickerProgressBar = 2131034177;

    public static int colorUwMediaPickerProgressDialogBg = 2131034178;

    public static int colorUwMediaPickerProgressDialogStroke = 2131034179;

    public static int colorUwMediaPickerSelectedIcon = 2131034180;

    public static int colorUwMediaPickerSelectedIconBg = 2131034181;

    public static int colorUwMediaPickerStatusBar = 2131034182;

    public static int colorUwMediaPickerToolbarBg = 2131034183;

    public static int colorUwMediaPickerToolbarSubtext = 2131034184;

    public static int colorUwMediaPickerToolbarTitle = 2131034185;

    public static int colorUwMediaPickerUnselectedIconBg = 2131034186;

    /**
     * The design_ entries start at 2131034199, twelve past the last camel-case value of
     * 2131034186.
     */
    public static int design_bottom_navigation_shadow_color = 2131034199;

    public static int design_box_stroke_color = 2131034200;

    /**
     * The design_dark_default_color_ group and the design_default_color_ group each hold the same
     * thirteen suffixes in the same order. Each plain default value is therefore its dark
     * counterpart plus 13, for example primary at 2131034208 and 2131034221.
     */
    public static int design_dark_default_color_background = 2131034201;

    public static int design_dark_default_color_error = 2131034202;

    public static int design_dark_default_color_on_background = 2131034203;

    public static int design_dark_default_color_on_error = 2131034204;

    public static int design_dark_default_color_on_primary = 2131034205;

    public static int design_dark_default_color_on_secondary = 2131034206;

    public static int design_dark_default_color_on_surface = 2131034207;

    public static int design_dark_default_color_primary = 2131034208;

    public static int design_dark_default_color_primary_dark = 2131034209;

    public static int design_dark_default_color_primary_variant = 2131034210;

    public static int design_dark_default_color_secondary = 2131034211;

    public static int design_dark_default_color_secondary_variant = 2131034212;

    public static int design_dark_default_color_surface = 2131034213;

    public static int design_default_color_background = 2131034214;

    public static int design_default_color_error = 2131034215;

    public static int design_default_color_on_background = 2131034216;

    public static int design_default_color_on_error = 2131034217;

    public static int design_default_color_on_primary = 2131034218;

    public static int design_default_color_on_secondary = 2131034219;

    public static int design_default_color_on_surface = 2131034220;

    public static int design_default_color_primary = 2131034221;

    public static int design_default_color_primary_dark = 2131034222;

    public static int design_default_color_primary_variant = 2131034223;

    public static int design_default_color_secondary = 2131034224;

    public static int design_default_color_secondary_variant = 2131034225;

    public static int design_default_color_surface = 2131034226;

    public static int design_error = 2131034227;

    /**
     * The shadow end, mid and start fields take consecutive values 2131034228 to 2131034230. The
     * four stroke fields follow directly at 2131034231 to 2131034234.
     */
    public static int design_fab_shadow_end_color = 2131034228;

    public static int design_fab_shadow_mid_color = 2131034229;

    public static int design_fab_shadow_start_color = 2131034230;

    public static int design_fab_stroke_end_inner_color = 2131034231;

    public static int design_fab_stroke_end_outer_color = 2131034232;

    public static int design_fab_stroke_top_inner_color = 2131034233;

    public static int design_fab_stroke_top_outer_color = 2131034234;

    public static int design_icon_tint = 2131034235;

    public static int design_snackbar_background_color = 2131034236;

    public static int dim_foreground_disabled_material_dark = 2131034237;

    public static int dim_foreground_disabled_material_light = 2131034238;

    public static int dim_foreground_material_dark = 2131034239;

    public static int dim_foreground_material_light = 2131034240;

    public static int error_color_material_dark = 2131034242;

    public static int error_color_material_light = 2131034243;

    public static int foreground_material_dark = 2131034246;

    public static int foreground_material_light = 2131034247;

    public static int highlighted_text_material_dark = 2131034254;

    public static int highlighted_text_material_light = 2131034255;

    /**
     * The count jumps from 2131034255 on the previous field to 2131034594 here, the widest gap in
     * the class.
     */
    public static int material_blue_grey_800 = 2131034594;

    public static int material_blue_grey_900 = 2131034595;

    public static int material_blue_grey_950 = 2131034596;

    public static int material_deep_teal_200 = 2131034598;

    public static int material_deep_teal_500 = 2131034599;

    /**
     * The grey fields are ordered by their names as text, not by the number in the name. So
     * material_grey_50 holds 2131034668, which is above material_grey_300 at 2131034667, and code
     * must not assume the numeric suffix orders the values.
     */
    public static int material_grey_100 = 2131034666;

    public static int material_grey_300 = 2131034667;

    public static int material_grey_50 = 2131034668;

    public static int material_grey_600 = 2131034669;

    public static int material_grey_800 = 2131034670;

    public static int material_grey_850 = 2131034671;

    public static int material_grey_900 = 2131034672;

    /**
     * Nine material_on_ fields follow with no gaps, 2131034677 to 2131034685. They form three
     * groups of three for background, primary and surface, each ordered disabled,
     * emphasis_high_type, emphasis_medium.
     */
    public static int material_on_background_disabled = 2131034677;

    public static int material_on_background_emphasis_high_type = 2131034678;

    public static int material_on_background_emphasis_medium = 2131034679;

    public static int material_on_primary_disabled = 2131034680;

    public static int material_on_primary_emphasis_high_type = 2131034681;

    public static int material_on_primary_emphasis_medium = 2131034682;

    public static int material_on_surface_disabled = 2131034683;

    public static int material_on_surface_emphasis_high_type = 2131034684;

    public static int material_on_surface_emphasis_medium = 2131034685;

    /**
     * The mtrl_ block spans 2131034731 to 2131034785 with small gaps, such as 2131034750 to
     * 2131034753 before mtrl_fab_ripple_color.
     */
    public static int mtrl_btn_bg_color_selector = 2131034731;

    public static int mtrl_btn_ripple_color = 2131034732;

    public static int mtrl_btn_stroke_color_selector = 2131034733;

    public static int mtrl_btn_text_btn_bg_color_selector = 2131034734;

    public static int mtrl_btn_text_btn_ripple_color = 2131034735;

    public static int mtrl_btn_text_color_disabled = 2131034736;

    public static int mtrl_btn_text_color_selector = 2131034737;

    public static int mtrl_btn_transparent_bg_color = 2131034738;

    public static int mtrl_calendar_item_stroke_color = 2131034739;

    public static int mtrl_calendar_selected_range = 2131034740;

    public static int mtrl_card_view_foreground = 2131034741;

    public static int mtrl_card_view_ripple = 2131034742;

    public static int mtrl_chip_background_color = 2131034743;

    public static int mtrl_chip_close_icon_tint = 2131034744;

    public static int mtrl_chip_surface_color = 2131034745;

    public static int mtrl_chip_text_color = 2131034746;

    public static int mtrl_choice_chip_background_color = 2131034747;

    public static int mtrl_choice_chip_ripple_color = 2131034748;

    public static int mtrl_choice_chip_text_color = 2131034749;

    public static int mtrl_error = 2131034750;

    public static int mtrl_fab_ripple_color = 2131034753;

    public static int mtrl_filled_background_color = 2131034754;

    public static int mtrl_filled_icon_tint = 2131034755;

    public static int mtrl_filled_stroke_color = 2131034756;

    public static int mtrl_indicator_text_color = 2131034757;

    public static int mtrl_navigation_item_background_color = 2131034762;

    public static int mtrl_navigation_item_icon_tint = 2131034763;

    public static int mtrl_navigation_item_text_color = 2131034764;

    public static int mtrl_on_primary_text_btn_text_color_selector = 2131034765;

    public static int mtrl_outlined_icon_tint = 2131034767;

    public static int mtrl_outlined_stroke_color = 2131034768;

    public static int mtrl_popupmenu_overlay_color = 2131034769;

    public static int mtrl_scrim_color = 2131034770;

    public static int mtrl_tabs_colored_ripple_color = 2131034775;

    /**
     * The plain name takes 2131034776 and its _colored variant 2131034777, since a name sorts
     * before its own longer forms.
     */
    public static int mtrl_tabs_icon_color_selector = 2131034776;

    public static int mtrl_tabs_icon_color_selector_colored = 2131034777;

    public static int mtrl_tabs_legacy_text_color_selector = 2131034778;

    public static int mtrl_tabs_ripple_color = 2131034779;

    public static int mtrl_text_btn_text_color_selector = 2131034780;

    /**
     * The five textinput fields take consecutive values from 2131034781 to 2131034785. They come
     * after the mtrl_text_btn_ entry because the underscore sorts before the letter i.
     */
    public static int mtrl_textinput_default_box_stroke_color = 2131034781;

    public static int mtrl_textinput_disabled_color = 2131034782;

    public static int mtrl_textinput_filled_box_default_background_color = 2131034783;

    public static int mtrl_textinput_focused_box_stroke_color = 2131034784;

    public static int mtrl_textinput_hovered_box_stroke_color = 2131034785;

    public static int notification_action_color_filter = 2131034787;

    public static int notification_icon_bg_color = 2131034788;

    /**
     * The eight primary_ fields, 2131034791 to 2131034798, form four dark and light pairs with no
     * gaps between them.
     */
    public static int primary_dark_material_dark = 2131034791;

    public static int primary_dark_material_light = 2131034792;

    public static int primary_material_dark = 2131034793;

    public static int primary_material_light = 2131034794;

    public static int primary_text_default_material_dark = 2131034795;

    public static int primary_text_default_material_light = 2131034796;

    public static int primary_text_disabled_material_dark = 2131034797;

    public static int primary_text_disabled_material_light = 2131034798;

    public static int ripple_material_dark = 2131034802;

    public static int ripple_material_light = 2131034803;

    public static int secondary_text_default_material_dark = 2131034804;

    public static int secondary_text_default_material_light = 2131034805;

    public static int secondary_text_disabled_material_dark = 2131034806;

    public static int secondary_text_disabled_material_light = 2131034807;

    /**
     * The six switch_thumb fields form three dark and light pairs in consecutive values 2131034809
     * to 2131034814.
     */
    public static int switch_thumb_disabled_material_dark = 2131034809;

    public static int switch_thumb_disabled_material_light = 2131034810;

    public static int switch_thumb_material_dark = 2131034811;

    public static int switch_thumb_material_light = 2131034812;

    public static int switch_thumb_normal_material_dark = 2131034813;

    public static int switch_thumb_normal_material_light = 2131034814;

    public static int tooltip_background_dark = 2131034817;

    public static int tooltip_background_light = 2131034818;

    /**
     * This name shares letters with the colorUwMediaPicker fields but sorts by its own leading
     * characters, so it comes last. Its value of 2131034822 is the largest in the class and far
     * from their range of 2131034169 to 2131034186.
     */
    public static int uwmediapicker_color_btn_text_done = 2131034822;
}
