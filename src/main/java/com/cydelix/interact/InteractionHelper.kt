/*
 * Connects the meeting app's services to a pluggable Interaction implementation and fans events
 * out in both directions. The host first hands over the implementation with init(Interaction) and
 * the services with the setters. setUserService also subscribes to messages. When the IM account
 * reports success, init(accId, token, roomId) registers the config and user callbacks, pushes the
 * current feature flags and passes conference and user details to the implementation. From then
 * on, config, user, waiting-room and message events are forwarded to the implementation, and its
 * results come back through the on* methods to every registered InteractionCallback until
 * release() unsubscribes.
 */
package com.cydelix.interact

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.google.gson.JsonObject
import com.cydelix.TangSdkApp
import com.cydelix.api.API
import com.cydelix.chat.ui.ChatActivity
import com.cydelix.data.Rewards
import com.cydelix.db.bean.BeanRedPacketMessage
import com.cydelix.db.dao.DaoRedPacketMessage
import com.cydelix.meeting.handup.HandUpServiceExt
import com.cydelix.meeting.team.TeamService
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.messenger.MessageListener
import com.cydelix.messenger.MessageService
import com.cydelix.service.ChatService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.room.RoomService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object InteractionHelper {

    /**
     * Stays null until init(Interaction) runs. Every forward uses a safe call, so events that
     * arrive earlier are dropped without error.
     */
    private var interaction: Interaction? = null
    private var userService: UserService? = null

    /**
     * Read by the message listener to decide whether chat-room custom messages belong to the main
     * team. Null counts as being in the main team.
     */
    internal var teamService: TeamService? = null

    private var waitingRoomService: WaitingRoomService? = null

    /**
     * Listeners are notified in the order they were added. A callback added twice is notified
     * twice, and each remove drops one occurrence.
     */
    private val callbackList = ArrayList<InteractionCallback>()

    /**
     * Forwards only this user's own waiting-room status to the interaction implementation.
     */
    private val waitingRoomServiceListener = object : WaitingRoomServiceListener {
        override fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {
            interaction?.onWaitingRoom(inWaitingRoom)
        }
    }

    /**
     * Registered in init and removed in release. A full settings initialisation re-sends every
     * flag through updateConfig, while the other events forward a single flag each. A change of
     * meeting-info scope is ignored.
     */
    private val configSyncCallback = object : ConfigService.ConfigSyncCallBack {

        override fun onSettingInitialed() {
            updateConfig()
        }

        override fun onInteractiveCardChanged(enable: Boolean) {
            interaction?.onInteractiveCardConfigChanged(enable)
        }

        override fun onSignInChanged(enable: Boolean) {
            interaction?.onSignInConfigChanged(enable)
        }

        override fun onRedEnvelopeChanged(enable: Boolean) {
            interaction?.onRedEnvelopeConfigChanged(enable)
        }

        override fun onLotteryChanged(enable: Boolean) {
            interaction?.onLotteryConfigChanged(enable)
        }

        override fun onMeetingInfoShowScopeChanged() {
        }
    }

    private val userServiceCallBack = object : UserServiceCallBack {
        // Host ids are passed as strings. A missing old or new host stays null instead of becoming
        // the text "null".
        override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
            super.onHostChanged(oldUser, newUser)
            interaction?.onHostChanged(oldUser?.userId?.toString(), newUser?.userId?.toString())
        }

        override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
            super.onJointHostChanged(user, isJointHost)
            interaction?.onJointHostChanged(user.userId.toString(), isJointHost)
        }

        override fun onUserNameChanged(user: GNetUser) {
            // Only a rename of the local user is forwarded, and a null name becomes an empty
            // string. The qualified call reaches the helper's String overload, not this callback's
            // own member.
            if (user.isMySelf()) {
                InteractionHelper.onUserNameChanged(user.userName ?: "")
            }
        }
    }

    /**
     * Lazy, so the single instance that setUserService adds is the same one that release removes.
     */
    private val messageListener: MessageListener by lazy {
        object : MessageListener {
            override fun onCustomMessageReceived(from: String, content: String) {
                interaction?.dispatchCustomMessage(from, content)
            }

            override fun onInitSuccess(accId: String, token: String, roomId: String) {
                // 当IM账号初始化成功, 初始化互动模块
                init(accId, token, roomId)
                if(accId.isNotEmpty() && token.isNotEmpty()){
                    checkInteraction()
                }
            }

            override fun onMessageReceived(from: String, content: String) {
                interaction?.dispatchMessage(from, content)
            }

            override fun onChatCustomMessageReceived(from: String, message: String) {
                //来自分组聊天室的消息，必须在主聊天室的情况下才做处理
                if(teamService?.isInMainTeam() != false){
                    interaction?.dispatchChatRoomCustomMessage(from, message)
                }
            }
        }
    }

    fun checkInteraction(){
        interaction?.checkInteraction()
    }

    fun clearAllStatus() {
        interaction?.clearAllStatus()
    }

    /**
     * Runs body at once if the activity is already resumed. Otherwise it runs once on the next
     * ON_RESUME, after which the observer removes itself so later resumes don't repeat it.
     */
    private fun addActivityResumeObserver(activity: AppCompatActivity, body: () -> Unit) {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            body()
        } else {
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    body()
                    activity.lifecycle.removeObserver(this)
                }
            })
        }
    }

    fun onPrizeNotFillIn(){
        callbackList.apply{
            forEach{
                it.onPrizeNotFillIn()
            }
        }
    }

    fun onPrizeWin(){
        callbackList.apply{
            forEach{
                it.onPrizeWin()
            }
        }
    }

    /**
     * When imgRes is null, currentImgRes becomes the text "null". It is used only for the log
     * line.
     */
    fun onCurrentInteractionChanged(imgRes: Int?, imageUrl: String?, actionType: Int, extras: Any?) {
        val currentImgRes = imgRes.toString()
        LogUtil.i("Interaction", "onCurrentInteractionChanged: $currentImgRes, callbackList.size=${callbackList.size}, extras: $extras")
        callbackList.apply{
            forEach{
                it.onCurrentInteractionChanged(imgRes, imageUrl, actionType, extras)
            }
        }
    }

    fun onThirdInteractionChanged(data: JsonObject?) {
        callbackList.apply{
            forEach{
                it.onThirdInteractionChanged(data)
            }
        }
    }

    fun onInteractionItemChanged(list: MutableList<LocalInteraction>) {
        callbackList.apply{
            forEach{
                it.onInteractionItemChanged(list)
            }
        }
    }

    fun onReceiveRewards(from: Long, rewards: Rewards) {
        interaction?.onReceiveRewards(from, rewards)
    }

    fun onUserNameChanged(name: String) {
        interaction?.onUserNameChanged(name)
    }

    /**
     * 初始化互动接口
     */
    fun init(accId: String, token: String, roomId: String) {
        // The callback is registered before the current values are pushed. A setting that changes
        // after this point still reaches the interaction through the callback.
        ConfigService.addSyncConfigCallback(configSyncCallback)
        // the meeting's settings were initialised before this listened: the interaction takes this meeting's now
        updateConfig()
        userService?.addUserCallback(userServiceCallBack)

        // Missing command-line or meeting-info fields become "" or 0L. A present huid that is not
        // a valid Long makes toLong throw.
        val confInfo = ConfInfo(
            ConfigService.cmdline?.confId ?: "",
            ConfigService.meetingInfo?.conferenceId ?: "",
            ConfigService.cmdline?.customerCode ?: "",
            ConfigService.meetingInfo?.conferenceTitle ?: "",
            ConfigService.cmdline?.huid?.toLong() ?: 0L,
            roomId
        )

        // self is null when no user service is set. In that case the name and image path are
        // empty, and the email and phone fall back to their stored temporary values.
        val self = userService?.getSelf()
        val userInfo = UserInfo(
            ConfigService.cmdline?.userId?.toLong() ?: 0L,
            ConfigService.cmdline?.puid?.toLong() ?: 0L,
            accId,
            token,
            self?.userName ?: "",
            getUserPhoneNumber(self),
            getUserEmail(self),
            null,
            getRole(),
            self?.imagePath ?: "",
            ""
        )

        // If no implementation has been set, this does nothing. The callbacks registered above
        // stay in place anyway.
        interaction?.init(confInfo, userInfo, API.getMeetServiceUrl())
    }

    private fun getUserEmail(self: GNetUser?): String {
        // 没有邮箱时使用临时保存的邮箱
        return if (self?.email?.trim().isNullOrEmpty()) {
            DataStore.get("TEMP_EMAIL", "") as String
        } else {
            self?.email ?: ""
        }
    }

    private fun getUserPhoneNumber(self: GNetUser?): String {
        // 没有电话号码和手机号时使用临时保存的号码
        return if (self?.phoneNumber?.trim().isNullOrEmpty() && self?.mobile.isNullOrEmpty()) {
            DataStore.get("TEMP_PHONE", "") as String
        } else {
            if (self?.phoneNumber?.trim().isNullOrEmpty()) {
                self?.mobile ?: ""
            } else {
                self?.phoneNumber?.trim() ?: ""
            }
        }
    }

    // 0: 参会人, 1: 主持人, 2: 联席主持人, 3: 嘉宾
    private fun getRole(): Int {
        // The checks run in order, so a user who is both master and joint host reports 1. A
        // missing self reports 0.
        val self = ConfigService.getSelf()
        var role = 0
        if (self != null) {
            if (self.isRoleMaster()) {
                role = 1
            } else if (self.isJointHost()) {
                role = 2
            } else if (self.isGuest()) {
                role = 3
            }
        }
        return role
    }

    fun isLive(): Boolean {
        return ConfigService.isLiveFromCloudEvent()
    }

    /**
     * Returns a default InteractionInfo when no implementation is set, so callers never get null.
     */
    suspend fun getInteractionInfo(): InteractionInfo {
        return interaction?.getInteractionInfo() ?: InteractionInfo()
    }

    fun getInteractionItem(): List<LocalInteraction> {
        return interaction?.interactionItem ?: emptyList()
    }

    fun openCurrentInteraction() {
        interaction?.openCurrentInteraction()
    }

    fun startPacketActivity(activity: Activity) {
        interaction?.startPacketActivity(activity)
    }

    fun isRedPacketEnabled(): Boolean {
        return ConfigService.isRedPacketEnabled()
    }

    fun openHostInteractionDialog() {
        interaction?.openHostInteractionTool()
    }

    fun openHistoryPrizeDialog() {
        interaction?.openHistoryPrizeDialog()
    }

    private fun getInMeetingActivity(): InMeetingActivity? {
        return ActivityManager.findActivity(InMeetingActivity::class.java) as InMeetingActivity?
    }

    fun getPrizeLayout(userId: Long): Pair<View?, View?>? {
        // Only looks for the layout when the meeting screen is on top. It returns null if that
        // screen exists but is covered by another activity.
        return if (ActivityManager.topActivity is InMeetingActivity) {
            getInMeetingActivity()?.getPrizeLayout(userId)
        } else {
            null
        }
    }

    fun openPrizeLaunchDialog() {
        interaction?.openPrizeLaunch()
    }

    fun sendDataToBMS(keyName: String): Boolean {
        return ServiceManager.getService<MeetingService>().sendDataToBMS(keyName)
    }

    fun enableOpenPrize(): Boolean {
        return ConfigService.enableOpenPrize()
    }

    fun sendMessage(sessionId: String, message: String) {
        MessageService.sendMessage(sessionId, message)
    }

    fun sendCustomMessage(sessionId: String, message: String): Boolean {
        // sessionId is not used. The message always goes to the chat room through MessageService.
        return MessageService.sendChatRoomCustomMessage(message)
    }

    fun makeSelfPacketMessage(sessionId: String?, message: String?, tempUserId: String, packetOrder: String) {
        ServiceManager.getService<ChatService>().makeSelfPacketMessage(sessionId, message, tempUserId, packetOrder)
    }

    fun showRedPacketDialog(beanRedPacketMessage: BeanRedPacketMessage) {
        interaction?.showRedPacket(beanRedPacketMessage)
    }

    fun release() {
        // Unsubscribes everything subscribed by the setters and init, and empties callbackList.
        // The interaction and teamService references are kept, so events that still arrive reach
        // the old implementation.
        ConfigService.removeSyncConfigCallback(configSyncCallback)
        userService?.removeUserCallback(userServiceCallBack)
        userService = null
        waitingRoomService?.removeWaitingRoomServiceListener(waitingRoomServiceListener)
        waitingRoomService = null
        callbackList.clear()
        MessageService.removeMessageListener(messageListener)
    }

    /**
     * Must be called before the IM account initialises. Otherwise the conference and user details
     * sent by init are dropped.
     */
    fun init(interaction: Interaction) {
        this.interaction = interaction
    }

    fun setUserService(userService: UserService) {
        this.userService = userService
        // Message subscription starts here, not in init, because the IM success event is what
        // triggers init.
        MessageService.addMessageListener(messageListener)
    }

    fun setWaitingRoomService(waitingRoomService: WaitingRoomService) {
        this.waitingRoomService = waitingRoomService
        // The new service's listener is added. Any listener on a previously set service is left as
        // it was.
        this.waitingRoomService?.addWaitingRoomServiceListener(waitingRoomServiceListener)
    }

    fun setTeamService(teamService: TeamService?){
        this.teamService = teamService
    }

    fun isSelfRoom(roomId : Long): Boolean {
        // Compares with the local user's preset room. It returns false when there is no local
        // user.
        return ConfigService.getSelf()?.presetRoomId == roomId
    }

    fun queryUserInfo(ids: List<String>, async: Boolean = true, callback: (Map<String, GNetUser?>) -> Unit) {
        // When no user service is set, nothing happens and callback is never called.
        userService?.let { service ->

            if (async) {
                // MainScope launches on the main thread, so the async path defers the lookup
                // rather than moving it off the main thread.
                MainScope().launch {
                    val userInfoMap = mutableMapOf<String, GNetUser?>()
                    // isDigitsOnly accepts the empty string, which is why empty ids are skipped
                    // below. For example, ["12", "a3", ""] produces a map with only the key "12",
                    // mapped to the found user or null. A digit string too long for Long makes
                    // toLong throw.
                    ids.filter {
                        TextUtils.isDigitsOnly(it)
                    }.forEach {
                        if (it != "") {
                            userInfoMap[it] = service.findUser(it.toLong())
                        }
                    }
                    callback(userInfoMap)
                }
            } else {
                val userInfoMap = mutableMapOf<String, GNetUser?>()
                ids.filter {
                    TextUtils.isDigitsOnly(it)
                }.forEach {
                    if (it != "") {
                        userInfoMap[it] = service.findUser(it.toLong())
                    }
                }
                callback(userInfoMap)
            }
        }
    }

    fun contactHost(userId: Long?) {
        LogUtil.i("InteractionHelper", "contact host")
        // A null id looks up user 0. If no user is found or no activity is on top, no chat opens.
        val host = userService?.findUser(userId ?: 0)
        if (host != null) {
            ActivityManager.topActivity?.let {
                ChatActivity.openChat(it, host.userId, true)
            }
        }
    }

    fun inviteUserSpeak(userId: Long) {
        // Looks the user up through ServiceManager's UserService, not the one stored in this
        // helper.
        ServiceManager.getService<HandUpServiceExt>().inviteSpeak(ServiceManager.getService<UserService>().findUser(userId))
    }

    fun finishUserSpeak(userId: Long) {
        ServiceManager.getService<HandUpServiceExt>().stopSpeak(ServiceManager.getService<UserService>().findUser(userId))
    }

    fun getAllUserId(): List<Long> {
        val ids = mutableListOf<Long>()
        // Returns an empty list when no user service is set.
        userService?.getOnLineUsers()?.forEach {
            ids.add(it.userId)
        }
        return ids
    }

    fun queryRoomNameById(roomId: Long): String {
        val roomInfo = ServiceManager.getService<RoomService>().getRoomInfo(roomId)
        // A room name from RoomService takes priority.
        if (roomInfo?.name != null) {
            return roomInfo.name!!
        }

        // 主会场
        return if (roomId == 300L) {
            TangSdkApp.appContext.resources.getString(R.string.gnet_edu_main_room_name)
        } else {
            ""
        }
    }

    fun isRoleMaster(): Boolean {
        return ConfigService.isSelfMaster()
    }

    fun isHost(): Boolean {
        return ConfigService.isHost()
    }

    fun updateSelfStars(stars: Int) {
        userService?.let {
            LogUtil.i("InteractionHelper", "updateSelfStars: ${it.selfId}, stars = $stars")
            // Stars are stored as a string attribute named "stars" on the local user.
            it.updateUserAttribute(it.selfId, "stars", stars.toString())
        }
    }

    fun updateStarPrize(map: Map<Long, Pair<Int, Int>>) {
        getInMeetingActivity()?.let { inMeetingActivity ->
            addActivityResumeObserver(inMeetingActivity) {
            }
        }
    }

    /**
     * red packet
     * @param orderNo 订单号
     */
    fun updateRedPacketStatus(orderNo: String, opened: Boolean, received: Boolean, fail:Boolean, childOrder: String, receivedAmount: Long, qrCode: String) {
        // The six DAO updates, all keyed by orderNo, run on GlobalScope off the main thread. The
        // main-scope coroutine waits for them with join so that the chat screen refresh reads the
        // updated rows.
        MainScope().launch {
            val job = GlobalScope.launch {
                DaoRedPacketMessage.getInstance().apply {
                    this.updateOpenStatus(orderNo, opened)
                    this.updateReceiveStatus(orderNo, received)
                    this.updateChildOrder(orderNo, childOrder)
                    this.updateReceivedAmount(orderNo, receivedAmount)
                    this.updateQrCode(orderNo, qrCode)
                    this.updateFailStatus(orderNo, fail)
                }
            }
            job.join()

            (ActivityManager.topActivity as? ChatActivity)?.apply {
                this.updateRedPacketStatus()
            }
        }
    }

    fun needQueryReward(): Boolean {
        // Rewards are queried only for training meetings.
        return ConfigService.isTraining()
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it cares
     * about.
     */
    interface InteractionCallback {
        fun onCurrentInteractionChanged(imgRes: Int?, imageUrl: String?, actionType: Int, extras: Any?) {}

        fun onThirdInteractionChanged(data: JsonObject?) {}

        // 本地互动
        fun onInteractionItemChanged(list: List<LocalInteraction>) {}

        // 中奖
        fun onPrizeWin() {}

        fun onPrizeNotFillIn() {}
    }

    /**
     * Callbacks added after an event do not receive it; nothing is replayed.
     */
    fun addInteractionCallback(callback: InteractionCallback) {
        callbackList.add(callback)
    }

    fun removeInteractionCallback(callback: InteractionCallback) {
        callbackList.remove(callback)
    }

    fun updateConfig(){
        // Argument order is interactive card, red envelope, sign-in, lottery. Each flag is read
        // fresh from ConfigService on every call.
        interaction?.initConfig(InteractiveConfig(ConfigService.isInteractionCardEnabled(),ConfigService.isRedEnvelopEnabled(),ConfigService.isSignInEnabled(), ConfigService.isLotteryEnabled()))
    }

}
