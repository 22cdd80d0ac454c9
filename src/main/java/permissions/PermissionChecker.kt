package permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Permission checks for an activity (the members its callers use). */
class PermissionChecker(private val activity: Activity) {

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}
