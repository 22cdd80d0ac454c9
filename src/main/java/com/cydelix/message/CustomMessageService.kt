/*
 * Sends meeting-control commands to single users and publishes sync settings as meeting config
 * items. Each command is a text payload of the form "name,json" or a bare name. It goes through
 * sendCustomMessage, with the target's userId as the only recipient. Public video open and close
 * calls delegate to private builders. Most builders log and swallow JSON errors. The last
 * SyncModel is kept in object state, so later barrage-only calls can update and republish it.
 */
package com.cydelix.message

import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.OldSyncModel
import com.cydelix.service.bean.SyncModel
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.user.UserService
import org.json.JSONObject

object CustomMessageService {
    private const val TAG: String = "CustomMessage"
    /**
     * Created on first use and reused for every sync-model serialization.
     */
    private val gson: Gson by lazy { Gson() }
    /**
     * Stays null until sendSyncMessage receives a model; barrage-only calls before then publish no
     * item 131.
     */
    private var currentSyncModel: SyncModel? = null

    fun requireOpenVideo(user: GNetUser, type: Int = 0) {
        // 已共享镜头非当前用户不能操作
        if (user.isVideoShare) return

        // Reached only when the user isn't already sharing video; type defaults to 0.
        requireOpenVideo(user.userId, type)
    }

    fun requireCloseVideo(user: GNetUser, showTips: Boolean = true) {
        // The 1 fills deviceId, which the builder never writes into the payload.
        requireCloseVideo(user.userId, 1, showTips)
    }

    /**
     * 停止发言
     */
    fun stopSpeaking(userId: Long, msg: String = "") {
        // msg is appended raw, not as JSON; with the default, the payload ends in a comma.
        meetingService.sendCustomMessage(arrayListOf(userId), "stopUserSpeak,$msg")
    }

    /**
     * 主持人强制静音
     */
    fun sendRefuseUnMute(userId: Long) {
        try {
            val json = JSONObject()
            json.put("userId", userId)
            json.put("fromUserId", self.userId)

            // The JSON names both the target and the sending user.
            meetingService.sendCustomMessage(arrayListOf(userId), "refuseUnMute,$json")
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            LogUtil.e(TAG, "sendRefuseUnMute error, message: ${throwable.message}", throwable)
        }
    }

    /**
     * 邀请发言
     */
    fun inviteSpeaking(user: GNetUser) {
        meetingService.sendCustomMessage(arrayListOf(user.userId), "inviteSpeaking")
        // If the user already shares video, only inviteSpeaking is sent.
        requireOpenVideo(user, 1)
    }

    /**
     * 主持人取消用户发言
     */
    fun finishVoiceByHost(userId: Long) {
        meetingService.sendCustomMessage(listOf(userId), "finishVoiceByHost,{}")
    }

    // 关闭视频
    private fun requireCloseVideo(userId: Long, deviceId: Int? = ConfigService.cameraId, showTips: Boolean = true) {
        try {
            val json = JSONObject()
            json.put("userId", userId)
            json.put("fromUserId", self.userId)
            // The flag is sent as 1 or 0, not as a boolean.
            json.put("showTips", if (showTips) 1 else 0)

            meetingService.sendCustomMessage(arrayListOf(userId), "closeVideoForShare,$json")
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            LogUtil.e(TAG, "requireCloseVideo parse error, message: ${throwable.message}", throwable)
        }
    }

    // 打开视频
    // 视频类型，0-自己打开，1-呼叫打开,2-强制打开
    private fun requireOpenVideo(userId: Long, type: Int, deviceId: Int? = ConfigService.cameraId) {
        try {
            val json = JSONObject()
            json.put("userId", userId)
            json.put("type", type)
            json.put("fromUserId", self.userId)

            meetingService.sendCustomMessage(arrayListOf(userId), "openVideoForShare,$json")
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            LogUtil.e(TAG, "requireOpenVideo parse error, message: ${throwable.message}", throwable)
        }
    }

    /**
     * The payload's userId is the sender, not the target; JSON errors aren't caught here.
     */
    fun sendReplaceShareMessage(userId: Long, replaceType: Int) {
        val json = JSONObject()
        json.put("userId", self.userId)
        json.put("type", replaceType)
        meetingService.sendCustomMessage(arrayListOf(userId), "replaceYourShare,$json")
    }

    fun sendSyncMessage(isBarrageOn: Int, syncModel: SyncModel? = null, oldSyncModel: OldSyncModel? = null) {
        // With a null syncModel, only the barrage flag changes on the stored model. A non-null
        // model replaces it, and isBarrageOn is ignored.
        if (syncModel == null) {
            currentSyncModel?.let {
                it.barrage = isBarrageOn
            }
        } else {
            currentSyncModel = syncModel
        }

        currentSyncModel?.let {
            // The stored model is written again on every call, even if unchanged.
            meetingService.setConfigDataItem(131, gson.toJson(it))
        }

        // The old model is published independently and never stored.
        oldSyncModel?.let {
            meetingService.setConfigDataItem(71, gson.toJson(it))
        }
    }

    /**
     * These getters look the services up on every access.
     */
    private val userService: UserService
        get() = ServiceManager.initService(UserService::class.java)
    private val self: GNetUser
        get() = userService.self
    private val meetingService: MeetingService
        get() = ServiceManager.initService(MeetingService::class.java)
}
