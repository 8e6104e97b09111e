/*
 * Integer ids of the app's layout resources, handed to inflation calls such as setContentView or
 * LayoutInflater.inflate. Fields are non-final statics listed in name order, with values rising in
 * that order.
 */
package app.resources2;

public abstract class LayoutRes {
    /**
     * Each value must equal the id the resource build gave that layout name; a wrong value
     * inflates another layout or throws Resources.NotFoundException.
     */
    public static int activity_main = 0x7f0c001c;
    public static int activity_premium = 0x7f0c001d;
    public static int activity_saved_statuses = 0x7f0c001e;
    public static int activity_share_videos = 0x7f0c001f;
    public static int activity_splitting = 0x7f0c0020;

    public static int activity_view_stories = 0x7f0c0022;
    public static int activity_wa_saver = 0x7f0c0023;
    public static int bottom_sheet_more = 0x7f0c0025;
    public static int bottom_sheet_saved = 0x7f0c0026;

    public static int custom_progress_bar = 0x7f0c002a;
    public static int dialog_mode_tip = 0x7f0c003a;
    public static int fragment_images = 0x7f0c0041;
    public static int fragment_saved_images = 0x7f0c0042;
    public static int fragment_saved_videos = 0x7f0c0043;
    public static int fragment_videos = 0x7f0c0044;
    public static int include_drawer_header = 0x7f0c0046;
    public static int row_package_purchase = 0x7f0c0096;
    public static int row_received_file = 0x7f0c0097;
    public static int row_saved_file = 0x7f0c0098;
    public static int row_video = 0x7f0c0099;
}
