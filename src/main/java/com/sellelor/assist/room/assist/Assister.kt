/*
 * Drives joining or starting an assist session through an AssistProxy. join() or start() records a
 * start time, sets the action and calls proxy.init. The proxy then reports back through onInit and
 * onJoin; for a sender it also reports through onStateChanged, which funnels into onStartAssist.
 * The volatile action chosen at entry decides whether onJoin only checks comment state (JOIN) or
 * starts assisting (START). Results reach the caller through proxy.startResultCallback with codes
 * 200, -1, -2, -3 or -4, and those failure paths reset proxy.assistState.
 */
package com.sellelor.assist.room.assist

import app.arcore2.ArCoreChecker
import app.assist.sdk.Result2
import app.assist.sdk.StateCallback
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.assist.AssistProxy
import com.sellelor.assist.R
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoAnnotationService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the StateCallback handed to proxy.startAssistantWithListener, so the assist start
 * result comes back into onStateChanged.
 */
class Assister(
    val proxy: AssistProxy
) : StateCallback {


    private val tag = "Assist_Assister"

    /**
     * Set by join and start; getElapsedTime subtracts it, so every logged cost is measured from
     * the latest entry call.
     */
    private var startTime = 0L

    /**
     * Holds the pending comment check so that a new check, or cancelCheckJob, can cancel the
     * earlier one.
     */
    private var checkJob: Job? = null

    /**
     * Volatile so that a value written through setAction is visible to callbacks that read it on
     * any thread.
     */
    @Volatile
    private var action = ACTION.NONE

    fun cancelCheckJob() {
        checkJob?.cancel()
    }

    private fun checkIsCommentOnAfterJoin() {
        // Cancelling first keeps at most one check running from this instance.
        checkJob?.cancel()
        // The job runs in a fresh MainScope that no lifecycle owns, so cancelCheckJob is the only
        // way to stop it from outside.
        checkJob = MainScope().launch {
            withContext(Dispatchers.Main) {
                // With comments off there is nothing to view, so the else branch leaves the room.
                if (proxy.roomInfo.isCommentOn()) {
                    val serviceManager = ServiceManager
                    // Creates and registers the service in the shared serviceMap only when no
                    // entry exists yet; which instance is created depends on the class comparisons
                    // below.
                    if (ServiceManager.serviceMap[VideoAnnotationService::class.java] == null) {
                        when {
                            (VideoAnnotationService::class.java == UserService::class.java ||
                                    VideoAnnotationService::class.java == RoomUserService::class.java) -> {
                                LogUtil.i(
                                    "ServiceManager",
                                    "user clz: ${serviceManager.getUserServiceClz()}"
                                )
                                val userService = serviceManager.getUserServiceClz()
                                    .newInstance() as UserService
                                ServiceManager.serviceMap[UserService::class.java] = userService
                                ServiceManager.serviceMap[RoomUserService::class.java] = userService
                            }
                            (VideoAnnotationService::class.java == StreamService::class.java ||
                                    VideoAnnotationService::class.java == RoomStreamService::class.java) -> {
                                LogUtil.i(
                                    "ServiceManager",
                                    "stream clz: ${serviceManager.getStreamServiceClz()}"
                                )
                                val streamService = serviceManager.getStreamServiceClz()
                                    .newInstance() as StreamService
                                ServiceManager.serviceMap[StreamService::class.java] = streamService
                                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
                            }
                            else -> {
                                ServiceManager.serviceMap[VideoAnnotationService::class.java] =
                                    VideoAnnotationService::class.java.newInstance()
                            }
                        }
                    }
                    val videoAnnotationService =
                        ServiceManager.serviceMap[VideoAnnotationService::class.java] as VideoAnnotationService
                    val isExist = videoAnnotationService.hasComment()
                    val currentVideoAnnotation =
                        videoAnnotationService.videoAnnotation
                    // Leaves when no comment exists, or when an annotation object exists but
                    // isRealExist is false. If hasComment is true and videoAnnotation is null, the
                    // viewer stays.
                    if (!isExist ||
                        (currentVideoAnnotation != null && !currentVideoAnnotation.isRealExist())
                    ) {
                        LogUtil.i(tag, "checkIsCommentOnAfterJoin---> leave room when sender stop videoannotation")
                        proxy.leave()
                    }
                } else {
                    proxy.leave()
                }
            }
        }


    }

    private fun getElapsedTime(): Long = System.currentTimeMillis() - startTime

    override fun onStateChanged(error: Result2?, isSuccess: Boolean) {
        LogUtil.i(tag, "【开启AR回调】：code: ${error?.code}, msg: ${error?.message}, " +
                "isSuccess: $isSuccess, cost: ${getElapsedTime()} ms")
        // A null error also falls to else. Example: code 2001 goes to onStartAssist, which clears
        // the freeze and calls onJoin(true) again; code 500 reports -4 and then leaves.
        when (error?.code) {
            200 -> {
                onStartAssist(isSuccess = true, toggleFreeze = false)
            }
            2001 -> {
                onStartAssist(isSuccess = false, toggleFreeze = true)
            }
            else -> {
                onStartAssist(isSuccess = false, toggleFreeze = false)
                proxy.leave()
            }
        }
    }

    fun getAction(): ACTION = action

    //加入房间
    fun join() {
        startTime = System.currentTimeMillis()
        LogUtil.i(tag, "【join====>观看批注】 action: $action, time: $startTime ms")
        // Entry is accepted only from NONE; JOIN or START means a session is already in progress,
        // and the call is only logged.
        if (action == ACTION.NONE) {
            setAction(ACTION.JOIN)
            // State is cleared before init because onInit and onJoin read it next.
            proxy.assistState.reset()
            proxy.init(TangSdkApp.appContext, proxy.roomInfo.getUserId(), proxy.roomInfo.getToken())
        } else {
            LogUtil.i(tag, "【join--->】已经在房间了，等收到onLeaved之后再重新rejoin")
        }
    }

    fun onInit(isSuccess: Boolean, errMsg: String) {
        LogUtil.i(tag, "【onInit--->】 result: $isSuccess, " +
                "action: $action, errMsg: $errMsg, cost: ${getElapsedTime()} ms")
        if (isSuccess) {
            // If the user is already in the room, proxy.join is skipped and onJoin runs directly.
            if (!proxy.roomInfo.isJoined) {
                proxy.join()
            } else {
                onJoin(isSuccess = true)
            }
        } else {
            proxy.startResultCallback(
                false,
                -1,
                StringUtils.getString(R.string.gnet_meeting_ar_error_tip)
            )
            proxy.assistState.reset()
        }
    }

    fun onJoin(isSuccess: Boolean) {
        LogUtil.i(tag, "【onJoin--->】 isSuccess: $isSuccess," +
                " action: $action, cost: ${getElapsedTime()} ms")

        // A JOIN action only views annotations; returning here keeps it from starting the
        // assistant.
        if (action == ACTION.JOIN) {
            //只查看批注
            checkIsCommentOnAfterJoin()
            return
        }

        // For START the sender flag is forced; for any other action the flag reset or set earlier
        // decides the branch below.
        if (action == ACTION.START) {
            proxy.assistState.isSender = true
        }
        if (isSuccess && proxy.assistState.isSender) {
            proxy.startAssistantWithListener(this)
        } else {
            proxy.startResultCallback(
                false,
                -2,
                StringUtils.getString(R.string.gnet_meeting_ar_error_tip)
            )
            proxy.assistState.reset()
        }
    }

    fun onStartAssist(isSuccess: Boolean, toggleFreeze: Boolean) {
        LogUtil.i(tag, "【onStartAssist--->】 isSuccess: $isSuccess, " +
                "toggleFreeze: $toggleFreeze, cost: ${getElapsedTime()} ms")

        when {
            isSuccess -> {
                // Records the current user as sender before reporting success with code 200.
                proxy.assistState.markStarted(proxy.roomInfo.getUserId())
                proxy.startResultCallback(true, 200, "successful")
            }
            toggleFreeze -> {
                // With action START, onJoin(true) calls startAssistantWithListener again, so each
                // further 2001 repeats this retry.
                proxy.assistState.setFreeze(false)
                onJoin(true)
            }
            else -> {
                proxy.startResultCallback(
                    false,
                    -4,
                    StringUtils.getString(R.string.gnet_meeting_ar_error_tip)
                )
                proxy.assistState.reset()
            }
        }
    }

    fun setAction(value: ACTION) {
        LogUtil.e(tag, "update action $value, old value is $action")
        action = value
    }

    fun start() {
        startTime = System.currentTimeMillis()
        LogUtil.i(tag, "【start====>发起批注】 action: $action, time: $startTime ms")

        // Set before the conflict check, so the -3 return below still leaves action at START.
        setAction(ACTION.START)

        ArCoreChecker.checkAvailability2(Utils.getApp())
        // Refuses to start while another user is sender. Example: joined, isSender false, senderId
        // 7 gives code -3 and no init.
        if (proxy.roomInfo.isJoined && !proxy.assistState.isSender
            && proxy.assistState.getSenderId() > 0
        ) {

            //回调提示，并不调用开始批注
            LogUtil.i(tag, "start---> stop start assist when someone is already opened")
            proxy.startResultCallback(
                false,
                -3,
                StringUtils.getString(R.string.gnet_meeting_ar_error_tip)
            )
            return
        }

        proxy.assistState.reset()
        // -1 is not above 0, so the conflict check above treats it as no active sender until
        // markStarted records one.
        proxy.assistState.setSenderId(-1)
        proxy.assistState.isSender = true

        proxy.init(TangSdkApp.appContext, proxy.roomInfo.getUserId(), proxy.roomInfo.getToken())
    }

    /**
     * NONE is idle, JOIN watches annotations only, START makes this user the sender.
     */
    enum class ACTION {
        NONE,
        JOIN,
        START
    }
}
