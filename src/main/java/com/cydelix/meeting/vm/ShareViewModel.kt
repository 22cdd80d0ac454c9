/*
 * Keeps the meeting screen's share state for desktop, whiteboard and document sharing, and starts,
 * stops and gates those shares. Service callbacks registered in `init` update the LiveData fields,
 * and `checkShare` seeds those fields from the services' current state when the model is built.
 * The UI calls the `try*` methods before starting a document share or a recording. Each `try*`
 * method shows a confirm popup and returns false when a rule blocks the action. `onCleared`
 * removes the same four callbacks that `init` adds, so the services stop calling into a cleared
 * model.
 */
package com.cydelix.meeting.vm

import android.app.Activity
import android.content.Context
import android.media.projection.MediaProjectionManager
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.data.FraudReq
import com.cydelix.data.FraudResp
import com.cydelix.meeting.bean.CheckDesktopShareUserInfo
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.pool.custom.CustomLayoutHelper
import com.cydelix.meeting.record.MeetingRecordService
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.AudioService
import com.cydelix.service.ConfigService
import com.cydelix.service.DesktopService
import com.cydelix.service.DesktopShareService
import com.cydelix.service.DeviceService
import com.cydelix.service.DocumentService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoService
import com.cydelix.service.WhiteboardService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.user.UserService
import com.cydelix.service.util.ConferenceContext
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.bean.DesktopShareParam

/**
 * Acts as its own desktop, whiteboard and config-sync callback, while document events go through
 * the separate `documentServiceCallBack` object.
 */
class ShareViewModel : BaseViewModel(), DesktopService.DesktopServiceCallBack, WhiteboardService.WhiteboardServiceCallBack, ConfigService.ConfigSyncCallBack {

    companion object {
        private const val TAG = "ShareViewModel"
        val context: Context
            get() = TangSdkApp.appContext
    }

    /**
     * Lazy services are looked up on first access. Desktop, whiteboard and document are resolved
     * during `init` by callback registration, and the rest wait until a method needs them.
     */
    private val desktopService by lazy { ServiceManager.getService<DesktopService>() }
    private val desktopShareService by lazy { ServiceManager.getService<DesktopShareService>() }
    private val whiteboardService by lazy { ServiceManager.getService<WhiteboardService>() }
    private val userService by lazy { ServiceManager.getService<UserService>() }
    private val streamService by lazy { ServiceManager.getService<StreamService>() }
    private val videoService by lazy { ServiceManager.getService<VideoService>() }
    private val documentService by lazy { ServiceManager.getService<DocumentService>() }
    /**
     * These four are looked up eagerly when the model is constructed, before `init` runs.
     */
    private val meetingService = ServiceManager.getService<MeetingService>()
    private val recordService = ServiceManager.getService<MeetingRecordService>()
    private val audioService = ServiceManager.getService<AudioService>()
    private val deviceService = ServiceManager.getService<DeviceService>()

    /**
     * Set by desktop or whiteboard start events and read only in `onDesktopShareStopped`, which
     * emits `desktopSelfShareEvent(false)` only when this is true.
     */
    private var isShareBySelf = false
    /**
     * A single flag shared by all three share kinds. Every start callback posts true and every
     * stop callback posts false, so between `checkShare` runs it reflects the latest event of any
     * kind.
     */
    var hasShare = MutableLiveData<Boolean>(false)
    var documentShareStatus = MutableLiveData<Boolean>(false)
    var whiteboardShareStatus = MutableLiveData<Boolean>(false)
    /**
     * Paired with `desktopSelfShareStatus`: the status holds the current value, while this event
     * fires on self-share transitions in `checkShare` and the desktop and rob callbacks.
     */
    var desktopSelfShareEvent = DefaultEventLiveData<Boolean>()
    var audioVolumeLowEvent = DefaultEventLiveData<Float>()
    var desktopSelfShareStatus = MutableLiveData<Boolean>(false)
    /**
     * Posted true when a rob notification carries a stream id greater than zero, and false
     * otherwise.
     */
    var robErrorStatus = MutableLiveData<Boolean>(false)
    val floatViewEvent: DefaultEventLiveData<Int> = DefaultEventLiveData()

    private var mediaProjectionManager: MediaProjectionManager? = null
    private var fraudInfo: FraudResp? = null

