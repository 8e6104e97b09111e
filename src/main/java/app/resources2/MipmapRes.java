/*
 * Integer ids of the app's launcher icon mipmaps.
 */
package app.resources2;

public abstract class MipmapRes {
    public static int ic_launcher = 0x7f0f0000;
    public static int ic_launcher_foreground = 0x7f0f0001;
    public static int ic_launcher_round = 0x7f0f0002;
}
