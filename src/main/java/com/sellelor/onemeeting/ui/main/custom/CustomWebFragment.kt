/*
 * Hosts one configurable tab as a web page and keeps that page told about native events.
 * onViewCreated reads the tab from the fragment arguments, sets up the title bar, and builds a
 * DWebView only for tab-type links. initData then registers this fragment with the app-state,
 * account, session, app-config, broadcast and meeting-message sources. Each source ends up in
 * fireEvent, which calls a named JS handler on the page. onDestroyView removes those same
 * registrations and destroys the WebView.
 */
package com.sellelor.onemeeting.ui.main.custom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.sellelor.account.UserManager
import com.sellelor.account.listener.AccountUpdateListener
import com.sellelor.common.base.lifecycle.AppStateCallback
import com.sellelor.common.base.lifecycle.IAppStateListener
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.dsbridge.OnReturnValue
import com.sellelor.dsbridge.webview.DWebView
import com.sellelor.imlib.msg.IMMessage
import com.sellelor.imlib.thrift.AppId
import com.sellelor.imlib.thrift.ConfCancelContent
import com.sellelor.imlib.thrift.ConfMessageType
import com.sellelor.imlib.thrift.IQInviteContent
import com.sellelor.onemeeting.R
import com.sellelor.router.ProviderManager
import com.sellelor.router.app.api.AppConfig
import com.sellelor.router.app.api.AppService
import com.sellelor.settings.AppFeatureManager
import com.sellelor.smart_meeting.api.JSApi
import com.sellelor.smart_meeting.api.NativeApi
import com.sellelor.smart_meeting.bean.KeyBoardEvent
import com.cydelix.barrage.util.KeyboardHelper
import com.cydelix.common.utils.GsonUtils
import jsbridge.NativeAccountData
import ui.backpress.BackPressListener
import im.listener.MessageListener2
import app.bus.MessageListener2 as SessionMessageListener
import im.sdk.ImSdk

/**
 * Tab page that shows a custom tab's link in a [DWebView] and forwards native events to it.
 */
class CustomWebFragment : Fragment(), IAppStateListener, AccountUpdateListener, SessionMessageListener, AppService.OnAppConfigListener, BackPressListener {

  /**
   * Read from the arguments that newInstance fills. If the argument is missing or has the wrong
   * type, onViewCreated returns before any setup.
   */
  private lateinit var customTab: AppFeatureManager.Tab
  private lateinit var customJsToNativeApi: CustomJsToNativeApi
  private lateinit var keyBoardEvent: KeyBoardEvent
  private lateinit var btnReload: Button
  private lateinit var clErrorPage: ViewGroup
  private lateinit var loadingView: View

  private lateinit var webViewContainer: FrameLayout

  private var webView: DWebView? = null

  /**
   * Includes the tab's zhName, so log lines from several instances of this fragment can be told
   * apart.
   */
  private lateinit var TAG: String

  private val nativeApi by lazy { NativeApi() }

  /**
   * Scoped to the activity, so badge updates land in the one CustomViewModel that the activity and
   * its other fragments share.
   */
  private val viewModel by lazy { ViewModelProvider(requireActivity()).get(CustomViewModel::class.java) }

  /**
   * Set by the host to receive the page title from the WebChromeClient below; it may be handed a
   * null title.
   */
  var onReceivedTitle: ((title: String) -> Unit)? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.gnet_fragment_custom_web, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    customTab = arguments?.getSerializable(KEY_CUSTOM_TAB) as? AppFeatureManager.Tab ?: return
    TAG = "CustomWebFragment:" + customTab.zhName

    val bridgeHandler = CustomBridgeHandler(
      requireActivity(),
      requireActivity().findViewById<DrawerLayout>(com.sellelor.smart_meeting.R.id.drawerLayout),
      requireActivity().findViewById<View>(com.sellelor.smart_meeting.R.id.leftMenu),
    )
    // Badge info sent from the page's JS is passed on to the shared view model, tagged with this
    // fragment's tab.
    customJsToNativeApi = CustomJsToNativeApi(bridgeHandler) { tabBadgeInfo ->
      viewModel.onCustomTabBadgeChanged(customTab, tabBadgeInfo)
    }

    StatusBarHelper.translucent(requireActivity(), Color.parseColor("#FFFFFF"))
    StatusBarHelper.setStatusBarLightMode(requireActivity())

    // need title bar
    if (customTab.needTitleBar == true) {
      requireView().findViewById<View>(R.id.titleBar).visibility = View.VISIBLE
      hideTitleBarMainContent()
    } else {
      requireView().findViewById<View>(R.id.titleBar).visibility = View.GONE
    }

