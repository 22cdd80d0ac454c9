/*
 * Backs a meeting screen that lists cloud documents, adds or deletes them, and starts or stops
 * sharing one. Callbacks from the document, meeting, user and config services are turned into
 * one-shot LiveData events for the UI. The callbacks are registered in the second init block and
 * removed in onCleared. List, append and delete operations run as requests or launched tasks.
 * Before sharing, the UI is expected to call tryShareDocument and executeRobCheckBeforeShare, then
 * startShareDoc.
 */
package com.cydelix.document.vm

import android.app.Activity
import android.content.Context
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.cydelix.TangSdkApp
import com.cydelix.api.API
import com.cydelix.document.bean.DocumentInfo
import com.cydelix.document.bean.DocumentSettingBean
import com.cydelix.document.data.UserInfo
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.record.MeetingRecordService
import com.cydelix.meeting.vm.ShareViewModel
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ConfigService
import com.cydelix.service.DocumentService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.bean.MeetingStatus
import com.tang.meetingsdk.bean.StreamInfo
import java.util.HashMap
import org.json.JSONObject

class DocumentSelectViewModel : BaseViewModel() {

    companion object {
        const val TAG = "DocumentSelectViewModel"
    }

    /**
     * Only setSelectDocument writes this and only getSelectDocument reads it; nothing else in the
     * class uses it.
     */
    private var selectDocument: DocumentInfo? = null
    private val userService: UserService by lazy(DocumentSelectViewModelUserService)
    private val meetingService: MeetingService by lazy(MeetingServiceProvider)
    private val documentService: DocumentService by lazy(DocumentServiceProvider)
    /**
     * Resolved once in the following init block rather than lazily, so the shared map entry is
     * created or reused at construction time.
     */
    private val recordService: MeetingRecordService

    init {
        // register the record service on first use
        if (ServiceManager.serviceMap[MeetingRecordService::class.java] == null) {
            // newInstance calls the no-argument constructor reflectively; storing the result in
            // the shared map makes later instances of this view model reuse it instead of creating
            // another.
            ServiceManager.serviceMap[MeetingRecordService::class.java] =
                MeetingRecordService::class.java.newInstance()
        }
        recordService = ServiceManager.serviceMap[MeetingRecordService::class.java] as MeetingRecordService
    }

    private val streamService: StreamService by lazy(DocumentSelectViewModelStreamService)
    /**
     * These event fields are filled only by the service callbacks and request results below; the
     * UI observes them.
     */
    var documentListData: DefaultEventLiveData<List<DocumentInfo>> = DefaultEventLiveData()
    var documentShareResult: DefaultEventLiveData<Long> = DefaultEventLiveData()
    var documentStopResult: DefaultEventLiveData<Long> = DefaultEventLiveData()
    var docPermissionChange: DefaultEventLiveData<Int> = DefaultEventLiveData()
    var hostChange: DefaultEventLiveData<Boolean> = DefaultEventLiveData()
    val meetingDisconnect: DefaultEventLiveData<Boolean> = DefaultEventLiveData()
    val docDeleteResult: DefaultEventLiveData<Long> = DefaultEventLiveData()
    val docAppendResult: DefaultEventLiveData<List<Long>> = DefaultEventLiveData()
    val robErrorStatus: DefaultEventLiveData<Boolean> =
        DefaultEventLiveData()

