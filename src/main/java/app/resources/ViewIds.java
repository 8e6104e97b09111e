/*
 * Maps each name to a fixed int in a second flat table, read directly by field name the same way
 * StringIds is, with no methods and no shared logic. Values are unique and rise strictly in
 * declaration order, from 2131296257 to 2131296886. Every value here is below the smallest
 * StringIds value, 2131886080, so no int in this table equals one in that table.
 */
package app.resources;

/**
 * As with StringIds, being abstract only stops direct instantiation. These static fields are not
 * final, so each one is read at run time and none can be used as a switch case label.
 */
public abstract class ViewIds {

    /**
     * Upper-case names sort ahead of lower-case ones, which is why these four fields come first.
     * The values still rise along that order, with a jump of twelve from BOTTOM_START at
     * 2131296258 to TOP_END at 2131296270.
     */
    public static int BOTTOM_END = 2131296257;
    public static int BOTTOM_START = 2131296258;
    public static int TOP_END = 2131296270;
    public static int TOP_START = 2131296271;
    /**
     * This value, 2131296274, sits directly below accessibility_custom_action_0 at 2131296275.
     */
    public static int accessibility_action_clickable_span = 2131296274;
    /**
     * The 32 custom action fields fill 2131296275 to 2131296306 with no gaps, but in the text
     * order of their names, not the numeric order of the suffix. _1 is 2131296276, then _10
     * through _19 take 2131296277 to 2131296286, and _2 is 2131296287. So the id for action n
     * cannot be computed as accessibility_custom_action_0 plus n: for n = 2 that sum gives
     * 2131296277, which is _10. Look each one up by name.
     */
    public static int accessibility_custom_action_0 = 2131296275;
    public static int accessibility_custom_action_1 = 2131296276;
    public static int accessibility_custom_action_10 = 2131296277;
    public static int accessibility_custom_action_11 = 2131296278;
    public static int accessibility_custom_action_12 = 2131296279;
    public static int accessibility_custom_action_13 = 2131296280;
    public static int accessibility_custom_action_14 = 2131296281;
    public static int accessibility_custom_action_15 = 2131296282;
    public static int accessibility_custom_action_16 = 2131296283;
    public static int accessibility_custom_action_17 = 2131296284;
    public static int accessibility_custom_action_18 = 2131296285;
    public static int accessibility_custom_action_19 = 2131296286;
    public static int accessibility_custom_action_2 = 2131296287;
    public static int accessibility_custom_action_20 = 2131296288;
    public static int accessibility_custom_action_21 = 2131296289;
    public static int accessibility_custom_action_22 = 2131296290;
    public static int accessibility_custom_action_23 = 2131296291;
    public static int accessibility_custom_action_24 = 2131296292;
    public static int accessibility_custom_action_25 = 2131296293;
    public static int accessibility_custom_action_26 = 2131296294;
    public static int accessibility_custom_action_27 = 2131296295;
    public static int accessibility_custom_action_28 = 2131296296;
    public static int accessibility_custom_action_29 = 2131296297;
    public static int accessibility_custom_action_3 = 2131296298;
    public static int accessibility_custom_action_30 = 2131296299;
    public static int accessibility_custom_action_31 = 2131296300;
    public static int accessibility_custom_action_4 = 2131296301;
    public static int accessibility_custom_action_5 = 2131296302;
    public static int accessibility_custom_action_6 = 2131296303;
    public static int accessibility_custom_action_7 = 2131296304;
    public static int accessibility_custom_action_8 = 2131296305;
    public static int accessibility_custom_action_9 = 2131296306;
    /**
     * The action_ group is mostly one apart but has holes. action_divider is 2131296317 and
     * action_image is 2131296319, so stepping by one upward from action_bar does not stay on the
     * values declared here.
     */
    public static int action_bar = 2131296308;
    public static int action_bar_activity_content = 2131296309;
    public static int action_bar_container = 2131296310;
    public static int action_bar_root = 2131296311;
    public static int action_bar_spinner = 2131296312;
    public static int action_bar_subtitle = 2131296313;
    public static int action_bar_title = 2131296314;
    public static int action_container = 2131296315;
    public static int action_context_bar = 2131296316;
    public static int action_divider = 2131296317;
    public static int action_image = 2131296319;
    public static int action_menu_divider = 2131296320;
    public static int action_menu_presenter = 2131296321;
    public static int action_mode_bar = 2131296322;
    public static int action_mode_bar_stub = 2131296323;
    public static int action_mode_close_button = 2131296324;
    public static int action_text = 2131296326;
    public static int actions = 2131296327;
    public static int activity_chooser_view_content = 2131296328;
    public static int add = 2131296330;
    public static int alertTitle = 2131296333;
    public static int async = 2131296347;
    public static int auto = 2131296348;
    public static int blocking = 2131296364;
    /**
     * bottom, at 2131296365, is unrelated by value to BOTTOM_END at 2131296257 and BOTTOM_START at
     * 2131296258. Names that share a word do not share or order their values.
     */
    public static int bottom = 2131296365;

