/*
 * Tracks interaction state for a meeting screen and exposes it as LiveData for the UI. Chat custom
 * messages are parsed on the IO dispatcher in handleSignal, and their start and end events go to
 * one event LiveData, which onThirdInteractionChanged also feeds. Prize callbacks and host changes
 * involving the local user rerun updateInteractionInfo. That method publishes the interaction info
 * and recomputes the prize red dot from showPrizeRedDot, which setPrizeInfoRead clears and
 * onPrizeNotFillIn sets again. The listeners registered in init are removed in onCleared, and for
 * a host init also loads the allowed third-party interaction list.
 */
package com.cydelix.interact.third

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.google.gson.JsonObject
import com.cydelix.common.utils.GsonUtils
import com.cydelix.data.GetInteractionListReq
import com.cydelix.data.ThirdInteraction
import com.cydelix.interact.InteractionHelper
import com.cydelix.interact.InteractionInfo
import com.cydelix.interact.third.data.CustomMessage
import com.cydelix.interact.third.data.ExpandData
import com.cydelix.interact.third.data.InteractionCustomContent
import com.cydelix.interact.third.data.InteractionStartContent
import com.cydelix.interact.third.data.ThirdInteractionInfo
import com.cydelix.messenger.MessageListener
import com.cydelix.messenger.MessageService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InteractionViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "InteractionViewModel"
    }

    // 是否有未填写的抽奖活动
    val prizeNotFillInLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // 互动信息
    val interactionInfoLiveData: MutableLiveData<InteractionInfo> = MutableLiveData()

    /**
     * Resolved lazily, on first use, which happens in init when the user callback is registered.
     */
    private val userService by lazy { ServiceManager.getService<UserService>() }

    /**
     * Starts true so the first update can show the dot. setPrizeInfoRead clears it and
     * onPrizeNotFillIn sets it again.
     */
    private var showPrizeRedDot: Boolean = true


    // 自定义信息接收
    private val messageService by lazy { MessageService }
    /**
     * Only chat custom messages are acted on; the other two callbacks discard their input. Work is
     * launched on viewModelScope, so it is cancelled when the view model is cleared.
     */
    private val messageListener = object : MessageListener {
        override fun onCustomMessageReceived(from: String, content: String) = Unit // 自定义事件
        override fun onMessageReceived(from: String, content: String) = Unit
        override fun onChatCustomMessageReceived(from: String, message: String) {
            viewModelScope.launch { handleSignal(from, message) }
        }
    }

    private val interactionCallback = object : InteractionHelper.InteractionCallback {
        // The flag is set before the update, so a dot the user already dismissed appears again.
        override fun onPrizeNotFillIn() {
            // 获奖信息未填写
            showPrizeRedDot = true
            viewModelScope.launch { updateInteractionInfo() }
        }

        // Refreshes the info but leaves prizeNotFillInLiveData at its last value.
        override fun onPrizeWin() {
            // 中奖
            viewModelScope.launch { updateInteractionInfo(updatePrizeNotFillIn = false) }
        }
    }

    private val userServiceCallBack = object : UserServiceCallBack {
        // Refreshes only when the local user is on either side of the change, whether gaining or
        // losing host. A null user counts as not self.
        override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
            if (oldUser?.isMySelf() == true || newUser?.isMySelf() == true) {
                viewModelScope.launch {
                    updateInteractionInfo()
                }
            }
        }

        override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
            if (user.isMySelf()) {
                viewModelScope.launch {
                    updateInteractionInfo()
                }
            }
        }
    }

    /**
     * Each listener added here has a matching removal in onCleared; adding one here without
     * removing it there keeps this instance referenced after it is cleared.
     */
    init {
        messageService.addMessageListener(messageListener)
        InteractionHelper.addInteractionCallback(interactionCallback)

        // At creation the list is fetched only for a host; the method is public, so other callers
        // can fetch it later.
        if (ConfigService.isHost()) {
            getThirdInteractionList()
        }
        userService.addUserCallback(userServiceCallBack)
    }

    // InteractionStart
    private val _interactionStartLiveData = DefaultEventLiveData<InteractionStartContent>()

    suspend fun getInteractionInfo() = InteractionHelper.getInteractionInfo()

    /**
     * Messages that fail to parse, are not of interaction type or carry a bizType other than 128
     * return without any effect. For example, bizType 127 is dropped before anything is logged.
     */
    private suspend fun handleSignal(from: String, message: String): Unit = withContext(Dispatchers.IO) {
        // 只处理 bizType 为 128 的互动消息
        val customMessage = try {
            GsonUtils.fromJson(message, CustomMessage::class.java)
        } catch (e: Throwable) {
            LogUtil.w("fromJson", "failed: $e")
            null
        }?.takeIf {
            val isInteractionType = it.isInteractionType
            val bizType = it.data?.bizType
            isInteractionType && bizType == 128
        } ?: return@withContext

        val data = customMessage.data ?: return@withContext
        LogUtil.i(TAG, "handleSignal -> from: $from, message: $message")
        // Action 128 starts an interaction and 129 ends it; any other action is ignored.
        when (data.action) {
            // 互动开始
            128 -> {
                val self = ConfigService.self
                // The sender's temporary user id is compared with the local user id, so a start
                // this user sent itself is not shown again.
                if (data.from?.tempUserId == self?.userId) {
                    LogUtil.i(TAG, "ignore self action start signal")
                    return@withContext
                }

                // The content node is turned back into JSON text and parsed again. If parsing
                // fails, nothing is posted.
                val content = data.content?.toString()
                val actionStart = content?.let {
                    try {
                        GsonUtils.fromJson(it, InteractionStartContent::class.java)
                    } catch (e: Throwable) {
                        LogUtil.w("fromJson", "failed: $e")
                        null
                    }
                }

                actionStart?.let {
                    LogUtil.i(TAG, "action start -> $it")
                    // postData is used because this runs on the IO dispatcher.
                    _interactionStartLiveData.postData(it)
                }
            }

            // 互动结束
            129 -> {
                LogUtil.i(TAG, "action end")
                // Posting null tells observers that the interaction ended.
                _interactionStartLiveData.postNull()
            }
        }
    }

    val interactionStartLiveData: LiveData<EventData<InteractionStartContent>>
        get() = _interactionStartLiveData


    // 获取第三方互动组件列表
    private val _thirdInteractionListLiveData = MutableLiveData<List<ThirdInteraction>>()

    /**
     * Missing cmdline or meeting fields become empty strings, and a non-numeric huid such as "abc"
     * becomes 0. timeStamp is always 60000.
     */
    fun getThirdInteractionList(): Job = viewModelScope.launch {
        try {
            val meetingInfo = ConfigService.getMeetingInfo()
            val cmdline = ConfigService.getCmdline()

            val req = GetInteractionListReq(
                huid = cmdline?.huid.orEmpty().toIntOrNull() ?: 0,
                confHostName = meetingInfo?.confHostName.orEmpty(),
                cid = cmdline?.cid.orEmpty(),
                confId = cmdline?.confId.orEmpty(),
                customerCode = cmdline?.customerCode.orEmpty(),
                timeStamp = 60 * 1000
            )
            val response = ServiceManager.apiService().getInteractionList(req)
            LogUtil.i(TAG, "getThirdInteractionList -> $response")
            if (response.isSuccess()) {
                // A null kData becomes an empty list, so the stored list is cleared instead of
                // left stale.
                val displayList = response.kData.orEmpty()

                val net = ConfigService.getAudienceProperties()?.net
                val allowedList = ArrayList<ThirdInteraction>()
                // Only the raceAnswer and score keys can pass, and each passes only when its
                // audience net flag is "1". With flags raceAnswer "1" and score "0", the list
                // raceAnswer, score, vote keeps only raceAnswer.
                for (interaction in displayList) {
                    if (interaction.settingKey == "raceAnswer" && net?.raceAnswer == "1") {
                        allowedList.add(interaction)
                    } else if (interaction.settingKey == "score" && net?.score == "1") {
                        allowedList.add(interaction)
                    }
                }
                LogUtil.i(TAG, "getThirdInteractionList -> displayList = $allowedList")
                ConfigService.setThirdInteractionList(allowedList)
                // Assigned directly, relying on viewModelScope running this on the main thread.
                _thirdInteractionListLiveData.value = allowedList
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.w(TAG, "getThirdInteractionList -> failed, $e")
        }
    }

    val thirdInteractionListLiveData: LiveData<List<ThirdInteraction>>
        get() = _thirdInteractionListLiveData

    override fun onCleared() {
        messageService.removeMessageListener(messageListener)
        InteractionHelper.removeInteractionCallback(interactionCallback)
        userService.removeUserCallback(userServiceCallBack)
    }

    /**
     * Null data means the interaction ended. Otherwise the data is parsed and turned into a start
     * event.
     */
    fun onThirdInteractionChanged(data: JsonObject?) {
        LogUtil.i(TAG, "onThirdInteractionChanged -> data: $data")

        if (data == null) {
            LogUtil.i(TAG, "end")
            _interactionStartLiveData.postNull()
            return
        }

        val info = try {
            GsonUtils.fromJson(data.toString(), ThirdInteractionInfo::class.java)
        } catch (e: Throwable) {
            LogUtil.w("fromJson", "failed: $e")
            null
        }

        // 地址中没有 uuid 参数时补上
        val responseUrl = info?.responseUrl.orEmpty().let { url ->
            if (!url.contains("uuid=")) {
                "$url${if (url.contains("?")) "&" else "?"}uuid=${info?.uuid}"
            } else {
                url
            }
        }
        // isVerticalScreen is false only when isFloatWindow is true, so a null value counts as
        // vertical. mobileWindowSize comes from expandData parsed separately, and it stays null if
        // that parse fails.
        val start = InteractionStartContent(
            uuid = info?.uuid.orEmpty(),
            isVerticalScreen = info?.isFloatWindow != true,
            responseUrl = responseUrl,
            floatWindowIconUrl = info?.floatWindowIconUrl,
            mobileWindowSize = info?.expandData?.let {
                try {
                    GsonUtils.fromJson(it, ExpandData::class.java)
                } catch (e: Throwable) {
                    LogUtil.w("fromJson", "failed: $e")
                    null
                }
            }?.mobileParam
        )

        _interactionStartLiveData.postData(start)
    }

    fun openPrizeHistory() {
        InteractionHelper.openHistoryPrizeDialog()
    }

    /**
     * Returns iconTips when the target list is empty or names the local user. A target matches on
     * a nonzero temporary user id equal to the local id. Failing that, it matches on a non-empty
     * accid equal to the live user's accId. Null or unparsable extras give null.
     */
    fun parseIconTips(extras: String?): String? {
        val extra = extras?.let {
            try {
                GsonUtils.fromJson(it, InteractionCustomContent::class.java)
            } catch (e: Throwable) {
                LogUtil.w("fromJson", "failed: $e")
                null
            }
        }
        val self = ConfigService.getSelf()
        val selfUserId = self?.userId ?: 0L
        val selfAccId = ConfigService.getLiveUser()?.accId.orEmpty()
        val destUserInfos = extra?.destUsers.orEmpty()
        val isIcon = destUserInfos.any {
            when {
                it.tempUserId != 0L && it.tempUserId == selfUserId -> true
                !it.accid.isNullOrEmpty() -> it.accid == selfAccId
                else -> false
            }
        }

        // Reduces to: no targets, or at least one target matched the local user.
        return if (destUserInfos.isEmpty() || (destUserInfos.isNotEmpty() && isIcon)) {
            extra?.iconTips
        } else {
            LogUtil.i(TAG, "parseIconTips -> ignored")
            null
        }
    }

    /**
     * postValue lets this be called from any thread. The flag stays false until onPrizeNotFillIn
     * sets it again.
     */
    fun setPrizeInfoRead() {
        showPrizeRedDot = false
        prizeNotFillInLiveData.postValue(false)
    }

    /**
     * Assigns LiveData values directly, so it must run on the main thread, as the viewModelScope
     * launches in this class do. With hasPrize true but showPrizeRedDot false, the dot is false
     * even while a prize is not filled in.
     */
    suspend fun updateInteractionInfo(updatePrizeNotFillIn: Boolean = true) {
        val interactionInfo = getInteractionInfo()
        val hasPrize = interactionInfo.hasPrize
        interactionInfoLiveData.value = interactionInfo
        if (updatePrizeNotFillIn) {
            val dot = hasPrize && showPrizeRedDot && interactionInfo.hasPrizeNotFillIn
            prizeNotFillInLiveData.value = dot
        }
    }
}