    /**
     * Routes document-share outcomes: the new stream group id goes to documentShareResult, a
     * stopped stream id to documentStopResult, and start or stop failures become toasts carrying
     * the result code.
     */
    private val documentServiceCallBack = object : DocumentService.DocumentServiceCallBack {
        override fun onDocumentStreamAdded(uGroupID: Long) {
            documentShareResult.setData(uGroupID)
        }

        override fun onRobShareStatus(streamId: Long) {
            LogUtil.d(TAG, "onRobShareStatus：status=$streamId")
            // Only a positive stream id counts as an error state, so 0 or -1 both emit false.
            robErrorStatus.setData(streamId > 0)
        }

        override fun onStartDocShareFail(result: Long, error: String) {
            showToast(
                TangSdkApp.appContext.getString(R.string.gnet_document_share_fail) +
                    "code=$result"
            )
        }

        override fun onStopDocShareFail(result: Long, error: String) {
            showToast("结束共享失败 code=$result msg=$error")
        }

        override fun onStopDocShareSuccess(streamId: Long) {
            documentStopResult.setData(streamId)
        }
    }
    /**
     * Either a quit or a change to STATUS_DISCONNECTED emits true; every other status is ignored.
     */
    private val meetingServiceCallBack = object : MeetingServiceCallBack {
        override fun onQuit(reason: QuitReason?) {
            meetingDisconnect.setData(true)
        }

        override fun onStatusChanged(status: MeetingStatus) {
            when (status) {
                MeetingStatus.STATUS_DISCONNECTED -> {
                    meetingDisconnect.setData(true)
                }
                else -> {
                }
            }
        }
    }
    private val configSyncCallback = object : ConfigService.ConfigSyncCallBack {
        override fun onCloudDocPermissionChanged(permission: Int?) {
            LogUtil.i(TAG, "onCloudDocPermissionChanged :$permission")
            // A null permission is reported as 1.
            docPermissionChange.setData(permission ?: 1)
        }
    }
    private val userCallBack = object : UserServiceCallBack {
        override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
            // Emits only when the local user is on either side of the host change; a handover
            // between two other users is ignored.
            if ((oldUser?.isMySelf() == true || newUser?.isMySelf() == true)) {
                hostChange.setData(true)
            }
        }

