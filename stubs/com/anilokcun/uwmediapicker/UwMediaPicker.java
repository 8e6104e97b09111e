// Stands in for the UwMediaPicker library's builder, which no registry here serves: launch()
// opens the system's video picker through UwMediaPickerActivity, and the picked files' paths come
// back to the caller's onActivityResult as the String[] extra "UwMediaPickerVideosArrayKey" under
// the request code given. The system picker draws its own screen, so the gallery mode, grid column
// count and status bar style change nothing.
package com.anilokcun.uwmediapicker;

import android.app.Activity;
import android.content.Intent;

import com.anilokcun.uwmediapicker.ui.activity.UwMediaPickerActivity;

public final class UwMediaPicker {
    /** Result extra holding the picked videos' paths. */
    public static final String VIDEOS_ARRAY_KEY = "UwMediaPickerVideosArrayKey";

    public enum GalleryMode {
        VideoGallery
    }

    private final Activity activity;
    private int requestCode;
    private int maxSelectableMediaCount = 1;

    private UwMediaPicker(Activity activity) {
        this.activity = activity;
    }

    public static UwMediaPicker with(Activity activity) {
        return new UwMediaPicker(activity);
    }

    public UwMediaPicker setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public UwMediaPicker setGalleryMode(GalleryMode galleryMode) {
        return this;
    }

    public UwMediaPicker setGridColumnCount(int gridColumnCount) {
        return this;
    }

    public UwMediaPicker setMaxSelectableMediaCount(int maxSelectableMediaCount) {
        this.maxSelectableMediaCount = maxSelectableMediaCount;
        return this;
    }

    public UwMediaPicker setLightStatusBar(boolean lightStatusBar) {
        return this;
    }

    public void launch() {
        Intent intent = new Intent(activity, UwMediaPickerActivity.class)
                .putExtra(UwMediaPickerActivity.EXTRA_MAX_COUNT, maxSelectableMediaCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
