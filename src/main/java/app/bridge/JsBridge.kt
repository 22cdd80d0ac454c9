/*
 * Exposes native operations to the questionnaire or exam web page as JavascriptInterface methods.
 * Most methods take a JSON string from the page and parse it with GsonUtils into a request bean.
 * They then act on SPUtils storage, the log, RealInteraction or the hosting activity. Work that
 * touches the activity's UI (closing it, showing a dialog) is posted with runOnUiThread, because
 * WebView calls these methods on a background thread. Methods that take a CompletionHandler answer
 * the page by calling complete rather than by returning a value.
 */
package app.bridge

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.interfaces.OnCancelListener
import com.sellelor.common.popup.interfaces.OnConfirmListener
import com.sellelor.dsbridge.CompletionHandler
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.request.DialogBean
import com.sellelor.interaction.data.request.LogBean
import com.sellelor.interaction.data.request.StorageRequest
import com.sellelor.interaction.statistic.StatisticEnum
import com.sellelor.interaction.ui.QuestionnaireActivity
import org.json.JSONObject

/**
 * Wraps the activity, which hosts dialogs and is finished on close; examMode only changes which
 * counter statistic reports.
 */
class JsBridge(private val questionnaire: QuestionnaireActivity, private val examMode: Boolean) {
    private fun finishActivity() {
        questionnaire.finish()
    }

    /**
     * A null param is logged as the text "null", because Kotlin's toString on a nullable value
     * never throws.
     */
    private fun logCall(funName: String, param: Any?) {
        LogUtil.d("NativeApi", "--- fun：$funName, param: ${param.toString()} ---")
    }

