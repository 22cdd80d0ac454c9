/*
 * Bridges an assist room screen to the meeting and video annotation services, turning their
 * callbacks into LiveData flags that the UI can observe. The view model registers itself as a
 * meeting callback and an inner annotation callback in init, and removes both in onCleared unless
 * a quit is already under way. Annotation stream events update the shared stream id in AssistProxy
 * and remember the local user's own stream id in currentStreamId. When the meeting is about to
 * quit, stopShare uses that remembered id before the quitting flag is raised. The remaining
 * meeting callbacks only delegate to the inherited behaviour.
 */
package com.sellelor.assist.room

import androidx.lifecycle.MutableLiveData
import com.sellelor.assist.AssistProxy
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.common.bean.HeadSetData
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoAnnotationService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.bean.MeetingStatus

class AssistViewModel : BaseViewModel(), MeetingServiceCallBack {
    private val tag: String = "Assist_AssistViewModel"
    /**
     * Starts as false and is only ever set to true, by onBeforeQuit; onCleared reads it to decide
     * whether to unregister the callbacks.
     */
    private var quitting: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Has no initial value, so observers see null until the first event; this class only ever sets
     * it to true and never resets it.
     */
    private var myVideoStreamRemoved: MutableLiveData<Boolean> = MutableLiveData()

    private var annotationStreamAdded: MutableLiveData<Boolean> = MutableLiveData()
    private var annotationStreamRemoved: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * -1 marks "no annotation stream started by the local user". It is set only when the local
     * user starts one and reset when the local user's stream is removed.
     */
    private var currentStreamId: Long = -1L

    /**
     * Each service is looked up on first access; for the meeting and annotation services that
     * access happens in init, while the stream service is only looked up on the first call to
     * hasMyVideoStream2.
     */
    private val meetingService: MeetingService by lazy {
        ServiceManager.getService<MeetingService>()
    }
    private val videoAnnotationService: VideoAnnotationService by lazy {
        ServiceManager.getService<VideoAnnotationService>()
    }
    private val streamService: StreamService by lazy {
        ServiceManager.getService<StreamService>()
    }

    /**
     * The getters return the mutable LiveData objects themselves, so callers can observe them and
     * can also write to them.
     */
    fun getQuitting(): MutableLiveData<Boolean> = quitting
    fun getMyVideoStreamRemoved(): MutableLiveData<Boolean> = myVideoStreamRemoved

    override fun configDataItemChanged(type: Long, key: String?, value: String?) {
        super.configDataItemChanged(type, key, value)
    }

    fun getAnnotationStreamAdded(): MutableLiveData<Boolean> = annotationStreamAdded
    fun getAnnotationStreamRemoved(): MutableLiveData<Boolean> = annotationStreamRemoved

    fun hasMyVideoStream2(): Boolean = streamService.hasMyVideoStream()

    fun isStoppedByNormal(): Boolean {
        LogUtil.i(tag, "isStopByNormal ---> ${videoAnnotationService.stopByNormal}")
        return videoAnnotationService.stopByNormal
    }

    /**
     * Also called by the annotation callback with a stream id or with -1, so an outside caller's
     * value is overwritten by the next add or remove event for the local user.
     */
    fun setCurrentStreamId(streamId: Long) {
        this.currentStreamId = streamId
    }

    fun stopAnnotation2() {
        LogUtil.i(tag, "stopAnnotiation --->")
        videoAnnotationService.stopAnnotation()
    }

    /**
     * Passes whatever currentStreamId holds, including -1 when the local user has not started an
     * annotation stream.
     */
    fun stopShare() {
        LogUtil.i(tag, "stopShare --->")
        videoAnnotationService.stopShare(currentStreamId)
    }

    fun stopStreamView(streamId: Long) {
        videoAnnotationService.stopView(streamId)
    }

    /**
     * This override and the similar ones down to onWhiteboardReadyChanged add no behaviour of
     * their own and only forward to the inherited implementation.
     */
    override fun onAISubtitleTTSChanged(notifyId: Int) {
        super.onAISubtitleTTSChanged(notifyId)
    }

