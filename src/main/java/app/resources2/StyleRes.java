/*
 * Integer ids of the app's style and theme resources, used when applying a theme or dialog style.
 */
package app.resources2;

public abstract class StyleRes {
  public static int AppBottomSheetDialogTheme = 0x7f130009;
  public static int AppModalStyle = 0x7f13000a;
  public static int AppTheme = 0x7f13000b;
  public static int AppTheme_AppBarOverlay = 0x7f13000c;

  public static int AppTheme_PopupOverlay = 0x7f13000e;

  public static int CustomProgressBarTheme = 0x7f130122;
}
