/*
 * Integer ids of the app's three menu resources.
 */
package app.resources2;

public abstract class MenuRes {
    public static int menu_main = 0x7f0e0000;
    public static int menu_navigation_drawer = 0x7f0e0001;
    public static int menu_share = 0x7f0e0002;
}