    override fun onAllowChangeLangChanged(enable: Boolean) {
        super.onAllowChangeLangChanged(enable)
    }

    override fun onAnnouncementChanged(text: String) {
        super.onAnnouncementChanged(text)
    }

    /**
     * stopShare runs before quitting is set, so the share is stopped with the stream id that is
     * current at the moment of the quit.
     */
    override fun onBeforeQuit() {
        super.onBeforeQuit()
        stopShare()
        quitting.value = true
    }

    override fun onChatReadyReadyChanged(isReady: Boolean) {
        super.onChatReadyReadyChanged(isReady)
    }

    override fun onClassroomCoachChanged(message: String?) {
        super.onClassroomCoachChanged(message)
    }

    override fun onClassroomStatusChanged(status: String?) {
        super.onClassroomStatusChanged(status)
    }

    override fun onCleared() {
        super.onCleared()
        LogUtil.i(tag, "--------------onCleared")
        // value is a nullable Boolean, hence the comparison with true. Once onBeforeQuit has run,
        // this returns early and both callbacks are left registered.
        if (quitting.value == true) {
            return
        }
        meetingService.removeMeetingCallback(this)
        videoAnnotationService.removeServiceCallback(annotationCallback)
    }

    override fun onDesktopReadyChanged(isReady: Boolean) {
        super.onDesktopReadyChanged(isReady)
    }

    override fun onDocumentReadyChanged(isReady: Boolean) {
        super.onDocumentReadyChanged(isReady)
    }

    override fun onHandupChange(status: Boolean?) {
        super.onHandupChange(status)
    }

    override fun onHeadsetChangeListener(data: HeadSetData) {
        super.onHeadsetChangeListener(data)
    }

    override fun onImmersiveStatusChanged(enable: Boolean) {
        super.onImmersiveStatusChanged(enable)
    }

    override fun onLiveDurationChanged(startTime: Long, duration: Long) {
        super.onLiveDurationChanged(startTime, duration)
    }

    override fun onLiveModeChanged(liveMode: Int, thirdPartyLiving: Int) {
        super.onLiveModeChanged(liveMode, thirdPartyLiving)
    }

    override fun onLiveStatusChanged(liveUserId: Long, liveStatus: Long) {
        super.onLiveStatusChanged(liveUserId, liveStatus)
    }

    override fun onLocalRecordUserChanged(userList: MutableList<Long>?) {
        super.onLocalRecordUserChanged(userList)
    }

    override fun onLockChanged(isnotify: Boolean?) {
        super.onLockChanged(isnotify)
    }

    override fun onMeetingReadyChanged(isReady: Boolean) {
        super.onMeetingReadyChanged(isReady)
    }

    override fun onMuteAllChanged(mute: Boolean) {
        super.onMuteAllChanged(mute)
    }

    override fun onNetworkWarning() {
        super.onNetworkWarning()
    }

    override fun onQueryConferenceContinued() {
        super.onQueryConferenceContinued()
    }

    override fun onQueryWaitingStatus(b: Boolean) {
        super.onQueryWaitingStatus(b)
    }

    override fun onQuit(reason: QuitReason?) {
        super.onQuit(reason)
    }

    override fun onReceiveCloudDocSpeakerChanged(msgData: String?) {
        super.onReceiveCloudDocSpeakerChanged(msgData)
    }

    override fun onReceiveSTTStatusMessage(code: Long) {
        super.onReceiveSTTStatusMessage(code)
    }

    override fun onReceivedCustomMessage(fromUserId: Long, customData: String?) {
        super.onReceivedCustomMessage(fromUserId, customData)
    }

    override fun onReconnected() {
        super.onReconnected()
    }

    override fun onRollCallChanged(msgData: String) {
        super.onRollCallChanged(msgData)
    }

    override fun onSetWaittingRoomStatusChanged(enable: Boolean, user: Long) {
        super.onSetWaittingRoomStatusChanged(enable, user)
    }

    override fun onSettingChanged(settings: Long, type: String?) {
        super.onSettingChanged(settings, type)
    }

