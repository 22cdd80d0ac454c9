/*
 * Receives room and assist callbacks, writes their outcome into the shared AssistProxy state
 * (roomInfo, assistState, assister) and forwards each change to every registered assistEvents
 * listener. Init stores the conference session and, only when in a meeting, caches the annotation
 * service that getImagePath, isWaitingSenderStop and onStartAssistant read. Leave and
 * start-assist, when in a meeting, launch main-thread jobs that inspect the current video
 * annotation and then rejoin, notify listeners or leave. release cancels those pending jobs.
 */
package com.sellelor.assist.room.assist.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.assist.event.NetworkerEventHandler
import app.assist.sdk.ChannelSession
import app.assist.sdk.RecordStopper
import app.assist.sdk.Result2

import com.`as`.rainbow.AssistType
import com.`as`.rainbow.Member
import com.`as`.rainbow.RainbowEngine
import com.sellelor.assist.AssistProxy
import com.sellelor.assist.room.assist.Assister
import com.sellelor.assist.room.info.RoomInfo
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.service.ServiceManager
import com.cydelix.service.VideoAnnotationService

/**
 * Jobs launched from this object run on the main dispatcher, so the proxy state they touch is
 * updated on the main thread.
 */
object AssistLifeCycle : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    private val proxy = AssistProxy.getInstance()

    /**
     * Only the latest job is kept; a second launch overwrites the reference, so release cancels
     * only the most recent leave and start jobs.
     */
    private var leaveJob: Job? = null
    private var startJob: Job? = null

    private val TAG = "Assist_${javaClass.simpleName}"

    fun getImagePath() = annotationService?.imagePath
    /**
     * Elvis binds tighter than &&, so this is false when not in a meeting or when no annotation
     * service has been cached yet.
     */
    fun isWaitingSenderStop() = proxy.roomInfo.isInMeeting && annotationService?.isWaitingSenderStop ?: false

    private var annotationService: VideoAnnotationService? = null



    /**
     * The error is ignored; listeners receive the State ordinal, so reordering RoomInfo.State
     * changes the numbers they see.
     */
    fun onRoomConnected(error: Result2?) {
        proxy.roomInfo.state = RoomInfo.State.CONNECTED
        for (e in proxy.assistEvents) {
            e.onRoomNetChanged(RoomInfo.State.CONNECTED.ordinal)
        }
    }

    fun onRoomConnecting(error: Result2?) {
        proxy.roomInfo.state = RoomInfo.State.CONNECTING
        for (e in proxy.assistEvents) {
            e.onRoomNetChanged(RoomInfo.State.CONNECTING.ordinal)
        }
    }



    /**
     * Starts as a no-op, so notifyFirstFrameRendered does nothing until
     * setFirstFrameRenderCallback registers a callback.
     */
    private var onfirstFrameRenderSuccess: () -> Unit = {}

    fun notifyFirstFrameRendered() {
        onfirstFrameRenderSuccess()
    }

    fun onIdentifPlaneChanged(identif: Boolean) {//识图
        proxy.assistState.setFreezeMode(identif)
        for (e in proxy.assistEvents) {
            e.onIdentifPlane(identif)
        }
    }

    /**
     * The service is cached only in a meeting; otherwise annotationService keeps whatever value it
     * already had.
     */
    fun handleInitResult(isSuccess: Boolean, error: Result2?) {
        if (proxy.roomInfo.isInMeeting) {
            annotationService = ServiceManager.getService<VideoAnnotationService>()
        }
        proxy.roomInfo.isInited = isSuccess
        if (isSuccess) {
            proxy.roomInfo.conference = RainbowEngine.getInstance().getOrCreateSession(proxy.roomInfo.conferenceId)
            RainbowEngine.getInstance().getDataManager().setListener(NetworkerEventHandler())
        }
        for (e in proxy.assistEvents) {
            // A null error reaches listeners as code -1 and an empty message.
            e.onInit(isSuccess, error?.code ?: -1, error?.message ?: "")
        }

        // With a null error the detail string becomes "null-null"; with code 5 and message "x" it
        // is "x-5".
        proxy.assister.onInit(proxy.roomInfo.isInited, "${error?.message}-${error?.code ?: error}")
    }

    fun handleJoinResult(isSuccess: Boolean, error: Result2?) {

        // isLeaving is cleared whether or not the join succeeded.
        proxy.roomInfo.isLeaving = false
        proxy.roomInfo.isJoined = isSuccess
        if (isSuccess) {
            proxy.roomInfo.self = Member(Member.Status.CONNECTING, RainbowEngine.getInstance().getSelf().getLevel(), 0).apply {
                renderer = ChannelSession(TangSdkApp.getAppContext(), this)
            }
        } else {
            proxy.roomInfo.self = null
        }
        for (e in proxy.assistEvents) {
            // Success here is taken from error.code == 0, not from isSuccess, so a null error
            // reports false even when isSuccess is true.
            e.onJoined(error != null && error.code == 0, error?.code ?: -1, error?.message ?: "")
        }
        proxy.assister.onJoin(error != null && error.code == 0)
    }

    fun handleLeaveResult( error: Result2?) {
        LogUtil.e(TAG, "onLeaved【离开房间】---> code: ${error?.code}, msg: ${error?.message}")
        proxy.roomInfo.isJoined = false
        proxy.roomInfo.isLeaving = false
        // Read before assistState.reset() so the value later passed to onLeaved reflects the state
        // before the reset.
        val isSender = proxy.isSender()
        proxy.assistState.reset()
        LogUtil.e(TAG, "【onLeaved1】---> isInMeeting: ${proxy.roomInfo.isInMeeting}")
        if (proxy.roomInfo.isInMeeting) {
            LogUtil.e(TAG, "【onLeaved2】---> isInMeeting: ${proxy.roomInfo.isInMeeting}")
            leaveJob = launch {
                withContext(Dispatchers.Main) {
                    val annotationService = ServiceManager.getService<VideoAnnotationService>()
                    val isWaitSenderStop = annotationService.hasComment()
                    val annotation = annotationService.videoAnnotation
                    // An annotation whose streamId equals invalidStreamId is treated as invalid
                    // and blocks the rejoin below.
                    val invalidAnnotation = annotation != null && annotation.streamId == proxy.assistState.invalidStreamId
                    LogUtil.e(TAG, "【onLeaved3】---> isSender: $isSender, hasComment: $isWaitSenderStop, isInvalid: $invalidAnnotation")
                    for (e in proxy.assistEvents) {
                        e.onLeaved(isSender)
                    }
                    // Rejoin while another user's valid annotation is still present
                    if (isWaitSenderStop && annotation != null && annotation.userId.toInt() != proxy.roomInfo.uid && annotation.isRealExist() && !invalidAnnotation) {
                        // The action is reset to NONE on both branches; rejoin happens only if a
                        // comment is pending, the annotation comes from another uid, really exists
                        // and is not invalid.
                        proxy.assister.setAction(Assister.ACTION.NONE)
                        proxy.reJoin()
                    } else {
                        proxy.assister.setAction(Assister.ACTION.NONE)
                    }
                }
            }
        }
    }

    fun onSharerChanged( error: Result2?, uid: Int) {
        proxy.assistState.setSharerUid(uid)
    }

    /**
     * 录制状态发生变化回调
     *
     * @param recorder 录制结果实体类
     */
    fun onRecordingChanged( error: Result2?, isRecording: String?, recorder: RecordStopper?) {
        proxy.assistState.setRecordResult(recorder)
    }

    fun onStartAssistant( error: Result2?, assistType: AssistType?, sponsorUid: Int) {
        // A null type returns before any assist state is changed.
        if (assistType == null) return
        proxy.assistState.setStopped(false)
        proxy.assistState.setArMode(assistType == AssistType.AR)
        proxy.assistState.setSponsorUid(sponsorUid)
        proxy.assistState.setFreezeMode(assistType == AssistType.FREEZE)
        if (proxy.roomInfo.isInMeeting) {
            startJob = launch {
                withContext(Dispatchers.Main) {
                    // Only a cached, really existing annotation lets listeners learn about the
                    // start; otherwise the room is left unless a sender stop is awaited.
                    if (annotationService?.videoAnnotation?.isRealExist() == true) {
                        LogUtil.e(TAG, "【onStartAssistant】---> isRealExist: true")
                        for (e in proxy.assistEvents) {
                            e.onAssistantStart(proxy.assistState.streamId, proxy.assistState.getSponsorUid())
                        }
                    } else {
                        LogUtil.e(TAG, "【onStartAssistant】---> isRealExist: false, isWaitingSenderStop: ${annotationService?.isWaitingSenderStop}")
                        if (annotationService?.isWaitingSenderStop != true) {
                            proxy.leave()
                        }
                    }
                }
            }
        } else {
            // Outside a meeting, a started assist always leads straight to leaving.
            proxy.leave()
        }
    }

    fun onStopAssistant( error: Result2?, assistType: AssistType?) {
        // The last freeze mode and sponsor are saved before the null check, so they are recorded
        // even when assistType is null.
        proxy.assistState.setLastFreezeMode(proxy.assistState.isFreezeMode())
        proxy.assistState.setLastSponsorUid(proxy.assistState.getSponsorUid())
        assistType ?: return

        for (e in proxy.assistEvents) {
            e.onAssistantStop()
        }
        // Marks are cleared and the room left only while joined; listeners have already been told
        // the assist stopped.
        if (proxy.roomInfo.isJoined) {
            LogUtil.i(TAG, "onStopAssistant ---> removeMarks")
            proxy.conference?.markManager?.removeAllMarks()
            proxy.leave()
        }
    }

    fun onUnlock( error: Result2?, uid: Int) {
        proxy.assistState.setUnlockUid(uid)
        LogUtil.i(TAG, "onUnlock ---> removeMarks")
        // Every unlock clears all marks on the current conference, whatever uid unlocked.
        proxy.conference?.markManager?.removeAllMarks()
    }

    fun release() {
        LogUtil.d(TAG, "AssistLifeCycle release")
        // Only the jobs are cancelled, not the scope, so later callbacks can still launch new
        // ones.
        startJob?.cancel()
        leaveJob?.cancel()
    }

    fun setFirstFrameRenderCallback(onfirstFrameRenderSuccess: () -> Unit) {
        // Replaces any earlier callback; only one is held at a time.
        AssistLifeCycle.onfirstFrameRenderSuccess = onfirstFrameRenderSuccess
    }
}
