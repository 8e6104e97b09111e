package app.savedimages

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

class VideoScanListener : MediaScannerConnection.MediaScannerConnectionClient {
    override fun onMediaScannerConnected() {}
    /**
     * Logs each scanned path. Connection events need no handling. The uri is null for a path that
     * no longer exists, as after a delete.
     */
    override fun onScanCompleted(path: String, uri: Uri?) {
        Log.d("Video path: ", path)
    }
}