    override fun onShareMusicUsersChanged(userList: MutableList<Long>?, isFilePlayChatRoom: Boolean) {
        super.onShareMusicUsersChanged(userList, isFilePlayChatRoom)
    }

    override fun onStartLiveUserChanged(startLiveUserId: Long, timestamp: Long) {
        super.onStartLiveUserChanged(startLiveUserId, timestamp)
    }

    override fun onStatusChanged(status: MeetingStatus) {
        super.onStatusChanged(status)
    }

    override fun onSubtitleLangChanged(allSubtitle: String) {
        super.onSubtitleLangChanged(allSubtitle)
    }

    override fun onSyncListChanged(value: String?) {
        super.onSyncListChanged(value)
    }

    override fun onSyncModeChange(value: String) {
        super.onSyncModeChange(value)
    }

    override fun onSyncShareChanged(data: String) {
        super.onSyncShareChanged(data)
    }

    override fun onSyncShareChangedNew(data: String) {
        super.onSyncShareChangedNew(data)
    }

    override fun onVideoInfoChanged(videoMutils: MutableList<Pair<Long, String>>) {
        super.onVideoInfoChanged(videoMutils)
    }

    override fun onVideoReadyChanged(isReady: Boolean) {
        super.onVideoReadyChanged(isReady)
    }

    override fun onWhiteboardReadyChanged(isReady: Boolean) {
        super.onWhiteboardReadyChanged(isReady)
    }

    /**
     * This must be declared above the init block, because Kotlin runs property initializers and
     * init blocks in textual order; if init came first, it would register a null callback.
     */
    private val annotationCallback = object : VideoAnnotationService.VideoAnnotationServiceCallback {
        // Annotation start and stop events are received but ignored here.
        override fun onAnnotationStart(streamId: Long, sharedUserId: Long) {}

        override fun onAnnotationStop(isMyShare: Boolean, isShareBefore: Boolean, shareUserId: Long) {}

        override fun onMyVideoStreamRemoved() {
            LogUtil.i(tag, "onMyVideoStreamRemoved()")
            // Setting value on LiveData throws unless it is done on the main thread, so this
            // callback and the stream add and remove callbacks must be delivered there.
            myVideoStreamRemoved.value = true
        }

        override fun onReconnected(reason: Long) {
            super.onReconnected(reason)
        }

        override fun onVideoAnnotationStreamAdded(isMyAnnotation: Boolean, shareUserId: Long, streamId: Long) {
            LogUtil.i(tag, "onVideoAnnotationStreamAdded()")
            annotationStreamAdded.value = true
            // Recorded for every added stream, whoever shared it. For example, with a local uid of
            // 42, an event with shareUserId 99 and streamId 7 updates assistState.streamId to 7
            // but leaves currentStreamId unchanged, while shareUserId 42 sets both to 7.
            AssistProxy.getInstance().assistState.streamId = streamId
            // only remember the stream when the annotation was started by the local user
            if (shareUserId == AssistProxy.getInstance().roomInfo.uid.toLong()) {
                LogUtil.i(tag, "是我开启的批注: shareUserId: $shareUserId ==> streamId: $streamId")
                setCurrentStreamId(streamId)
            }
        }

        // The removal event carries no stream id, so the reset depends only on who shared the
        // stream and not on which stream was removed.
        override fun onVideoAnnotationStreamRemoved(isMyAnnotation: Boolean, shareUserId: Long) {
            LogUtil.i(tag, "onVideoAnnotationStreamRemoved()")
            annotationStreamRemoved.value = true
            // Resets only when the removed stream was started by the local user.
            if (shareUserId == AssistProxy.getInstance().roomInfo.uid.toLong()) {
                setCurrentStreamId(-1L)
            }
        }
    }

    /**
     * Registers both callbacks as soon as the view model is created; from then on, service events
     * can arrive and change the LiveData fields and currentStreamId.
     */
    init {
        meetingService.addMeetingCallback(this)
        videoAnnotationService.addServiceCallback(annotationCallback)
    }
}
