/*
 * Integer ids of the app's drawable resources, one static field per name, passed to calls that
 * load or set a drawable. Fields are listed in name order and their values rise in that same
 * order, with no two equal.
 */
package app.resources2;

/**
 * The fields are not final, so any code can reassign them at run time and every later lookup gets
 * the new value.
 */
public abstract class DrawableRes {
    /**
     * Each value must equal the id the resource build gave that name; a wrong value loads a
     * different drawable or throws Resources.NotFoundException.
     */
    public static int bg_home_main = 0x7f07007c;
    public static int bg_rate_us = 0x7f07007d;
    public static int bg_select_btn = 0x7f07007e;
    public static int bg_select_video = 0x7f07007f;
    public static int bg_selected = 0x7f070080;
    public static int bg_selected_mode = 0x7f070081;
    public static int bg_split_video = 0x7f070082;
    public static int bg_status = 0x7f070083;
    public static int bg_unselected_mode = 0x7f070084;
    public static int gradient_bg = 0x7f0700ce;
    public static int ic_arrow_back_black_24dp = 0x7f0700d2;
    public static int ic_camera_white_24dp = 0x7f0700d3;
    public static int ic_content_cut_black_24dp = 0x7f0700d6;
    public static int ic_crown = 0x7f0700d7;
    public static int ic_delete_black_24dp = 0x7f0700d8;
    public static int ic_favorite_black_24dp = 0x7f0700d9;
    public static int ic_info_black_24dp = 0x7f0700dd;
    public static int ic_insert_photo_black_24dp = 0x7f0700de;
    public static int ic_launcher_background = 0x7f0700e0;
    public static int ic_play_circle_filled_white_24dp = 0x7f0700e8;
    public static int ic_remove_red_eye_black_24dp = 0x7f0700e9;
    public static int ic_repeat_black_24dp = 0x7f0700ea;
    public static int ic_save_black_24dp = 0x7f0700ec;
    public static int ic_share_black_24dp = 0x7f0700ee;
    public static int ic_video_player = 0x7f0700ef;
    public static int rounded_bottomsheet = 0x7f070144;
    public static int selector_split_mode = 0x7f070145;
    public static int tab_bg = 0x7f070148;
}
