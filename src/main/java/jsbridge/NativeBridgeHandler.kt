/*
 * Declares the native operations a web page can trigger through the JavaScript bridge, with T as
 * the type of message passed in from the page. Implementations supply host and view accessors plus
 * navigation, sharing, dialog, contacts, meeting and drawer actions. Members with bodies are
 * optional: drawer locking and meeting-document editing default to doing nothing, get and
 * getAppTemplate return an empty string, and getTitleBarParams returns a fixed string unless
 * overridden.
 */
package jsbridge

import android.app.Activity
import com.sellelor.common.mvvm.mvvm.IMvmView
import com.sellelor.common.popup.interfaces.OnCancelListener
import com.sellelor.common.popup.interfaces.OnConfirmListener
import com.sellelor.dsbridge.CompletionHandler
import java.io.FileNotFoundException
import org.json.JSONException

interface NativeBridgeHandler<T> {

    fun getHost(): Activity?

    fun getIMvmView(): IMvmView?

    fun openUrl(msg: T)

    fun showNavigationBar()

    fun hideNavigationBar()

    /**
     * The outcome goes back to the page through handler rather than as a return value.
     */
    fun shareWechat(msg: T, handler: CompletionHandler<String>)

    fun save(msg: T)

    fun setStatusBar(msg: T)

    fun openCSUI(msg: T)

    @Throws(FileNotFoundException::class)
    fun generateQRCodeImage(msg: T): Boolean

    fun showCustomerQRCode(msg: T, onDialogDismiss: (() -> Unit)? = null)

    fun openWebpage(msg: T)

    fun showDialog(msg: T, confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?)

    /**
     * Results are delivered through the callbacks, not returned.
     */
    fun getContacts(callback: (String) -> Unit)

    fun requestContactsPermission(callback: (Boolean) -> Unit)

    fun getInfoBindState(): Boolean

    fun openJoinPage(msg: T)

    fun openChatView(msg: T)

    fun openMessageListView(msg: T)

    fun closeDrawer(msg: T) {
    }

    fun openDrawer(msg: T) {
    }

    fun onBack(msg: T)

    fun openTabWithKey(key: String)

    fun openPurchaseLink(msg: T)

    @Throws(JSONException::class)
    fun getMessageUnreadCount(msg: T): String

    fun saveImage(msg: T)

    fun get(msg: T): String {
        return ""
    }

    fun joinMeeting(msg: T, handler: CompletionHandler<String>)

    fun leaveMeetingSchedulePage()

    fun getAppTemplate(msg: T): String? {
        return ""
    }

    @Throws(JSONException::class)
    fun getTitleBarParams(): String {
        return "NativeBridgeHandler"
    }

    fun lockDrawer(msg: T) {
    }

    fun unLockDrawer(msg: T) {
    }

    fun sendBroadcastCustomMsg(msg: String)

    fun editMeetingDocs(msg: T) {
    }

    fun queryPersonalCount(callback: (Int) -> Unit)
}