    /**
     * Kept in a field so `onCleared` can pass the same instance to `removeDocumentCallBack`.
     */
    private val documentServiceCallBack = object : DocumentService.DocumentServiceCallBack {
        override fun onDocumentStreamAdded(uGroupID: Long) {
            hasShare.postValue(true)
            documentShareStatus.postValue(true)
        }

        override fun onDocumentStreamRemoved(uGroupID: Long) {
            hasShare.postValue(false)
            documentShareStatus.postValue(false)
        }
    }

    /**
     * Callbacks are registered before `checkShare` runs, so a share event arriving in between
     * still reaches the LiveData fields.
     */
    init {
        desktopService.addDesktopCallback(this)
        whiteboardService.addWhiteboardCallback(this)
        documentService.addDocumentCallBack(documentServiceCallBack)
        ConfigService.addSyncConfigCallback(this)
        // Asynchronous, so `fraudInfo` stays null until the response arrives.
        requestFraudInfo()
        checkShare()
    }

    private fun changeVideoHDStandard() {
        if (userService.getSelf().isVideoShare && ConfigService.videoStandardSet > 1) {
            videoService.setVideoLevel(2)
        }
    }

    /**
     * Snapshots the services rather than relying on past events. For example, a model created
     * while another user shares a whiteboard posts `hasShare` true and `whiteboardShareStatus`
     * false.
     */
    private fun checkShare() {
        val shareBySelfDesktop = desktopService.isDesktopShareBySelf()
        val shareBySelfWhiteboard = whiteboardService.isWhiteboardShareBySelf()
        val hasDocumentShare = documentService.haDocumentShare()
        desktopSelfShareStatus.postValue(shareBySelfDesktop)
        desktopSelfShareEvent.setData(shareBySelfDesktop)
        whiteboardShareStatus.postValue(shareBySelfWhiteboard)
        documentShareStatus.postValue(hasDocumentShare)
        // Unlike the per-kind fields, this ORs all three share kinds, so any active share gives
        // true.
        hasShare.postValue(documentService.haDocumentShare() || whiteboardService.hasWhiteboard() || desktopService.hasDesktop())
    }

    /**
     * Does nothing when `getCmdline()` is null. The request is built from the command line's user
     * id, pcode and conference id.
     */
    private fun requestFraudInfo() {
        ConfigService.getCmdline()?.let {
            val req = FraudReq(it.umsUserId.toLong(), it.pcode, it.confId)
            quickLaunch<FraudResp> {
                request {
                    ServiceManager.meetingApiService().getFraudInfo(req)
                }
                // Only a response whose `kCode` is 0 is stored. Any other code leaves `fraudInfo`
                // unchanged.
                onSuccessRsp { data ->
                    if (data.kCode == 0) {
                        fraudInfo = data.kData
                    }
                }
            }
        }
    }

    fun canUseDocuments(): Boolean {
        return ConfigService.canUseDocument()
    }

    fun checkShareBoard(): Long {
        return streamService.checkShareBoard()
    }

    fun checkShareDesktopUserInfo(): CheckDesktopShareUserInfo {
        val checkDesktopShareInfo = desktopService.checkShare()
        val userInfo = userService.findUser(checkDesktopShareInfo.oldUserId)
        return CheckDesktopShareUserInfo(checkDesktopShareInfo.checkShare, userInfo)
    }

    fun getLiveStatus(): Long {
        return meetingService.liveStatus
    }

    fun getLiveUser(): GNetUser {
        return userService.findUser(getStartLiveUserId())
    }

    fun getRecordUser(): GNetUser {
        return userService.findUser(getRecordUserId())
    }

    fun getRecordUserId(): Long {
        return recordService.recordUserId
    }

    fun getShareUserInfo(userId: Long): GNetUser {
        return userService.findUser(userId)
    }

    fun getStartLiveUserId(): Long {
        return meetingService.startLiveUserId
    }

    fun haDocumentShare(): Boolean {
        return documentService.haDocumentShare()
    }

    fun hasShareStream(): Boolean {
        return streamService.hasShareInstance()
    }

    fun hasWhiteboard(): Boolean {
        return whiteboardService.hasWhiteboard()
    }

