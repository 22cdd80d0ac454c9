/*
 * Bridges calls from a web page to native Android features: joining meetings, opening pages and
 * links, permission prompts, status and tab bar control, WeChat sharing, dialogs, and saving QR
 * code or poster images to the gallery. Most handlers parse the page's JSON argument through the
 * shared JSON provider, look up the host activity, and run their UI work on its UI thread. A join
 * call stores the page's CompletionHandler and the join parameters. The meeting listener callbacks
 * later stream progress back through that handler, and a rejoin reuses the saved parameters.
 * Loading indicators go to the host whenever the host is also an IMvmView.
 */
package com.sellelor.smart_meeting.api.bridge

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.FileUtils
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.util.ToastUtil
import com.sellelor.common.mvvm.mvvm.IMvmView
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.interfaces.OnCancelListener
import com.sellelor.common.popup.interfaces.OnConfirmListener
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.helper.OnPermissionCallback
import com.sellelor.common.utils.helper.runOnPermissions
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.dsbridge.CompletionHandler
import com.sellelor.router.ProviderManager
import com.sellelor.router.meeting.listener.OnMeetingListener
import com.sellelor.smart_meeting.R
import com.sellelor.smart_meeting.api.request.DialogBean
import com.sellelor.smart_meeting.api.request.OpenUrlInfo
import com.sellelor.smart_meeting.api.request.PurchaseLink
import com.sellelor.smart_meeting.api.request.SaveImageRequest
import com.sellelor.smart_meeting.api.request.ShareResult
import com.sellelor.smart_meeting.api.request.ShareType
import com.sellelor.smart_meeting.api.request.StatusBar
import com.sellelor.smart_meeting.api.request.TargetType
import com.sellelor.smart_meeting.api.request.WebLink
import com.sellelor.smart_meeting.api.request.WechatRequest
import com.sellelor.smart_meeting.api.response.BaseResp
import com.sellelor.smart_meeting.bean.Account
import com.cydelix.tangmeeting.util.SystemUtils
import event.AppEventListener as AppEvent
import jsbridge.NativeBridgeHandler
import imaging.BitmapDecoder
import imaging.QrCodeEncoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Base for a concrete bridge bound to one activity. It is the NativeBridgeHandler that answers
 * page calls, the OnMeetingListener passed to the meeting provider, and an IMvmView whose loading
 * calls are forwarded to the host.
 */
