package permission

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Reads a runtime permission's state without asking for it (PackageManager.PERMISSION_GRANTED is 0).
 */
object PermissionStateChecker {
    fun checkPermissionState(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
