/*
 * Integer ids of the app's views and menu items, one static field per name, for lookups such as
 * findViewById. Fields are listed in name order and their values rise in the same order, with no
 * two equal.
 */
package app.resources2;

/**
 * The fields are not final, so they are not compile-time constants: they cannot serve as switch
 * case labels, comparisons need if-else chains, and any code may reassign them, changing every
 * later lookup.
 */
public abstract class IdRes {
    /**
     * Each value must equal the id the compiled layouts or menus give that name; otherwise
     * findViewById returns null or finds a different view.
     */
    public static int action_favorite = 0x7f09003e;
    public static int action_share = 0x7f090045;
    public static int adView = 0x7f090049;

    public static int avatar = 0x7f090060;
    public static int btnDelete = 0x7f090074;
    public static int btnDownload = 0x7f090075;
    public static int btnFast = 0x7f090076;
    public static int btnOpen = 0x7f090077;
    public static int btnRepost = 0x7f090078;
    public static int btnShare = 0x7f090079;

    public static int btnSlow = 0x7f09007a;
    public static int btnUpdate = 0x7f09007b;
    public static int button_got_it = 0x7f09007d;
    public static int circleImageView = 0x7f09008b;
    public static int cp_bg_view = 0x7f09009d;
    public static int cp_cardview = 0x7f09009e;
    public static int cp_pbar = 0x7f09009f;
    public static int cp_title = 0x7f0900a0;
    public static int cp_view = 0x7f0900a1;

    public static int drawer_layout = 0x7f0900c1;

    public static int email = 0x7f0900c8;
    public static int grp_1 = 0x7f090109;
    public static int grp_2 = 0x7f09010a;

    public static int guidelineCenter = 0x7f09010b;
    public static int imageView = 0x7f090118;
    public static int indicator = 0x7f09011b;
    public static int isVideo = 0x7f090120;
    public static int iv_crown = 0x7f09012c;

    public static int labelDesc = 0x7f09012f;
    public static int label_choose_video = 0x7f090130;
    public static int label_slider = 0x7f090131;
    public static int label_splitting_type = 0x7f090132;
    public static int layout_go_premium = 0x7f090135;
    public static int layout_saved_status = 0x7f090136;
    public static int layout_select_video = 0x7f090137;
    public static int layout_split = 0x7f090138;
    public static int layout_status = 0x7f090139;
    public static int layout_top = 0x7f09013a;

    public static int main = 0x7f09014b;
    public static int main_content = 0x7f09014c;

    public static int name = 0x7f090198;
    public static int nav_rate_us = 0x7f090199;
    public static int nav_saved = 0x7f09019a;
    public static int nav_share = 0x7f09019b;
    public static int nav_status = 0x7f09019c;
    public static int nav_view = 0x7f09019d;
    public static int player = 0x7f0901c1;
    public static int recyclerView = 0x7f0901ca;
    public static int reverse = 0x7f0901cb;
    public static int rootView = 0x7f0901d2;

    public static int rvParts = 0x7f0901d5;
    public static int shareBtn = 0x7f0901fb;
    public static int skip = 0x7f090202;
    public static int slider = 0x7f090205;
    public static int splitBtn = 0x7f09020f;
    public static int swipeRecyclerView = 0x7f090225;
    public static int tab_layout = 0x7f090227;
    public static int toolbar = 0x7f09024c;
    public static int tvPart = 0x7f090258;
    public static int tv_premium = 0x7f09025c;
    public static int txtDesc = 0x7f09025d;
    public static int txtName = 0x7f09025e;
    public static int videoView = 0x7f090265;
    public static int view_pager = 0x7f090269;
}
