/*
 * Measures how long the stages of joining a meeting take, and keeps join-related state in one
 * process-wide object. trackTimeStart stores a start time for each action name, and
 * getTrackTimeDuration consumes it and returns the elapsed seconds as text. The join path runs
 * trackJoinMeetingEventBegin, then trackGetCmdLineEvent, then trackEnterMeetingEventBegin, then
 * trackCTSConnectEnd. Each step reads the timer the step before it started and then starts the
 * next one. Setters record the login state, link join time, audio type and passcode on the same
 * object.
 */
package com.cydelix.tangmeeting.util

import android.text.TextUtils
import android.view.View

import com.cydelix.sdk.TangInterface

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

object StatUtil {

    var TAG = "StatisUtil"

    var JOIN_TYPE_LINK = "链接入会"

    var JOIN_TYPE_VISITOR = "快速入会"

    var JOIN_TYPE_LOGIN = "登录入会"

    var JOIN_TYPE_SCHEDULE = "日程"

    var JOIN_TYPE_LINK_CODE = "口令入会"

    var RS_SUCCESS = "00000"

    const val COPY_FROM_ONLINE = "复制邀请信息-会前"
    const val COPY_FROM_MEETING = "复制邀请信息-会中"

    const val SHARE_CHANNEL_QQ_ONLINE = "QQ邀请-会前"
    const val SHARE_CHANNEL_QQ = "QQ邀请-会中"

    const val SHARE_CHANNEL_WECHAT_ONLINE = "微信邀请"
    const val SHARE_CHANNEL_WECHAT_MEETING = "微信邀请-会中"

    const val COPY_FROM_HOST_PCODE = "主持人密码"
    const val COPY_FROM_ATTENDEE_PCODE = "参会人密码"

    private const val ACTION_GET_CMDLINE = "getCmdLine"
    private const val ACTION_CONNECT_CTS = "connectCTS"
    private const val ACTION_AUDIO_CONNECT = "audioConnect"
    private const val ACTION_JOIN_MEETING = "Conference_Join"
    private const val ACTION_CLOSE_VIDEO = "Close_Video"
    private const val ACTION_AUDIO_CHOOSE = "audioChoose"// 进入会议到选择语音类型间隔时间区间

    /**
     * Maps an ACTION_* name to its start time in epoch milliseconds; an entry lives from
     * trackTimeStart until getTrackTimeDuration removes it, so each start yields at most one
     * duration.
     */
    private val timeMap = HashMap<String, Long>()

    private var isLogin = false
    private var linkJoinTime: Long = 0
    private var linkJoinDuration: Long = 0

    private var audioType = -1
    private var pCode: String? = null

    private var disconnect = false

    private var getCmdLineDuration = ""
    private var joinMeetingFrom = ""
    private var connectCTSDuration = ""
    private var audioChooseDuration = ""
    private var joinFromUUID = ""

    /**
     * Returns "" if the action was never started or was already read, or if the clock did not move
     * forward; otherwise elapsed seconds, e.g. begin 1000 and end 3500 give 2500 / 1000f =
     * "2.500". The entry is removed once found, even when the result is "".
     */
    private fun getTrackTimeDuration(action: String): String {
        var duration: String = ""
        if (timeMap.containsKey(action)) {
            val endTime = System.currentTimeMillis()
            val beginTime = timeMap[action]!!
            if (endTime > beginTime) {
                // A fixed locale keeps the three-decimal output independent of the device's
                // default locale.
                duration = String.format(Locale.CHINA, "%.3f", (endTime - beginTime) / 1000f)
            }
            timeMap.remove(action)
        }
        return duration
    }

    /**
     * Formats a millisecond count as seconds, e.g. 1234 gives "1.234"; no sign check is made.
     */
    private fun getTrackTimeDuration(time: Long): String {
        return String.format(Locale.CHINA, "%.3f", time / 1000f)
    }

    /**
     * Starting an action again overwrites its earlier start time.
     */
    private fun trackTimeStart(action: String) {
        timeMap[action] = System.currentTimeMillis()
    }

