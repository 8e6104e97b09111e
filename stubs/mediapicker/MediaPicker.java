// Stands in for the UwMediaPicker library's builder (mediapicker.MediaPicker), which no registry
// here serves: launch() opens the system's video picker through MediaPickerActivity, and the
// picked files' paths come back to the caller's onActivityResult as the String[] extra
// "UwMediaPickerVideosArrayKey" under the request code given. The system picker draws its own
// screen, so the source, grid column count and status bar style change nothing.
package mediapicker;

import android.app.Activity;
import android.content.Intent;

public final class MediaPicker {
    /** Result extra holding the picked videos' paths. */
    public static final String VIDEOS_ARRAY_KEY = "UwMediaPickerVideosArrayKey";

    public enum MediaSource {
        VideoGallery
    }

    private final Activity activity;
    private int requestCode;
    private int maxSelectableMediaCount = 1;

    private MediaPicker(Activity activity) {
        this.activity = activity;
    }

    public static MediaPicker with(Activity activity) {
        return new MediaPicker(activity);
    }

    public MediaPicker setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MediaPicker setMediaSource(MediaSource mediaSource) {
        return this;
    }

    public MediaPicker setGridColumnCount(int gridColumnCount) {
        return this;
    }

    public MediaPicker setMaxSelectableMediaCount(int maxSelectableMediaCount) {
        this.maxSelectableMediaCount = maxSelectableMediaCount;
        return this;
    }

    public MediaPicker setLightStatusBar(boolean lightStatusBar) {
        return this;
    }

    public void launch() {
        Intent intent = new Intent(activity, MediaPickerActivity.class)
                .putExtra(MediaPickerActivity.EXTRA_MAX_COUNT, maxSelectableMediaCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
