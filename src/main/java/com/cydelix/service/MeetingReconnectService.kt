/*
 * Watches meeting SDK property changes and runs a reconnect flow after the meeting drops. The
 * callback registered in init sends "status" and "meetingReady" changes to handleMeetingStatus. A
 * disconnect starts a server status check after 20 seconds, which repeats every 3 seconds until
 * the server reports status 1. Status 201 instead queries the conference status, which either
 * loops reconnect attempts every 10 seconds or reports a network error. These paths share the
 * flags and retryCount, and registered listeners hear of failures only while isDisconnected is
 * true.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.data.GetConfStatusReq
import com.cydelix.data.GetServerStatusReq
import com.cydelix.data.GetServerStatusResp
import com.cydelix.sdk.callback.MeetingCallBack
import com.cydelix.sdk.manager.MeetingManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.utils.CommonUtil
import com.cydelix.service.base.BaseService
import com.tang.meetingsdk.VariantValue
import com.tang.meetingsdk.bean.MeetingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class MeetingReconnectService : BaseService() {

    // 监听的callback
    private val callbackList: MutableList<MeetingReconnectCallback> by lazy { mutableListOf() }

    //是否断线
    private var isDisconnected = false
    //是否断线重连中
    private var isReConnecting = false
    //是否主动退会
    private var isQuit = false

    /**
     * Also acts as a guard: checkConfStatus runs only when it is 0, and retryReconnect gives up
     * once it passes 12; the connected status and both notify methods reset it.
     */
    private var retryCount = 0

    /**
     * cancelCoroutine replaces this scope rather than reusing it, because a cancelled scope cannot
     * launch new coroutines, so no reference to it should be kept elsewhere.
     */
    private var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private val meetingManager: MeetingManager? by lazy { TangService.getInstance().getMeetingManager() }

    //会议监听的callback
    private val meetingCallBack = object : MeetingCallBack(){
        override fun OnBeforeQuit() {
            super.OnBeforeQuit()
            // Setting isQuit before cancelling keeps any later disconnect status from scheduling a
            // new server check.
            isQuit = true
            cancelCoroutine()
        }

        override fun onPropertyChanged(propName: String?, oldProp: VariantValue?, newProp: VariantValue?, from: Long) {
            if ("status" == propName) {
                val status = CommonUtil.getVariantValue(newProp, -1L)
                LogUtil.w(
                    TAG,
                    "meetting statusChanged:$status"
                )
                handleMeetingStatus(status)
            } else if ("meetingReady" == propName) {
                // A missing value counts as ready, which clears both flags and drops any pending
                // delayed check.
                val meetingReady = CommonUtil.getVariantValue(newProp, true)
                if (meetingReady) {
                    isDisconnected = false
                    isReConnecting = false
                    cancelCoroutine()
                }
            }
        }
    }

    init {
        meetingManager?.addMeetingCallBackList(meetingCallBack)
    }


    /**
     * 处理会议状态回调
     */
    private fun handleMeetingStatus(status: Long) {
        when (status) {
            // Status 201 skips the MeetingStatus mapping and goes straight to the conference
            // status lookup.
            201L -> {
                checkConfStatus(status)
            }
            else -> {
                if (MeetingStatus.typeOfValue(status.toInt()) == MeetingStatus.STATUS_DISCONNECTED) {
                    LogUtil.w("InMeeting", "meetting statusChanged:DisConnect")
                    // Only the first disconnect schedules a check; repeated disconnect statuses
                    // are ignored until meetingReady clears isDisconnected.
                    if (!isQuit && !isDisconnected) {
                        isDisconnected = true
                        isReConnecting = true
                        coroutineScope.launch {
                            //断线20秒后检查会议相关服务器状态
                            delay(20 * 1000)
                            checkTangService()
                        }
                    }
                } else if (MeetingStatus.typeOfValue(status.toInt()) == MeetingStatus.STATUS_USER_ERROR || MeetingStatus.typeOfValue(status.toInt()) == MeetingStatus.STATUS_MEETING_ERROR) {
                    cancelCoroutine()
                } else if (MeetingStatus.typeOfValue(status.toInt()) == MeetingStatus.STATUS_CONNECTED) {
                    // Resetting the counter lets a later 201 start a fresh conference lookup.
                    retryCount = 0
                    cancelCoroutine()
                }
            }
        }
    }

    private fun checkConfStatus(status: Long) {
        // A nonzero counter means a lookup or retry loop is already under way, so repeated 201
        // statuses are dropped here.
        if (retryCount > 0) {
            return
        }
        retryCount += 1
        coroutineScope.launch {
            val cmdline = ConfigService.cmdline
            if (cmdline == null) {
                return@launch
            }
            try {
                val apiService = ServiceManager.apiService()
                val getConfStatusResponse =
                    apiService.getConfStatus(GetConfStatusReq(listOf(cmdline.cid), cmdline.huid.toLongOrNull() ?: 0L))
                // 会议状态为1或2时继续重连，否则通知网络错误
                if (!getConfStatusResponse.result?.data.isNullOrEmpty() && getConfStatusResponse.result?.data?.get(0)?.status != null) {
                    val confStatus: Number = getConfStatusResponse.result?.data?.get(0)?.status ?: 0L
                    LogUtil.w(TAG, "conf status: $confStatus")
                    if (confStatus == 1 || confStatus == 2) {
                        retryReconnect(status)
                    } else {
                        notifyNetworkError(status)
                    }
                } else {
                    notifyNetworkError(status)
                }
            } catch (e : Exception) {
                LogUtil.e(TAG, e.message, e)
                // A cancellation caused by cancelCoroutine is only logged, while any other failure
                // falls back to reconnect attempts.
                if(e !is CancellationException){
                    retryReconnect(status)
                }
            }
        }
    }

    /**
     * 检查tangService服务器状态
     */
    private fun checkTangService(){
        coroutineScope.launch {
            getServerStatus()
        }
    }

    private fun handleError(){
        coroutineScope.launch {
            delay(3000L)
            checkTangService()
        }
    }

    private fun cancelCoroutine() {
        // Stops every pending delay or loop launched from coroutineScope, including the 20 second
        // and 3 second checks.
        coroutineScope.cancel()
        coroutineScope = CoroutineScope(Dispatchers.Main)
    }

    private suspend fun getServerStatus() {
        val cmdline = ConfigService.cmdline ?: return
        try {
            val apiService = ServiceManager.meetingApiService()
            val getServerStatusRsp = apiService.getServerStatus(
                GetServerStatusReq(
                    cmdline.pcode,
                    cmdline.cid,
                    cmdline.cmsId.toInt()
                )
            )
            val response: GetServerStatusResp?
            response = getServerStatusRsp.result
            // A serverStatus of 1 ends the polling with a failure notice; any other value or a
            // null result schedules another check 3 seconds later.
            if (response?.serverStatus == 1) {
                notifyCheckServerFailed()
            } else {
                handleError()
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, e.message, e)
            handleError()
        }
    }


    /**
     * 添加回调
     */
    fun addCallback(callback: MeetingReconnectCallback) {
        callbackList.add(callback)
    }

    /**
     * 移除callback
     */
    fun removeCallback(callback: MeetingReconnectCallback) {
        callbackList.remove(callback)
    }

    /**
     * 通知检查服务器状态失败
     */
    private fun notifyCheckServerFailed() {
        LogUtil.i(
            TAG,
            "notifyCheckServerFailed()"
        )
        retryCount = 0
        // The counter is reset even when no listener is told, because the meeting may already be
        // back.
        if (isDisconnected) {
            callbackList.forEach {
                it.onCheckServerStatusFailed()
            }
        }
    }

    private fun notifyNetworkError(code: Long) {
        LogUtil.i(
            TAG,
            "notifyNetworkError($code)"
        )
        retryCount = 0
        // Pending work is cancelled first and release runs last, so after a network error this
        // instance stops listening for meeting events.
        cancelCoroutine()
        if (isDisconnected) {
            callbackList.forEach {
                it.onNetworkError(code)
            }
        }
        release()
    }

    private fun retryReconnect(code : Long) {
        LogUtil.i(
            TAG,
            "retry reconnect: $retryCount"
        )
        // Starting from 1 after checkConfStatus, reconnect is called with the counter at 2 through
        // 13, which makes 12 attempts about 10 seconds apart; the next call, at 13, reports the
        // network error instead.
        if(retryCount > 12){
            notifyNetworkError(code)
            return
        }
        retryCount += 1
        // This runs on the service's own scope rather than coroutineScope, so cancelCoroutine does
        // not stop it; the loop ends through the isDisconnected check or the cap.
        this.launch {
            // If meetingReady cleared the flag in the meantime, the counter is reset so a later
            // 201 can start a new lookup.
            if (isDisconnected.not()) {
                retryCount = 0
                return@launch
            }
            LogUtil.i(
                TAG,
                "reconnect: $retryCount"
            )
            meetingManager?.reconnect()
            delay(10 * 1000)
            retryReconnect(code)
        }
    }


    /**
     * 释放资源
     */
    override fun release() {
        super.release()
        // Unregistering before clearing listeners keeps late meeting events from reaching
        // callbacks that are being dropped.
        meetingManager?.removeMeetingCallBackList(meetingCallBack)
        callbackList.clear()
        cancelCoroutine()
    }

    companion object {
        private const val TAG = "MeetingReconnect"
    }


    /**
     * onNetworkError has an empty default body, so implementers only have to supply
     * onCheckServerStatusFailed.
     */
    interface MeetingReconnectCallback {

        /**
         * 检查服务器失败
         */
        fun onCheckServerStatusFailed()

        /**
         * 网络错误
         */
        fun onNetworkError(status : Long) {}
    }
}
