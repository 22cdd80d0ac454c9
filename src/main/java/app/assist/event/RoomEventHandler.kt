/*
 * Listens to conference room events and logs every one with its result code and message, even when
 * nothing else is done with it. Join, leave, lock, unlock, recording, assistant start and stop,
 * and the video size event are also forwarded to AssistLifeCycle, which holds the room logic.
 * Member, model, color, mute, rotation and click events are only logged. The proxy supplies the
 * local uid, the joined state and the sender uid, which shape several log lines and the weak
 * network branching.
 */
package app.assist.event

import android.graphics.Bitmap
import android.view.View

import com.`as`.rainbow.AssistType
import com.`as`.rainbow.Member
import com.`as`.rainbow.ScreenRotation
import com.sellelor.assist.AssistProxy
import com.sellelor.assist.room.assist.lifecycle.AssistLifeCycle
import com.sellelor.common.utils.LogUtil

import java.util.HashMap

import app.assist.sdk.ConferenceEventListener
import app.assist.sdk.RecordStopper
import app.assist.sdk.Result2

/**
 * Every override calls super first, so any base class handling still runs before the logging and
 * forwarding here.
 */
class RoomEventHandler(private var proxy: AssistProxy) : ConferenceEventListener() {

    private val TAG = "Assist_RoomEvent"

    override fun onClickArView(view: View?) {
        super.onClickArView(view)
        LogUtil.i(TAG, "onClickArView, view: $view")
    }

    override fun onColorDistribution(error: Result2?, colorMap: HashMap<Int, Int>?) {
        super.onColorDistribution(error, colorMap)
        LogUtil.i(TAG, "onColorDistribution, code: ${error?.code}, message: ${error?.message}")
    }

    /**
     * Each size callback is forwarded as a first-frame notification, so AssistLifeCycle receives
     * it again on every later size change too.
     */
    override fun onVideoSize(uid: Int, width: Int, height: Int) {
        super.onVideoSize(uid, width, height)
        LogUtil.i(
            TAG,
            "onFirstMemberAssistantVideoFrame, uid: $uid, width: $width, height: $height"
        )
        AssistLifeCycle.notifyFirstFrameRendered()
    }

    override fun onJoined(error: Result2?) {
        super.onJoined(error)
        LogUtil.i(TAG, "onJoined, code: ${error?.code}, msg: ${error?.message}")
        // Unlike init, which needs code 200, a join succeeds only on code 0; a null error counts
        // as failure.
        AssistLifeCycle.handleJoinResult(error?.code == 0, error)
    }

    override fun onLeaved(error: Result2?) {
        super.onLeaved(error)
        // The flags are read before handleLeaveResult runs, so the log shows the room state as it
        // was before the leave is handled.
        LogUtil.i(TAG, "onLeaved【离开房间】isInMeeting: ${proxy.roomInfo.isInMeeting}, isJoined: ${proxy.roomInfo.isJoined}---> code: ${error?.code}, msg: ${error?.message}")
        AssistLifeCycle.handleLeaveResult(error)
    }

    override fun onLock(error: Result2?, uid: Int) {
        super.onLock(error, uid)
        LogUtil.i(TAG, "onLock, code: ${error?.code}, msg: ${error?.message}, uid: $uid")
        // A lock result is treated as a change of sharer, with uid naming the member involved.
        AssistLifeCycle.onSharerChanged(error, uid)
    }

    override fun onMemberJoined(error: Result2?, user: Member?) {
        super.onMemberJoined(error, user)
        // Only the member's volume is logged to identify the user; a null member prints null.
        LogUtil.i(
            TAG,
            "onMemberJoined, code: ${error?.code}, msg: ${error?.message}, user: ${user?.volume}"
        )
    }

    override fun onMemberLeaved(error: Result2?, user: Member?) {
        super.onMemberLeaved(error, user)
        LogUtil.i(
            TAG,
            "onMemberLeaved, code: ${error?.code}, msg: ${error?.message}, user: ${user?.volume}"
        )
    }