    requireView().findViewById<ImageView>(R.id.barLeftBtn).visibility = View.VISIBLE
    requireView().findViewById<TextView>(R.id.barTitleCenter).text = customTab.zhName
    requireView().findViewById<TextView>(R.id.barTitleCenter).visibility = View.VISIBLE
    requireView().findViewById<ImageView>(R.id.barRightBtn).visibility = View.GONE

    // The back arrow closes the whole activity, not just the web history; web history is handled
    // in onBackPressed.
    requireView().findViewById<ImageView>(R.id.barLeftBtn).setOnClickListener {
      activity?.finish()
    }

    // link open method can only be in tab, or we should not create a WebView
    if (customTab.linkOpenType?.value != AppFeatureManager.Tab.LinkOpenType.TAB.value) {
      LogUtil.i(TAG, "Not InsideTab linkOpenMethod, will not create a WebView")
      return
    }
    LogUtil.i(TAG, "customTab: $customTab")
    // set web view
    val tmpWebView = DWebView(context)
    // The same WebView is registered with nativeApi and given customJsToNativeApi as its JS
    // object, so JS calls from the page reach native code through both.
    nativeApi.register(tmpWebView)
    tmpWebView.addJavascriptObject(customJsToNativeApi, null)
    tmpWebView.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogUtil.i(TAG, "onPageFinished: url: $url")
        startLoading(false)
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        LogUtil.i(TAG, "onPageStarted: url: $url")
        super.onPageStarted(view, url, favicon)
        // Hiding the error page here means a retry through btnReload clears a previous failure as
        // soon as the new load starts.
        clErrorPage.visibility = View.GONE
        startLoading(true)
      }

      @Deprecated("Deprecated in Java")
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // tel: links open the dialer, with the number already filled in, instead of navigating.
        // Every other URL is loaded in this same WebView, and true is returned so the system does
        // not open an outside browser.
        return if (url.startsWith("tel:")) {
          val intent = Intent(Intent.ACTION_DIAL)
          intent.data = Uri.parse(url)
          startActivity(intent)
          true
        } else {
          view.loadUrl(url)
          true
        }
      }

      // Called for failed resource requests. The spinner is stopped and the error page with its
      // reload button is shown over the web content.
      override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        LogUtil.i(TAG, "onReceivedError: ${error?.toString()}")
        startLoading(false)
        clErrorPage.visibility = View.VISIBLE
      }
    }

    tmpWebView.webChromeClient = object : WebChromeClient() {
      override fun onReceivedTitle(view: WebView?, title: String?) {
        // the title is handed over as is, also when it is null
        @Suppress("UNCHECKED_CAST")
        (onReceivedTitle as ((String?) -> Unit)?)?.invoke(title)
      }

      private var mCustomView: View? = null
      private var mCustomViewCallback: CustomViewCallback? = null

      override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Only one custom view is tracked at a time; a second request while one is held is
        // dismissed right away.
        if (mCustomView != null) {
          callback?.onCustomViewHidden()
          return
        }
        mCustomView = view
        mCustomViewCallback = callback
        callback?.onCustomViewHidden()
      }

      override fun onHideCustomView() {
        // Without a held custom view there is nothing to hide, so the method returns early.
        val customView: View? = mCustomView ?: return
        customView?.visibility = View.GONE
        mCustomViewCallback?.onCustomViewHidden()
        mCustomView = null
      }
    }
    customTab.link?.let { link ->
      tmpWebView.loadUrl(link + (if (link.contains('?')) "&" else "?") + "userId=${UserManager.getAccount().userId}")
    }
    webView = tmpWebView
    webViewContainer = view.findViewById(R.id.fl_web_container)
    // The WebView fills the container that the layout reserves for it.
    webViewContainer.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

    loadingView = view.findViewById(R.id.loading)
    clErrorPage = view.findViewById(R.id.cl_error_page)
    btnReload = view.findViewById(R.id.btn_reload)
    btnReload.setNoDoubleClickListener {
      webView?.reload()
    }
    initData()
  }

  /**
   * Undoes each registration made in initData, plus the bridge setup from onViewCreated, so none
   * of these sources keeps calling into a destroyed WebView.
   */
  override fun onDestroyView() {
    nativeApi.clearBridgeHandler()
    webView?.destroy()
    UserManager.unregisterAccountUpdateListener(this)
    ImSdk.removeSessionListener(this)
    AppStateCallback.unRegisterListener(this)
    AppService.removeListener(this)
    ImSdk.removeAppListener(AppId.AppMeeting, meetingMsgListener)
    BroadcastUtil.unregisterReceiver(receiver)
    super.onDestroyView()
  }

  override fun onPause() {
    super.onPause()
    webView?.onPause()
    // onPause and onResume tell the page when it becomes inactive or active, alongside the
    // WebView's own pause and resume.
    fireEvent(JSApi.onCurrentPageDeactivated.name)
  }

  override fun onResume() {
    super.onResume()
    webView?.onResume()
    fireEvent(JSApi.onCurrentPageActivated.name)
  }

  override fun onBack() {
    fireEvent(JSApi.onBackReceiver.name)
  }

  override fun onFront() {
    fireEvent(JSApi.onFrontReceiver.name)
  }

  override fun onLogout() {
    fireEvent(JSApi.onLogout.name)
  }

  /**
   * On a user change, the current account data from NativeAccountData is pushed to the page, not
   * the account string passed in.
   */
  override fun onUserChanged(account: String) {
    val accountData = NativeAccountData.getAccountData()
    fireEvent(JSApi.onAccountInfoChanged.name, accountData)
  }

  override fun onAccountListChanged(accountListJson: String) {
  }

  override fun onReceive(message: String) {
    fireEvent(JSApi.onUCaseReceiver.name, message)
  }

  override fun settingUpdated() {
    fireEvent(JSApi.onRefreshSetting.name)
  }

  /**
   * Show and hide do not trigger onPause or onResume on a fragment. This keeps the page's active
   * and inactive events correct when tabs are switched that way.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (!hidden) {
      fireEvent(JSApi.onCurrentPageActivated.name)
    } else {
      fireEvent(JSApi.onCurrentPageDeactivated.name)
    }
  }

  /**
   * When the WebView has history, the page's onBackPressed handler decides: its Boolean result
   * goes to intercept. Without history, intercept(false) lets the host handle the back press.
   */
  override fun onBackPressed(intercept: (Boolean) -> Unit) {
    LogUtil.i(TAG, "onBackPressed, canGoBack:  ${webView?.canGoBack()}")
    if (webView?.canGoBack() == true) {
      webView?.callHandler(
        JSApi.onBackPressed.name,
        object : OnReturnValue<Boolean> {
          override fun onValue(retValue: Boolean) {
            LogUtil.i(TAG, "fireEvent: onBackPressed, $retValue")
            intercept.invoke(retValue)
          }
        },
      )
    } else {
      intercept.invoke(false)
    }
  }

  private fun hideTitleBarMainContent() {
    requireView().findViewById<TextView>(R.id.barTitle).visibility = View.GONE
    requireView().findViewById<CircleImageView>(R.id.barAvatar).visibility = View.GONE
    requireView().findViewById<View>(R.id.barDot).visibility = View.GONE
  }

  private fun startLoading(show: Boolean) {
    // Pivots of 0.5 relative to the view itself spin the loading view around its own centre, one
    // full turn every 1000 ms at a steady speed.
    val rotateAnimation = RotateAnimation(
      0F,
      360F,
      Animation.RELATIVE_TO_SELF,
      0.5f,
      Animation.RELATIVE_TO_SELF,
      0.5f,
    )
    rotateAnimation.duration = 1000
    rotateAnimation.repeatMode = Animation.RESTART // 设置重复模式
    rotateAnimation.fillAfter = true
    rotateAnimation.interpolator = LinearInterpolator()
    rotateAnimation.repeatCount = Animation.INFINITE // 设置重复次数
    // fillAfter is true, so clearAnimation is needed when hiding; otherwise the view would stay in
    // its last rotated state.
    if (show) {
      loadingView.startAnimation(rotateAnimation)
      loadingView.visibility = View.VISIBLE
    } else {
      loadingView.clearAnimation()
      loadingView.visibility = View.GONE
    }
  }

  /**
   * Runs only after the WebView path in onViewCreated completes. keyBoardEvent is first assigned
   * here, so updateKeyboardEvent must not be called before this.
   */
  private fun initData() {
    val filter = IntentFilter()
    filter.addAction("GNET_MAIN_TAB_BROADCAST_CUSTOM_MSG")
    BroadcastUtil.registerReceiver(receiver, filter)
    ImSdk.addAppListener(AppId.AppMeeting, meetingMsgListener)
    AppStateCallback.registerListener(this)
    val navigationBarHeightRoom = KeyboardHelper.getNavigationBarHeightRoom(requireActivity())
    val statusBarHeight = KeyboardHelper.getStatusBarHeight(requireActivity())
    keyBoardEvent = KeyBoardEvent(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), navigationBarHeightRoom, statusBarHeight)

    AppService.addListener(this)

    UserManager.registerAccountUpdateListener(this)
    ImSdk.addSessionListener(this)
    ProviderManager.appProvider.refreshData()
  }

  /**
   * Handles only the one custom action. Its string extra is read under the same key and passed on;
   * a missing extra becomes null, so the handler is called with no arguments.
   */
  private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      if (intent == null) return
      when (intent.action) {
        "GNET_MAIN_TAB_BROADCAST_CUSTOM_MSG" -> {
          val content: String? = intent.getStringExtra("GNET_MAIN_TAB_BROADCAST_CUSTOM_MSG")
          fireEvent(JSApi.onBroadcastMsgReceived.name, content)
        }
      }
    }
  }

  /**
   * Maps meeting messages to page events: invite gives created, update gives updated, cancel gives
   * deleted. A null message, an unknown type, content of an unexpected class or a failed
   * serialization sends nothing.
   */
  private val meetingMsgListener: MessageListener2 = MessageListener2 { message: IMMessage? ->
    when (message?.protocoltype?.toInt()) {
      ConfMessageType.ConfInviteMsg.value -> {
        (message.content as? IQInviteContent)?.toJson()?.let { fireEvent(JSApi.onConferenceCreated.name, it) }
      }
      ConfMessageType.ConfUpdateMsg.value -> {
        (message.content as? IQInviteContent)?.toJson()?.let { fireEvent(JSApi.onConferenceUpdated.name, it) }
      }
      ConfMessageType.ConfCancelMsg.value -> {
        (message.content as? ConfCancelContent)?.toJson()?.let { fireEvent(JSApi.onConferenceDeleted.name, it) }
      }
    }
  }

  /**
   * Gson failures are caught, logged and turned into null, so one bad message cannot break the
   * listener.
   */
  private fun IQInviteContent.toJson(): String? {
    return kotlin.runCatching { GsonUtils.toJson(this) }.onFailure { com.sellelor.common.utils.LogUtil.w("toJson", "failed: $it") }.getOrNull()
  }

  private fun ConfCancelContent.toJson(): String? {
    return kotlin.runCatching { GsonUtils.toJson(this) }.onFailure { com.sellelor.common.utils.LogUtil.w("toJson", "failed: $it") }.getOrNull()
  }

  /**
   * If serialization fails, the JSON is null and the page gets onAppConfigChanged with no
   * argument.
   */
  override fun changed(appConfig: AppConfig) {
    fireEvent(JSApi.onAppConfigChanged.name, appConfig.toJson())
  }

  private fun AppConfig.toJson(): String? {
    return kotlin.runCatching { GsonUtils.toJson(this) }.onFailure { com.sellelor.common.utils.LogUtil.w("toJson", "failed: $it") }.getOrNull()
  }

  /**
   * Needs keyBoardEvent from initData. Example: appScreenHeight 2000 and softInputHeight 800 give
   * contentHeight 1200. Since 800 > 100, the WebView height becomes 1200 + statusBarHeight. A
   * height of 0 gives 2000 with no status bar added.
   */
  fun updateKeyboardEvent(softInputHeight: Int) {
    keyBoardEvent.softInputHeight = softInputHeight
    keyBoardEvent.contentHeight = keyBoardEvent.appScreenHeight - softInputHeight
    fireEvent(JSApi.onKeyBoardChanged.name, keyBoardEvent.toJson())
    if (softInputHeight > 100) {
      webView?.layoutParams?.height =
        keyBoardEvent.contentHeight + keyBoardEvent.statusBarHeight
    } else {
      webView?.layoutParams?.height =
        keyBoardEvent.contentHeight
    }
    webView?.requestLayout()
  }

  /**
   * 获取图片后的回调
   */
  fun onPhotoSelected(base64Image: String) {
    // Requires customJsToNativeApi, which onViewCreated sets before its link-type check.
    customJsToNativeApi.photoSelectCallback(base64Image)
  }

  /**
   * listOfNotNull turns a null value into an empty argument array and any other value into one
   * argument. The call is posted to the UI thread so that listener callbacks from any thread reach
   * the WebView on its own thread. It does nothing while webView is null.
   */
  private fun fireEvent(apiName: String, value: Any? = null) {
    LogUtil.i(TAG, "fireEvent: $apiName, ${value?.toString()}")
    requireActivity().runOnUiThread {
      webView?.callHandler(apiName, listOfNotNull(value).toTypedArray())
    }
  }

  companion object {
    const val KEY_CUSTOM_TAB = "key_custom_tab"

    /**
     * Stores the tab as a Serializable under KEY_CUSTOM_TAB; onViewCreated reads it back from
     * there.
     */
    fun newInstance(customTab: AppFeatureManager.Tab) = CustomWebFragment().apply {
      arguments = Bundle().apply {
        putSerializable(KEY_CUSTOM_TAB, customTab)
      }
    }
  }
}
