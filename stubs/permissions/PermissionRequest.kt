// Stands in for the permission library's pending request (permissions.PermissionRequest), which
// no registry here serves.
package permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/** A refused request, handed to the config's callbacks so they can decide what comes next. */
class PermissionRequest(
    private val activity: FragmentActivity,
    private val askAgain: () -> Unit,
    private val finish: () -> Unit
) {
    /** Asks the system again. */
    fun requestAgain() = askAgain()

    /** Gives up; the granted block does not run. */
    fun cancel() = finish()

    /** Gives up here and opens this app's page in the system settings. */
    fun openSettings() {
        finish()
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
