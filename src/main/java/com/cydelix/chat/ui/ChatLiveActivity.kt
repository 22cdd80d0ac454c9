package com.cydelix.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.utils.LogUtil
import com.sellelor.dsbridge.webview.DWebView
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.chat.vm.ChatLiveViewModel
import com.cydelix.chat.vm.ChatViewModel
import com.cydelix.common.utils.GsonUtils
import com.cydelix.components.QsToast
import com.cydelix.interact.third.data.OpenUrlParam
import com.cydelix.interact.third.data.OpenUrlParamType
import com.cydelix.media.MediaHelper
import com.cydelix.media.MediaSelectConfig
import com.cydelix.meeting.broadcast.BroadcastUIMessage
import com.cydelix.meeting.broadcast.MeetingBroadcastBean
import com.cydelix.meeting.team.ui.TeamMessagesDialog
import com.cydelix.meeting.vm.MeetingBroadcastViewModel
import com.cydelix.meeting.vm.MessageViewModel
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.LanguageSettingUtil
import com.cydelix.tangmeeting.util.SystemUtils

import java.io.File

@InMeeting
class ChatLiveActivity : BaseSkinCompactActivity(), OnMessageListener {

    @BindViewModel
    lateinit var chatViewModel: ChatViewModel

    @BindViewModel
    lateinit var messageViewModel: MessageViewModel

    @BindViewModel
    lateinit var chatLiveViewModel: ChatLiveViewModel

    /**
     * 当前聊天所在的房间 id
     */
    private var mCurrRoomId = 0L

    /**
     * Lazy so the lookup runs on first use, after the layout is set.
     */
    private val mWebView by lazy {
        findViewById<DWebView>(R.id.gnet_web)
    }

    private val meetingBroadcastViewModel by lazy {
        createMeetingBroadcastViewModel()
    }

    private var teamMessagesDialog: TeamMessagesDialog? = null

    /**
     * Kept for the older single-Uri chooser path; uploadMessageAboveL holds the array callback.
     */
    private var uploadMessage: ValueCallback<Uri?>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>?>? = null

    companion object {

        private const val TAG = "LiveChat"

        fun openChat(context: Context, userId: Long) {
            val intent = Intent(context, ChatLiveActivity::class.java)
            intent.putExtra("chatUser", userId)
            context.startActivity(intent)
        }
    }

    override fun enableImmersionBar(): Boolean = true

    override fun getLayoutId(): Int = R.layout.gnet_activity_chat_live


