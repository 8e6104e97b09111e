// Stands in for the UwMediaPicker library's builder (mediapicker.MediaPicker), which no registry
// here serves: launch() opens the system's video picker through MediaPickerActivity, and the
// picked files' paths come back to the caller's onActivityResult as the String[] extra
// "UwMediaPickerVideosArrayKey" under the request code given. The system picker draws its own
// screen, so the grid column count and status bar style are kept only as settings.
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
    private MediaSource mediaSource = MediaSource.VideoGallery;
    private int gridColumnCount = 3;
    private int maxSelectableMediaCount = 1;
    private boolean lightStatusBar;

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
        this.mediaSource = mediaSource;
        return this;
    }

    public MediaPicker setGridColumnCount(int gridColumnCount) {
        this.gridColumnCount = gridColumnCount;
        return this;
    }

    public MediaPicker setMaxSelectableMediaCount(int maxSelectableMediaCount) {
        this.maxSelectableMediaCount = maxSelectableMediaCount;
        return this;
    }

    public MediaPicker setLightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
        return this;
    }

    public void launch() {
        Intent intent = new Intent(activity, MediaPickerActivity.class)
                .putExtra(MediaPickerActivity.EXTRA_MAX_COUNT, maxSelectableMediaCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
