/*
 * Tracks a roll call announced as a "timestamp|interval|status" string, keeps the current
 * RollCallInfo, and relays changes to registered RollCallListener objects. checkRollCallStatus
 * asks the server whether an open roll call is still unsigned, then passes the same string to
 * rollCall. rollCall updates statusOn and currentRollCallInfo and chooses between the status and
 * update callbacks. checkIn posts a sign-in stamped with the current info's startTime; on success
 * it builds an onCheckin message for the online hosts. setCancelled makes rollCall ignore later
 * strings with the same timestamp.
 */
package com.cydelix.meeting.rollcall

import android.text.TextUtils
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.data.RollCallReq
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.base.BaseService
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.state.LoginContext

class RollCallService : BaseService() {

    private val userService by lazy { ServiceManager.getService<UserService>() }

    object RollCallResult {
        /**
         * 签到成功
         */
        const val SUCCESS = 0
        /**
         * 签到失败
         */
        const val FAILED = 1
        /**
         * 放弃签到
         */
        const val CANCEL = 2
    }

    companion object {
        const val TAG = "RollCallService"
    }

    /**
     * Listeners are called in insertion order, and adding the same listener twice makes it called
     * twice.
     */
    private val rollCallListeners: ArrayList<RollCallListener> by lazy { arrayListOf<RollCallListener>() }

    /**
     * 是否取消了签到
     */
    private var isCancelled = false
    /**
     * 定位当时是哪次签到, 如果之前已经放弃了, 后续如果是同一次还是不签到
     */
    private var rollCallStartTime = 0L
    /**
     * 点名是否已经开启
     */
    private var statusOn = false
    /**
     * 签到信息
     */
    private var currentRollCallInfo = RollCallInfo()

    /**
     * Used while a roll call stays open, whereas notifyStatusChanged marks it opening or closing.
     */
    private fun notifyRollCallInfoChanged() {
        rollCallListeners.forEach {
            it.onRollCallUpdate(currentRollCallInfo)
        }
    }

    private fun notifyStatusChanged() {
        rollCallListeners.forEach {
            it.onRollCallStatusChanged(currentRollCallInfo)
        }
    }

    /**
     * Failure calls rely on the defaults, so listeners get no receivers and an empty message.
     */
    private fun onCheckIn(isSuc: Boolean, receivers: MutableList<Long> = ArrayList(), msg: String = "") {
        rollCallListeners.forEach {
            it.onCheckIn(isSuc, receivers, msg)
        }
    }

    /**
     * The message is "onCheckin," followed by JSON with status 1, meant for every online host or
     * co-host.
     */
    private fun sendCheckInMsg() {
        val self = userService.getSelf()
        val jsonMap = HashMap<String, Any?>()
        jsonMap["userId"] = self.userId
        jsonMap["userName"] = self.userName
        jsonMap["email"] = self.email
        when {
            // Prefers mobile; if that is empty, it uses phoneNumber with "(86)" removed; otherwise
            // it uses an empty string.
            !TextUtils.isEmpty(self.mobile) -> jsonMap["mobile"] = self.mobile
            !TextUtils.isEmpty(self.phoneNumber) -> jsonMap["mobile"] = self.phoneNumber?.replace("(86)", "")
            else -> jsonMap["mobile"] = ""
        }
        jsonMap["status"] = 1
        val msg = "onCheckin,${Gson().toJson(jsonMap)}"

        // 获取主持人或联席主持人
        val receivers = userService.getOnLineUsers().filter {
            it.isControlMaster() || it.isRoleMaster
        }.map {
            it.userId
        }.toMutableList()
        LogUtil.i(TAG, "check in : $msg")
        // With no host online this only logs, so listeners get no onCheckIn callback at all after
        // a successful request.
        if (receivers.isNotEmpty()) {
            onCheckIn(true, receivers, msg)
        } else {
            LogUtil.i(TAG, "host is null")
        }
    }

    fun addRollCallListener(listener: RollCallListener) {
        rollCallListeners.add(listener)
    }

    /**
     * 签到
     */
    fun checkIn() {
        // The sign-in carries the current roll call's startTime, so it matches the roll call that
        // rollCall last opened.
        val req = RollCallReq()
        req.tempConferenceId =  ConfigService.getCmdline()?.confId
        req.openRollcallTime = currentRollCallInfo.startTime.toString()
        // Email and mobile come from LoginContext only when logged in; otherwise both are sent
        // empty.
        if (LoginContext.getInstance().isLogin) {
            req.setAttendeeSign(ConfigService.getCmdline()?.userId, LoginContext.getInstance().email,
                LoginContext.getInstance().mobile)
        } else {
            req.setAttendeeSign(ConfigService.getCmdline()?.userId, "", "")
        }
        req.userId = ConfigService.getCmdline()?.huid
        req.conferenceId = ConfigService.getCmdline()?.cid
        ServiceManager.request({ ServiceManager.apiService().checkIn(req) },
            { repsonse ->
                if (repsonse.isSuccess) {
                    LogUtil.i(TAG, "rollCall success, msg:${repsonse.msg}")
                    sendCheckInMsg()
                } else {
                    LogUtil.i(TAG, "rollCall failed, code=$${repsonse.status}, erroMsg:${repsonse.result}")
                    onCheckIn(false)
                }
            })
    }

