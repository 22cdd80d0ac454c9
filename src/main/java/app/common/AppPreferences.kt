/*
 * Keeps app-level settings in the "gnet_app" preference file through PreferenceHelper's getters
 * and setters: privacy approval, clipboard permission, current environment and download channel.
 * The file is opened in init, which runs the first time the object is used, so BaseContextHolder
 * must already hold a context by then. approvePrivacy saves the flag and then notifies the
 * registered listeners; revokePrivacyApproval only clears the flag and notifies no one.
 */
package app.common

import android.util.Log
import com.cydelix.sdk.linkjoin.BaseContextHolder
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.vo.EnvirMode
import com.sellelor.router.app.api.AppSettings
import com.cydelix.meeting.util.PreferenceHelper
import java.util.concurrent.CopyOnWriteArrayList

object AppPreferences : PreferenceHelper() {
    private const val TAG = "PreferenceManager"
    private const val PRIVACY_APPROVED = "pref_privacy_approved"
    private const val CLIPBOARD_READABLE = "pref_read_clipboard_enable" // 是否可以读取剪切板
    private const val CURRENT_ENVIR = "pref_current_envir" // 当前运行环境

    /**
     * Copy-on-write list: approvePrivacy iterates a snapshot, so a listener added while listeners
     * are being notified is not called in that round, and no ConcurrentModificationException can
     * occur.
     */
    private val privacyListeners = CopyOnWriteArrayList<PrivacyApprovedListener>()

    init {
        init(BaseContextHolder.getContext(), "gnet_app")
    }

    fun addPrivacyListener(onPrivacyApprovedListener: PrivacyApprovedListener) {
        privacyListeners.add(onPrivacyApprovedListener)
    }

    fun getDownloadChannel(): String? {
        return getString("gnet_download_channel")
    }

    /**
     * 是否在线环境
     */
    fun isOnlineEnvir(): Boolean? {
        // Maps the stored string to true or false by EnvirMode value. Any other stored value,
        // including none, gives null, so callers must handle a third "not chosen" state.
        val isOnline = getString(CURRENT_ENVIR).let {
            when (it) {
                EnvirMode.ONLINE.value -> true
                EnvirMode.OFFLINE.value -> false
                else -> null
            }
        }

        LogUtil.i(TAG, "isOnlineEnvir -> $isOnline")

        return isOnline
    }

    fun shouldShowPrivacyDialog(): Boolean {
        var result: Boolean = false
        if (!AppSettings.get().config.copyright.enable) {
            Log.d(TAG, "---------------不允许隐私弹窗，默认返回:true---------------")
            result = true
        } else {
            result = getBoolean(PRIVACY_APPROVED)
            Log.d(TAG, "---------------允许隐私弹窗，返回:$result---------------")
        }
        return result

    }

    fun isClipboardReadEnabled(): Boolean {
        // The flag is stored as a string, so only the exact text "false" disables reading; any
        // other value counts as enabled.
        return getString(CLIPBOARD_READABLE) != "false"
    }

    fun approvePrivacy() {
        setBoolean(PRIVACY_APPROVED, true)
        privacyListeners.forEach {
            it.onPrivacyApproved()
        }
    }

    fun setClipboardReadEnabled(enable: Boolean) {
        setString(CLIPBOARD_READABLE, enable.toString())
    }

    fun revokePrivacyApproval() {
        setBoolean(PRIVACY_APPROVED, false)
    }

    interface PrivacyApprovedListener {
        fun onPrivacyApproved()
    }
}
