/*
 * Gives each name in a flat table its own int, read directly by field name such as
 * StringIds.abc_search_hint, with no methods and no shared logic. The class has no other members,
 * so it serves only as a namespace for its static fields. Each value is unique here, and the
 * values rise strictly in declaration order from 2131886080 at the top to 2131886392 at the
 * bottom.
 */
package app.resources;

/**
 * Being abstract only stops direct instantiation, and no instance is ever needed because every
 * field is static. None of the fields is final, so each read fetches the field's current value at
 * run time. A field also cannot serve as a switch case label or an annotation value, since both
 * need constant expressions.
 */
public abstract class StringIds {

    /**
     * The first 27 fields run without a break from 2131886080 to 2131886106, one apart in
     * declaration order. For example, abc_action_bar_up_description is 2131886081 because it
     * directly follows abc_action_bar_home_description at 2131886080.
     */
    public static int abc_action_bar_home_description = 2131886080;
    public static int abc_action_bar_up_description = 2131886081;
    public static int abc_action_menu_overflow_description = 2131886082;
    public static int abc_action_mode_done = 2131886083;
    public static int abc_activity_chooser_view_see_all = 2131886084;
    public static int abc_activitychooserview_choose_application = 2131886085;
    public static int abc_capital_off = 2131886086;
    public static int abc_capital_on = 2131886087;
    public static int abc_menu_alt_shortcut_label = 2131886088;
    public static int abc_menu_ctrl_shortcut_label = 2131886089;
    public static int abc_menu_delete_shortcut_label = 2131886090;
    public static int abc_menu_enter_shortcut_label = 2131886091;
    public static int abc_menu_function_shortcut_label = 2131886092;
    public static int abc_menu_meta_shortcut_label = 2131886093;
    public static int abc_menu_shift_shortcut_label = 2131886094;
    public static int abc_menu_space_shortcut_label = 2131886095;
    public static int abc_menu_sym_shortcut_label = 2131886096;
    public static int abc_prepend_shortcut_label = 2131886097;
    public static int abc_search_hint = 2131886098;
    public static int abc_searchview_description_clear = 2131886099;
    public static int abc_searchview_description_query = 2131886100;
    public static int abc_searchview_description_search = 2131886101;
    public static int abc_searchview_description_submit = 2131886102;
    public static int abc_searchview_description_voice = 2131886103;
    public static int abc_shareactionprovider_share_with = 2131886104;
    public static int abc_shareactionprovider_share_with_application = 2131886105;
    public static int abc_toolbar_collapse_description = 2131886106;
    /**
     * From here the step between neighbours varies. abc_toolbar_collapse_description is 2131886106
     * and this field is 2131886110, four higher, so a value cannot be derived from its neighbour
     * by adding one; refer to each field by name.
     */
    public static int appbar_scrolling_view_behavior = 2131886110;
    public static int bottom_sheet_behavior = 2131886113;
    public static int character_counter_content_description = 2131886120;
    public static int character_counter_overflowed_content_description = 2131886121;
    public static int character_counter_pattern = 2131886122;
    public static int clear_text_end_icon_content_description = 2131886124;
    public static int error_icon_content_description = 2131886150;
    public static int exposed_dropdown_menu_content_description = 2131886191;
    public static int fab_transformation_scrim_behavior = 2131886192;
    public static int fab_transformation_sheet_behavior = 2131886193;
    public static int hide_bottom_view_on_scroll_behavior = 2131886207;
    public static int icon_content_description = 2131886208;
    public static int mtrl_badge_numberless_content_description = 2131886243;
    public static int mtrl_chip_close_icon_content_description = 2131886255;
    public static int mtrl_exceed_max_badge_number_suffix = 2131886257;
    /**
     * The mtrl_picker_ fields span 2131886258 to 2131886294 but are not evenly spaced. For
     * example, mtrl_picker_announce_current_selection is 2131886261, two above
     * mtrl_picker_a11y_prev_month at 2131886259.
     */
    public static int mtrl_picker_a11y_next_month = 2131886258;
    public static int mtrl_picker_a11y_prev_month = 2131886259;
    public static int mtrl_picker_announce_current_selection = 2131886261;
    public static int mtrl_picker_cancel = 2131886263;
    public static int mtrl_picker_confirm = 2131886264;
    public static int mtrl_picker_date_header_selected = 2131886265;
    public static int mtrl_picker_date_header_title = 2131886266;
    public static int mtrl_picker_date_header_unselected = 2131886267;
    public static int mtrl_picker_day_of_week_column_header = 2131886268;
    public static int mtrl_picker_invalid_format = 2131886270;
    public static int mtrl_picker_invalid_format_example = 2131886271;
    public static int mtrl_picker_invalid_format_use = 2131886272;
    public static int mtrl_picker_invalid_range = 2131886273;
    public static int mtrl_picker_navigate_to_year_description = 2131886275;
    public static int mtrl_picker_out_of_range = 2131886276;
    public static int mtrl_picker_range_header_only_end_selected = 2131886277;
    public static int mtrl_picker_range_header_only_start_selected = 2131886278;
    public static int mtrl_picker_range_header_selected = 2131886279;
    public static int mtrl_picker_range_header_title = 2131886280;
    public static int mtrl_picker_range_header_unselected = 2131886281;
    public static int mtrl_picker_save = 2131886282;
    public static int mtrl_picker_text_input_date_hint = 2131886284;
    /**
     * Values follow the sort order of the names, not their meaning. The range end hint at
     * 2131886285 comes one before the range start hint at 2131886286, so comparing these two
     * values says nothing about start or end.
     */
    public static int mtrl_picker_text_input_date_range_end_hint = 2131886285;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131886286;
    public static int mtrl_picker_text_input_day_abbr = 2131886287;
    public static int mtrl_picker_text_input_month_abbr = 2131886288;
    public static int mtrl_picker_text_input_year_abbr = 2131886289;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131886291;
    public static int mtrl_picker_toggle_to_day_selection = 2131886292;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131886293;
    public static int mtrl_picker_toggle_to_year_selection = 2131886294;
    public static int password_toggle_content_description = 2131886322;
    public static int path_password_eye = 2131886323;
    public static int path_password_eye_mask_strike_through = 2131886324;
    public static int path_password_eye_mask_visible = 2131886325;
    public static int path_password_strike_through = 2131886326;
    public static int search_menu_title = 2131886351;