        override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
            if (user.isMySelf()) {
                hostChange.setData(true)
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below the callback properties; placed above them it would register null references.
     */
    init {
        documentService.addDocumentCallBack(documentServiceCallBack)
        meetingService.addMeetingCallback(meetingServiceCallBack)
        userService.addUserCallback(userCallBack)
        ConfigService.addSyncConfigCallback(configSyncCallback)
    }

    private fun getRecordUser(): GNetUser {
        return userService.findUser(getRecordUserId())
    }

    private fun getRecordUserId(): Long {
        return recordService.recordUserId
    }

    /**
     * Checks run in this order, so a user who is both master and joint host yields 1; no self or
     * an unmatched role yields 0.
     */
    private fun getRole(): Int {
        val self = ConfigService.self
        return when {
            self == null -> 0
            self.isRoleMaster() -> 1
            self.isJointHost() -> 2
            self.isGuest() -> 3
            else -> 0
        }
    }

    /**
     * A null or blank email, for example "  ", falls back to the stored TEMP_EMAIL value; a
     * non-blank email is returned untrimmed.
     */
    private fun getUserEmail(user: GNetUser?): String =
        if (user?.email?.trim().isNullOrEmpty()) {
            DataStore.get("TEMP_EMAIL", "")
        } else {
            user?.email ?: ""
        }

    /**
     * Same rule as getUserEmail: a blank or null phone number falls back to the stored TEMP_PHONE
     * value.
     */
    private fun getUserPhoneNumber(user: GNetUser?): String =
        if (user?.phoneNumber?.trim().isNullOrEmpty()) {
            DataStore.get("TEMP_PHONE", "")
        } else {
            user?.phoneNumber ?: ""
        }

    /**
     * The dialog ignores back presses and outside touches, so the user must press the confirm
     * button; host role names in the title are replaced first.
     */
    private fun showShareDocumentErrorDialog(activity: Activity, title: String) {
        GNetPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asConfirm(
                "", title.replaceHostRoleNameIfNeeded(),
                "",
                TangSdkApp.appContext.getString(R.string.gnet_alert_dialog_sure),
                null,
                null,
                true
            )?.show()
    }

    /**
     * An empty list returns before any work; a missing conference id or puid is passed to the task
     * as "" or 0.
     */
    fun appendDocuments(templateId: List<Long>) {
        if (templateId.isEmpty()) return
        val conferenceId: String =
            ConfigService.meetingInfo?.conferenceId ?: ""
        val puid: Long = ConfigService.cmdline?.puid?.toLong() ?: 0L
        quickLaunch(appendDocumentsTask(puid, conferenceId, templateId, this))
    }

    /**
     * Hosts and joint hosts may delete anything. Others may delete only documents whose creator id
     * equals their own puid, and both ids must be positive, so puid 0 or a null creator gives
     * false.
     */
    fun canDeleteDocument(document: DocumentInfo?): Boolean {
        if (ConfigService.isSelfMasterOrJoinHost()) {
            return true
        }
        val puid: Long = ConfigService.cmdline?.puid?.toLong() ?: 0L
        val userId: Long = document?.creator?.userId ?: 0L
        return puid > 0 && userId > 0 && puid == userId
    }

    fun canEditDocumentSetting(): Boolean {
        return ConfigService.isSelfMasterOrJoinHost() && ConfigService.canChangeDocPower()
    }

    fun canSelfUseDocument(): Boolean = ConfigService.canUseDocument()

    /**
     * Makes two calls. The first flattens every conferenceset entry to its "v" value, overrides
     * cloudDocPermission and sends the result to setConfigDataItem. If a cloudDocPermission entry
     * exists, the second call sends a nested patch to updateSetting. Example with key 2 and
     * conferenceset {"a":{"v":3},"cloudDocPermission":{"v":"1","h":true}}: the first payload is
     * {"a":3,"cloudDocPermission":2}. The second is
     * {"conferenceset":{"cloudDocPermission":{"v":"2","h":true,"l":false}}}.
     */
    fun changeCloudDocPermission(key: Int) {
        val meetingSetting = ConfigService.getMeetingSettings()
        meetingSetting?.let { setting ->
            val conferenceset = JSONObject(setting).optJSONObject("conferenceset")
            conferenceset?.let { item ->
                val v = JSONObject()
                item.keys().forEach { k ->
                    val any = item.opt(k) as JSONObject?
                    v.put(k, any?.opt("v"))
                }
                // The first payload carries the key as a number, while the second one stores it as
                // a string under "v".
                v.remove("cloudDocPermission")
                v.put("cloudDocPermission", key)
                meetingService.setConfigDataItem(
                    74L,
                    v.toString()
                )
            }

            val cloudDocPermission = conferenceset?.optJSONObject("cloudDocPermission")
            cloudDocPermission?.let {
                val permission = JSONObject()
                permission.put("v", key.toString())
                permission.put("h", cloudDocPermission.optBoolean("h"))
                // optBoolean returns false for a missing flag, so an absent "h" or "l" is sent as
                // false.
                permission.put("l", cloudDocPermission.optBoolean("l"))

                val prePermission = JSONObject()
                val conferenceSet = JSONObject()
                conferenceSet.put("cloudDocPermission", permission)
                prePermission.put("conferenceset", conferenceSet)
                meetingService.updateSetting(setting, prePermission.toString())
            }
        }
    }

    /**
     * Ids of zero or below are ignored without a request.
     */
    fun deleteDocument(templateId: Long) {
        if (templateId <= 0) return
        val conferenceId: String =
            ConfigService.meetingInfo?.conferenceId ?: ""
        val puid: Long = ConfigService.cmdline?.puid?.toLong() ?: 0L
        quickLaunch(deleteDocumentTask(templateId, puid, conferenceId, this))
    }

    /**
     * Handles the checkShare code in three ways. For 0, another user is sharing: if their name is
     * known, a non-dismissable dialog asks whether to replace them; if the name is empty, sharing
     * proceeds with true. For 1, the result is false with no dialog. Any other value gives true.
     */
    fun executeRobCheckBeforeShare(context: Context, complete: (rob: Boolean) -> Unit) {
        val checkShareBean = documentService.checkShare()
        LogUtil.d(
            TAG,
            "checkShare${checkShareBean.checkShare} oldUserId=${checkShareBean.oldUserId}"
        )
        when (checkShareBean.checkShare) {
            0L -> {
                val oldUserName =
                    userService.findUser(checkShareBean.oldUserId).userName ?: ""
                if (oldUserName.isNotEmpty()) {
                    GNetPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            "",
                            oldUserName.let {
                                // The dialog is built on the passed context, but its strings are
                                // resolved through ShareViewModel.context.
                                ShareViewModel.context.getString(
                                    R.string.gnet_share_current_has,
                                    it
                                )
                            },
                            ShareViewModel.context.getString(R.string.gnet_dialog_cancel),
                            ShareViewModel.context.getString(R.string.gnet_share_replace),
                            {
                                // This dialog listener reports true and the next one reports
                                // false, so each dialog outcome calls complete exactly once.
                                complete(true)
                            },
                            {
                                complete(false)
                            },
                            false
                        )?.show()
                } else {
                    complete(true)
                }
            }
            1L -> {
                complete(false)
            }
            else -> {
                complete(true)
            }
        }
    }