    fun checkRollCallStatus(rollCalInfo: String) {
        if (!TextUtils.isEmpty(rollCalInfo)) {
            val info = rollCalInfo.split("\\|".toRegex())
            // Any string without exactly three parts is dropped without logging.
            if (info.size != 3) {
                return
            }
            val status = info[2]
            val timestamp = info[0].toLong()
            info[1].toInt() // 同步间隔
            // Only an open roll call (status "1") leads to a server query; a close here does
            // nothing.
            if (TextUtils.equals("1", status)) {
                val req = RollCallReq()
                req.openRollcallTime = timestamp.toString()
                req.tempConferenceId =  ConfigService.getCmdline()?.confId
                if (LoginContext.getInstance().isLogin) {
                    req.setAttendeeSign(ConfigService.getCmdline()?.userId, LoginContext.getInstance().email,
                        LoginContext.getInstance().mobile)
                } else {
                    req.setAttendeeSign(ConfigService.getCmdline()?.userId, "", "")
                }
                req.userId = ConfigService.getCmdline()?.huid
                req.conferenceId = ConfigService.getCmdline()?.cid
                ServiceManager.request({ ServiceManager.apiService().getAttendeeSign(req) },
                    { response ->
                        if (response.isSuccess) {
                            response.result?.let { result ->
                                if (result.status == "1" && result.isSign == 0) {
                                    rollCall(rollCalInfo, result.currentTime)
                                }
                            }
                        } else {
                            LogUtil.i(TAG, "roll call failed, status = ${response.status}, msg = ${response.msg}")
                        }
                    })
            }
        }
    }

    /**
     * 放弃签到
     */
    fun denyCheckIn() {
        // Only informs listeners; the state stays open unless setCancelled is also called.
        rollCallListeners.forEach {
            it.onDenyCheckIn()
        }
    }

    override fun release() {
        super.release()
        rollCallListeners.clear()
    }

    fun removeRollCallListener(listener: RollCallListener) {
        rollCallListeners.remove(listener)
    }

    /**
     * Example: "500|30|1" while closed sets statusOn and calls notifyStatusChanged. Repeating it
     * calls notifyRollCallInfoChanged. "500|30|2" resets the info and notifies a status change.
     */
    fun rollCall(info: String?, initTimestamp: Long = -1L) {
        if (info != null && info.isNotEmpty()) {
            try {
                val messageInfoList = info.split("\\|".toRegex())
                if (messageInfoList.size != 3) {
                    return
                }
                val status = messageInfoList[2].toInt()
                val timestamp = messageInfoList[0].toLong()
                val interval = messageInfoList[1].toLong()
                // 是否是取消的该次点名
                if (isCancelled && rollCallStartTime == timestamp) {
                    LogUtil.i(TAG, "the same roll call is denied")
                    return
                } else {
                    isCancelled = false
                }
                // This is recorded even for status values other than 1 or 2, which change nothing
                // else.
                rollCallStartTime = timestamp
                when (status) {
                    1 -> {
                        if (statusOn) {
                            // 点名状态已开启
                            currentRollCallInfo = RollCallInfo(statusOn, timestamp, interval, if (initTimestamp > 0) initTimestamp else timestamp)
                            notifyRollCallInfoChanged()
                        } else {
                            statusOn = true
                            currentRollCallInfo = RollCallInfo(true, timestamp, interval, if (initTimestamp > 0) initTimestamp else timestamp)
                            notifyStatusChanged()
                        }
                    }
                    2 -> {
                        statusOn = false
                        currentRollCallInfo = RollCallInfo()
                        notifyStatusChanged()
                    }
                }
            } catch (e: Exception) {
                // Non-numeric parts raise NumberFormatException, which ends up here and leaves
                // state partly updated only if thrown after the checks above.
                LogUtil.i(TAG, "roll call exception:${e.message}")
            }
        }
    }

    /**
     * Pairs with rollCallStartTime: the roll call last passed to rollCall is the one treated as
     * declined.
     */
    fun setCancelled() {
        isCancelled = true
    }
}
