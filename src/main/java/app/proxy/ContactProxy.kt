/*
 * Implements CallDelegate without keeping state, looking up SDKProxyManager's phone proxy, meeting
 * proxy or current session on every call. When a lookup yields null, actions do nothing and
 * queries return false or an empty string.
 */
package app.proxy

import android.content.Context
import com.sellelor.common.utils.LogUtil
import com.sellelor.contact.api.CallDelegate
import com.sellelor.onemeeting.SDKProxyManager
import com.cydelix.common.utils.GsonUtils
import com.cydelix.service.ConfigService

class ContactProxy : CallDelegate {
    override fun makeCall(number: String, isVideo: Boolean, resultCallback: CallDelegate.CallResultCallback?) {
        SDKProxyManager.getPhoneProxy()?.makeCall(number, isVideo, resultCallback)
    }

    override fun isReady(): Boolean
        = SDKProxyManager.getPhoneProxy()?.isReady() ?: false

    override fun setEnabled(enable: Boolean) {
        SDKProxyManager.getPhoneProxy()?.setEnabled(enable)
    }

    override fun openContact(context: Context, contactId: String) {
        SDKProxyManager.getMeetingProxy()?.openContact(context, contactId)
    }

    override fun isActive(): Boolean
        = SDKProxyManager.current()?.isMeetingHost ?: false

    override fun getBaseUrl(): String {
        return SDKProxyManager.current()?.meetingServer ?: ""
    }

    /**
     * Returns ConfigService.showRule() serialized to JSON. Any throwable from serialization is
     * logged as a warning and yields null.
     */
    override fun getAccountId(): String? {
        val rule = ConfigService.showRule()
        return try {
            GsonUtils.toJson(rule)
        } catch (t: Throwable) {
            LogUtil.w("toJson", "failed: $t")
            null
        }
    }
}
