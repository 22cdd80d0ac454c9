/*
 * Collects broadcast messages from one of two sources and passes them to registered listeners.
 * initBroadcastChannel chooses the source: MEETING registers a team callback, while NETEASE
 * registers a chat message listener plus a room callback. Each incoming message is parsed by the
 * shared TeamMessageParser, put at the front of the messages list and sent to every
 * MeetingBroadcastCallBack in callbackList. Status changes from either source become
 * onBroadcastEnableChanged calls. lastReadTime is compared with the newest message timestamp to
 * report whether anything is unread.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.broadcast.MeetingBroadcastBean
import com.cydelix.meeting.team.TeamMessageParser
import com.cydelix.messenger.MessageData
import com.cydelix.messenger.MessageListener
import com.cydelix.messenger.MessageService
import com.cydelix.sdk.callback.TeamCallBack
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.manager.TeamManager
import com.cydelix.service.base.BaseService
import com.cydelix.service.room.RoomService
import com.tang.meetingsdk.TeamsState
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class MeetingBroadcastService : BaseService() {
    companion object {
        private const val TAG = "Broadcast"
    }

    private val teamManager: TeamManager by lazy {
        TangService.getInstance().teamManager
    }

    private val roomService: RoomService by lazy {
        ServiceManager.getService<RoomService>()
    }

    /**
     * Volatile so a value written on one thread is seen by readers on another; 0 means nothing has
     * been read yet, which isBroadcastMessageAllRead treats as all read.
     */
    @Volatile
    var lastReadTime: Long = 0L

    /**
     * teamMeeting callback
     */
    private val teamCallback by lazy {
        val teamCallback = object : TeamCallBack() {
            // The callback carries no message time, so the local receive time is used as the
            // timestamp; a null message is parsed as an empty string.
            override fun onTeamChatMessageReceived(userId: Long, message: String?) {
                LogUtil.i(TAG, "teamMessage userId: $userId message: $message")
                val content = messageParser.parseMessage(userId, System.currentTimeMillis(), message ?: "")
                LogUtil.i(TAG, "parsed msg: $content")
                val bean = MeetingBroadcastBean(userId = userId, message = content)
                // Index 0 keeps the list newest first.
                messages.add(0, bean)
                callbackList.forEach {
                    it.onReceiveBroadcastMessage(bean)
                }
            }

            override fun onTeamsStatusChanged(state: TeamsState) {
                LogUtil.i(TAG, "team status: $state")
                // Both open and closeWait count as enabled, so a room waiting to close still
                // accepts broadcasts; any other state disables them.
                val isEnable = state == TeamsState.open || state == TeamsState.closeWait
                callbackList.forEach {
                    it.onBroadcastEnableChanged(isEnable)
                }
            }
        }
        teamCallback
    }

    /**
     * room callback, for check room broadcast enable
     */
    private val roomServiceCallBack by lazy {
        object : com.cydelix.service.room.RoomService.RoomServiceCallback {
            override fun onRoomDiscussionStarted(operatorId: Long, timestamp: Long) {
                LogUtil.i("Broadcast", "onRoomDiscussionStarted()")
                callbackList.forEach {
                    it.onBroadcastEnableChanged(true)
                }
            }

            override fun onRoomDiscussionStopped(operatorId: Long, timestamp: Long) {
                LogUtil.i("Broadcast", "onRoomDiscussionStopped(), timestamp:$timestamp")
                // Only a stop with timestamp 0 disables broadcasting; a stop with any other
                // timestamp is logged and changes nothing.
                if (timestamp == 0L) {
                    callbackList.forEach {
                        it.onBroadcastEnableChanged(false)
                    }
                }
            }
        }
    }

    /**
     * neteaseMeeting callback
     */
    private val messageListener: MessageListener by lazy {
        val meetingBroadcastNeteaseMessageListener = object : MessageListener {
            override fun onConnectSuccess() {
                // On every successful connect the fetched history replaces the whole list,
                // dropping messages received before it, and listeners then get onMessageLoaded.
                MessageService.getCustomHistoryMessages {
                    messages.clear()
                    messages.addAll(it)
                    callbackList.forEach { it.onMessageLoaded() }
                }
            }

            override fun onChatCustomMessageReceived(messageData: MessageData, from: String, message: String) {
                // Invalid JSON, or a missing data, bizType, action or content key, makes org.json
                // throw; the catch logs it and the message never reaches listeners.
                try {
                    val json = JSONObject(message);
                    if (json.has("type")) {
                        if (json.getInt("type") == 1 && json.has("data")) {
                            val dataJson = json.getJSONObject("data")
                            // Only messages of type 1 whose bizType and action match these values
                            // are treated as broadcasts; all others are ignored without logging.
                            if (dataJson.getInt("bizType") == 0x12 && dataJson.getInt("action") == 0x90) {
                                val content = dataJson.getString("content")
                                LogUtil.i(TAG, "onRoomBroadcastReceived, role=${messageData.role} nickName=${messageData.nickName} content=$content")
                                val parsedContent = messageParser.parseMessage(0, messageData.time, content)
                                // userId is fixed at 0 here, so the sender is described by role
                                // and nickname, with an empty name when the nickname is null.
                                val bean = MeetingBroadcastBean(userId = 0L, role = messageData.role, name = messageData.nickName ?: "", message = parsedContent)
                                messages.add(0, bean)
                                callbackList.forEach {
                                    it.onReceiveBroadcastMessage(bean)
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    LogUtil.e(TAG, "onChatCustomMessageReceived error, ${e.message}")
                }

            }
        }
        meetingBroadcastNeteaseMessageListener
    }

    val messages = CopyOnWriteArrayList<MeetingBroadcastBean>()

    private val messageParser by lazy {
        TeamMessageParser()
    }

    /**
     * Channels other than MEETING and NETEASE do nothing, and nothing in this class removes the
     * source callbacks again.
     */
    fun initBroadcastChannel(channel: BroadcastChannel) {
        LogUtil.i(TAG, "init broadcast channel: $channel")
        when (channel) {
            BroadcastChannel.MEETING -> {
                teamManager.addUserCallBackList(teamCallback)
            }
            BroadcastChannel.NETEASE -> {
                MessageService.addMessageListener(messageListener)
                roomService.addCallback(roomServiceCallBack)
            }
            else -> {}
        }
    }

    /**
     * Only the listener list is cleared; the stored messages and lastReadTime keep their values.
     */
    override fun release() {
        super.release()
        callbackList.clear()
    }

    private val callbackList = CopyOnWriteArrayList<MeetingBroadcastCallBack>()

    /**
     * For example, lastReadTime 100 and a newest timestamp of 150 give false; lastReadTime 0 or an
     * empty list gives true.
     */
    fun isBroadcastMessageAllRead(): Boolean {
        if (lastReadTime != 0L && messages.isNotEmpty()) {
            // Reading the volatile field once means the comparison uses a single value even if
            // another thread updates it.
            val lastReadTime = this.lastReadTime
            val latestTimestamp = messages.maxBy { it.message.timestamp }
            if (lastReadTime < latestTimestamp.message.timestamp) {
                return false
            }
        }
        return true
    }

    fun addCallback(callBack: MeetingBroadcastCallBack) {
        callbackList.add(callBack)
    }

    fun removeCallback(callBack: MeetingBroadcastCallBack) {
        callbackList.remove(callBack)
    }

    /**
     * Only onReceiveBroadcastMessage has no default body, so implementers may skip the enable and
     * load notifications.
     */
    interface MeetingBroadcastCallBack {
        fun onBroadcastEnableChanged(enable: Boolean) {}//broadcast enable status changed
        fun onReceiveBroadcastMessage(message: MeetingBroadcastBean)
        fun onMessageLoaded() {}
    }
}
