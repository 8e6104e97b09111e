/*
 * Integer ids of the app's color resources, one non-final static field per color name, listed in
 * name order.
 */
package app.resources2;

public abstract class ColorRes {
    public static int colorAccent = 0x7f050036;
    public static int colorPrimary = 0x7f050037;
    public static int colorPrimaryDark = 0x7f050038;
    public static int green_500 = 0x7f050089;
    public static int grey_40 = 0x7f05008a;
    public static int grey_90 = 0x7f05008b;
    public static int light_gray = 0x7f05008e;
    public static int white = 0x7f0502c7;
}