    override fun dataObserver() {
        chatLiveViewModel.roleLiveData.observe(this) {
            mWebView.callHandler("onUserRoleChange", arrayOf(it))
        }
        chatLiveViewModel.quitLiveData.observe(this) {
            if (it) {
                finish()
            }
        }
        chatLiveViewModel.roomIdLiveData.observe(this) {
            it?.let {
                //清空上一个房间的未读消息
                messageViewModel.clearWebChatUnReadCount(mCurrRoomId)
                // While broadcast is disabled the room id is always 0, whatever room the view
                // model reports; a null broadcastEnable counts as disabled.
                mCurrRoomId = if (meetingBroadcastViewModel.broadcastEnable.value == true) {
                    it
                } else {
                    //广播消息如果是关闭状态，房间id改为0
                    0L
                }
                loadChatUrl()
            }
        }

        meetingBroadcastViewModel.broadcastLiveData.observe(this) { m ->
            if (teamMessagesDialog?.isVisible == true) {
                //消息详情界面显示的情况下，直接显示新的消息
                LogUtil.i(TAG, "received new team message, show in dialog")
                // Only a non-null MeetingBroadcastBean is added; a null payload is ignored.
                val bean = m.data as MeetingBroadcastBean?
                if (bean != null) {
                    teamMessagesDialog?.addMessage(
                        BroadcastUIMessage(
                            bean.message,
                            meetingBroadcastViewModel.getBroadcastUser(bean)
                        )
                    )
                    // The new message is already on screen, so messages up to its timestamp are
                    // marked read.
                    meetingBroadcastViewModel.setBroadcastMessagesAllRead(bean.message.timestamp)
                }
            } else {
                //消息详情没显示的情况下，通知页面显示“有未读消息”的红点
                notifyReadStatus(false)
                LogUtil.i(TAG, "received new team message, show unread dot")
            }
        }

        meetingBroadcastViewModel.broadcastMessagesAllReadLiveData.observe(this) {
            notifyReadStatus()
            LogUtil.i(TAG, "team messages all read: $it")
        }

        meetingBroadcastViewModel.broadcastEnable.observe(this) {
            //清空上一个房间的未读消息
            messageViewModel.clearWebChatUnReadCount(mCurrRoomId)

            //开关广播业务，重置broadcast的房间id，以免读取上一个房间的未读消息数量
            mCurrRoomId =
                if (meetingBroadcastViewModel.broadcastEnable.value == true) ConfigService.self?.currentRoomId
                    ?: 0 else 0
            loadChatUrl()

            // 广播关闭时，关闭消息详情界面
            if (!it) {
                teamMessagesDialog?.dismiss()
            }
            notifyBroadcastVisible(it)

            // Toggling broadcast changes which messages count, so unread state is checked again.
            meetingBroadcastViewModel.checkTeamMessagesUnreadState()
        }

        meetingBroadcastViewModel.messageLoadedEvent.observe(this) {
            if (teamMessagesDialog?.isVisible == true) {
                //消息详情界面显示时，刷新全部消息
                teamMessagesDialog?.setMessages(meetingBroadcastViewModel.getAllMessages())
            }
        }

        // Initial check so the page gets a read status even before any new message arrives.
        meetingBroadcastViewModel.checkTeamMessagesUnreadState()
    }