abstract class BaseBridgeHandler<T : Activity>(
    private val activity: T, private var appEvent: AppEvent? = null
) : NativeBridgeHandler<Any?>, OnMeetingListener,IMvmView {

    /**
     * Set by the page-facing joinMeeting and kept for the rest of the session. onJoinResult and
     * onMeetingStatus send progress through it, so a later join call replaces the handler that
     * receives meeting events.
     */
    private var mCompletionHandler: CompletionHandler<String>? = null

    companion object {
        private const val TAG = "BaseBridgeHandler"

        /**
         * Permissions requested before writing a poster into the shared gallery in saveImage. From
         * Android 13 the media read permissions are used, and below it the legacy external storage
         * pair.
         */
        private val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf( //android 13以及以上版本
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        else arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    override fun getHost(): T? {
        return activity
    }

    /**
     * Shows loading first so the meeting provider's result callbacks have something to hide. The
     * parameters are saved before the call so onReJoinConfer can repeat the same join.
     */
    open fun joinMeeting(host: Context, params: String) {
        showLoading()
        this.joinMeetingParam = params
        ProviderManager.meetingProvider
            .joinMeeting(host, params, this@BaseBridgeHandler)
    }

    /**
     * Last join parameters, or null until the first join. Only onReJoinConfer reads it.
     */
    private var joinMeetingParam: String? = null

    /**
     * 生成二维码图片并保存到相册
     */
    override fun generateQRCodeImage(data: Any?):Boolean {
        val content = data.toString()
        // The QR bitmap is a 120dp square, converted to pixels for the current screen density.
        val bitMap = QrCodeEncoder.Encoder.encode(content, SizeUtils.dp2px(120f), SizeUtils.dp2px(120f))
        val path:String = "${FileManager.getAppPicturesDir()?.absolutePath}/qrcode/"
        val mFolder = File(path)
        if (!mFolder.exists()) {
            mFolder.mkdirs()
        }
        val fileName = "qrcode_link_join_" + System.currentTimeMillis() + ".jpg"
        val outputPath = path + "qrcode_link_join_" + fileName
        // The gallery insert and the media scan run only when the JPEG was written and a host
        // exists. The return value reports just the file save, so it can be true even if no host
        // was available for the gallery steps.
        val flag = ImageUtils.save(bitMap, outputPath, Bitmap.CompressFormat.JPEG)
        if (flag){
            getHost()?.let {
                MediaStore.Images.Media.insertImage(it.contentResolver, outputPath, fileName, "join meeting")
                FileUtils.notifySystemToScan(outputPath)
            }
        }
        return flag
    }

    /**
     * Entry point for the page. A missing host or null data returns without completing the
     * handler. Otherwise the handler is stored and the join starts on the UI thread, so the
     * loading view is shown from that thread.
     */
    override fun joinMeeting(data: Any?, handler: CompletionHandler<String>) {
        val host = getHost()
        if (host == null || data == null) {
            return;
        }
        host.runOnUiThread {
            mCompletionHandler = handler
            joinMeeting(host, data.toString())
        }
    }

    override fun leaveMeetingSchedulePage() {
        val host = getHost()
        if (host == null) {
            return;
        }
        host.runOnUiThread {
            host.finish()
        }
    }

    override fun getTitleBarParams(): String {
        val obj = JSONObject()
        // All sizes are sent to the page in physical pixels, converted from dp with the current
        // density.
        obj.put("title_bar_height", SizeUtils.dp2px(50f))
        obj.put("icon_margin_left", SizeUtils.dp2px(20f))
        obj.put("icon_margin_right", SizeUtils.dp2px(8f))
        obj.put("icon_width", SizeUtils.dp2px(24f))
        obj.put("icon_height", SizeUtils.dp2px(24f))
        val systemMetrics = Resources.getSystem().displayMetrics
        // title_size divides out the user's font scale. With densityDpi 480 the divisor is
        // scaledDensity / 3. A scaledDensity of 3.3 makes that 1.1, so an sp2px value of 66
        // becomes 60. The title therefore stays the same size whatever the system font scale.
        obj.put(
            "title_size",
            SizeUtils.sp2px(20f) / (systemMetrics.scaledDensity / (systemMetrics.densityDpi / 160f))
        )
        return obj.toString()
    }

    override fun getAppTemplate(data: Any?): String? {
        // Returns null when the provider gives no response, when the response is not a JSON object
        // (the exception is logged), or when it has no "data" object. Otherwise it returns that
        // object re-serialized.
        val responseBody = ProviderManager.appProvider.getUserName(UserManager.account.userId)
                ?: return null
        return try {
            val jsonObj = JSONObject(responseBody)
            jsonObj.optJSONObject("data")?.toString()
        } catch (e: Throwable) {
            LogUtil.w(TAG, "getAppTemplate failed: $e")
            null
        }
    }

    override fun getContacts(callback: (String) -> Unit) {
        return ProviderManager.appProvider.getContacts(callback)
    }

    override fun requestContactsPermission(callback: (Boolean) -> Unit) {
        getHost()?.let { host ->
            host.runOnUiThread {
                // Only READ_CONTACTS is requested. The callback receives exactly one boolean per
                // outcome of runOnPermissions.
                val permissions = arrayOf(
                    Manifest.permission.READ_CONTACTS
                )
                val onPermissionCallback = object : OnPermissionCallback {

                    override fun onShowRationale() {
                        callback(false)
                        val ctx = host
                        val title =
                            host.resources.getString(R.string.web_phone_permission_title)
                        val msg =
                            host.resources.getString(R.string.web_phone_permission_content)
                        val cancel =
                            host.resources.getString(R.string.web_phone_permission_cancel)
                        val confirm =
                            host.resources.getString(R.string.web_phone_permission_settting)

                        GNetPopup.Builder(ctx)
                            .isDestroyOnDismiss(true)
                            .hasStatusBar(ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                            .hasShadowBg(true)
                            .isClickThrough(false).dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asConfirm(
                                title, msg, cancel, confirm, {
                                    // The confirm button takes the user to this app's system
                                    // settings page, where the permission can be granted by hand.
                                    PermissionUtils.launchAppDetailsSettings()
                                }, null, false
                            ).show()
                    }

                    // Called with true here. The rationale path answers false and then shows a
                    // dialog; a denial answers false.
                    override fun onAllGranted() {
                        callback(true)
                    }

                    override fun onAllDenied() = callback(false)

                    override fun onNeverAskAgain() = callback(false)
                }
                host.runOnPermissions(permissions, onPermissionCallback)
            }
        }
    }

    override fun openJoinPage(data: Any?) {
        val host = getHost()
        if (host == null) {
            return;
        }
        // Unlike most handlers here, this one starts the activity on the calling thread without
        // posting to the UI thread.
        ProviderManager.meetingProvider.startJoinManualActivity(host)
    }

    override fun openCSUI(data: Any?) {
        getHost()?.let { host ->
            host.runOnUiThread {
                ProviderManager.appProvider.openLogin(host)
            }
        }
    }

    override fun getInfoBindState(): Boolean {
        val sessionJson = ProviderManager.appProvider.getSessionId2()
        // The session JSON from the app provider is parsed into Account. Whether the unbind prompt
        // is needed is then decided entirely by Account.needShowUnBind on that result.
        val account = ProviderManager.jsonProvider.parseObject<Account?>(
            sessionJson, Account::class.java
        )
        return Account.needShowUnBind(account)
    }

    override fun openMessageListView(data: Any?) {
        getHost()?.let { host ->
            host.runOnUiThread {
                ProviderManager.confChatProvider.openMessageList(host)
            }
        }
    }

    override fun openChatView(data: Any?) {
        getHost()?.let { host ->
            host.runOnUiThread {
                // The raw data, as a string, is handed to the chat provider as-is. A null argument
                // passes null.
                ProviderManager.confChatProvider.openChat(host, data?.toString())
            }
        }
    }

    override fun openUrl(data: Any?) {
        // OpenUrlInfo chooses the target. With container "app" the URL opens inside the app, and
        // with "browser" it goes to the system browser. Any other container, a null url or an
        // unparseable argument does nothing. Exceptions from either path are logged and not
        // reported to the page.
        val openUrl = ProviderManager.jsonProvider.parseObject<OpenUrlInfo?>(
            data?.toString(), OpenUrlInfo::class.java
        )
        getHost()?.let { host ->
            openUrl?.let {
                host.runOnUiThread {
                    openUrl.url?.let { url ->
                        if (openUrl.container == "app") {
                            try {
                                ProviderManager.appProvider.openUrl(host, url)
                            } catch (e: Throwable) {
                                LogUtil.w(TAG, "$e")
                            }
                        } else if (openUrl.container == "browser") {
                            try {
                                SystemUtils.goBrowser(activity, url)
                            } catch (e: Throwable) {
                                LogUtil.w(TAG, "$e")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun openWebpage(data: Any?) {
        val webLink = ProviderManager.jsonProvider.parseObject<WebLink?>(data?.toString(), WebLink::class.java)
        getHost()?.let { host ->
            host.runOnUiThread {
                if (webLink?.url == null) {
                    return@runOnUiThread
                }
                try {
                    val uri = Uri.parse(webLink.url)
                    // The BROWSABLE category limits the view intent to activities that accept
                    // links from a browser. A failure such as no matching activity is caught and
                    // logged.
                    host.startActivity(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE))
                } catch (e: Exception) {
                    LogUtil.e(TAG, "Failed to open webpage: ${webLink.url}", e)
                }
            }
        }
    }

    override fun openPurchaseLink(data: Any?) {
        val purchaseLink = ProviderManager.jsonProvider.parseObject<PurchaseLink?>(data?.toString(), PurchaseLink::class.java)
        getHost()?.let { host ->
            host.runOnUiThread {
                if (purchaseLink?.url == null) {
                    return@runOnUiThread
                }
                // Same link-opening flow as openWebpage. A null url returns early from the
                // UI-thread block.
                val uri = Uri.parse(purchaseLink.url)
                host.startActivity(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE))
            }
        }
    }

    override fun queryPersonalCount(callback: (Int) -> Unit) {
        // MainScope runs on the main dispatcher, so the callback is invoked on the main thread
        // with the unread count.
        MainScope().launch {
            val count = ProviderManager.appProvider.getUnreadCount()
            callback(count)
        }
    }

    override fun sendBroadcastCustomMsg(msg: String) {

        // The host is only used as a guard here. The message goes out as an app broadcast whose
        // action and extra key are the same string.
        getHost()?.let { activity ->
            val intent = Intent(
                "GNET_MAIN_TAB_BROADCAST_CUSTOM_MSG"
            )
            intent.putExtra("GNET_MAIN_TAB_BROADCAST_CUSTOM_MSG", msg)
            BroadcastUtil.sendBroadcast(intent)
        }

    }

    override fun setStatusBar(data: Any?) {
        val statusBar = ProviderManager.jsonProvider.parseObject<StatusBar?>(
            data?.toString(), StatusBar::class.java
        )
        getHost()?.let { activity ->
            activity.runOnUiThread {
                // Opaque white in either letter case becomes fully transparent white, so a white
                // page shows through a translucent status bar. For example "#ffffff" becomes
                // "#00FFFFFF".
                if (statusBar?.color == "#FFFFFF" || statusBar?.color == "#ffffff") {
                    statusBar?.color = "#00FFFFFF"
                }

                // A missing StatusBar object or color falls back to opaque black.
                val color = if (statusBar?.color != null) statusBar.color else "#000000"
                // Color.parseColor throws IllegalArgumentException for an unparseable string, and
                // black is used then.
                val parsedColor = try {
                    Color.parseColor(color)
                } catch (e: IllegalArgumentException) {
                    Color.BLACK
                }
                StatusBarHelper.translucent(activity, parsedColor)
                // A dark value of null or true both select light mode, which uses dark status
                // icons. Only an explicit false selects dark mode.
                if (statusBar?.dark != false) {
                    StatusBarHelper.setStatusBarLightMode(activity)
                } else {
                    StatusBarHelper.setStatusBarDarkMode(activity)
                }
            }
        }
    }

    override fun editMeetingDocs(data: Any?) {
        // The raw argument is passed straight to the app provider with no parsing and no switch to
        // the UI thread.
        getHost()?.let { activity ->
            ProviderManager.appProvider.openWithParam(activity, data)

        }
    }

    // 关闭底部Tab
    override fun hideNavigationBar() {
        getHost()?.let { activity ->
            activity.runOnUiThread{
                try {
                    // Reflection finds only a method declared on the host's own runtime class, not
                    // one it inherits. A host without hideTabBar makes the lookup throw, and that
                    // is caught and printed so the page call still returns.
                    val m = activity.javaClass.getDeclaredMethod("hideTabBar")
                    m.invoke(activity)
                } catch (args: Throwable) {
                    args.printStackTrace()
                }
            }
        }
    }
    // 显示底部Tab
    override fun showNavigationBar() {
        getHost()?.let { activity ->
            activity.runOnUiThread {
                // The tab bar is shown 200 ms after the post reaches the UI thread, through the
                // same reflective lookup as hideNavigationBar but for showTabBar.
                Handler().postDelayed(Runnable {
                    try {
                        val m = activity.javaClass.getDeclaredMethod("showTabBar")
                        m.invoke(activity)
                    } catch (args: Throwable) {
                        args.printStackTrace()
                    }
                }, 200L)
            }

        }
    }

    override fun openTabWithKey(key: String) {
        getHost()?.let {
            // The tab key travels in the KEY_TAB extra of an app broadcast. The host is only
            // checked for presence.
            val intent = Intent("GNET_MAIN_TAB_BROADCAST_SHOW_KEY_TAB")
            intent.putExtra("KEY_TAB", key)
            BroadcastUtil.sendBroadcast(intent)
        }
    }

    override fun getIMvmView(): IMvmView? {
        // Returns the host only when it implements IMvmView. Otherwise the loading methods below
        // do nothing.
        if (getHost() is IMvmView){
            return getHost() as IMvmView
        }
        return null
    }

    override fun showCustomerQRCode(
        data: Any?, onDismissCallback: (() -> Unit)?
    ) {
        getHost()?.run {
            val base64 = data.toString()
            // The host is cast to FragmentActivity, so this handler needs a FragmentActivity host.
            // The argument's string form is passed as the base64 image for the provider's dialog.
            ProviderManager.appProvider.showDialog(this as FragmentActivity, base64, onDismissCallback)
        }
    }

    override fun shareWechat(data: Any?, handler: CompletionHandler<String>) {
        val request = ProviderManager.jsonProvider.parseObject<WechatRequest?>(
            data?.toString(), WechatRequest::class.java
        )
        // A missing or unparseable request completes at once with PARAM_NULL, before any UI work.
        if (request == null) {
            invokeCompletion(handler, ShareResult.PARAM_NULL.code)
            return
        }

        // Local helper that runs the share lambda on the host's UI thread with the host as its
        // activity. With no host the lambda never runs, and the page handler is never completed.
        fun shareBitmap(bitmapFn: (activity: Activity) -> Unit) {
            getHost()?.run {
                this.runOnUiThread {
                    bitmapFn(this)
                }
            }
        }

        when (request.type) {
            ShareType.IMAGE -> {
                var bitmap: Bitmap? = null
                // The image is decoded on the calling thread before the share is posted. Without
                // an image the provider receives a null bitmap. TIMELINE selects the timeline
                // target; any other target value does not.
                request.image?.let {
                    bitmap = BitmapDecoder.decode(it)
                }
                shareBitmap {
                    ProviderManager.appProvider.shareImage(
                        it, request.target == TargetType.TIMELINE, bitmap
                    ) { code -> invokeCompletion(handler, code) }
                }
            }

            ShareType.CARD -> {
                var bitmap: Bitmap? = null
                request.image?.let {
                    bitmap = BitmapDecoder.decode(it)
                }
                shareBitmap {
                    // Missing title, description and click URL are sent as empty strings. The
                    // image is decoded the same way as for IMAGE shares.
                    ProviderManager.appProvider.shareWebPage(
                        it,
                        request.target == TargetType.TIMELINE,
                        request.title ?: "",
                        request.description ?: "",
                        bitmap,
                        request.clickUrl ?: ""
                    ) { code -> invokeCompletion(handler, code) }
                }
            }

            ShareType.INFO -> {
                shareBitmap {
                    ProviderManager.appProvider.showMessage(request.info ?: "") { code ->
                        invokeCompletion(handler, code)
                    }
                }
            }

            else -> {
                // Any type besides IMAGE, CARD and INFO completes with TYPE_NOT_SUPPORT.
                invokeCompletion(handler, ShareResult.TYPE_NOT_SUPPORT.code)
            }
        }
    }

    /**
     * Maps a numeric share result code to the page response. SUCCESS becomes an empty success
     * BaseResp. Any other known code becomes a failure carrying that code and the entry's name. A
     * code that matches no ShareResult entry completes nothing.
     */
    private fun invokeCompletion(handler: CompletionHandler<String>, code: Int) {
        // ShareResult会通知微信分享结果
        ShareResult.values().forEach {
            if (code == it.code) {
                if (code == ShareResult.SUCCESS.code) {
                    handler.complete(BaseResp.success(""))
                } else {
                    handler.complete(BaseResp.fail(it.code, it.name))
                }
            }
        }
    }

    override fun showDialog(data: Any?, onConfirm: OnConfirmListener?, onCancel: OnCancelListener?) {
        val request = ProviderManager.jsonProvider.parseObject<DialogBean?>(
            data?.toString(), DialogBean::class.java
        )
        getHost()?.run {
            if (request != null) {
                // Only NORMAL dialogs are shown. Any other type or a null request shows nothing
                // and calls the cancel listener, so the page's call completes.
                if (request.type == DialogBean.Companion.TYPE.NORMAL.value) {
                    // The confirm and cancel listeners from the caller are passed straight
                    // through, so the page learns which button was pressed. The last argument is
                    // true when the request has no cancel text.
                    val view =
                        GNetPopup.Builder(this).hasStatusBar(false)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm(
                        request.title,
                        request.content,
                        request.cancelText,
                        request.confirmText,
                        onConfirm,
                        onCancel,
                        request.cancelText.isNullOrEmpty()
                        )
                    view?.show()
                } else onCancel?.onCancel()
            } else onCancel?.onCancel()
        }
    }

    /**
     * Measures the bitmap by encoding it as PNG at quality 100 and dividing the byte count by 1024
     * with integer division. For example, 5000 encoded bytes reports 4. It costs a full
     * compression, so it is only used for logging.
     */
    private fun getBitmapSizeInBytes(bitmap: Bitmap): Int {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        return byteArray.size/1024
    }

    /**
     * Logs width, height and encoded size, with the state label leading the message.
     */
    private fun logBitmapInfo(bitmap: Bitmap, state: String = "") {
        val width = bitmap.width
        val height = bitmap.height
        val sizeInKB = getBitmapSizeInBytes(bitmap)
        val logMessage = "$state Bitmap: Width=$width, Height=$height; SizeInKB=$sizeInKB"
        LogUtil.i(TAG, logMessage)
    }

    override fun saveImage(data: Any?) {
        val param = ProviderManager.jsonProvider.parseObject<SaveImageRequest?>(
            data?.toString(), SaveImageRequest::class.java
        )
        if (param == null) {
            return
        }
        // The part after the first comma is taken, which strips a data-URL header such as
        // "data:image/png;base64,". If there is no comma, substringAfter returns the whole string,
        // so plain base64 also works. A null image does nothing.
        param.image?.let { image ->

            // 1. Process Base64 string: remove prefix
            val base64Data = image.substringAfter(',')

            var byteArray: ByteArray
            // An invalid base64 string makes decode throw IllegalArgumentException. That ends the
            // call with a log line and no message to the user.
            try {
                // 2. Decode the Base64 string into a byte array
                byteArray = Base64.decode(base64Data, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                LogUtil.e(TAG, "Base64 decode failed: ${e.message}")
                return
            }

            // Check if bytes are empty
            if (byteArray.isEmpty()) {
                LogUtil.e(TAG, "Decoded byte array is empty.")
                return
            }

            // 3. Decode the byte array into a Bitmap
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            if (bitmap == null) {
                LogUtil.e(TAG, "Bitmap decoding failed.")
                return
            }
            logBitmapInfo(bitmap, "Original")

            // 4. Generate file path and name
            val originDirPath = "${FileManager.getAppPicturesDir()?.absolutePath}/qrcode/"
            // The file name has a millisecond timestamp but no extension. The same name becomes
            // the gallery display name, while the MIME type below marks it as PNG.
            val fileName = "qrcode_link_join_${System.currentTimeMillis()}"
            val outputPath = originDirPath + fileName

            // The bitmap is recycled at the end of this block, right after the PNG file is
            // written. The permission callbacks later work only from the file on disk, so they
            // never touch the recycled bitmap.
            val osOk: Boolean
            var fileDir: File? = null
            try {
                // 5. Prepare the directory and save the original Bitmap to file
                fileDir = File(originDirPath)
                if (!fileDir.exists()) {
                    if (!fileDir.mkdirs()) throw IOException("Failed to create directory: $originDirPath")
                }
                val os = FileOutputStream(outputPath)
                // PNG is lossless, so quality 100 has no effect on the output. use closes the
                // stream even when compress throws.
                osOk = os.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } // use() closes the stream
                logBitmapInfo(bitmap,"compress")

                if (!osOk) {
                    LogUtil.e(TAG, "Failed to save bitmap to file.")
                } else {
                    // 6. Insert the image into the platform's gallery (MediaStore)
                    getHost()?.let { context ->
                        try {

                            // The permission request is posted to the UI thread. The gallery copy
                            // therefore runs only after runOnPermissions reports a grant, which
                            // may be after this method has returned.
                            context.runOnUiThread {
                                context.runOnPermissions(PERMISSIONS, object : OnPermissionCallback {
                                    override fun onAllGranted() {
                                        val contentValues = ContentValues().apply {
                                            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                                            put(MediaStore.Images.Media.DESCRIPTION, "poster")
                                            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                                            // The row is placed under the shared Pictures
                                            // directory. The insert returns a URI, and the file
                                            // bytes are then copied into it.
                                            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                                        }
                                        val uri: Uri? = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                                        uri?.let {
                                            // A null URI or a null output stream skips the copy.
                                            // The scan broadcast and the success toast still
                                            // follow.
                                            context.contentResolver.openOutputStream(it)?.use { os ->
                                                FileInputStream(File(outputPath)).use { ios ->
                                                    ios.copyTo(os)
                                                }
                                            }
                                        }
                                        // The scan broadcast points at the private file path,
                                        // which is separate from the gallery copy inserted above.
                                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                                            this.data = Uri.fromFile(File(outputPath))
                                        }
                                        context.sendBroadcast(intent)
                                        context.runOnUiThread {
                                            ToastUtil.show(context, R.string.smart_save_image_ok, false)
                                        }
                                    }

                                    override fun onHideTips() {
                                        LogUtil.d(TAG, "onHideTips")
                                    }

                                    // A permanent denial reuses the rationale dialog, so the user
                                    // is sent to app settings in both cases.
                                    override fun onNeverAskAgain() {
                                        LogUtil.d(TAG, "onNeverAskAgain")
                                        onShowRationale()
                                    }

                                    override fun onShowRationale() {
                                        LogUtil.d(TAG, "onShowRationale")
                                        context.runOnUiThread {

                                            // The dialog blocks outside taps and the back button,
                                            // so only cancel or the settings button closes it.
                                            GNetPopup.Builder(context)
                                                .isDestroyOnDismiss(true)
                                                .hasStatusBar(context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                                                .hasShadowBg(true)
                                                .isClickThrough(false)
                                                .dismissOnTouchOutside(false)
                                                .dismissOnBackPressed(false)
                                                .asConfirm(
                                                    context.resources.getString(R.string.gnet_media_no_record_permission_title),
                                                    context.resources.getString(R.string.gnet_sdcard_notfound_msg),
                                                    context.resources.getString(R.string.gnet_meeting_cancel),
                                                    context.resources.getString(R.string.gnet_meeting_setting),
                                                    {
                                                        PermissionUtils.launchAppDetailsSettings()
                                                    },
                                                    null,
                                                    false
                                                )
                                                .show()
                                        }
                                    }

                                    override fun onShowTips() {
                                        LogUtil.d(TAG, "onShowTips")
                                    }
                                }, true)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogUtil.e(TAG, "Failed to insert image to gallery: ${e.message}")
                            context.runOnUiThread {
                                ToastUtil.show(context, R.string.smart_save_image_fail, false)
                            }
                        }
                    }
                }

            } catch (e: IOException) {
                e.printStackTrace()
                LogUtil.e(TAG, "IOException while saving image: ${e.message}")
            }

            // 7. Clean up Bitmap to release resources
            bitmap.recycle()
        }
    }

    /**
     * Shows loading, then waits 500 ms on the main dispatcher before repeating the last join with
     * the same parameters. With no earlier join there is nothing to repeat, and the loading view
     * stays until something hides it.
     */
    override fun onReJoinConfer() {
        showLoading()
        MainScope().launch {
            delay(500)
            LogUtil.i("ReJoin", "BaseBridgeHandler, onReJoinConfer()")
            getHost()?.run {
                joinMeetingParam?.let { joinMeeting(this, it) }
            }
        }
    }

    override fun onJoinResult(response: String, hideMeetingPage: Boolean) {
        // response must be a JSON object, otherwise JSONObject throws. The "ignore" field carries
        // hideMeetingPage to the page.
        val data = JSONObject(response)
        data.put("ignore", hideMeetingPage)
        val res = data.toString()
        LogUtil.d(TAG, "onJoinResult: $res")
        // Progress is sent as a JSON envelope whose type is RESULT and whose data is the raw
        // response object. Nothing is sent before the page has called joinMeeting.
        mCompletionHandler?.setProgressData("{\"type\": \"RESULT\", \"data\": $res}")
    }

    /**
     * Success, failure and completion all only hide loading. The page learns the outcome from the
     * RESULT and STATUS progress messages instead.
     */
    override fun onJoinSuccess(conferId: String?) {
        hideLoading()
    }

    override fun onJoinFailed(errCode: Int) {
        hideLoading()
    }

    override fun onJoinComplete() {
        hideLoading()
    }


    /**
     * Same envelope as onJoinResult but with type STATUS. It can be sent many times over one
     * meeting through the stored handler.
     */
    override fun onMeetingStatus(response: String, hideMeetingPage: Boolean) {
        val data = JSONObject(response)
        data.put("ignore", hideMeetingPage)
        val res = data.toString()
        LogUtil.d(TAG, "onMeetingStatus: $res")
        mCompletionHandler?.setProgressData("{\"type\": \"STATUS\", \"data\": $res}")
    }

    /**显示Loading*/
    override fun showLoading() {
        // Delegates to the host through getIMvmView. The loading view appears only for hosts that
        // implement IMvmView.
        getIMvmView()?.showLoading()
    }

    /**隐藏Loading*/
    override fun hideLoading() {
        getIMvmView()?.hideLoading()
    }

}
