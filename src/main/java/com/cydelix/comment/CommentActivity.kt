/*
 * Shows a local HTML whiteboard page in a WebView and links it to the stream of the whiteboard
 * share held by CommentViewModel. initData loads the page only after it finds a stream with an id
 * above zero, and it keeps that id in streamId. The page talks to this activity through a
 * JavaScript bridge. Through it the page reads the start parameters and sends shape data, which
 * goes to the view model together with streamId. Each value that shapeInfoData emits is pushed
 * back into the page through receiveData. Closing the screen stops the share.
 */
package com.cydelix.comment

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.lifecycle.Observer
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.google.gson.Gson
import com.cydelix.comment.vm.CommentViewModel
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.IComment
import com.tang.meetingsdk.utils.TangLogUtil
import kotlinx.android.synthetic.main.gnet_activity_comment.*

/**
 * @Description: 电子白板
 */
class CommentActivity : BaseMvmActivity() {
    /** 阅读、标注、及图形sdk提供的API **/
    private var comment: IComment? = null
    // Made on first use; only receiveData uses it, to quote data strings as JavaScript literals.
    val gson: Gson by lazy { Gson() }

    @BindViewModel
    lateinit var commentViewModel: CommentViewModel
    // Stays 0 when initData finds no usable stream, and 0 is then what stopShare and
    // updateShapeInfo get.
    private var streamId: Long = 0

    override fun initWidows() {
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_transparent))
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_comment
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun initView() {
        // Scripts in the page see this activity as WebViewJavascriptBridge; on newer API levels
        // they can call only the methods marked @JavascriptInterface.
        webView.addJavascriptInterface(this, "WebViewJavascriptBridge")
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true //将图片调整到适合webview的大小
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE //取消缓存
        webView.settings.domStorageEnabled = true
    }

    override fun dataObserver() {
        commentViewModel.shapeInfoData.observe(this, Observer {
            TangLogUtil.d("shapeInfoData:$it")
            receiveData(it)
        })
    }

    override fun initListener() {
        title_bar.setBackBtnClickListener {
            finish()
        }
        title_bar.setRightBtnClickListener {
            // Passes constant arguments, not values taken from streamId.
            commentViewModel.startShare(1L, 1000, 1000)
        }
    }

    override fun initData() {
        val whiteboardStreamInfo = commentViewModel.getWhiteboardStreamInfo()
        // With no info or an id of 0 or less, comment stays null and the page is never loaded.
        if (whiteboardStreamInfo != null && whiteboardStreamInfo.streamId > 0) {
            streamId = whiteboardStreamInfo.streamId
            comment = commentViewModel.getComment(whiteboardStreamInfo.streamId)
            comment?.PullGraphics(0)
            webView.loadUrl("file:///android_asset/comment/index.html")
        }
    }

    override fun finish() {
        // Runs before super.finish, for both the back button and any other finish.
        commentViewModel.stopShare(streamId)
        super.finish()
    }

    // Called by page script on a WebView background thread, not on the main thread.
    @JavascriptInterface
    fun getInitParams(): String {
        val params = commentViewModel.initParams
        TangLogUtil.d("params:$params")
        return params
    }

    @JavascriptInterface
    fun sendData(data: String) {
        Log.e("sendData---->", data)
        // Forwards the raw string without parsing it.
        commentViewModel.updateShapeInfo(streamId, data)
    }

    private fun receiveData(data: String) {
        // toJson of a String gives a quoted, escaped literal: {"a":1} becomes "{\"a\":1}", so
        // JSON.parse gets a string and turns it into an object.
        val script = String.format("javascript:receiveData(JSON.parse(%s))", gson.toJson(data))
        // evaluateJavascript exists from API 19 and reports the result; older versions run the
        // javascript: URL through loadUrl, which gives no result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script,
                { value -> Log.e("receiveData---->", value) })
        } else {
            webView.loadUrl(script)
        }
    }
}