    override fun onModelDistribution(error: Result2?, modelId: String?) {
        super.onModelDistribution(error, modelId)
        LogUtil.i(
            TAG,
            "onModelDistribution, code: ${error?.code}, msg: ${error?.message}, modelId: $modelId"
        )
    }

    override fun onRecording(error: Result2?, isRecording: String?, recorder: RecordStopper?) {
        super.onRecording(error, isRecording, recorder)
        LogUtil.i(
            TAG,
            "onRecording, code: ${error?.code}, msg: ${error?.message}, recorder: $recorder"
        )

        // The recording flag arrives as a nullable string and is passed on unparsed, together with
        // the RecordStopper.
        AssistLifeCycle.onRecordingChanged(error, isRecording, recorder)
    }

    override fun onMuteChanged(uid: Int, isOpen: Boolean) {
        super.onMuteChanged(uid, isOpen)
        LogUtil.i(TAG, "onRemoteAudioStateChanged, uid: $uid, isOpen: $isOpen")
    }

    override fun onMuted(uid: Int, isOpen: Boolean) {
        super.onMuted(uid, isOpen)
        LogUtil.i(TAG, "onRemoteVideoStateChanged, uid: $uid, isOpen: $isOpen")
    }

    /**
     * Only the base class handles the captured bitmap; nothing is logged for it.
     */
    override fun onScreenCapture(bitmap: Bitmap?) {
        super.onScreenCapture(bitmap)
    }

    override fun onScreenRotation(uid: Int, screenRotation: ScreenRotation?) {
        super.onScreenRotation(uid, screenRotation)
        LogUtil.i(TAG, "onScreenRotation, uid: $uid, control: $screenRotation")
    }

    override fun onStartAssistant(error: Result2?, assistType: AssistType?, sponsorUid: Int) {
        super.onStartAssistant(error, assistType, sponsorUid)
        LogUtil.i(
            TAG,
            "onStartAssistant, code: ${error?.code}, msg: ${error?.message}, assistType: ${assistType?.name}, sponsorUid: $sponsorUid"
        )

        // The sponsor uid identifies who started the assistant session and is forwarded unchanged.
        AssistLifeCycle.onStartAssistant(error, assistType, sponsorUid)
    }

    override fun onStartRecord(error: Result2?, isRecording: String?, member: Member?) {
        super.onStartRecord(error, isRecording, member)
        LogUtil.i(
            TAG,
            "onStartRecord, code: ${error?.code}, msg: ${error?.message}, member: ${member?.volume}"
        )
    }

    override fun onStopAssistant(error: Result2?, assistType: AssistType?) {
        super.onStopAssistant(error, assistType)
        LogUtil.i(
            TAG,
            "onStopAssistant, code: ${error?.code}, msg: ${error?.message}, assistType: ${assistType?.name}, self is already leaved ${!proxy.roomInfo.isJoined}"
        )
        AssistLifeCycle.onStopAssistant(error, assistType)
    }

    override fun onUnlock(error: Result2?, uid: Int) {
        super.onUnlock(error, uid)
        LogUtil.i(TAG, "onUnlock, code: ${error?.code}, msg: ${error?.message}, uid: $uid")
        // Mirrors onLock, forwarding the unlock result and uid to AssistLifeCycle.
        AssistLifeCycle.onUnlock(error, uid)
    }

    override fun onWeakNetWork(error: Result2?, uid: Int) {
        super.onWeakNetWork(error, uid)
        // The local uid is checked first, so if it also equals the sender uid the event is logged
        // as self; with uid 5 as both, the first branch wins.
        if (uid == proxy.roomInfo.uid) {
            LogUtil.e(TAG, "onWeakNetWork, self uid: $uid, error: $error")
        } else if (uid == proxy.assistState.senderUid) {
            LogUtil.e(
                TAG,
                "onWeakNetWork, sender uid: $uid, error: $error, isWaitingSenderStop: ${AssistLifeCycle.isWaitingSenderStop()}"
            )
        } else {
            // Any other uid is logged as another member; all three branches only log.
            LogUtil.e(TAG, "onWeakNetWork, other: $uid, error: $error")
        }
    }
}