    /**
     * The property's getter and `isDocumentWEDCM()` would share one JVM signature, so the getter
     * is renamed to avoid the clash.
     */
    @get:JvmName("isDocumentWEDCMValue") val isDocumentWEDCM get() = isDocumentWEDCM()
    fun isDocumentWEDCM(): Boolean {
        return documentService.getDocumentStream()?.docExt == "wedcm"
    }

    /**
     * True only for live status 1. Any other status counts as not started.
     */
    fun isLiveStart(): Boolean {
        return getLiveStatus() == 1L
    }

    fun isRecording(): Boolean {
        return TangService.getInstance().meetingIsRecording
    }

    /**
     * Clears the projection manager and unregisters each callback added in `init`.
     */
    override fun onCleared() {
        super.onCleared()
        mediaProjectionManager = null
        desktopService.removeDesktopCallback(this)
        whiteboardService.removeWhiteboardCallback(this)
        documentService.removeDocumentCallBack(documentServiceCallBack)
        ConfigService.removeSyncConfigCallback(this)
    }

    /**
     * Every start posts `hasShare` true. The share counts as the user's own only when `type` is 1
     * and the operator is the local user.
     */
    override fun onDesktopShareStarted(uResult: Long, uOperatorID: Long, uGroupID: Long, type: Long) {
        hasShare.postValue(true)
        if (type == 1L && uOperatorID == userService.selfId) {
            isShareBySelf = true
            desktopSelfShareStatus.postValue(true)
            desktopSelfShareEvent.setData(true)
        } else {
            isShareBySelf = false
        }

        // This check runs at most once while the flag stays set. With audio sharing supported, a
        // volume of 0.3 and the speaker on, the flag is cleared and 0.3 is emitted. A volume of
        // 0.5 or speaker off emits nothing and keeps the flag, so the next start checks again.
        if (ConfigService.supportAudioSharing() && ConferenceContext.state.isCheckVolumeWhenSharingAudio) {
            val volumePercent = deviceService.getSystemVolumePercent()
            if (volumePercent < 0.4f && audioService.isSpeakerOn) {
                ConferenceContext.state.isCheckVolumeWhenSharingAudio = false
                audioVolumeLowEvent.setData(volumePercent)
            }
        }
    }

    /**
     * The status is always posted false, but the event fires only when the last start recorded a
     * self share.
     */
    override fun onDesktopShareStopped(uGroupID: Long) {
        hasShare.postValue(false)
        if (isShareBySelf) {
            desktopSelfShareEvent.setData(false)
        }
        desktopSelfShareStatus.postValue(false)
    }

    /**
     * A rob resets both self-share states and emits the desktop self-share event as false,
     * whichever share kind was taken.
     */
    override fun onRobShareStatus(streamId: Long) {
        LogUtil.d(TAG, "onRobShareStatus：status=$streamId")
        robErrorStatus.postValue(streamId > 0)
        desktopSelfShareStatus.postValue(false)
        whiteboardShareStatus.postValue(false)
        desktopSelfShareEvent.setData(false)
    }

    override fun onShareChanged() {

    }

    /**
     * Only a self start changes the whiteboard status and sets `ConfigService.sharing` to false.
     * Another user's start just clears `isShareBySelf`.
     */
    override fun onWhiteboardShareStarted(streamId: Long, operatorId: Long, pageWidth: Long, pageHeight: Long) {
        hasShare.postValue(true)
        if (operatorId == userService.selfId) {
            isShareBySelf = true
            ConfigService.sharing = false
            whiteboardShareStatus.postValue(true)
        } else {
            isShareBySelf = false
        }
    }

    override fun onWhiteboardShareStopped(streamId: Long) {
        hasShare.postValue(false)
        whiteboardShareStatus.postValue(false)
    }

    /**
     * The popup ignores back presses and outside touches, so it closes only through its confirm
     * button. The builder result may be null, in which case nothing is shown.
     */
    fun showShareDocumentErrorDialog(activity: Activity, title: String) {
        val shareErrorDialogView = GNetPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("", title.replaceHostRoleNameIfNeeded(),
                        "",
                        TangSdkApp.appContext.getString(R.string.gnet_alert_dialog_sure),
                        null, null, true)
        shareErrorDialogView?.show()
    }

    /**
     * Posts the self-share status only when the service accepts the request. The self-share event
     * comes later, from `onDesktopShareStarted`.
     */
    fun startShareScreen(desktopShareParam: DesktopShareParam): Boolean {
        if (desktopShareService.startShareScreen(desktopShareParam)) {
            desktopSelfShareStatus.postValue(true)
            return true
        }
        return false
    }

