package app.media

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.google.android.material.snackbar.Snackbar
import org.mp4parser.IsoFile
import java.io.File

/** Small helpers for the video being split: its Uri and file, its length, and messages. */
object MediaUtils {
    @JvmField val instance = this

    /** A path or Uri string as a Uri; null for null or blank. */
    fun parseUri(value: String?): Uri? = if (value.isNullOrBlank()) null else Uri.parse(value)

    /** The file a path or file Uri names; null when the Uri has no path. */
    fun toFile(uri: Uri): File? = uri.path?.let { File(it) }

    /** The length of an MP4 in milliseconds from its movie header, or null when it cannot be read. */
    fun getDuration(file: File, context: Context): Long? = try {
        IsoFile(file).use { iso ->
            val header = iso.movieBox.movieHeaderBox
            header.duration * 1000 / header.timescale
        }
    } catch (e: Exception) {
        null
    }

    fun showSnackbar(activity: Activity, message: String) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }
}
