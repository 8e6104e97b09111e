// Stands in for the permission library's settings (permissions.PermissionConfig), which no
// registry here serves.
package permissions

/**
 * How PermissionRequester treats a refusal. With [showRationaleIfDeniedOnce], a permission the user
 * has refused once goes to [onAskForPermission] before the system is asked again. The messages are
 * there for the callbacks' dialogs.
 */
data class PermissionConfig(
    val showRationaleIfDeniedOnce: Boolean,
    val rationaleMessage: String,
    val settingsMessage: String,
    val onAskForPermission: (PermissionRequest) -> Unit,
    val onNeverAskAgain: (PermissionRequest) -> Unit
)
