/*
 * Hosts a market web page inside a fragment. initData reads the config passed through create, adds
 * the top and bottom bars through UIFactory and loads the URL, optionally after a token check
 * appends a token parameter. initView places the single lazily built DWebView in the web frame and
 * registers ApiHandler on it. The web client and onResume share the pageLoaded flag to show or
 * hide the loading dialog. Load errors reveal an error placeholder, whose refresh button hides it
 * again and reloads.
 */
package com.sellelor.market.ui

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.BaseMvmFragment
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.dsbridge.webview.DWebView
import com.sellelor.market.MarketManager
import com.sellelor.market.R
import com.sellelor.market.api.ApiHandler
import com.sellelor.market.config.Market

internal class MarketFragment : BaseMvmFragment() {

    private lateinit var config: Market.Config
    /**
     * Read from the arguments in initData; when true, loading waits until the token provider
     * reports success.
     */
    private var needToken = false
    private val tag = "MarketFragment"

    /**
     * Created on first access, which happens in initView when it is registered with the web view,
     * so the fragment must be attached by then.
     */
    private val apiHandler: ApiHandler by lazy { ApiHandler(activity = requireActivity()) }
    /**
     * Reloads whatever the web view currently shows, including a URL that already carries the
     * token.
     */
    fun reloadWebView() {
        webView.reload()
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_fragment_web
    }

    override fun hideLoading() {
        // requireActivity throws once the fragment is detached, and the catch turns that into a
        // log line so a late page callback cannot crash; runOnUiThread lets this be called from
        // any thread.
        try {
            requireActivity().runOnUiThread {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
            LogUtil.i(tag, "hideLoading: $e")
        }
    }

    override fun initData() {
        super.initData()
        // The cast targets a non-null type, so missing arguments throw here; the fragment must be
        // built through create, whose keys these reads match.
        config = arguments?.getSerializable("config") as Market.Config
        needToken = arguments?.getBoolean("needToken") ?: false
        LogUtil.i(tag, "config: $config")

        UIFactory.addTopBar(
            requireActivity(),
            config,
            requireView().findViewById(R.id.topFrame),
            config.title
        )
        // 添加底部菜单
        UIFactory.addBottomBar(
            requireActivity(),
            requireView().findViewById(R.id.bottomFrame),
            config
        )

        // With a token, the page loads only inside the success callback, and if getTokenProvider
        // returns null the safe call skips the check and nothing is loaded. A null config.url is
        // rebuilt from an empty buffer before the token is appended. The isEmpty guard matters
        // because Kotlin's replace with an empty search string would insert the mask between every
        // character.
        if (needToken) {
            // 需要 token
            MarketManager.getTokenProvider()
                ?.check(success = {
                    config.url = Market
                        .toText(
                            Market.appendParam(
                                StringBuffer(this.config.url ?: ""), "token", it
                            )
                        )
                    // the token is masked so it never reaches the log
                    val loggedUrl = if (it.isEmpty()) this.config.url else this.config.url?.replace(it, "***")
                    LogUtil.i(tag, "real url: $loggedUrl")
                    this.config.url?.let { webView.loadUrl(it) }
                })
        } else {
            // Without a token the configured URL is loaded as is; a null URL leaves the web view
            // blank.
            LogUtil.i(tag, "real url: ${this.config.url}")
            this.config.url?.let { webView.loadUrl(it) }
        }
    }

    override fun initView() {
        super.initView()
        StatusBarHelper.translucent(requireActivity(), Color.parseColor("#FFFFFF"))
        StatusBarHelper.setStatusBarLightMode(requireActivity())
        // The web view sits in a by-lazy field, so a recreated view gets the same instance again;
        // onDestroyView must detach it first, because a view that still has a parent cannot be
        // added to another.
        requireView().findViewById<FrameLayout>(R.id.webFrame)
            .addView(webView, FrameLayout.LayoutParams(-1, -1))
        // First access to both lazy fields happens around here, so apiHandler and the web view are
        // created during initView.
        webView.addJavascriptObject(apiHandler, null)

        // 刷新按钮
        requireView().findViewById<AppCompatButton>(R.id.refreshBtn).setNoDoubleClickListener {
            // Hidden before the reload so that, if loading fails again, the error callbacks show
            // it anew.
            view?.findViewById<ConstraintLayout>(R.id.errorPlaceHolder)?.visibility =
                View.GONE
            reloadWebView()
        }
    }

    /**
     * Detaches the web view from the old hierarchy while keeping the instance and its loaded page
     * for the next initView.
     */
    override fun onDestroyView() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The web view is destroyed only with the fragment itself, after onDestroyView has already
        // detached it.
        webView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The dialog shows until the first onPageFinished sets pageLoaded; after that, each resume
        // only hides it.
        if (pageLoaded) {
            hideLoading()
        } else {
            showLoading()
        }
    }

    /**
     * Built on the first show or hide call and sized 88 dp square; because it cannot be cancelled,
     * only hideLoading removes it.
     */
    private val loadingDialog by lazy {
        Dialog(requireActivity(), R.style.loadingDialogViewStyle).apply {
            val view =
                layoutInflater.inflate(R.layout.gnet_layout_loading, null)
            setContentView(
                view, ViewGroup.LayoutParams(
                    DensityUtils.dp2px(requireActivity(), 88f),
                    DensityUtils.dp2px(requireActivity(), 88f)
                )
            )
            setCancelable(false) //不响应返回键cancelable
            setCanceledOnTouchOutside(false)//不响应其他地方touch
        }
    }

    override fun showLoading() {
        try {
            requireActivity().runOnUiThread {
                loadingDialog.show()
            }
        } catch (e: Exception) {
            LogUtil.i(tag, "showLoading: $e")
        }
    }

    /**
     * Set by onPageFinished and read by onResume to choose between showing and hiding the loading
     * dialog.
     */
    private var pageLoaded = false

    /**
     * Built lazily with the activity as context, so first access must happen while attached; its
     * client reports page completion and failures back to the fragment.
     */
    private val webView by lazy {
        DWebView(requireActivity()).apply {
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    pageLoaded = true
                    hideLoading()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // errorCode and description on WebResourceError need API 23, so they are
                    // logged only there, while the placeholder is shown regardless.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        LogUtil.i(
                            this@MarketFragment.tag,
                            "errorCode: ${error?.errorCode}, description: ${error?.description}"
                        )
                    }
                    // This overload fires for subresources as well as the main page, so a failed
                    // image or script also reveals the placeholder.
                    this@MarketFragment.view?.findViewById<ConstraintLayout>(R.id.errorPlaceHolder)?.visibility =
                        View.VISIBLE
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        LogUtil.i(
                            this@MarketFragment.tag,
                            "errorCode: ${errorResponse?.statusCode}, reasonPhrase: ${errorResponse?.reasonPhrase}"
                        )
                        // Only a 404 shows the placeholder; other HTTP statuses are only logged
                        // and the page stays visible.
                        if (errorResponse?.statusCode == 404) {
                            this@MarketFragment.view?.findViewById<ConstraintLayout>(R.id.errorPlaceHolder)?.visibility =
                                View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishes the host activity, which takes this fragment down with it.
     */
    fun closeActivity() {
        requireActivity().finish()
    }

    companion object {
        /**
         * Packs config and needToken under the keys initData reads back; needToken defaults to
         * false, so callers get a load without a token unless they ask for one.
         */
        fun create(config: Market.Config, needToken: Boolean = false): MarketFragment {
            val fragment = MarketFragment()
            val args = Bundle().apply {
                putSerializable("config", config)
                putBoolean("needToken", needToken)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
