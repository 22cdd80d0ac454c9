/*
 * Coordinates video annotation sessions in a meeting. It listens to video, meeting, recording,
 * waiting-room, desktop, whiteboard, user and assist-module events, tracks which stream and sharer
 * the annotation uses, and passes each state change to registered VideoAnnotationServiceCallback
 * listeners. A session starts when onVideoShareStarted opens a comment with a generated attribute.
 * onVideoCommentOpened then parses that attribute and notifies the assist proxy, and
 * onAssistantStart records the stream and sharer. Teardown runs through stopShare/realStopShare,
 * onVideoCommentClosed, onVideoStreamRemoved and onAssistantStop, which reset the ids to the -1
 * sentinel. While a whiteboard stream is tied to the comment, onRecordData turns NV21 frames into
 * raw bitmap pixels and pushes them to the whiteboard service.
 */
package com.cydelix.service

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import com.sellelor.common.mvvm.ext.launchUI
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.file.FileManager
import com.cydelix.TangSdkApp
import com.cydelix.meeting.record.MeetingRecordService
import com.cydelix.meeting.record.RecordServiceCallback
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.modules.Modules
import com.cydelix.modules.assist.AssistEvent
import com.cydelix.modules.assist.IAssistProxy
import com.cydelix.modules.assist.protocol.AssistProtocol
import com.cydelix.modules.assist.protocol.CommentExt
import com.cydelix.modules.assist.protocol.VideoAnnotation
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.IComment
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.bean.MeetingStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.SoftReference
import java.nio.ByteBuffer

