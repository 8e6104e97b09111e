// Stand-in for the media player library's Assertions (ExoPlayer util, not served here;
// scrambled name f6.Assertions).
package f6;

public final class Assertions {

    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
