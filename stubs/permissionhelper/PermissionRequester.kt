// Stands in for the permission library's entry point (permissionhelper.PermissionRequester),
// which no registry here serves. The system's answer reaches a headless fragment, so activities
// need not forward onRequestPermissionsResult.
package permissionhelper

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permissions.PermissionConfig
import permissions.PermissionRequest

object PermissionRequester {
    private const val TAG = "permissionhelper.PermissionRequester"

    /**
     * Runs [onGranted] at once when every permission is granted. Otherwise asks the system; a
     * refusal that may be asked again goes to config.onAskForPermission, a permanent one to
     * config.onNeverAskAgain.
     */
    @JvmStatic
    fun request(activity: FragmentActivity, permissions: Array<String>, config: PermissionConfig, onGranted: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        val fragment = RequestFragment()
        fragment.setup(permissions, config, onGranted)
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        if (config.showRationaleIfDeniedOnce && permissions.any { activity.shouldShowRequestPermissionRationale(it) }) {
            config.onAskForPermission(fragment.pendingRequest())
        } else {
            fragment.ask()
        }
    }

    class RequestFragment : Fragment() {
        private var permissions: Array<String> = emptyArray()
        private var config: PermissionConfig? = null
        private var onGranted: () -> Unit = {}

        internal fun setup(permissions: Array<String>, config: PermissionConfig, onGranted: () -> Unit) {
            this.permissions = permissions
            this.config = config
            this.onGranted = onGranted
        }

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated after a configuration change, the callbacks are gone: the request ends.
            if (config == null) finish()
        }

        @Suppress("DEPRECATION")
        internal fun ask() = requestPermissions(permissions, REQUEST_CODE)

        internal fun pendingRequest() = PermissionRequest(requireActivity(), ::ask, ::finish)

        private fun finish() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val config = config ?: return
            val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            when {
                // An empty answer means the request was interrupted: nothing was decided.
                grantResults.isEmpty() -> finish()
                denied.isEmpty() -> {
                    finish()
                    onGranted()
                }
                denied.any { shouldShowRequestPermissionRationale(it) } -> config.onAskForPermission(pendingRequest())
                else -> config.onNeverAskAgain(pendingRequest())
            }
        }

        private companion object {
            const val REQUEST_CODE = 4721
        }
    }
}
