package util

import com.sellelor.live.sdk.QSLiveCoreSDK

/**
 * Live room permission: only the host may act on other members.
 */
object PermissionUtil {
    fun isAllowed(): Boolean = QSLiveCoreSDK.getMeetingService()?.isHost() ?: false
}
