package model;

import android.net.Uri;

/**
 * One status or saved file in a list: a file path, or a content Uri when the file is reached
 * through a granted document tree.
 */
public class VideoItem {
    private String path;
    private Uri uri;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
