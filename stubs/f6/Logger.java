// Stand-in for the media player library's Log wrapper (ExoPlayer util, not served here;
// scrambled name f6.Logger): writes to android.util.Log.
package f6;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