    public static int buttonPanel = 2131296380;
    public static int cancel_button = 2131296384;
    public static int center = 2131296385;
    public static int checkbox = 2131296392;
    public static int checked = 2131296393;
    public static int chronometer = 2131296394;
    public static int clear_text = 2131296397;
    public static int confirm_button = 2131296403;
    public static int container = 2131296404;
    public static int content = 2131296407;
    public static int contentPanel = 2131296408;
    public static int coordinator = 2131296410;
    public static int custom = 2131296419;
    public static int customPanel = 2131296420;
    public static int cut = 2131296421;
    public static int date_picker_actions = 2131296424;
    public static int decor_content_parent = 2131296427;
    public static int default_activity_button = 2131296428;
    public static int design_bottom_sheet = 2131296431;
    public static int design_menu_item_action_area = 2131296432;
    public static int design_menu_item_action_area_stub = 2131296433;
    public static int design_menu_item_text = 2131296434;
    public static int design_navigation_view = 2131296435;
    public static int dialog_button = 2131296436;
    public static int dropdown_menu = 2131296450;
    public static int edit_query = 2131296454;
    /**
     * end, at 2131296458, and start, at 2131296792, are far apart even though the names pair up,
     * so neither can be derived from the other.
     */
    public static int end = 2131296458;

    public static int expand_activities_button = 2131296490;
    public static int expanded_menu = 2131296491;
    public static int fade = 2131296492;
    public static int fill = 2131296493;
    public static int filled = 2131296496;
    public static int fixed = 2131296504;
    public static int forever = 2131296509;
    public static int ghost_view = 2131296512;
    public static int ghost_view_holder = 2131296513;
    public static int glide_custom_view_target_tag = 2131296514;
    public static int gone = 2131296515;
    public static int group_divider = 2131296518;
    public static int home = 2131296526;
    public static int icon = 2131296529;
    public static int icon_group = 2131296530;
    public static int image = 2131296535;
    public static int imgToolbarBack = 2131296537;
    public static int info = 2131296541;
    public static int invisible = 2131296542;
    public static int italic = 2131296545;
    /**
     * The nine item_gallery_ fields are consecutive, 2131296546 to 2131296554. They are ordered by
     * the rest of each name, so the image, media bucket and video entries follow one another in
     * name order.
     */
    public static int item_gallery_image_img_selected = 2131296546;
    public static int item_gallery_image_img_thumbnail = 2131296547;
    public static int item_gallery_media_bucket_img_thumbnail = 2131296548;
    public static int item_gallery_media_bucket_tv_media_count = 2131296549;
    public static int item_gallery_media_bucket_tv_name = 2131296550;
    public static int item_gallery_video_img_selected = 2131296551;
    public static int item_gallery_video_img_thumbnail = 2131296552;
    public static int item_gallery_video_tv_video_duration = 2131296553;
    public static int item_gallery_video_tv_video_size = 2131296554;
    public static int item_touch_helper_previous_elevation = 2131296555;
    public static int labeled = 2131296563;
    public static int left = 2131296571;
    /**
     * line1 and line3 are consecutive, at 2131296575 and 2131296576, so the digit in a name gives
     * no spacing between values.
     */
    public static int line1 = 2131296575;
    public static int line3 = 2131296576;
    public static int listMode = 2131296580;
    public static int list_item = 2131296581;

