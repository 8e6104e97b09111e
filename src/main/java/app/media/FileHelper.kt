package app.media

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

/** File paths behind Uris, opening a file in another app, and the app's folder on shared storage. */
object FileHelper {
    @JvmField val instance = this

    /**
     * The file-system path behind [uri]: file Uris directly, external-storage documents (also
     * children of a granted tree) from their document id, media documents and other content Uris
     * from the media store's _data column. Null when no path is known.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        if (uri.scheme != "content") return null
        when (uri.authority) {
            "com.android.externalstorage.documents" -> {
                val (volume, relative) = DocumentsContract.getDocumentId(uri).split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val root = if (volume.equals("primary", true)) Environment.getExternalStorageDirectory().path else "/storage/$volume"
                return "$root/$relative"
            }
            "com.android.providers.media.documents" -> {
                val (type, id) = DocumentsContract.getDocumentId(uri).split(":", limit = 2)
                val collection = when (type) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
                return queryData(context, collection, "_id=?", arrayOf(id))
            }
            "com.android.providers.downloads.documents" -> {
                val id = DocumentsContract.getDocumentId(uri)
                if (id.startsWith("raw:")) return id.removePrefix("raw:")
            }
        }
        return queryData(context, uri, null, null)
    }

    private fun queryData(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? =
        context.contentResolver.query(uri, arrayOf("_data"), selection, args, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow("_data")) else null
        }

    /** Opens [file] in an app that views its type, through this app's FileProvider. */
    fun openFile(activity: Activity, file: File, path: String) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val extension = path.substringAfterLast('.', "").lowercase()
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: if (extension in listOf("jpg", "jpeg", "png")) "image/*" else "video/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "No application found to open this file.", Toast.LENGTH_LONG).show()
        }
    }

    /** Makes sure `<external storage>/Status Saver/` exists; false when it cannot be created. */
    fun createAppFolder(): Boolean {
        val folder = File(Environment.getExternalStorageDirectory(), "Status Saver")
        return folder.isDirectory || folder.mkdirs()
    }
}
