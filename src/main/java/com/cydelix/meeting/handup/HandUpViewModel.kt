/*
 * Exposes the meeting's hand-up feature to the UI by turning callbacks from the hand-up service
 * into LiveData values and by forwarding user actions back to that service. The listener is
 * registered in init and removed in onCleared, so updates reach the LiveData fields only while the
 * ViewModel is alive. handUpStateData uses 0 for idle, 1 for requesting, 2 for speaking and 3 for
 * hand-up unavailable. handUpActionData uses codes 1, 2 and 3 for an added, changed or removed
 * list entry. Raising a hand runs in two steps: sendAskMedia uploads any attached file, then
 * sendAsk sends the text and the file URL as a JSON array.
 */
package com.cydelix.meeting.handup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.TangSdkApp
import com.cydelix.media.fs.FSHelper
import com.cydelix.media.fs.FsUploadListener
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.StatisticEnum
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.R
import com.cydelix.user.view.UserMenu
import org.json.JSONArray
import org.json.JSONObject

/**
 * 举手发言的VIewModel
 * [handUpListData]：举手列表
 * [handUpActionData]：针对举手列表中的某一项操作
 * [handUpCountData]：举手总人数和发言总人数
 * [handUpStateData]：被本地操作的自己，0代表显示举手发言按钮（无操作发言栏），1代表正在申请发言，2代表已是发言者 3 禁止举手
 */
class HandUpViewModel : BaseViewModel() {

    /**
     * 服务接口
     */
    private val meetingService: MeetingService by lazyService()
    /**
     * Services are looked up through lazyService on first access, not when the ViewModel is built.
     */
    private val handUpService: HandUpServiceExt by lazyService()
    private val userService : UserService by lazyService()

    /**
     * 举手列表
     */
    val handUpListData by lazy { MutableLiveData<List<HandUpData>>() }

    /**
     * 举手状态，0：还未操作，1：已经举手，2：允许发言
     */
    val handUpStateData by lazy { MutableLiveData<Int>() }

    /**
     * 举手操作事件
     */
    val handUpActionData by lazy { MutableLiveData<HandUpDataAction>() }

    /**
     * 举手人数信息
     */
    val handUpCountData by lazy { MutableLiveData<HandUpCount>() }

    /**
     * Filled only by updateRole, using postValue, so it can be set from a non-main thread.
     */
    val handUpEnableLiveData = MutableLiveData<Boolean>()

    /**
     * When the host cancels a hand-up, the stored ask data is cleared and a toast is shown; a
     * self-cancel only resets the state. onSpeakingCancelled always clears the ask data but shows
     * its toast only when the host ended the speaking.
     */
    private val handUpServiceListener = object : HandUpServiceListener {
        override fun onAllowedSpeaking() {
            handUpStateData.value = 2
        }

        override fun requestHandUp() {
            handUpStateData.value = 1
        }

        /**
         * 取消举手和自己主动取消返回成功带的参数不一样
         */
        override fun cancelHandUp(cancelByHost: Boolean) {
            handUpStateData.value = 0
            if (cancelByHost) {
                setHandAskData(null)
                showToast(replaceHostRoleNameIfNeeded(TangSdkApp.appContext.getString(R.string.gnet_meeting_handup_cancel_by_host)))
            }
        }

        override fun onHandUpListChanged(list: List<HandUpData>) {
            handUpListData.value = list
        }

        override fun onHandUpCountChanged(total: Int, speaking: Int) {
            handUpCountData.value = HandUpCount(total, speaking)
        }

        override fun onHandUpDataRemoved(data: HandUpData) {
            handUpActionData.value = HandUpDataAction(3, data)
        }

        override fun onHandUpDataChanged(data: HandUpData) {
            handUpActionData.value = HandUpDataAction(2, data)
        }

        override fun onHandUpDataAdded(data: HandUpData) {
            handUpActionData.value = HandUpDataAction(1, data)
        }

        override fun onSpeakingCancelled(cancelByHost: Boolean) {
            handUpStateData.value = 0
            if (cancelByHost) {
                showToast(replaceHostRoleNameIfNeeded(TangSdkApp.appContext.getString(R.string.gnet_meeting_handup_close_by_host)))
            }
            setHandAskData(null)
        }
    }