    public static int lytProgressBar = 2131296583;

    public static int masked = 2131296590;
    public static int message = 2131296630;
    public static int mini = 2131296632;
    public static int month_grid = 2131296633;
    public static int month_navigation_bar = 2131296634;
    public static int month_navigation_fragment_toggle = 2131296635;
    public static int month_navigation_next = 2131296636;
    public static int month_navigation_previous = 2131296637;
    public static int month_title = 2131296638;
    /**
     * The mtrl_calendar_ fields run one apart from 2131296641 to 2131296648, and
     * mtrl_calendar_months at 2131296645 continues that same run.
     */
    public static int mtrl_calendar_day_selector_frame = 2131296641;
    public static int mtrl_calendar_days_of_week = 2131296642;
    public static int mtrl_calendar_frame = 2131296643;
    public static int mtrl_calendar_main_pane = 2131296644;

    public static int mtrl_calendar_months = 2131296645;
    public static int mtrl_calendar_selection_frame = 2131296646;
    public static int mtrl_calendar_text_input_frame = 2131296647;
    public static int mtrl_calendar_year_selector_frame = 2131296648;
    public static int mtrl_card_checked_layer_id = 2131296649;
    public static int mtrl_child_content_container = 2131296650;
    public static int mtrl_internal_children_alpha_tag = 2131296651;
    public static int mtrl_picker_fullscreen = 2131296653;

    /**
     * These mtrl_picker_ view fields step by one from 2131296654 to 2131296661, directly after
     * mtrl_picker_fullscreen at 2131296653.
     */
    public static int mtrl_picker_header = 2131296654;
    public static int mtrl_picker_header_selection_text = 2131296655;
    public static int mtrl_picker_header_title_and_selection = 2131296656;
    public static int mtrl_picker_header_toggle = 2131296657;
    public static int mtrl_picker_text_input_date = 2131296658;
    public static int mtrl_picker_text_input_range_end = 2131296659;
    public static int mtrl_picker_text_input_range_start = 2131296660;
    public static int mtrl_picker_title_text = 2131296661;
    public static int multiply = 2131296663;
    public static int navigation_header_container = 2131296676;
    public static int none = 2131296679;
    public static int normal = 2131296680;
    public static int notification_background = 2131296681;
    public static int notification_main_column = 2131296682;
    public static int notification_main_column_container = 2131296683;
    /**
     * off, at 2131296685, and on, at 2131296686, sit next to each other only because the names
     * sort that way. As numbers, the values carry no on or off meaning.
     */
    public static int off = 2131296685;
    public static int on = 2131296686;
    public static int outline = 2131296690;
    public static int packed = 2131296692;
    public static int parallax = 2131296694;
    public static int parent = 2131296695;
    public static int parentPanel = 2131296696;
    public static int parent_matrix = 2131296698;
    public static int password_toggle = 2131296699;
    public static int percent = 2131296703;
    public static int pin = 2131296704;
    public static int progress_circular = 2131296709;
    public static int progress_horizontal = 2131296710;
    public static int radio = 2131296711;
    public static int recyclerView = 2131296714;
    public static int right = 2131296717;
    public static int right_icon = 2131296720;
    public static int right_side = 2131296721;
    public static int rounded = 2131296723;
    public static int save_non_transition_alpha = 2131296726;
    public static int save_overlay_view = 2131296727;
    public static int scale = 2131296729;
    public static int screen = 2131296730;
    public static int scrollIndicatorDown = 2131296732;
    public static int scrollIndicatorUp = 2131296733;

