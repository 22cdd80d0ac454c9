/*
 * Keeps the chat state for a live session. Mute and review flags are read from the messenger's
 * chat queue, and outgoing text is checked against a sensitive-word list fetched from the live
 * server. Review messages are submitted in a background coroutine. setMessenger must be called
 * first; until then every query returns false. isMessageSensitive finds nothing until the
 * coroutine started by setLiveServerUrl has loaded the words, and isChatReviewEnabled reflects
 * only the last updateChatReview run.
 */
package com.cydelix.barrage

import barrage.BarrageMessage
import com.sellelor.common.utils.LogUtil
import com.cydelix.barrage.model.ChatReviewReq
import com.cydelix.barrage.model.ChatReviewReqData
import com.cydelix.barrage.model.SensitiveWordReq
import com.cydelix.messenger.IMeetingMessenger
import com.cydelix.messenger.MessageService
import com.cydelix.service.ConfigService
import com.cydelix.service.base.BaseService
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID

class LiveBarrageService : BaseService() {

    private var messenger: IMeetingMessenger? = null
    private var isChatReview = false
    private val sensitiveWords = mutableListOf<String>()

    /**
     * 查询禁言状态：全员禁言
     */
    suspend fun isAllMuted(): Boolean {
        // 非普通参会角色不受全员禁言影响
        if (messenger?.getInitParam()?.let { it.role != 0 } == true) {
            return false
        }
        // Missing or non-numeric values count as 0, so only a value that parses to 1 means
        // everyone is muted.
        return (messenger?.getChatQueue(CHAT_MUTE_ALL, 1)?.toIntOrNull() ?: 0) == 1
    }

    /**
     * 查询聊天审核是否开启
     */
    fun isChatReviewEnabled(): Boolean {
        if (messenger?.getInitParam()?.let { it.role != 0 } == true) {
            return false
        }
        return isChatReview
    }

    /**
     * Case-insensitive substring match, so the word "abc" flags "xABCy". An empty or
     * not-yet-loaded list flags nothing.
     */
    fun isMessageSensitive(message: String): Boolean {
        sensitiveWords.forEach {
            if (message.contains(it, true)) {
                return true
            }
        }
        return false
    }

    /**
     * 查询禁言状态：自己
     */
    suspend fun isSelfMuted(): Boolean {
        // The queue value is a JSON object whose keys begin with an account id followed by "|",
        // for example "u1|x". An unparsable value throws JSONException.
        val muteList = messenger?.getChatQueue(CHAT_MUTE) ?: return false
        val it = JSONObject(muteList).keys()
        val accId = messenger?.getInitParam()?.accId ?: return false
        while (it.hasNext()) {
            // Only the part before the first "|" is compared, so any suffix is ignored.
            if (it.next().split("|")[0] == accId) {
                return true
            }
        }
        return false
    }

    override fun release() {
        super.release()

    }

    /**
     * 拉取当前会议的聊天消息
     * @param callback 回调函数
     */
    fun getHistoryMessages(callback: (List<BarrageMessage>) -> Unit) {
        MessageService.getHistoryMessages(callback)
    }

    /**
     * 发送审核聊天消息
     *
     * @param message 需要发送的消息
     * @return 审核消息的uuid
     */
    fun sendChatReviewMessage(message: String): String {
        // The id is returned at once, before the request runs, and is sent both as msgId and
        // inside ext. A failed send is only logged, so the caller still gets an id.
        val uuid = UUID.randomUUID().toString()
        launch {
            val initParam = messenger?.getInitParam()
            val data = ChatReviewReqData().apply {
                attach = message
                fromAccid = initParam?.accId ?: ""
                msgId = uuid
                roomid = initParam?.roomId?.toString() ?: ""
            }
            val ext = JSONObject().apply {
                put("name", initParam?.selfName ?: "")
                put("uuid", uuid)
                put("phone", ConfigService.self?.mobile ?: "")
                put("email", ConfigService.self?.email ?: "")
                put("role", "")
            }
            data.ext = ext.toString()
            val req = ChatReviewReq().apply {
                this.data = data
            }
            try {
                LiveAPI.liveRequestService.chatReviewSend(req)
            } catch (e: Exception) {
                LogUtil.i(TAG, e.localizedMessage)
            }
        }
        return uuid
    }

    /**
     * 设置直播服务地址
     *
     * @param url 直播服务地址
     */
    fun setLiveServerUrl(url: String) {
        // The base URL must be set before the word request is built.
        LiveAPI.baseUrl = url
        initSensitiveWords()
    }

    fun setMessenger(messenger: IMeetingMessenger?) {
        this.messenger = messenger
    }

    internal fun updateChatReview(callback: ((Boolean) -> Unit)?) {
        launch {
            val review = messenger?.getChatQueue(CHAT_REVIEW, 1)
            LogUtil.i(TAG, "chat_review $review")
            // Only the exact string "1" enables review; null or any other value disables it.
            isChatReview = review == "1"
            callback?.invoke(isChatReview)
        }
    }

    private fun initSensitiveWords() {
        launch {
            try {
                val req = SensitiveWordReq(ConfigService.cmdline?.customerCode ?: "")
                LiveAPI.liveRequestService.sensitiveWords(req).takeIf { it.isSuccess }?.data?.let {
                    // Words are appended only on a successful response; a failure or exception
                    // leaves the list as it was.
                    sensitiveWords.addAll(it)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtil.e(TAG, e.cause.toString(), e)
            }
        }
    }

    companion object {
        private const val TAG = "BarrageService"
        const val CHAT_MUTE = "chat_mute" // 禁言用户列表
        const val CHAT_MUTE_ALL = "mute_all" // 是否全员禁言
        const val CHAT_DELETE = "chat_delete"
        const val CHAT_REVIEW = "chat_review" // 是否开启聊天审核
    }
}
