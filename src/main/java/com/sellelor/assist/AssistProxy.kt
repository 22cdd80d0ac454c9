/*
 * Connects the host meeting module to a video-assist engine through one process-wide instance.
 * That instance holds room state in roomInfo, the current share and stream in assistState, and the
 * listeners in assistEvents. Meeting callbacks such as end, network change and waiting-room status
 * are passed to every registered AssistEvent. onVideoCommentOpened records the new share and
 * stream before handing off to the Assister to join. init has to run before join, because it
 * resets roomInfo and only sets up the engine when the Assister has a pending action.
 */
package com.sellelor.assist

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.assist.AssistInfo
import app.assist.event.InitEventHandler
import app.assist.event.RoomEventHandler
import app.assist.sdk.EngineProfile
import app.assist.sdk.FrameCallback
import app.assist.sdk.StateCallback
import com.`as`.rainbow.AddressEnum
import com.`as`.rainbow.DeviceType
import com.`as`.rainbow.Self
import com.`as`.rainbow.VideoFramSize
import com.`as`.rainbow.RainbowEngine
import com.sellelor.assist.room.AssistActivity
import com.sellelor.assist.room.assist.Assister
import com.sellelor.assist.room.assist.lifecycle.AssistLifeCycle
import com.sellelor.assist.room.info.RoomInfo
import com.sellelor.assist.widget.view.AssistLayout
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.file.FileManager
import com.cydelix.modules.assist.AssistEvent
import com.cydelix.modules.assist.IAssistProxy
import com.cydelix.service.ConfigService
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class AssistProxy : IAssistProxy {
    companion object {
        private const val TAG = "Assist_AssistProxy"

        /**
         * Volatile makes a newly created instance visible to other threads, and the second null
         * check inside synchronized means two racing callers still end up with a single
         * AssistProxy.
         */
        @Volatile
        private var instance: AssistProxy? = null

        private val InitSDKKey = "YOUR_SDK_KEY"

        fun getInstance(): AssistProxy {
            return instance ?: synchronized(this) {
                instance ?: AssistProxy().also { instance = it }
            }
        }
    }

    /**
     * Checked on every frame in the startRecord callback, so frames that arrive after stopRecord
     * are dropped and only logged.
     */
    private var recording: Boolean = false
    /**
     * A weak reference keeps this long-lived instance from holding the container and its activity
     * alive, so cleanup only touches the container while it is still reachable.
     */
    private var containerRef: WeakReference<FrameLayout>? = null
    val roomInfo = RoomInfo()
    val assistState = AssistInfo()
    /**
     * Copy-on-write lets the forEach fan-outs iterate a snapshot, so a listener can add or remove
     * itself during a callback without a ConcurrentModificationException.
     */
    val assistEvents = CopyOnWriteArrayList<AssistEvent>()
    val conference
        get() = roomInfo.conference
    var assister = Assister(this)
        private set
    /**
     * Starts as a no-op, so reading it before startAssistant does nothing.
     */
    var startResultCallback: (isSuccess: Boolean, errorCode: Int, errorMsg: String) -> Unit =
        { _, _, _ -> }
        private set

    /**
     * Uses equals for the contains check, so the same listener is registered once and gets each
     * event once.
     */
    override fun addAssistEvent(assistEvent: AssistEvent) {
        if (!assistEvents.contains(assistEvent)) {
            assistEvents.add(assistEvent)
        }
    }

    override fun attachAssistView(
        activity: AppCompatActivity,
        container: FrameLayout,
        error: (e: Exception, url: String) -> Unit
    ) {
        LogUtil.i(TAG, "attachAssistView type: ${assistState.assistType}")
        // Any child in the container counts as already attached, so repeated calls do not stack a
        // second AssistLayout.
        if (container.childCount > 0) {
            LogUtil.i(TAG, "attachAssistView ---> container is already attached !!!")
            return
        }
        containerRef = WeakReference(container)
        val layout = AssistLayout(activity)
        layout.attach(
            activity = activity,
            container = container,
            imagePath = AssistLifeCycle.getImagePath(),
            function = { e, url -> error(e ?: Exception(url), url ?: "") }
        )
        layout.startVideoView(false)
    }

    override fun currAssistType(): String {
        return assistState.assistType.name
    }

    override fun getShareId(): Int {
        return assistState.shareId
    }

    override fun init(context: Context, uid: Int, conferenceId: String) {
        val meetingInfo = ConfigService.getMeetingInfo()
        // Only an explicit flag value of 0 blocks init, so missing meeting info lets init go
        // ahead.
        if (meetingInfo != null && meetingInfo.arCommentFlag == 0) {
            LogUtil.e(TAG, "init alva sdk ---> this conference is not allow video annotation !!!")
            return
        }

        LogUtil.i(TAG, "init alva sdk ---> sdkVersion: ${RainbowEngine.getInstance().getVersion()}")

        try {
            // The reset happens before any engine setup, so roomInfo carries this uid and
            // conference even when engine initialization is skipped below.
            roomInfo.reset(uid, conferenceId)
            RainbowEngine.getInstance().setEnvironment(AddressEnum.CydeLix)
            RainbowEngine.getInstance().setFrameSize(VideoFramSize.BIG)
            // 只有存在待执行的动作时，才初始化 sdk
            if (assister.getAction() != Assister.ACTION.NONE) {
                RainbowEngine.getInstance().initialize(
                    EngineProfile(
                        InitSDKKey,
                        uid,
                        context,
                        DeviceType.MOBILE_PHONE,
                        FileManager.getAppLogsDir()?.absolutePath
                    ),
                    InitEventHandler(this)
                )
                LogUtil.i(TAG, "alva logPath: ${RainbowEngine.getInstance().getAuthConfig().logPath}")
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "init error: $e")
        }
    }

    override fun isAssiting(): Boolean {
        // A shareId of -1 means nothing is being shared; onVideoCommentOpened sets a real value.
        return assistState.shareId != -1
    }

    override fun isInvalidStreamId(streamId: Long): Boolean {
        // invalidStreamId holds the stream that the most recent onVideoCommentOpened replaced, so
        // events from the old stream can be recognized.
        return assistState.invalidStreamId == streamId
    }

    override fun isReady(): Boolean {
        return roomInfo.isInited
    }

    override fun isSender(): Boolean {
        return assistState.isSender
    }

    override fun isSupportAR(): Boolean {
        LogUtil.i(
            TAG,
            "isSupportAR【getConference().isSupportAr】 ===> ${conference?.hasArPermission()}, isRealSupportAR: ${roomInfo.isRealSupportAR}"
        )
        // Both the conference permission and the device flag must hold; a null conference gives
        // false.
        return conference?.hasArPermission() == true && roomInfo.isRealSupportAR
    }

    override fun join(conferenceId: String) {
        LogUtil.i(TAG, "join conferenceId: ${roomInfo.conferenceId}, self.state: ${roomInfo.self?.status}")
        // The listener is set before joining so that events raised by the join reach
        // RoomEventHandler; both calls do nothing when conference is null.
        conference?.setEventListener(RoomEventHandler(this))
        conference?.joinRoomWithRole(Self.Role.BROADCASTER)
    }

    fun reJoin() {
        LogUtil.i(TAG, "reJoin--->")
        assister.join()
    }

    override fun leave() {
        LogUtil.i(
            TAG,
            "leave---> ${RainbowEngine.getInstance().getSelf()?.getRole()}, already leaved: ${!roomInfo.isJoined}"
        )
        // The recorder is stopped before roomInfo leaves the room.
        assistState.recorder?.stop()
        roomInfo.leave()
    }

    override fun onMeetingEnd() {
        LogUtil.i(TAG, "onMeetingEnd --->")

        containerRef?.get()?.let {
            LogUtil.i(TAG, "onMeetingEnd ---> childCount: ${it.childCount}")
            if (it.childCount > 0) {
                it.removeAllViews()
            }
        }

        // Clears the in-meeting flag before releasing lifecycle resources and cancelling the
        // Assister's check job, and only then notifies listeners.
        roomInfo.isInMeeting = false
        AssistLifeCycle.release()
        assister.cancelCheckJob()

        assistEvents.forEach {
            it.onMeetingEnd()
        }
    }

    override fun onMeetingNetChanged(isConnected: Boolean) {
        assistEvents.forEach {
            it.onMeetingNetChanged(isConnected)
        }
    }

    override fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {
        assistEvents.forEach {
            it.onSelfStatusInWaitingRoom(inWaitingRoom)
        }
    }

    override fun onVideoCommentClosed(streamId: Long) {
        assistEvents.forEach {
            it.onVideoAnnotationClosed(streamId)
        }
    }

    /**
     * Order matters because the old values are saved before being overwritten. For example, with
     * shareId 5 and streamId 100, opening (7, name, 200) gives userId 5, invalidStreamId 100,
     * shareId 7 and streamId 200, and isInvalidStreamId(100) becomes true.
     */
    override fun onVideoCommentOpened(shareId: Int, name: String, streamId: Long) {
        assistState.name = name
        assistState.userId = assistState.shareId
        assistState.invalidStreamId = assistState.streamId
        assistState.shareId = shareId
        assistState.streamId = streamId
        assister.join()
    }

    override fun release() {
        LogUtil.i(TAG, "release--->")
        // Setting the action to NONE before leaving means a later init will skip engine
        // initialization until a new action is set.
        assister.setAction(Assister.ACTION.NONE)
        leave()
    }

    override fun removeAssistEvent(assistEvent: AssistEvent) {
        if (assistEvents.contains(assistEvent)) {
            assistEvents.remove(assistEvent)
        }
    }

    override fun startAssistActivity(activity: Activity) {
        LogUtil.i(TAG, "startAssistActivity --->")
        // The inline views are cleared before the full-screen assist activity opens.
        containerRef?.get()?.let {
            LogUtil.i(TAG, "onMeetingEnd ---> childCount: ${it.childCount}")
            if (it.childCount > 0) {
                it.removeAllViews()
            }
        }
        AssistActivity.start(activity)
    }

    override fun startAssistant(result: (isSuccess: Boolean, errorCode: Int, errorMsg: String) -> Unit) {
        // The callback is stored in a property that others can read before the Assister starts.
        startResultCallback = result
        assister.start()
    }

    fun startAssistantWithListener(listener: StateCallback) {
        LogUtil.i(TAG, "【startAssistant--->】isSupportAR = ${isSupportAR()}")
        // In non-AR mode identified is set to true right away, so no recognition step is needed.
        assistState.isAR = isSupportAR()
        // 非 AR 模式下直接跳过识别
        assistState.identified = !isSupportAR()
        val type = assistState.assistType
        conference?.enableAssist(type, listener)
    }

    override fun startRecord() {
        LogUtil.i(TAG, "startRecord--->")
        recording = true
        // Frames go to every listener only while recording is true, with the data, size and
        // rotation angle passed through unchanged.
        conference?.setRecordListener(object : FrameCallback {
            override fun onFrame(data: ByteArray, w: Int, h: Int, angle: Int) {
                if (recording) {
                    assistEvents.forEach {
                        it.onRecordData(data, w, h, angle)
                    }
                } else {
                    LogUtil.i(TAG, "startRecord---> $recording")
                }
            }
        })
    }

    override fun stopAssistant() {
        LogUtil.i(TAG, "stopAssistant---> leave")
        assistEvents.forEach {
            it.onVideoAnnotationStreamRemoved()
        }
    }

    override fun stopRecord() {
        LogUtil.i(TAG, "stopRecord--->")
        // The flag is cleared before the recorder stops, so frames delivered while it shuts down
        // are ignored.
        recording = false
        assistState.recorder?.stop()
    }
}