    fun startShareWhiteboard() {
        whiteboardService.startWhiteboard()
    }

    /**
     * Each stop method checks on its own whether the local user owns that share, so calling this
     * with nothing shared has no effect.
     */
    fun stopShare() {
        stopShareDesktop()
        stopShareWhiteboard()
        stopShareDocument()
    }

    fun stopShareDesktop() {
        // Compares with `true`, so any other result leaves the status unchanged.
        if (desktopShareService.stopShareDesktop() == true) {
            desktopSelfShareStatus.postValue(false)
        }
    }

    /**
     * The service returns the stream id of the user's own document share. Any value of 0 or less
     * means no share is owned, so nothing is stopped.
     */
    fun stopShareDocument() {
        val shareStreamID = documentService.isDocumentShareBySelf()
        if (shareStreamID > 0) {
            documentService.stopDocShare(shareStreamID)
        }
    }

    /**
     * Posts false only when the user owns the whiteboard and the service reports a successful
     * stop.
     */
    fun stopShareWhiteboard() {
        if (whiteboardService.isWhiteboardShareBySelf()) {
            val stopWhiteboard = whiteboardService.stopWhiteboard()
            if (stopWhiteboard) {
                whiteboardShareStatus.postValue(false)
            }
        }
    }

    /**
     * Checks run in order, and the first failing one shows its popup and returns false. Permission
     * comes first, then the custom layout, live, recording and share board.
     */
    fun tryShareDocument(activity: Activity, isCustomPool: Boolean): Boolean {
        if (!ConfigService.canShare()) {
            // Without share permission the message is chosen in order: sync on outside a
            // cloud-event live gives msg5, otherwise a master or host user gets the
            // permission-revoked message, and anyone else gets msg4.
            showShareDocumentErrorDialog(activity, TangSdkApp.appContext.getString(when {
                !ConfigService.isLiveFromCloudEvent() && ConfigService.isSyncOn() -> R.string.gnet_big_conf_alert_msg5
                ConfigService.isSelfMasterOrJoinHost() -> R.string.gnet_meeting_host_revoke_share_permission
                else -> R.string.gnet_big_conf_alert_msg4
            }))
            return false
        }
        // Applies only to custom-layout pools, which must contain a share layout.
        if (isCustomPool && !CustomLayoutHelper.containsShareLayout) {
            LogUtil.w("InMeeting", "no share layout, unable to share")
            GNetPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(TangSdkApp.appContext.getString(R.string.gnet_prompt),
                            TangSdkApp.appContext.getString(R.string.gnet_no_share_layout_no_share).replaceHostRoleNameIfNeeded(),
                            "",
                            TangSdkApp.appContext.getString(R.string.gnet_conf_video_confirm),
                            null, null, true)
                    ?.show()
            return false
        }
        // Blocks only when a live is running and the user who started it is on a phone. Recording
        // is checked the same way below.
        if (isLiveStart() && getLiveUser().isPhone()) {
            showShareDocumentErrorDialog(activity, TangSdkApp.appContext.getString(R.string.gnet_start_document_fail_for_live))
            return false
        }
        if (isRecording()
                && getRecordUser().isPhone()) {
            showShareDocumentErrorDialog(activity, TangSdkApp.appContext.getString(R.string.gnet_start_document_fail_for_record))
            return false
        }
        // Any value above 0 from `checkShareBoard` means a board is already being shared, so the
        // document share is refused.
        if (checkShareBoard() > 0) {
            showShareDocumentErrorDialog(activity, TangSdkApp.appContext.getString(R.string.gnet_cloud_doc_host_is_sharing_board))
            return false
        }
        return true
    }

    /**
     * Recording is refused whenever any document share exists. The popup uses the same
     * non-dismissable confirm style as the share error dialog.
     */
    fun tryStartRecord(activity: Activity): Boolean {
        if (haDocumentShare()) {
            GNetPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("", TangSdkApp.appContext.getString(R.string.gnet_start_record_fail_for_docment).replaceHostRoleNameIfNeeded(),
                            "",
                            TangSdkApp.appContext.getString(R.string.gnet_alert_dialog_sure),
                            null, null, true)
                    ?.show()
            return false
        }
        return true
    }
}