    /**
     * Builds the caller's UserInfo from the self user, command-line ids and stored contact
     * fallbacks, then requests documents of the five listed types. On success the files are
     * posted, possibly as null via setDataOrNull. On failure an empty list is posted, so observers
     * still receive an event.
     */
    fun getDocumentList() {
        val self = userService.getSelf()
        val userId = ConfigService.cmdline?.userId ?: ""
        val puid: Long = ConfigService.cmdline?.puid?.toLong() ?: 0L
        val nickname = self.getUserName() ?: ""
        val phone_number = getUserPhoneNumber(self)
        val email = getUserEmail(self)
        val role: String = getRole().toString()
        val thumbnail_url = self.getImagePath() ?: ""

        val userInfo = UserInfo(
            uid = userId,
            headerimage = "",
            nickname = nickname,
            puid = puid,
            phone_number = phone_number,
            email = email,
            thumbnail_url = thumbnail_url,
            role = role
        )
        val types = listOf("pdf", "doc", "ppt", "excel", "wedcm")
        // The command-line confId is sent as conferenceId and the meeting-info conferenceId as
        // moreConferenceId; either can be "" when unavailable.
        val confId = ConfigService.cmdline?.confId ?: ""
        val conferenceId = ConfigService.meetingInfo?.conferenceId ?: ""
        ServiceManager.request(
            documentListRequest(
                conferenceId = confId,
                moreConferenceId = conferenceId,
                userInfo = userInfo,
                extraTypes = types
            ),
            {
                documentListData.setDataOrNull(it?.files)
            }, {
                documentListData.setData(emptyList())
            }
        )
    }

    fun getLiveStatus(): Long {
        return meetingService.liveStatus
    }

    fun getLiveUser(): GNetUser {
        return userService.findUser(getStartLiveUserId())
    }

    fun getSelectDocument(): DocumentInfo? = selectDocument

    fun setSelectDocument(info: DocumentInfo?) {
        selectDocument = info
    }

    /**
     * Returns the current document stream only when it has a positive stream id and a sourceId
     * equal to the local user's id; otherwise it returns null.
     */
    fun getSelfShareDocumentInfo(): StreamInfo? {
        val documentStream = documentService.getDocumentStream()
        val selfId = userService.selfId
        return if (documentStream != null && documentStream.streamId > 0 && documentStream.sourceId != null && documentStream.sourceId == selfId) {
            documentStream
        } else {
            null
        }
    }

    fun getStartLiveUserId(): Long {
        return meetingService.startLiveUserId
    }

    fun isDocumentPermissionEnabled(): Boolean = ConfigService.isDocumentPermissionEnabled()

