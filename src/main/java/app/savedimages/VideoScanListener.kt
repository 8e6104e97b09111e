package app.savedimages

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

class VideoScanListener : MediaScannerConnection.MediaScannerConnectionClient {
    override fun onMediaScannerConnected() {}
    /**
     * Logs each scanned path. Connection events need no handling.
     */
    override fun onScanCompleted(s: String, uri: Uri) {
        Log.d("Video path: ", "" + s)
    }
}
