/*
 * Integer ids of the app's string resources; each field holds an id, not text, which a Context or
 * Resources getString call resolves. Fields are non-final statics in name order, with values
 * rising in that order.
 */
package app.resources2;

/**
 * Because these are plain ints, an id the resources lack is caught only at run time, when
 * getString throws Resources.NotFoundException, not at compile time.
 */
public abstract class StringRes {
    public static int app_name = 0x7f12001c;
    public static int app_setting = 0x7f12001d;

    /**
     * Code that reads these gets the id, not the string itself, so the text must be resolved
     * before use.
     */
    public static int banner_ad_id = 0x7f12001f;
    public static int banner_ad_parts_id = 0x7f120020;


    public static int cancel = 0x7f120027;


    public static int choose_video = 0x7f12002b;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12002d;

    public static int default_web_client_id = 0x7f120041;
    public static int dev_email = 0x7f120042;
    public static int download = 0x7f120043;
    public static int err_general = 0x7f120044;

    public static int fast = 0x7f120075;
    public static int firebase_database_url = 0x7f120077;
    public static int gcm_defaultSenderId = 0x7f120078;
    public static int go_ahead = 0x7f120079;
    public static int go_premium = 0x7f12007a;
    public static int google_api_key = 0x7f12007b;
    public static int google_app_id = 0x7f12007c;
    public static int google_crash_reporting_api_key = 0x7f12007d;

    public static int google_storage_bucket = 0x7f12007e;

    public static int navigation_drawer_close = 0x7f1200e4;
    public static int navigation_drawer_open = 0x7f1200e5;
    public static int no_app_found = 0x7f1200e6;
    public static int ok = 0x7f1200f1;
    public static int perm_deny_msg = 0x7f1200f7;
    public static int permission_denied = 0x7f1200f8;
    public static int permission_denied_message = 0x7f1200f9;
    public static int permission_denied_msg = 0x7f1200fa;
    public static int position = 0x7f1200fb;
    public static int pro_member_text = 0x7f1200fc;
    public static int project_id = 0x7f1200fd;
    public static int rate_us = 0x7f1200fe;
    public static int rational_msg = 0x7f1200ff;
    public static int save_status = 0x7f12010c;
    public static int save_status_from_whatsapp = 0x7f12010d;
    public static int saved_statuses = 0x7f12010e;
    public static int select_a_video = 0x7f120113;
    public static int select_a_video_to_split = 0x7f120114;
    public static int select_splitting_time = 0x7f120115;
    public static int select_video = 0x7f120116;
    public static int share = 0x7f120117;
    public static int share_all = 0x7f120118;
    public static int share_all_videos_at_once = 0x7f120119;
    public static int share_multiple_videos_at_once = 0x7f12011a;
    public static int share_with_others = 0x7f12011b;
    public static int share_with_whatsapp = 0x7f12011c;

    public static int slow = 0x7f12011f;
    public static int split = 0x7f120120;
    public static int split_description = 0x7f120121;
    public static int split_video = 0x7f120122;
    public static int splitting_mode = 0x7f120123;
    public static int update_sub = 0x7f120126;
    public static int video_cutter_story_saver = 0x7f120139;
}