    override fun initBefore() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
    }

    override fun initData() {
        // Registered before the first load so the page can call these methods as soon as it runs;
        // with a null namespace they are called by bare method name.
        mWebView.addJavascriptObject(JsApi(), null)
        //广播服务已开启时使用当前房间id，并清空该房间的未读消息数量
        mCurrRoomId = if (meetingBroadcastViewModel.broadcastEnable.value == true) ConfigService.self?.currentRoomId
            ?: 0 else 0
        messageViewModel.clearWebChatUnReadCount(mCurrRoomId)
        loadChatUrl()
    }

    inner class JsApi {

        @JavascriptInterface
        fun openUrl(param: Any?) {
            val json = param?.toString()
            var openUrlParam: OpenUrlParam? = null
            if (json != null) {
                runCatching {
                    openUrlParam = GsonUtils.fromJson(json, OpenUrlParam::class.java)
                }.onFailure {
                    LogUtil.w("fromJson", "failed: $it")
                }
            }
            // JavascriptInterface methods are called off the UI thread, so starting activities is
            // posted to it.
            runOnUiThread {
                runCatching {
                    // A null or unparsable param leaves openUrlParam null, which falls to the
                    // browser branch with an empty url.
                    if (openUrlParam?.type == OpenUrlParamType.APP.value) {
                        MeetingNoticeActivity.openPage(this@ChatLiveActivity)
                    } else {
                        SystemUtils.goBrowser(this@ChatLiveActivity, openUrlParam?.url ?: "")
                    }
                }.onFailure {
                    LogUtil.e(TAG, it.toString())
                }
            }
        }

        @JavascriptInterface
        fun getBroadcastDetailsVisible(msg: Any) {
            LogUtil.i(TAG, "getBroadcastDetailsVisible()")
            notifyBroadcastVisible()
        }

        @JavascriptInterface
        fun getBroadcastReadStatus(msg: Any) {
            LogUtil.i(TAG, "getBroadcastReadStatus()")
            notifyReadStatus()
        }

        @JavascriptInterface
        fun onChatClose(msg: Any) {
            finish()
        }

        @JavascriptInterface
        fun openBroadcastDetails(msg: Any) {
            LogUtil.i(TAG, "onBroadcastDetails()")
            runOnUiThread {
                // Dismiss any earlier dialog first so only one details dialog exists and
                // teamMessagesDialog points at the visible one.
                teamMessagesDialog?.dismissAllowingStateLoss()
                teamMessagesDialog = TeamMessagesDialog().also {
                    it.show(supportFragmentManager, TeamMessagesDialog::class.simpleName)
                    it.setMessages(meetingBroadcastViewModel.getAllMessages())
                }

                // Opening the details counts as reading every broadcast message.
                meetingBroadcastViewModel.setBroadcastMessagesAllRead()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        with(mWebView.settings) {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            databaseEnabled = true
            setDomStorageEnabled(true)
            //DESC:H5上传文件，需要设置可以访问文件系统
            allowFileAccess = true
            // File access stays on for uploads, but pages loaded from file URLs get no access to
            // other files or other origins.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            //图片上传
            allowContentAccess = true
        }

        mWebView.webViewClient = object : WebViewClient() {}
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                LogUtil.i(
                    "LiveChat",
                    "[${consoleMessage?.messageLevel()}] ${consoleMessage?.message()}(${consoleMessage?.sourceId()}:${consoleMessage?.lineNumber()})"
                )
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>?>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                LogUtil.d(
                    TAG,
                    "acceptTypes1:${fileChooserParams?.acceptTypes?.first()}"
                )
                // Returning true tells WebView this activity will answer filePathCallback; it is
                // kept here and answered in onActivityResult.
                uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }

            //旧版WebView的文件选择回调
            override fun openFileChooser(valueCallback: ValueCallback<Uri?>, acceptType: String?, capture: String?) {
                //这个是响应android5.0以下的时候，调用此回调方法，弹出照相或则图库选择的列表
                uploadMessage = valueCallback
                openImageChooserActivity()
            }
        }

        // Without the extra the user id is 0.
        val userId = intent.getLongExtra("chatUser", 0)
        chatViewModel.initChatUser(this, userId)
        chatViewModel.clearUnread(7)
    }

    override fun initListener() {

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.i(TAG, "onActivityResult()， requestCode = $requestCode，" + " resultCode = $resultCode, data = $data")
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    // 1001 is the requestCode set in openImageChooserActivity.
                    1001 -> {
                        uploadMessageAboveL?.let {
                            val mediaList = MediaHelper.handleSelect(this, data)
                            if (mediaList.isNotEmpty()) {
                                // maxSelectNum is 1, so only the first selected item is passed to
                                // the page.
                                val urlList = mediaList[0].path
                                // Above API 28 the path is parsed as a URI string; at API 28 and
                                // below it is wrapped as a file.
                                val fileUris =
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) Uri.parse(urlList) else Uri.fromFile(
                                        File(urlList)
                                    )
                                val uris = arrayOf<Uri>(fileUris)
                                LogUtil.i(TAG, "onActivityResult()， list = ${uris.first()}")
                                it.onReceiveValue(uris)
                            } else {
                                it.onReceiveValue(null)
                            }
                            uploadMessageAboveL = null
                        }
                        uploadMessage?.let {
                            val mediaList = MediaHelper.handleSelect(this, data)
                            if (mediaList.isNotEmpty()) {
                                it.onReceiveValue(Uri.parse(mediaList[0].path))
                                LogUtil.i(TAG, "onActivityResult()， Uri.parse(mediaList[0].path = ${Uri.parse(mediaList[0].path)}")
                            } else {
                                it.onReceiveValue(null)
                            }
                            uploadMessage = null
                        }
                    }
                }
            }
            else -> {
                // Any result other than RESULT_OK answers null so WebView drops the pending
                // chooser, and the field is cleared so it is not answered twice.
                uploadMessageAboveL?.let {
                    it.onReceiveValue(null)
                    uploadMessageAboveL = null
                }
                uploadMessage?.let {
                    it.onReceiveValue(null)
                    uploadMessage = null
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁时，清空当前房间id的未读消息
        messageViewModel.clearWebChatUnReadCount(mCurrRoomId)
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != 1001 || uploadMessageAboveL == null) {
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) {
                    clipData.getItemAt(it).uri
                }
            }
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }
        }
        uploadMessageAboveL?.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    /**
     * 拉照片
     */
    fun openImageChooserActivity() {
        MediaHelper.selectPhoto(this, MediaSelectConfig().apply {
            maxSelectNum = 1
            enableCompress = true
            minCompressSize = 5120
            requestCode = 1001
        })
    }

    override fun showToast(strRes: Int) {
        showToast(getString(strRes))
    }

    override fun showToast(msg: String) {
        QsToast.showLastShort(this, msg)
    }

    override fun updateInMeeting(
        concurrentRing: Int, unreadApps: Int, wechatEnabled: Boolean
    ) {
        super.updateInMeeting(concurrentRing, unreadApps, wechatEnabled)
    }

    private fun createMeetingBroadcastViewModel(): MeetingBroadcastViewModel {
        return MeetingBroadcastViewModel::class.java.newInstance()
    }

    private fun loadChatUrl() {
        val chatUrl = ConfigService.meetingInfo?.chatUrl
        // With no chatUrl nothing is loaded and the page keeps whatever it showed before.
        if (chatUrl != null) {
            val lang = if (LanguageSettingUtil.getInstance(this).isChinese) {
                "zh_CN"
            } else {
                "en"
            }
            // Only training meetings carry roomId. Parameters are joined with "&", so chatUrl must
            // already hold a query string; for example, "…?t=1" with room 42 in English becomes
            // "…?t=1&platform=5&lang=en&roomId=42".
            val wholeUrl = if (ConfigService.isTraining) {
                "$chatUrl&platform=5&lang=$lang&roomId=$mCurrRoomId"
            } else {
                "$chatUrl&platform=5&lang=$lang"
            }
            LogUtil.d("Chat", "chatUrl: $wholeUrl")
            mWebView.loadUrl(wholeUrl)
        }
    }

    private fun notifyBroadcastVisible() {
        // A null broadcastEnable is sent as 0, the same as disabled.
        val value = meetingBroadcastViewModel.broadcastEnable.value == true
        LogUtil.i(TAG, "notifyBroadcastVisible(), value=" + if (value) 1 else 0)
        mWebView.callHandler(
            "onBroadcastDetailsVisibleChange",
            arrayOf(
                if (value) 1 else 0
            )
        )
    }

    /**
     * Sends the given value rather than reading broadcastEnable, so the page gets the value the
     * observer just received.
     */
    private fun notifyBroadcastVisible(visible: Boolean) {
        LogUtil.i(TAG, "notifyBroadcastVisible(visible), value=" + if (visible) 1 else 0)
        mWebView.callHandler(
            "onBroadcastDetailsVisibleChange",
            arrayOf(
                if (visible) 1 else 0
            )
        )
    }

    private fun notifyReadStatus() {
        // 1：有未读消息，界面上显示红点
        // 0：消息已读，界面上不显示红点
        var value = meetingBroadcastViewModel.broadcastMessagesAllReadLiveData.value != true
        LogUtil.i(TAG, "notifyReadStatus(), value=" + if (value) 1 else 0)
        mWebView.callHandler(
            "onBroadcastReadStatusChange",
            arrayOf(
                if (value) 1 else 0
            )
        )
    }

    private fun notifyReadStatus(allRead: Boolean) {
        val hasUnread = !allRead
        LogUtil.i(TAG, "notifyReadStatus(allRead), value=" + if (hasUnread) 1 else 0)
        mWebView.callHandler(
            "onBroadcastReadStatusChange",
            arrayOf(
                if (hasUnread) 1 else 0
            )
        )
    }
}