class VideoAnnotationService : BaseService(), VideoService.VideoServiceCallBack, MeetingServiceCallBack,
    WaitingRoomServiceListener, AssistEvent, RecordServiceCallback {

    /**
     * Job started by testSaveFrameData; a new save starts only when this one is absent or
     * finished.
     */
    private var saveJob: Job? = null
    /**
     * Set to true when stopShare closes a comment this user owns, and reset to false once
     * onVideoStreamRemoved has torn the annotation stream down.
     */
    var stopByNormal = false
    /**
     * Wall-clock time of the last frame accepted by onRecordData, used to throttle pushes to one
     * every 100 ms or more.
     */
    private var lastPushTime = 0L

    /**
     * The assist module can be absent, so every use goes through a safe call; with no proxy, each
     * isSender() check reads as not the sender.
     */
    private val proxy: IAssistProxy? by lazy { Modules.assist() }
    internal val videoService: VideoService by lazy { ServiceManager.getService(VideoService::class.java) }
    private val streamService: StreamService by lazy { ServiceManager.getService(StreamService::class.java) }
    private val meetingService: MeetingService by lazy { ServiceManager.getService(MeetingService::class.java) }
    private val meetingRecordService: MeetingRecordService by lazy { ServiceManager.getService(MeetingRecordService::class.java) }
    private val waitingRoomService: WaitingRoomService by lazy { ServiceManager.getService(WaitingRoomService::class.java) }
    private val desktopService: DesktopService by lazy { ServiceManager.getService(DesktopService::class.java) }
    private val whiteboardService: WhiteboardService by lazy { ServiceManager.getService(WhiteboardService::class.java) }
    private val userService: UserService by lazy { ServiceManager.getService(UserService::class.java) }

    /**
     * -1 means no annotation stream. It is set by onAssistantStart, onVideoShareStarted and remote
     * AR/FREEZE comments in onVideoCommentOpened, and cleared by onAssistantStop and
     * onVideoStreamRemoved.
     */
    var annotationStreamId = -1L
        private set
    /**
     * Stream id delivered with onVideoCommentOpened. When positive, it gates frame pushes in
     * onRecordData and the recording stop in stopShare and onVideoCommentClosed;
     * onVideoCommentClosed resets it unless it returns early.
     */
    private var annotationWhiteboardStreamId = -1L
    internal var senderName = ""
    /**
     * Last comment attribute seen, kept so a repeated open event with the same attribute can be
     * dropped; it is cleared when the annotation stream is removed.
     */
    private var commentAttribute: String? = null
    /**
     * User whose annotation is shown, or -1; onVideoStreamRemoved uses -1 to decide whether
     * listeners get onMyVideoStreamRemoved.
     */
    var annotationShareUserId = -1L
        private set

    /**
     * Reads the SDK's current comment on every access and parses its attribute; it returns null
     * when there is no comment, no attribute or the attribute is not a VideoAnnotation.
     */
    val videoAnnotation: VideoAnnotation?
        get() {
            val comment = TangService.getInstance().videoManager.GetComment()
            if (comment != null) {
                val strAttr = comment.GetAttribute()
                if (strAttr != null) {
                    val videoComment = AssistProtocol.parseCommentExt(strAttr)
                    if (videoComment != null && videoComment is VideoAnnotation)
                        return videoComment
                }
            }
            return null
        }

    val videoComment: IComment? get() = videoService.videoComment
    /**
     * True only when the assist module exists, is assisting, and reports this user as the sender.
     */
    val isAnnotationOn: Boolean get() = Modules.assist()?.isAssiting() == true && Modules.assist()?.isSender() == true
    /**
     * Set by onJoined and cleared by onLeaved; onVideoStreamRemoved fires the pending stop
     * callback only while this is false.
     */
    private var isInRoom = false

    val isVideoAnnotationEnable: Boolean
        get() = ConfigService.enableVideoAnnotation()

    /**
     * Listeners are notified in insertion order; no duplicate check, so a listener added twice is
     * called twice.
     */
    private val videoAnnotationServiceCallbackList = mutableListOf<VideoAnnotationServiceCallback>()

    private var videoStartBefore = false

    /**
     * Set by onVideoShareStarted for an incoming-data share; onAssistDestoryed passes it to
     * listeners and then clears it.
     */
    var isVideoShareBefore: Boolean
        get() = videoStartBefore
        set(value) {
            videoStartBefore = value
        }

    /**
     * One-shot callback: onLeaved (after a 3 s delay) or onVideoStreamRemoved invokes it and then
     * sets it to null.
     */
    var beforeShareStoppedCallback: (() -> Unit)? = null

    private var isReleased = false

    /**
     * For the sender, this returns the user's own image path. Otherwise it returns the sharer's
     * path, or "" when that user has none, and null when there is no proxy or share id.
     */
    val imagePath: String?
        get() = if (proxy?.isSender() == true) {
            userService.self.imagePath
        } else {
            proxy?.shareId?.let {
                userService.findUser(it.toLong()).imagePath ?: ""
            }
        }

    /**
     * Mirrors the waiting-room state; while true, onVideoCommentClosed keeps senderName.
     */
    private var inWaitingRoom = false
    val isWaitingSenderStop get() = beforeShareStoppedCallback != null

    /**
     * Registers this service with every collaborating service so that their events reach the
     * overrides below, then initializes the assist module.
     */
    init {

        meetingService.addMeetingCallback(this)
        meetingRecordService.addRecordServiceCallback(this)
        waitingRoomService.addWaitingRoomServiceListener(this)
        videoService.addVideoCallback(this)
        userService.addUserCallback(object : UserServiceCallBack {
            override fun onMainSpeakerChanged(oldUser: GNetUser?, newUser: GNetUser?, operatorId: Long) {
                // If the main-speaker role moves from this user to someone else while an
                // annotation stream exists, the share is stopped.
                if (oldUser?.isMySelf == true && newUser?.isMySelf == false
                    && annotationStreamId > 0
                ) {
                    LogUtil.i(TAG, "onMainSpeakerChanged, stop share")
                    stopShare()
                }
            }
        })
        desktopService.addDesktopCallback(object : DesktopService.DesktopServiceCallBack {
            override fun onDesktopStreamAdded(streamId: Long) {
                // A desktop share starting while this user is the annotation sender ends the
                // annotation.
                if (isAnnotationOn) {
                    LogUtil.i(TAG, "stop video annotation for desktop sharing")
                    stopShare()
                }
            }
        })
        whiteboardService.addWhiteboardCallback(object : WhiteboardService.WhiteboardServiceCallBack {
            override fun onWhiteboardStreamAdded(streamId: Long) {
                // Same rule as for desktop sharing: a whiteboard share ends the sender's
                // annotation.
                if (isAnnotationOn) {
                    LogUtil.i(TAG, "stop video annotation for whiteboard sharing")
                    stopShare()
                }
            }
        })
        Modules.assist()?.addAssistEvent(this)
        // The self id is narrowed to Int, and the conference id falls back to "" when no command
        // line is configured.
        Modules.assist()?.init(
            TangSdkApp.getAppContext(), userService.selfId.toInt(),
            ConfigService.cmdline?.confId ?: ""
        )

        // Catches up with a comment that already exists: if its group id is positive,
        // onVideoCommentOpened is replayed with the group id as streamId, the provider as
        // operator, and zeros for result and page size.
        launch {
            LogUtil.i(TAG, "getVideoComment---> ")
            videoService.videoComment?.let {
                LogUtil.i(TAG, "getVideoComment---> $it")
                if (it.GroupID() > 0)
                    onVideoCommentOpened(0, it.GroupID(), it.ProviderID(), 0, 0)
            }
        }
    }

    fun addServiceCallback(callback: VideoAnnotationServiceCallback) {
        videoAnnotationServiceCallbackList.add(callback)
    }

    fun removeServiceCallback(callback: VideoAnnotationServiceCallback) {
        videoAnnotationServiceCallbackList.remove(callback)
    }

    /**
     * Does nothing when the assist module is absent.
     */
    fun enterVideoCommentRoom(activity: Activity) {
        proxy?.startAssistActivity(activity)
    }

    fun hasComment(): Boolean {
        val isComment = TangService.getInstance().videoManager.IsComment()
        LogUtil.i(TAG, "IsComment: $isComment")
        return isComment
    }

    /**
     * Tells the SDK to stop annotating, then stops this user's share of the annotation stream if
     * one is set.
     */
    fun stopAnnotation() {
        LogUtil.e(TAG, "stopAnnotation --->")
        TangService.getInstance().videoManager.stopAnnotation()
        if (annotationStreamId > 0) {
            stopShare(annotationStreamId)
        }
    }

    /**
     * With the default -1, only the own-comment branch stops anything. Example: if
     * annotationStreamId is 42 and the parsed comment belongs to this user, the comment closes and
     * stream 42 stops whatever argument was given. If the comment belongs to another user, only
     * the given streamId is passed on.
     */
    fun stopShare(streamId: Long = -1L) {
        LogUtil.i(TAG, "stopShare ---> annotationStreamId: $annotationStreamId")

        when {
            annotationStreamId != -1L -> {
                val videoComment = videoAnnotation
                LogUtil.i(TAG, "stopShare ---> videoAnnotation: $videoComment")

                if (videoComment?.userId == ConfigService.getSelf()?.userId) {
                    stopByNormal = true
                    LogUtil.e(TAG, "CloseComment ---> " + annotationStreamId + ", stopByNormal: " + stopByNormal)
                    // The sender's proxy and whiteboard recordings are stopped before the comment
                    // is closed.
                    if (proxy?.isSender() == true && annotationWhiteboardStreamId > 0 && meetingRecordService.isRecording) {
                        proxy?.stopRecord()
                        whiteboardService.stopRecord(annotationWhiteboardStreamId)
                    }
                    TangService.getInstance().videoManager.CloseComment()

                    realStopShare(annotationStreamId)
                } else {
                    realStopShare(streamId)
                }
            }
            else -> realStopShare(streamId)
        }
    }

    /**
     * Stops a stream only if it is positive, found in the stream map, and its source is this user;
     * an unknown stream yields a null source and is left alone.
     */
    private fun realStopShare(streamId: Long) {
        if (streamId > 0) {
            val sourceId = streamService.getAllStreamMap().values.firstOrNull { it.streamId == streamId }?.sourceId
            if (sourceId == ConfigService.getSelf()?.userId) {
                LogUtil.e(TAG, "realStopShare ---> $streamId")
                TangService.getInstance().videoManager.stopShare(streamId)
            }
        }
    }

    /**
     * Skipped once the meeting is quitting or has quit, so no view stop is sent to a meeting that
     * is ending.
     */
    fun stopView(streamId: Long) {
        LogUtil.e(TAG, "stopView ---> $streamId, isQuitBefore: " + meetingService.isQuitBefore + " , isQuit: " + meetingService.isQuit)
        if (!meetingService.isQuitBefore && !meetingService.isQuit)
            TangService.getInstance().videoManager.stopView(streamId)
    }

    /**
     * Replaces any callback already waiting; only the latest one fires.
     */
    fun waitingForBeforeShareStopped(callback: () -> Unit) {
        beforeShareStoppedCallback = callback
    }

    /**
     * Reports assist initialization to the user service as 1 on success and 0 otherwise.
     */
    override fun onInit(isSuccess: Boolean, code: Int, message: String) {
        userService.updateVideoAnnotation(if (isSuccess) 1 else 0)
    }

    override fun onJoined(isSuccess: Boolean, code: Int, message: String) {
        super.onJoined(isSuccess, code, message)
        isInRoom = true
    }

    /**
     * For a non-sender with no comment left, the pending stop callback fires once, 3 s after
     * leaving.
     */
    override fun onLeaved(isSender: Boolean) {
        LogUtil.i(TAG, "onLeaved---> isSender=$isSender, hasComment=${hasComment()}, isInRoom=$isInRoom")
        isInRoom = false
        if (proxy?.isSender() != true && !hasComment()) {
            LogUtil.i(TAG, "onLeaved---> beforeShareStoppedCallback is null ---> ${beforeShareStoppedCallback == null}")
            launch {
                delay(3000)
                beforeShareStoppedCallback?.invoke()
                beforeShareStoppedCallback = null
            }
        }
    }

    /**
     * Listeners receive videoStartBefore before it is cleared. A sender with no remote share user
     * then stops its own share on the main thread.
     */
    override fun onAssistDestoryed(isSender: Boolean) {
        LogUtil.i(TAG, "onAssistDestoryed---> isSender=$isSender, annotationShareUserId=$annotationShareUserId")
        videoAnnotationServiceCallbackList.forEach {
            it.onAnnotationStop(isSender, videoStartBefore, annotationShareUserId)
        }
        videoStartBefore = false
        if (isSender && annotationShareUserId == -1L) {
            launch {
                withContext(Dispatchers.Main) {
                    stopShare()
                }
            }
        }
    }

    override fun onIdentifPlane(identif: Boolean) {
    }

    override fun onRecordUserResult(isRecordOn: Boolean, operatorId: Long) {
    }

    /**
     * Forwards meeting readiness to the assist module as its network state.
     */
    override fun onMeetingReadyChanged(meetingReady: Boolean) {
        proxy?.onMeetingNetChanged(meetingReady)
    }

    /**
     * After reconnecting, listeners get the comment's associate id, but only when the comment's
     * group id is positive.
     */
    override fun onReconnected() {
        videoService.videoComment?.let { comment ->
            LogUtil.i(TAG, "onReconnected, getVideoComment---> $comment")
            if(comment.GroupID() > 0){
                videoAnnotationServiceCallbackList.forEach{
                    it.onReconnected(comment.AssociateID())
                }
            }
        }
    }

    /**
     * Stops viewing the annotation stream before quitting; stopView still checks the quit flags
     * itself.
     */
    override fun onBeforeQuit() {
        if (annotationStreamId > 0)
            stopView(annotationStreamId)
        proxy?.onMeetingEnd()
    }

    /**
     * Fields are updated on the UI thread, so listeners and the view-type change see the new
     * stream and sharer together.
     */
    override fun onAssistantStart(streamId: Long, shareUserId: Int) {
        launchUI {
            annotationStreamId = streamId
            annotationShareUserId = shareUserId.toLong()
            streamService.changeViewType(annotationStreamId, annotationShareUserId, 1, 13)
            videoAnnotationServiceCallbackList.forEach {
                it.onAnnotationStart(annotationStreamId, annotationShareUserId)
            }
        }
    }

    /**
     * Resets both ids even when no stream was set. Listeners hear of the removal before the view
     * is stopped.
     */
    override fun onAssistantStop() {
        LogUtil.i(TAG, "onAssistantStop1---> annotationStreamId=$annotationStreamId")
        launchUI {
            if (annotationStreamId > 0) {
                LogUtil.i(TAG, "onAssistantStop2---> annotationStreamId=$annotationStreamId")
                streamService.onVideoAnnotationStreamRemoved(annotationStreamId)
                videoAnnotationServiceCallbackList.forEach {
                    it.onVideoAnnotationStreamRemoved(proxy?.isSender() ?: false, proxy?.shareId?.toLong() ?: -1)
                }
                stopView(annotationStreamId)
            }
            annotationStreamId = -1L
            annotationShareUserId = -1L
        }
    }

    /**
     * annotationWhiteboardStreamId is set inside launchUI, so it changes after this method
     * returns. The attribute is "" when no comment exists.
     */
    override fun onVideoCommentOpened(result: Long, streamId: Long, operatorId: Long, uPageWidth: Long, uPageHeight: Long) {
        super.onVideoCommentOpened(result, streamId, operatorId, uPageWidth, uPageHeight)
        val currentComment = TangService.getInstance().videoManager.GetComment()
        val attribute = if (currentComment != null) currentComment.GetAttribute() else ""
        LogUtil.i(TAG, "onVideoCommentOpened IsComment = ${hasComment()}: result=$result, streamId=$streamId, operatorId=$operatorId, " +
                "uPageWidth=$uPageWidth, uPageHeight=$uPageHeight, isSender(): ${proxy?.isSender()}")
        LogUtil.i(TAG, "onVideoCommentOpened attribute = $attribute")
        launchUI {
            TangService.getInstance().videoManager.GetComment()?.let { comment ->
                LogUtil.i(TAG, "comment id:${comment.GroupID()}, associate: ${comment.AssociateID()}")
                annotationWhiteboardStreamId = streamId
                streamService.onVideoAnnotationStart(comment.GroupID(), operatorId)
            } ?: LogUtil.i(TAG, "comment is null")
        }

        // Example: the same attribute arriving a second time for a sharer already recorded returns
        // here; a new attribute, or no sharer yet, is cached and processed.
        if (attribute == commentAttribute && annotationShareUserId != -1L) {
            LogUtil.i(TAG, "重复事件--->onVideoCommentOpened")
            return
        } else {
            commentAttribute = attribute
        }
        val videoComment = AssistProtocol.parseCommentExt(attribute)
        if (videoComment is VideoAnnotation) {
            val mode = videoComment.mode
            val streamId = videoComment.streamId
            LogUtil.i(TAG, "onVideoAnnotationEvent isSender(): ${videoComment.userId == userService.selfId}")
            // Only another user's AR or FREEZE annotation is adopted here; this user's own
            // annotations set their ids in onVideoShareStarted and onAssistantStart.
            if ((mode == "AR" || mode == "FREEZE")
                && videoComment.userId != userService.selfId
            ) {
                annotationStreamId = streamId
                annotationShareUserId = videoComment.userId
                senderName = userService.findUser(videoComment.userId).userName ?: ""
                // 刷新
                proxy?.onVideoCommentOpened(videoComment.userId.toInt(), senderName, streamId)
            }
        }
    }

    /**
     * The recording stop and stopView run for every closed stream, before the early-return check.
     */
    override fun onVideoCommentClosed(streamId: Long) {
        LogUtil.i(TAG, "onVideoCommentClosed---> streamId=$streamId")

        if (proxy?.isSender() == true && annotationWhiteboardStreamId > 0 && meetingRecordService.isRecording) {
            proxy?.stopRecord()
            whiteboardService.stopRecord(annotationWhiteboardStreamId)
        }
        stopView(streamId)

        // A stream that the proxy reports as invalid and that is not the annotation stream returns
        // early, keeping the whiteboard id.
        if (proxy?.isInvalidStreamId(streamId) == true && streamId != annotationStreamId) {
            LogUtil.i(TAG, "onVideoCommentClosed---> streamId=$streamId")
            return
        }

        annotationWhiteboardStreamId = -1L

        // After release() the stream service is no longer told about the stop.
        if (!isReleased)
            streamService.onVideoAnnotationStop(streamId)
        proxy?.onVideoCommentClosed(streamId)
        // Non-senders outside the waiting room clear the sender name on the main thread.
        if (proxy?.isSender() != true && !inWaitingRoom && senderName.isNotEmpty()) {
            launch {
                withContext(Dispatchers.Main) {
                    senderName = ""
                }
            }
        }
    }

    /**
     * Listeners are told only when the added stream is the annotation stream.
     */
    override fun onVideoStreamAdded(streamType: QSStreamType, streamId: Long) {
        super.onVideoStreamAdded(streamType, streamId)
        val userId = videoService.getStreamProviderId(streamId)
        LogUtil.i(TAG, "onVideoStreamAdded---> streamId: $streamId, streamType: $streamType, userId: $userId, shareId: " +
            "${proxy?.shareId?.toLong()}, annotationStreamId: $annotationStreamId")
        if (streamId == annotationStreamId) {
            videoAnnotationServiceCallbackList.forEach {
                it.onVideoAnnotationStreamAdded(proxy?.isSender() ?: false, proxy?.shareId?.toLong() ?: -1, streamId)
            }
        }
    }

    override fun onVideoStreamRemoved(streamType: QSStreamType, streamId: Long) {
        super.onVideoStreamRemoved(streamType, streamId)
        val userId = videoService.getStreamProviderId(streamId)
        LogUtil.i(TAG, "onVideoStreamRemoved---> streamId: $streamId, streamType: $streamType, userId: $userId, " +
                "annotationStreamId: $annotationStreamId")
        // Any removed stream that this user provides is also stopped in the SDK.
        if (ConfigService.getSelf()?.userId == userId) {
            LogUtil.e(TAG, "onVideoStreamRemoved stopShare ---> $streamId")
            TangService.getInstance().videoManager.stopShare(streamId)
        }

        val isSender = proxy?.isSender() == true

        // Reported only when the removed stream is this user's and no annotation sharer is
        // recorded.
        if (userId > 0 && ConfigService.getSelf()?.userId == userId && annotationShareUserId == -1L) {
            videoAnnotationServiceCallbackList.forEach {
                it.onMyVideoStreamRemoved()
            }
        }

        // Teardown order: stop recording, stop viewing, update the stream service, notify
        // listeners, stop the assistant if sender, reset ids and cached attribute, leave the
        // assist session.
        if (streamId == annotationStreamId) {
            if (meetingRecordService.isRecording) {
                LogUtil.i(TAG, "onVideoStreamRemoved---> stopRecord")
                proxy?.stopRecord()
                whiteboardService.stopRecord(streamId)
            }
            stopView(annotationStreamId)
            streamService.onVideoAnnotationStreamRemoved(annotationStreamId)
            videoAnnotationServiceCallbackList.forEach {
                it.onVideoAnnotationStreamRemoved(isSender, proxy?.shareId?.toLong() ?: -1)
            }
            if (isSender) {
                LogUtil.i(TAG, "onVideoStreamRemoved---> stopAssistant")
                proxy?.stopAssistant()
            }
            annotationStreamId = -1L
            annotationShareUserId = -1L
            commentAttribute = null
            proxy?.leave()
            stopByNormal = false
        }

        LogUtil.i(TAG, "onVideoStreamRemoved---> isSender=$isSender, isInvalidStreamId=${proxy?.isInvalidStreamId(streamId)}, $streamId," +
            " isInRoom=$isInRoom")
        // For a non-sender no longer in the room, an invalid stream id fires the pending stop
        // callback immediately, once.
        if (!isSender && proxy?.isInvalidStreamId(streamId) == true && !isInRoom) {
            LogUtil.i(TAG, "onVideoStreamRemoved---> beforeShareStoppedCallback is null ---> ${beforeShareStoppedCallback == null}")
            beforeShareStoppedCallback?.invoke()
            beforeShareStoppedCallback = null
        }
    }

    /**
     * Only shares from the "INCOMING_DATA" device count as annotation shares. The attribute
     * combines the current assist type (or ""), the stream and its provider, and is what
     * onVideoCommentOpened parses on other clients.
     */
    override fun onVideoShareStarted(deviceId: String, streamId: Long, succeed: Boolean) {
        super.onVideoShareStarted(deviceId, streamId, succeed)
        val userId = videoService.getStreamProviderId(streamId)
        LogUtil.i(TAG, "onVideoShareStarted---> userId: $userId, streamId: $streamId, succeed: $succeed, deviceId: $deviceId")
        if (streamId > 0 && deviceId == "INCOMING_DATA") {
            annotationStreamId = streamId
            isVideoShareBefore = true
            val type = proxy?.currAssistType() ?: ""
            val strAttr = AssistProtocol.generateCommentExt(CommentExt.Type.VideoAnnotation, VideoAnnotation(type, streamId, userId))
            LogUtil.i(TAG, "OpenCommentEx---> $type, strAttr: $strAttr")
            val result = TangService.getInstance().videoManager.OpenCommentEx(null, strAttr)
            LogUtil.i(TAG, "openCommentEx, result: $result")
        }
    }

    override fun onVideoShareStopped(streamId: Long, succeed: Boolean) {
        super.onVideoShareStopped(streamId, succeed)
        LogUtil.i(TAG, "onVideoShareStopped---> streamId: $streamId, succeed: $succeed, isSender: ${proxy?.isSender()}")
    }

    /**
     * Opening immersive mode stops any annotation share.
     */
    override fun onImmersiveStatusChanged(isOpen: Boolean) {
        if (isOpen) {
            stopShare()
        }
    }

    override fun onStatusChanged(status: MeetingStatus) {
        // Only a disconnect is forwarded; other status changes are ignored.
        if (status == MeetingStatus.STATUS_DISCONNECTED) {
            proxy?.onMeetingNetChanged(false)
        }
    }

    override fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {
        this.inWaitingRoom = inWaitingRoom
    }

    override fun onVideoAnnotationStreamRemoved() {
    }

    /**
     * Marks the service released so onVideoCommentClosed skips the stream service, and drops every
     * listener.
     */
    override fun release() {
        super.release()
        isReleased = true
        proxy?.removeAssistEvent(this)
        proxy?.release()
        videoAnnotationServiceCallbackList.clear()
        videoStartBefore = false
    }

    /**
     * Pixel buffer of the most recent converted frame; it is cleared after each push.
     */
    internal var newBuffer : ByteBuffer? = null

    /**
     * Example: frames at 0, 40, 80 and 120 ms after a push; only the one at 120 ms passes the 100
     * ms gate. A frame is converted only while a whiteboard stream is set.
     */
    override fun onRecordData(data: ByteArray, width: Int, height: Int, format: Int) {
        if (System.currentTimeMillis() - lastPushTime >= 100) {
            lastPushTime = System.currentTimeMillis()
            if (annotationWhiteboardStreamId > 0 && data != null)
                convertAndPush(data, width, height)
        }
    }

    /**
     * runBlocking holds the calling thread until the frame is converted and pushed. async shares
     * that context, so the conversion runs on the same thread. If decoding fails, an empty array
     * of size 0 is pushed with the original width and height.
     */
    private fun convertAndPush(data: ByteArray, width: Int, height: Int) {
        runBlocking {
            val readyFrame = async {
                // NV21 frame to raw bitmap pixels
                val stream = ByteArrayOutputStream()
                YuvImage(data, ImageFormat.NV21, width, height, null)
                    .compressToJpeg(Rect(0, 0, width, height), 100, stream)
                val frame = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
                stream.close()
                bitmapReference = SoftReference(frame)
                frame?.let {
                    // The buffer is sized to the bitmap's byteCount, so copyPixelsToBuffer fills
                    // it exactly and array() returns the raw pixels in the bitmap's own format.
                    val buffer = ByteBuffer.allocate(it.byteCount)
                    it.copyPixelsToBuffer(buffer)
                    newBuffer = buffer
                    buffer.array()
                }
            }
            val pushData = readyFrame.await() ?: byteArrayOf()
            whiteboardService.pushRecordData(annotationWhiteboardStreamId, pushData, pushData.size.toLong(), width, height)
            newBuffer?.clear()
        }
    }

    /**
     * Decodes the frame the same way as convertAndPush, but on a launched job that writes it to a
     * file; calls made while a save is running are dropped.
     */
    private fun testSaveFrameData(data: ByteArray, width: Int, height: Int, format: Int) {
        LogUtil.d(TAG, "testSaveFrameData---> ${saveJob?.isActive}")
        if (saveJob?.isActive != true)
            saveJob = launch {
                val stream = ByteArrayOutputStream()
                YuvImage(data, ImageFormat.NV21, width, height, null)
                    .compressToJpeg(Rect(0, 0, width, height), 100, stream)
                val frame = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
                stream.close()
                newBitmapReference = SoftReference(frame)
                frame?.let { saveToDir(it) }
            }
    }

    /**
     * Soft references let the garbage collector reclaim the last decoded bitmaps; either may read
     * null at any time.
     */
    internal var bitmapReference: SoftReference<Bitmap?> = SoftReference(null)
    internal var newBitmapReference: SoftReference<Bitmap?> = SoftReference(null)
    // 测试 bitmap转文件并保存到指定地址
    private fun saveToDir(bm: Bitmap): File {
        val dir = FileManager.getAppNewDir("test")
        if (dir?.exists() == false) { //判断文件目录是否存在
            dir.mkdir()
        }
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(FileManager.getAppNewDir("test"), fileName)
        // Rotating 180° and then mirroring on x gives a net vertical flip: (x, y) becomes (-x, -y)
        // and then (x, -y).
        val matrix = Matrix()
        matrix.postRotate(180f)
        matrix.postScale(-1f, 1f)
        val bitmap = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        // An IOException is only printed, and the file is returned even if nothing was written.
        try {
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Both bitmaps are recycled only if the source was not already recycled, so neither
            // may be used after this returns.
            if (!bm.isRecycled) {
                bm.recycle()
                bitmap.recycle()
            }
        }
        return file
    }

    /**
     * Every method has an empty default, so a listener overrides only the events it needs.
     */
    interface VideoAnnotationServiceCallback {
        fun onAnnotationStart(streamId: Long, shareUserId: Long) {}

        fun onAnnotationStop(isSender: Boolean, videoStartBefore: Boolean, shareUserId: Long) {}

        fun onMyVideoStreamRemoved() {}

        fun onReconnected(annotationStreamId: Long) {}

        fun onVideoAnnotationStreamAdded(isSender: Boolean, shareUserId: Long, streamId: Long) {}

        fun onVideoAnnotationStreamRemoved(isSender: Boolean, shareUserId: Long) {}
    }

    companion object {
        internal val TAG = "Assist_VideoAnnotationService"
    }
}

/**
 * Private shorthand for the proxy's getShareId(), used with safe calls throughout the class.
 */
private val IAssistProxy.shareId get() = getShareId()