    /**
     * A disabled or absent document module gives false. When the module is enabled, a non-null
     * role-upload setting is returned as is, and a null setting falls through to true.
     */
    fun isEnableCloudDoc(): Boolean {
        val enableCloudDoc = TangSdkApp.modules.document()?.isEnableCloudDoc() ?: false
        if (enableCloudDoc) {
            ConfigService.otherSetting.canRoleUploadCloudDoc()?.let {
                LogUtil.i(TAG, "canRoleUploadCloudDoc -> otherSetting: $it")
                return it
            }
        } else {
            return false
        }

        return true
    }

    fun isLiveStart(): Boolean {
        // Only a live status of exactly 1 counts as started.
        return getLiveStatus() == 1L
    }

    fun isRecording(): Boolean {
        return TangService.getInstance().meetingIsRecording
    }

    /**
     * A group id with no stream info gives false rather than an error.
     */
    fun isShareDocumentBySelf(streamId: Long): Boolean {
        val documentStreamInfoByGroupId =
            streamService.getDocumentStreamInfoByGroupId(streamId)
        if (documentStreamInfoByGroupId != null) {
            return documentStreamInfoByGroupId.sourceId == userService.selfId
        }
        return false
    }

    /**
     * Removes the four callbacks added in init, so the services no longer deliver events to this
     * view model after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        documentService.removeDocumentCallBack(documentServiceCallBack)
        meetingService.removeMeetingCallback(meetingServiceCallBack)
        userService.removeUserCallback(userCallBack)
        ConfigService.removeSyncConfigCallback(configSyncCallback)
    }

    /**
     * The share parameters are the file url (empty if missing), playMode and followMode, and the
     * document server host. playMode and followMode come from persisted settings and each defaults
     * to "1" when the settings are absent or the field is null. The document id is passed as a
     * string.
     */
    fun startShareDoc(documentInfo: DocumentInfo) {
        val docParams = HashMap<String, String>()
        val url = documentInfo.fileData?.url ?: ""
        docParams["url"] = url
        val settings =
            PersistUtil.getInstance().getObject("cloud_doc_settings", DocumentSettingBean::class.java)
        if (settings == null) {
            docParams["playMode"] = "1"
            docParams["followMode"] = "1"
        } else {
            docParams["playMode"] =
                settings.playMode ?: "1"
            docParams["followMode"] =
                settings.followMode ?: "1"
        }
        docParams["host"] = API.getDocServerUrl()
        documentService.startDocShare(
            documentInfo.title ?: "",
            documentInfo.fileData?.fileType ?: "",
            documentInfo.id.toString(),
            docParams
        )
    }

    fun stopShareDoc(streamId: Long) {
        documentService.stopDocShare(streamId)
    }

    /**
     * Runs three checks in order; the first that fails shows a non-dismissable dialog and returns
     * false. If share permission is missing, the message depends on the case. With sync on and not
     * a cloud-event live stream, msg5 is shown. Otherwise a host or joint host sees the revoke
     * message and others see msg4.
     */
    fun tryShareDocument(activity: Activity): Boolean {
        if (!ConfigService.canShare()) {
            val info = TangSdkApp.appContext.getString(
                if (!ConfigService.isLiveFromCloudEvent() && ConfigService.isSyncOn()) {
                    R.string.gnet_big_conf_alert_msg5
                } else if (ConfigService.isSelfMasterOrJoinHost()) {
                    R.string.gnet_meeting_host_revoke_share_permission
                } else {
                    R.string.gnet_big_conf_alert_msg4
                }
            )
            showShareDocumentErrorDialog(activity, info)
            return false
        }

        // Sharing is refused while a live stream is running and the user who started it reports
        // isPhone.
        if (isLiveStart() && getLiveUser().isPhone()) {
            val info =
                TangSdkApp.appContext.getString(R.string.gnet_start_document_fail_for_live)
            showShareDocumentErrorDialog(activity, info)
            return false
        }

        // Likewise refused while recording when the recording user reports isPhone.
        if (isRecording() && getRecordUser().isPhone()) {
            val info =
                TangSdkApp.appContext.getString(R.string.gnet_start_document_fail_for_record)
            showShareDocumentErrorDialog(activity, info)
            return false
        }
        return true
    }
}