    val handUpList: List<HandUpData>
        get() = handUpService.getHandUpList()
    /**
     * The property handUpList already compiles to a JVM getter named getHandUpList, so this
     * function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("getHandUpListFun") fun getHandUpList() = handUpList

    /**
     * Read from the service on every access, never cached here.
     */
    val isMySelfHandUp: Boolean
        get() = handUpService.isHandUp()

    val isMySelfSpeaking: Boolean
        get() = handUpService.isSpeaking()

    fun clearAskData() {
        setHandAskData(null)
        // A missing state counts as 0, the idle value.
        val askState = handUpStateData.value ?: 0
        // Only when a hand is already raised is a fresh, empty ask re-sent, so the server-side
        // request no longer holds the old content.
        if(isMySelfHandUp) {
            val askData = HandAskData(askState, "")
            sendAsk(askData, "")
        }
    }

    fun cancelHandUpTop(handUpData: HandUpData) {
        handUpService.cancelHandUpTop(handUpData)
    }

    fun setHandUpTop(handUpData: HandUpData) {
        handUpService.setHandUpTop(handUpData)
    }

    fun findUser(userId: Long): GNetUser {
        return userService.findUser(userId)
    }

    fun setHandAskData(handAskData: HandAskData?) {
        handUpService.setHandAskData(handAskData)
    }

    fun getHandAskData(): HandAskData {
        // For example, with no state yet and no stored data, this returns HandAskData(0). Stored
        // data is copied with only its state replaced.
        var askState = handUpStateData.value ?: 0
        var askData = handUpService.handAskData
        return askData?.copy(askState) ?: HandAskData(askState)
    }

    /**
     * 是否可以举手
     */
    /**
     * 角色变化后重新判断举手是否可用
     */
    fun updateRole() {
        handUpEnableLiveData.postValue(isHandUpEnabled())
    }

    fun isHandUpEnabled(): Boolean {
        // When the service reports audio as not open, the state becomes 3 and false is returned.
        val hasAudioDenied = handUpService.isAudioOpen()
        if (!hasAudioDenied) {
            handUpStateData.value = 3
        }
        return hasAudioDenied
    }