    public static int scrollView = 2131296734;
    public static int scrollable = 2131296735;
    public static int search_badge = 2131296736;
    public static int search_bar = 2131296737;
    public static int search_button = 2131296739;
    public static int search_close_btn = 2131296740;
    public static int search_edit_frame = 2131296741;
    public static int search_go_btn = 2131296742;
    public static int search_mag_icon = 2131296743;
    public static int search_plate = 2131296744;
    public static int search_src_text = 2131296745;
    /**
     * search_voice_btn is 2131296759, fourteen above search_src_text at 2131296745. That is the
     * widest step among the search_ names.
     */
    public static int search_voice_btn = 2131296759;
    public static int select_dialog_listview = 2131296760;
    public static int selected = 2131296761;
    public static int shortcut = 2131296764;
    public static int slide = 2131296772;
    public static int snackbar_action = 2131296775;
    public static int snackbar_text = 2131296776;
    public static int spacer = 2131296779;
    public static int split_action_bar = 2131296784;
    public static int spread = 2131296785;
    public static int spread_inside = 2131296786;
    public static int src_atop = 2131296788;
    public static int src_in = 2131296789;
    public static int src_over = 2131296790;
    public static int start = 2131296792;
    public static int stretch = 2131296801;
    public static int submenuarrow = 2131296802;
    public static int submit_area = 2131296803;
    public static int tabMode = 2131296806;
    /**
     * The tag_ fields are not one apart. The first four run 2131296808 to 2131296811,
     * tag_screen_reader_focusable is 2131296815, tag_transition_group is 2131296817, and the last
     * two follow at 2131296818 and 2131296819.
     */
    public static int tag_accessibility_actions = 2131296808;
    public static int tag_accessibility_clickable_spans = 2131296809;
    public static int tag_accessibility_heading = 2131296810;
    public static int tag_accessibility_pane_title = 2131296811;
    public static int tag_screen_reader_focusable = 2131296815;
    public static int tag_transition_group = 2131296817;
    public static int tag_unhandled_key_event_manager = 2131296818;
    public static int tag_unhandled_key_listeners = 2131296819;
    public static int text = 2131296821;
    public static int text2 = 2131296822;
    public static int textSpacerNoButtons = 2131296824;
    public static int textSpacerNoTitle = 2131296825;
    public static int text_input_end_icon = 2131296829;
    public static int text_input_start_icon = 2131296831;

    public static int textinput_counter = 2131296832;
    public static int textinput_error = 2131296833;
    public static int textinput_helper_text = 2131296834;
    public static int time = 2131296839;

    public static int title = 2131296840;
    public static int titleDividerNoCustom = 2131296841;
    public static int title_template = 2131296842;
    public static int top = 2131296845;
    public static int topPanel = 2131296846;
    public static int touch_outside = 2131296847;
    public static int transition_current_scene = 2131296850;
    public static int transition_layout_save = 2131296851;
    public static int transition_position = 2131296852;
    public static int transition_scene_layoutid_cache = 2131296853;
    public static int transition_transform = 2131296854;
    /**
     * The three tvToolbar fields are consecutive, 2131296857 to 2131296859, and sort by their own
     * letters, so tvToolbarDone takes the lowest value.
     */
    public static int tvToolbarDone = 2131296857;
    public static int tvToolbarMediaSelectCount = 2131296858;
    public static int tvToolbarTitle = 2131296859;
    public static int unchecked = 2131296863;
    public static int uniform = 2131296864;
    public static int unlabeled = 2131296865;
    public static int up = 2131296866;
    public static int view_offset_helper = 2131296872;
    public static int visible = 2131296878;
    /**
     * wrap and wrap_content are the last two fields, at 2131296885 and 2131296886. The latter is
     * the highest value in this class, yet still 589194 below the lowest StringIds value, which
     * keeps the two tables from overlapping.
     */
    public static int wrap = 2131296885;
    public static int wrap_content = 2131296886;

}