    /**
     * 显示提示对话框
     */
    private fun showConfirmDialog(bean: DialogBean, handler: CompletionHandler<Boolean>) {
        // Neither an outside touch nor Back can dismiss the dialog, so the handler is completed
        // only by the confirm or cancel button. The last argument is true when the bean has no
        // cancel text.
        GNetPopup.Builder(questionnaire)
                .hasStatusBar(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm(
                        bean.title,
                        bean.content,
                        bean.cancelText,
                        bean.confirmText,
                        OnConfirmListener { handler.completeTrue() },
                        OnCancelListener { handler.completeFalse() },
                        bean.cancelText.isNullOrEmpty()
                )?.show()
    }

    /**
     * These let each listener hand the page a single Boolean: true for confirm, false for cancel
     * or refusal.
     */
    private fun CompletionHandler<Boolean>.completeTrue() = this.complete(true)
    private fun CompletionHandler<Boolean>.completeFalse() = this.complete(false)

    /*
     * 关闭当前的 h5 页面
     */
    @JavascriptInterface
    fun close(param: Any?) {
        logCall("close", param)
        // finish has to run on the UI thread, while this method is called from the bridge thread.
        questionnaire.runOnUiThread { finishActivity() }
    }

    /*
     * 获取本地存储的数据 (该数据是 h5 自己存的)
     */
    @JavascriptInterface
    fun get(param: Any?): String? {
        logCall("get", param)
        // The storage key joins userId and key, for example "42-draft". This keeps each user's
        // values apart. A missing field or bean shows in the key as "null".
        val bean = GsonUtils.fromJson(param?.toString(), StorageRequest::class.java)
        // SPUtils returns bean.default when nothing is stored under the key. This key format must
        // match the one used in save.
        return SPUtils.getInstance().getString("${bean?.userId}-${bean?.key}", bean?.default)
    }

    /*
     * 获取会议中的举手用户列表
     */
    @JavascriptInterface
    fun getInviteSpeakUserList(param: Any?) {
        logCall("getInviteSpeakUserList", param)
    }

    /*
     * 获取问卷的相关配置信息
     */
    @JavascriptInterface
    fun getQuestionInfo(param: Any?): String? {
        logCall("getQuestionInfo", param)
        // Builds three nested objects (userInfo, confInfo and config) and returns them as one JSON
        // string. In org.json, putting a null value removes the key, so missing user or conference
        // fields are simply absent.
        val appJsonUserInfo = JSONObject()
        val currentUserInfo = RealInteraction.currentUser
        appJsonUserInfo.put("tempUserId", currentUserInfo?.tempUserId)
        appJsonUserInfo.put("accId", currentUserInfo?.accId)
        appJsonUserInfo.put("token", currentUserInfo?.token)
        appJsonUserInfo.put("userId", currentUserInfo?.userId)
        appJsonUserInfo.put("name", currentUserInfo?.name)
        appJsonUserInfo.put("phone", currentUserInfo?.phone)
        appJsonUserInfo.put("email", currentUserInfo?.email)
        appJsonUserInfo.put("group", currentUserInfo?.group)
        // Unlike the fields above, role and avatar go through toString, so a missing value is sent
        // as the string "null" rather than being left out.
        appJsonUserInfo.put("role", currentUserInfo?.role.toString())
        appJsonUserInfo.put("avatar", currentUserInfo?.avatar.toString())
        appJsonUserInfo.put("clientType", 6)

        val appJsonConfInfo = JSONObject()
        val confInfo = RealInteraction.confInfoInstance
        appJsonConfInfo.put("tempConfId", confInfo?.tempConfId)
        appJsonConfInfo.put("conferenceId", confInfo?.conferenceId)
        appJsonConfInfo.put("conferenceName", confInfo?.confName)
        appJsonConfInfo.put("hostId", confInfo?.hostId)
        appJsonConfInfo.put("isHost", RealInteraction.isHost())
        appJsonConfInfo.put("isLive", RealInteraction.isLive())

        val configObject = JSONObject()
        configObject.put("theme", "")
        // Only a language resource equal to "en" gives the locale "en"; any other value, including
        // an empty one, gives "zh".
        if (StringUtils.getString(R.string.bl_app_language) == "en") {
            configObject.put("locale", "en")
        } else {
            configObject.put("locale", "zh")
        }
        // The URLs are read from ServerConfig on each call, so a change to its vars shows up in
        // the next answer.
        configObject.put("baseUrl", ServerConfig.meetServiceUrl)
        configObject.put("umsAuthUrl", ServerConfig.umsAuthUrl)

        val appJsonObject=JSONObject()
        appJsonObject.put("userInfo",appJsonUserInfo)
        appJsonObject.put("confInfo",appJsonConfInfo)
        appJsonObject.put("config",configObject)

        val result=appJsonObject.toString()

        // 日志中不输出 token
        val logObject = JSONObject(result)
        logObject.optJSONObject("userInfo")?.remove("token")
        LogUtil.i("JS-INTERRACTION", "QuestionInfo = " + logObject)

        return result
    }

    /*
     * 主持人，举手同意
     */
    @JavascriptInterface
    fun inviteUserSpeak(userId: Long, handler: CompletionHandler<Any>) {
        logCall("inviteUserSpeak", userId)
        RealInteraction.notifyUserEvent(userId)
        // Completing with no value tells the page that the approval has been passed on.
        handler.complete()
    }

    /*
     * 打印日志
     */
    @JavascriptInterface
    fun log(param: Any?) {
        // Levels 2 to 6 map to verbose, debug, info, warn and error. Any other level, or an
        // unparsed bean, logs nothing.
        val bean = GsonUtils.fromJson(param?.toString(), LogBean::class.java)
        when (bean?.level) {
            2 -> LogUtil.v(bean.TAG(), bean.message.toString())
            3 -> LogUtil.d(bean.TAG(), bean.message.toString())
            4 -> LogUtil.i(bean.TAG(), bean.message.toString())
            5 -> LogUtil.w(bean.TAG(), bean.message.toString())
            6 -> LogUtil.e(bean.TAG(), bean.message.toString())
        }
    }

    /*
     * 本地存储
     */
    @JavascriptInterface
    fun save(param: Any?) {
        logCall("save", param)
        val bean = GsonUtils.fromJson(param?.toString(), StorageRequest::class.java)
        // Uses the same "userId-key" format as get, so a value saved here is read back there.
        SPUtils.getInstance().put("${bean?.userId}-${bean?.key}", bean?.value)
    }

    /*
     * 发送自定义消息
     */
    @JavascriptInterface
    fun sendCustomMessage(param: Any?) {
        logCall("sendCustomMessage", param)
        // Any failure, such as a null param (which parses as "null"), bad JSON or a null
        // currentUser hit by !!, is caught and logged with the raw param.
        try {
            val jsonObject = JSONObject(param.toString())

            // optString yields an empty string when msgContent is missing, so an empty message is
            // still sent.
            val msgContent = jsonObject.optString("msgContent")
            LogUtil.i("JS-INTERRACTION", msgContent)

            RealInteraction.sendCustomMessage(RealInteraction.currentUser!!.accId ?: "", msgContent)
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.i("JS-INTERRACTION", "sendCustomMessage: $param")
        }
    }

    /*
     * 显示询问提示框
     */
    @JavascriptInterface
    fun showDialog(param: Any?, handler: CompletionHandler<Boolean>) {
        logCall("showDialog", param)
        val bean = GsonUtils.fromJson(param?.toString(), DialogBean::class.java)
        // Only the NORMAL dialog type is shown. A null bean or any other type completes false at
        // once, so the page is never left waiting.
        if (bean != null && bean.type == DialogBean.Companion.TYPE.NORMAL.value) {
            questionnaire.runOnUiThread {
                showConfirmDialog(bean, handler)
            }
        } else {
            handler.completeFalse()
        }
    }

    /*
     * 统计
     */
    @JavascriptInterface
    fun statistic(param: Any?) {
        logCall("statistic", param)
        // examMode picks the exam counter; otherwise the questionnaire counter is reported.
        RealInteraction.reportStatistic(if (examMode) StatisticEnum.EXAM_NUM else StatisticEnum.QUESTIONNAIRE_NUM)
    }

    /*
     * 主持人，举手拒绝
     */
    @JavascriptInterface
    fun stopUserSpeak(userId: Long, handler: CompletionHandler<Any>) {
        logCall("stopUserSpeak", userId)
        RealInteraction.notifyUserInfoEvent(userId)
        handler.complete()
    }
}
