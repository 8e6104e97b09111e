package app.media

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils

/**
 * Both save methods pick JPEG naming and MIME type when fileType is 1 and MP4 for any other value,
 * then give the copy a random name so repeated saves of the same source do not collide.
 */
object MediaSaver {

    /**
     * Passed to the media scanner so that, once indexing finishes, the scanned path is written to
     * the debug log; the connection callback does nothing.
     */
    private class ScanListener : MediaScannerConnection.MediaScannerConnectionClient {
        override fun onMediaScannerConnected() {}
        override fun onScanCompleted(path: String, uri: Uri) {
            Log.d("path: ", path)
        }
    }

    fun saveToGallery(context: Context, filePath: String, fileType: Int) {
        val mimeType = if (fileType == 1) "image/jpg" else "video/mp4"
        val extension = if (fileType == 1) ".jpg" else ".mp4"
        // The name keeps the first ten characters of a random UUID, which include the first
        // hyphen, giving for example WhatsAppStory+3f2a9c1e-4.jpg.
        val uuid = UUID.randomUUID().toString().substring(0, 10)
        val name = "WhatsAppStory+$uuid$extension"

        val sourceFile = File(filePath)
        val destinationPath = Environment.getExternalStorageDirectory().absolutePath + "/Status Saver/"
        val destinationFile = File(destinationPath, name)

        // If copying throws an IOException, the stack trace is printed and the method returns
        // before scanning or showing the toast.
        try {
            FileUtils.copyFile(sourceFile, destinationFile)
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        // The scan runs only once the copy succeeded, and it lets the gallery index the new file.
        MediaScannerConnection.scanFile(context, arrayOf(destinationPath + name), arrayOf(mimeType), ScanListener())
        Toast.makeText(context, "Saved to: $destinationPath$name", Toast.LENGTH_LONG).show()
    }

    /**
     * Writes the content at uri into a new MediaStore entry under Pictures or Movies, in a Status
     * Saver subfolder, doing the writes on the IO dispatcher.
     */
    suspend fun saveFromUri(context: Context, uri: Uri, fileType: Int) {
        val mimeType = if (fileType == 1) "image/jpg" else "video/mp4"
        val extension = if (fileType == 1) ".jpg" else ".mp4"
        val relativePath = if (fileType == 1) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES
        val uuid = UUID.randomUUID().toString().substring(0, 10)
        val name = "WhatsAppStory+$uuid$extension"

        // A null path from FileHelper ends the call before any MediaStore entry is created.
        val path = FileHelper.getPath(context, uri) ?: return

        withContext(Dispatchers.IO) {
            // The entry stays pending until its content has been written
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.RELATIVE_PATH, "$relativePath/Status Saver/")
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val resolver = context.contentResolver
            val collection = if (fileType == 2)
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

            // If the resolver cannot create the entry, the IO block ends early and no toast
            // appears.
            val itemUri = resolver.insert(collection, values) ?: return@withContext

            // Unlike the MIME choice above, the collection and the copy path treat only fileType 2
            // as video.
            if (fileType == 2) {
                resolver.openFileDescriptor(itemUri, "w")?.use { pfd ->
                    FileOutputStream(pfd.fileDescriptor).use { os ->
                        resolver.openInputStream(uri)?.use { inputStream ->
                            val buffer = ByteArray(8192)
                            // Copies raw bytes in 8192-byte chunks, stopping once read returns -1
                            // at end of stream, or zero.
                            while (true) {
                                val length = inputStream.read(buffer)
                                if (length <= 0) break
                                os.write(buffer, 0, length)
                            }
                        }
                    }
                }
            } else {
                // Images are decoded to a Bitmap and re-encoded as JPEG at quality 100; when no
                // stream opens, nothing is written, but the bitmap is still recycled.
                resolver.openOutputStream(itemUri, "w").use { os ->
                    val source: ImageDecoder.Source = ImageDecoder.createSource(resolver, uri)
                    val bitmap = ImageDecoder.decodeBitmap(source)
                    if (os != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                    }
                    bitmap.recycle()
                }
            }

            // Clearing the values first means the update changes only IS_PENDING, setting it to 0
            // so the entry becomes visible to other apps.
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(itemUri, values, null, null)

            // The toast is shown on the main dispatcher, and its path is resolved from the new
            // entry's Uri.
            withContext(Dispatchers.Main) {
                val savedPath = FileHelper.getPath(context, itemUri)
                Toast.makeText(context, "Saved to: $savedPath", Toast.LENGTH_LONG).show()
            }
        }
    }
}