    fun sendAsk(handAskData: HandAskData, downloadUrl: String) {
        try {
            // Text becomes a type 0 entry and an uploaded file a type 1 entry. For example,
            // message "hi" with an empty URL yields [{"type":0,"value":"hi"}].
            val contentList = ArrayList<JSONObject>()

            handAskData.askMsg?.let {
                contentList.add(JSONObject().apply {
                    this.put("type", 0)
                    this.put("value", it)
                })
            }

            if (downloadUrl.isNotEmpty()) {
                contentList.add(JSONObject().apply {
                    this.put("type", 1)
                    this.put("name", handAskData.askMedia?.name)
                    this.put("value", downloadUrl)
                })
            }

            val jsonArray = JSONArray()
            for (content in contentList) {
                jsonArray.put(content)
            }
            val ask = jsonArray.toString()
            handUpService.handUp(ask)
            // Reached only if building the JSON and calling handUp did not throw. On an exception
            // the state stays unchanged.
            handUpStateData.value = 1
            meetingService.sendDataToBMS(StatisticEnum.RAISE_HAND_NUM.keyName)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun sendAskMedia(handAskData: HandAskData, listener: FsUploadListener) {
        handAskData.askMedia?.let { askMedia ->
            val path = askMedia.compressPath ?: askMedia.path
            // Uses user id 0 when no config or user id is available.
            FSHelper.upload(path, ConfigService.self?.umsUserId?.toInt() ?:0, listener)
        } ?: run {
            // Without media, success is reported at once with an empty URL, so the same success
            // path runs without an upload.
            listener.onSuccess(0, "")
        }
    }

    /**
     * 允许发言、停止发言
     */
    fun handleHandUpAction(data: HandUpData) {
        // Entries with no user are ignored, as are states other than 1 and 2.
        data.user?.let { networkUser ->
            when (data.state) {
                1 -> {
                    // This return exits handleHandUpAction itself, because let is inline. A user
                    // whose audio is not open is never allowed to speak.
                    if (!networkUser.isAudioOpen) {
                        showToast(R.string.gnet_invite_speaking_error)
                        return
                    }
                    handUpService.allowSpeak(data)
                }
                2 -> handUpService.stopSpeak(data)
                else -> {}
            }
        }
    }

    /**
     * 停止所有人的发言
     */
    fun handleStopAllSpeak() {
        // Speakers are stopped first, then every pending hand is cancelled.
        handUpService.stopAllSpeak()
        handUpService.cancelAllHandsUp()
    }

    /**
     * 取消举手
     */
    fun cancelHandUp() {
        handUpService.cancelHandsUp()
        // Calls the listener directly with false, so the state resets to 0 without a toast and the
        // ask data is kept.
        handUpServiceListener.cancelHandUp(false)
    }

    fun getUserOperations(context: Context, user: HandUpData): List<List<UserMenu>> {
        // Non-hosts get no menu at all.
        if (!ConfigService.isSelfMasterOrJoinHost) {
            return emptyList()
        }

        val contextMenuList = mutableListOf<UserMenu>()
        val runningMenuList = mutableListOf<UserMenu>()
        val normalMenuList = mutableListOf<UserMenu>()
        val configService = ConfigService
        // For example, topIndex 0 gives menu 11 (bring to front), and topIndex 2 gives menu 12
        // (cancel front).
        val isTopUser = user.topIndex > 0
        val frontMenu = if (isTopUser) {
            UserMenu(
                12,
                context.getString(R.string.gnet_meeting_cancel_front)
            )
        } else {
            UserMenu(
                11,
                context.getString(R.string.gnet_meeting_bring_front)
            )
        }.apply {
            this.enabled = configService.isBringUserTopEnable
            this.disableHint = context.getString(
                if (isTopUser) {
                    R.string.gnet_sync_cancel_front_error
                } else {
                    R.string.gnet_sync_bring_front_error
                }
            )
        }
        normalMenuList.addAll(
            mutableListOf<UserMenu>().apply {
                add(frontMenu)
                add(
                    UserMenu(
                        16,
                        context.getString(R.string.gnet_meeting_info)
                    )
                )
            }
        )

        // 只返回非空的菜单分组
        return arrayListOf<List<UserMenu>>(contextMenuList, runningMenuList, normalMenuList).filter { it.isNotEmpty() }
    }


    init {
        // Registered before any state is read, so service updates that arrive later are not
        // missed.
        handUpService.addHandUpServiceListener(handUpServiceListener)
        if (!ConfigService.hasShowHandUpListRole()) {
            // A user who is already speaking is also shown state 1 here, not 2.
            if (isMySelfHandUp || isMySelfSpeaking) {
                handUpStateData.postValue(1)
            } else {
                setHandAskData(null)
            }
        } else {
            // Roles that can see the list fetch the totals once at start-up, and later changes
            // arrive through the listener.
            handUpService.getHandUpCountInfo { total, speaking ->
                handUpCountData.value = HandUpCount(total, speaking)
            }
        }

        FSHelper.init()
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering stops the service from holding on to this ViewModel after it is cleared.
        handUpService.removeHandUpServiceListener(handUpServiceListener)
    }

}

/**
 * The reified type lets ServiceManager look the service up by class when the lazy value is first
 * read.
 */
private inline fun <reified T : BaseService> lazyService(): Lazy<T> = lazy { ServiceManager.getService<T>() }
