/*
 * Hosts a questionnaire or examination page in a web view that is built in code, placed under the
 * header and given a bridge object for its script. A static reference to the started instance lets
 * other code reload or close the screen, and it blocks a second launch while it is set. Back
 * presses and relayed custom messages go to the script. Host and join-host changes can finish the
 * screen. When the render process dies, a fresh web view replaces the old one.
 */
package com.sellelor.interaction.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.bridge.JsBridge
import com.blankj.utilcode.util.LogUtils
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.sellelor.dsbridge.OnReturnValue
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.api.JSApi
import com.sellelor.interaction.ui.view.QuestionnaireWebview
import kotlinx.android.synthetic.main.gnet_activity_questionnaire.*

class QuestionnaireActivity : BaseSkinCompactActivity(),
    RealInteraction.CustomMessageReceiver {
    private val tag = "QuestionnaireActivity"
    private val questionnaireLayout: ConstraintLayout by lazy { questionnaire_layout }
    // Nullable because a new instance replaces it after a render-process crash. Later uses read
    // this field, so they reach the current view.
    private var webView: QuestionnaireWebview? = null
    private var title: String? = null

    companion object {
        /**
         * Set in onStart and cleared by finishAndClear or by onDestroy of the same instance. While
         * it is non-null, both open functions do nothing.
         */
        private var currentActivity: QuestionnaireActivity? = null

        fun finishCurrentActivity() {
            // The finish is posted to the UI thread. finishAndClear clears the reference at once,
            // before onDestroy runs, so a following open call can start a new screen.
            currentActivity?.runOnUiThread { finishAndClear() }
        }

        fun reloadWebView() {
            currentActivity?.reloadWebView()
        }

        fun openExamination() {
            // Launches only when no instance is registered, so a screen that is already shown
            // keeps its current title. createWebView later compares this title extra with the
            // examination title.
            currentActivity ?: let {
                val context = ActivityManager.getTopActivity()
                val intent = Intent(context, QuestionnaireActivity::class.java)
                intent.putExtra(
                    "QUESTIONNAIRE_TITLE",
                    context?.getString(R.string.examination_title)
                )
                //let it has a new task stack
                //如果 Activity 将会在其中开始的任务已经在运行，那么就不会创建新任务。相反，如果现有任务具有根 Activity，则它会重新启动。
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            }
        }

        /**
         * Follows the same flow as openExamination and differs only in the title string put into
         * the extra.
         */
        fun openQuestionnaire() {
            currentActivity ?: let {
                val context = ActivityManager.getTopActivity()
                val intent = Intent(context, QuestionnaireActivity::class.java)
                intent.putExtra(
                    "QUESTIONNAIRE_TITLE",
                    context?.getString(R.string.questoinnaire_title)
                )
                //let it has a new task stack
                //如果 Activity 将会在其中开始的任务已经在运行，那么就不会创建新任务。相反，如果现有任务具有根 Activity，则它会重新启动。
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            }
        }

        private fun finishAndClear() {
            currentActivity?.finish()
            currentActivity = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_questionnaire
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        super.initArgs(bundle)
        // A missing key gives an empty title and a null bundle gives null. initView shows
        // whichever value is stored.
        title = bundle?.getString("QUESTIONNAIRE_TITLE", "")
        return true
    }

    override fun initView() {
        super.initView()
        navigation_title.text = title
        // Keep this order: attachWebView and setRenderProcessGoneClient both act on the view
        // stored in the field here.
        webView = createWebView()
        attachWebView()
        setRenderProcessGoneClient()
        navigation_img.setOnThrottledClickListener {
            onBackPressed()
        }
        // onDestroy undoes this registration. From here on, custom messages and host and join-host
        // changes reach this screen.
        RealInteraction.addCustomMessageReceiver(this)
    }

    private fun createWebView(): QuestionnaireWebview {
        val webView = QuestionnaireWebview(this)
        // The second argument is true only when the title equals the examination title string, as
        // on a screen opened by openExamination.
        val jsBridge =
            JsBridge(this, title == getString(R.string.examination_title))
        webView.addJavascriptObject(jsBridge, null)
        return webView
    }

    private fun attachWebView(){
        // ConstraintSet refers to views only by id, so the view needs a generated id. The view
        // must also be added before clone so that the set includes it.
        webView!!.id = View.generateViewId()
        questionnaireLayout.addView(webView)

        //set position
        ConstraintSet().apply {
            clone(questionnaireLayout)
            connect(
                this@QuestionnaireActivity.webView!!.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            connect(
                this@QuestionnaireActivity.webView!!.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            // The top sits 10 below the header title, while start, end and bottom attach to the
            // parent. With MATCH_CONSTRAINT on both axes, the view fills the space between.
            connect(
                this@QuestionnaireActivity.webView!!.id,
                ConstraintSet.TOP,
                R.id.navigation_title,
                ConstraintSet.BOTTOM,
                10
            )
            connect(
                this@QuestionnaireActivity.webView!!.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            constrainWidth(this@QuestionnaireActivity.webView!!.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(this@QuestionnaireActivity.webView!!.id, ConstraintSet.MATCH_CONSTRAINT)

            applyTo(questionnaireLayout)
        }
    }

    /**
     * 渲染进程退出时重建 webView
     */
    private fun setRenderProcessGoneClient() {
        LogUtil.i(tag, "webview is $webView")
        webView?.webViewClient =
            object : WebViewClient() {
                override fun onRenderProcessGone(
                    view: WebView?,
                    detail: RenderProcessGoneDetail?
                ): Boolean {
                    // didCrash exists only from API 26, so older systems skip the log and go
                    // straight to the rebuild.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (detail?.didCrash() == true) {
                            LogUtil.i(tag, "system killed the webview rendering process")
                        }
                    }
                    // 移除原webView，重建一个新的webView
                    questionnaireLayout.removeView(webView)
                    webView?.destroy()

                    // The replacement gets a new bridge and a new id. It also needs its own
                    // client, because the client was set only on the destroyed instance.
                    webView = createWebView()
                    attachWebView()
                    setRenderProcessGoneClient()
                    // 这里返回true，表示已经处理了，APP就不会崩溃。
                    return true
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart rather than onCreate, so an instance that restarts registers
        // itself again.
        currentActivity = this
    }

    override fun onHostChanged(isHost: Boolean) {
        if (isHost) {
            finish()
        }
    }

    override fun onCustomMessage(type: Int, message: String) {
        // The message type is ignored. The call is posted to the UI thread because web view calls
        // are made there.
        runOnUiThread { callMessageHandler(message) }
    }

    override fun onBackPressed() {
        // super is not called, so the page decides. The screen finishes only when the script
        // returns true; false, null or a missing web view keeps it open.
        webView?.callHandler(
            JSApi.onBackPressed.name,
            object : OnReturnValue<Boolean?> {
                override fun onValue(retValue: Boolean?) {
                    LogUtils.i(JSApi.onBackPressed.name, retValue)
                    if (retValue == true) {
                        finish()
                    }
                }
            })
    }

    private fun callMessageHandler(message: String) {
        webView?.callHandler(JSApi.onCustomMessageReceive.name, arrayOf(message))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops this instance from clearing the registration of a newer
        // instance that may have run onStart before this one is destroyed.
        if (currentActivity === this) {
            currentActivity = null
        }
        RealInteraction.onInteractionFinished()
        RealInteraction.removeCustomMessageReceiver(this)
    }

    override fun onJoinHostChanged(isJoinHost: Boolean) {
        if (isJoinHost) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtil.i(tag, "onNewIntent -----------------------")
        // Only the header text changes; the bridge built from the earlier title stays in place.
        title = intent?.extras?.getString("QUESTIONNAIRE_TITLE", "")
        navigation_title.text = title
    }

    fun reloadWebView() {
        webView?.reload()
    }
}