    public static int status_bar_notification_info_overflow = 2131886372;
    /**
     * The eighteen uwmediapicker_ fields from here to the end sit one apart, from 2131886375 to
     * 2131886392.
     */
    public static int uwmediapicker_content_description_album_thumbnail = 2131886375;
    public static int uwmediapicker_content_description_back_button = 2131886376;
    public static int uwmediapicker_content_description_image_thumbnail = 2131886377;
    public static int uwmediapicker_content_description_selected_icon = 2131886378;
    public static int uwmediapicker_content_description_video_thumbnail = 2131886379;
    public static int uwmediapicker_snackbar_action_retry = 2131886380;
    public static int uwmediapicker_snackbar_error_gallery_open_failed = 2131886381;
    /**
     * hour_min_sec sorts before min_sec by name, so it gets the lower value: 2131886382 against
     * 2131886383.
     */
    public static int uwmediapicker_time_format_hour_min_sec = 2131886382;
    public static int uwmediapicker_time_format_min_sec = 2131886383;
    public static int uwmediapicker_toast_error_max_media_selected = 2131886384;
    public static int uwmediapicker_toast_error_media_bucket_open_failed = 2131886385;
    public static int uwmediapicker_toast_error_media_select_failed = 2131886386;
    public static int uwmediapicker_toast_error_some_media_select_failed = 2131886387;
    public static int uwmediapicker_toolbar_done = 2131886388;
    public static int uwmediapicker_toolbar_text_uw_media_picker_selected_media_count = 2131886389;
    public static int uwmediapicker_toolbar_title_image_and_video_library = 2131886390;
    public static int uwmediapicker_toolbar_title_image_library = 2131886391;
    /**
     * This last and highest value, 2131886392, is still 15597255 below Integer.MAX_VALUE, so every
     * value in this class is a positive int.
     */
    public static int uwmediapicker_toolbar_title_video_library = 2131886392;
}