    private fun onEvent(event: String) {
        val obj = JSONObject()
        try {
            onEvent(event, obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @Throws(JSONException::class)
    private fun onEvent(event: String, properties: JSONObject) {

    }

    /**
     * Wraps a single name/value pair in a JSONObject; a JSONException from put is printed and the
     * event is dropped.
     */
    private fun onEvent(event: String, propertyName: String, propertValue: Any) {
        val properties = JSONObject()
        try {
            properties.put(propertyName, propertValue)
            onEvent(event, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * A non-empty timeStamp must be a decimal number or toLong throws; it is taken as epoch
     * milliseconds, so the duration is the time from then until now.
     */
    fun setLinkJoinTime(timeStamp: String) {
        if (!TextUtils.isEmpty(timeStamp)) {
            linkJoinTime = timeStamp.toLong()
            linkJoinDuration = System.currentTimeMillis() - linkJoinTime
        } else {
            linkJoinTime = 0
            linkJoinDuration = 0
        }
    }

    fun setLoginStatus(loginStatus: Int) {
        // Only the value 1 counts as logged in.
        isLogin = loginStatus == 1
    }

    fun setJoinFromUUID(uuid: String) {
        joinFromUUID = uuid
    }

    /**
     * 进入会议-准备参数时触发
     */
    fun trackEnterMeetingEventBegin() {
        trackTimeStart(ACTION_CONNECT_CTS)
        // Consumes the audio-choose timer that a successful trackGetCmdLineEvent started.
        audioChooseDuration = getTrackTimeDuration(ACTION_AUDIO_CHOOSE)
    }

    /**
     * 进入会议-准备参数时获取cmdline触发
     */
    fun trackGetCmdLineEvent(code: Int, desc: Any?) {
        // Consumes the timer from trackJoinMeetingEventBegin. A non-zero code ends the join as a
        // failure with desc as text, or "" when desc is null; zero starts the audio-choose timer.
        getCmdLineDuration = getTrackTimeDuration(ACTION_GET_CMDLINE)
        if (code != 0) {
            trackJoinMeetingEventEnd(false, code, desc?.toString() ?: "")
        } else {
            trackTimeStart(ACTION_AUDIO_CHOOSE)
        }
    }

    fun setViewID(view: View?, id: String?) {
        if (TangInterface.getStatisCallback() != null) {
            TangInterface.getStatisCallback()!!.setViewID(view, id)
        }
    }

    /**
     * 进入会议-SDK回调触发
     */
    fun trackEnterMeetingEventEnd(success: Boolean, result: Int) {
        trackJoinMeetingEventEnd(success, result)
    }

    /**
     * 进入会议埋点
     */
    fun trackJoinMeetingEventBegin(joinType: String) {
        // Must run before trackGetCmdLineEvent; otherwise that step finds no timer and records "".
        trackTimeStart(ACTION_JOIN_MEETING)
        trackTimeStart(ACTION_GET_CMDLINE)
        joinMeetingFrom = joinType
    }

    /**
     * 进入会议结束埋点
     */
    @JvmOverloads
    fun trackJoinMeetingEventEnd(success: Boolean, result: Int, desc: String? = "") {
    }

    /**
     * 邀请成员
     */
    fun trackInvite() {
    }

    fun trackIsHost(isHost: Boolean) {
    }

    /**
     * 人数变化埋点
     */
    fun trackUserNumberChanged(number: Int) {
    }

    fun trackMuteAll() {
    }

    fun trackMuteAll(number: Int, mute: Boolean) {

        val properties = JSONObject()
        try {
            properties.put("number_of_people", number)
            properties.put("action_content", (if (mute) "开启全体静音" else "取消全体静音"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 进入会议掉线埋点
     */
    fun trackMeetingReconnect(errorCode: Int) {
    }

    /**
     * While set, trackCloseVideo leaves the Close_Video timer in place.
     */
    fun setDisconnect(isDisconnect: Boolean) {
        this.disconnect = isDisconnect
    }

    /**
     * 开启视频会议埋点
     */
    fun trackShareVideo() {
        // Restarts the video timer and clears the disconnect flag so the next close is timed.
        trackTimeStart(ACTION_CLOSE_VIDEO)
        setDisconnect(false)
    }

    /**
     * 关闭视频会议埋点
     */
    fun trackCloseVideo() {
        // The computed duration is discarded here; when disconnected, the entry stays until the
        // next trackShareVideo overwrites it.
        if (!disconnect) {
            getTrackTimeDuration(ACTION_CLOSE_VIDEO)
        }
    }

    /**
     * 连接CTS结束手机端记时
     */
    fun trackCTSConnectEnd() {
        // Consumes the timer started in trackEnterMeetingEventBegin, then starts timing the audio
        // connection.
        connectCTSDuration = getTrackTimeDuration(ACTION_CONNECT_CTS)

        trackTimeStart(ACTION_AUDIO_CONNECT)
    }

    /**
     * 选择音频方式
     */
    fun trackChooseAudio(audioType: Int) {
    }

    fun setAudioType(type: Int) {
        audioType = type
    }

    fun setPCode(code: String?) {
        pCode = code
    }

    fun trackShareScreen() {
    }

    fun trackShare(shareChannel: String?) {
    }

    /**
     * 统计分享
     */
    fun trackCopyInvitationMeeting(copyFrom: String?) {
    }

    fun trackChangeAudio(changeMode: Int) {
    }


}
