/*
 * Exposes the meeting's recording and smart-summary state to the UI as LiveData and passes start
 * and stop commands to the recording service. Services are fetched lazily through a helper that
 * creates them and registers them in ServiceManager's map on first lookup. When the view model is
 * built, it registers callbacks with the record and user services, and those callbacks post each
 * change to the LiveData fields. onCleared removes both callbacks. The query methods read the
 * record service directly; only currentRecordTime reads the last value posted to LiveData.
 */
package com.cydelix.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.data.RecordResultData
import com.cydelix.meeting.record.MeetingRecordService
import com.cydelix.meeting.record.RecordServiceCallback
import com.cydelix.meeting.record.RecordSetting
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack

/**
 * Looks up a service in [ServiceManager], creating and registering it on first use.
 * User and stream services are created from the configured implementation classes
 * and registered under both their plain and room interfaces.
 */
private inline fun <reified T : Any> getServiceInstance(): T {
    // A map entry that already exists is returned unchanged; only a missing entry leads to
    // reflective creation.
    if (ServiceManager.serviceMap[T::class.java] == null) {
        // One user-service instance is stored under both interface keys, so a later lookup of
        // either key returns that same object instead of creating a second one.
        if (T::class.java == UserService::class.java || T::class.java == RoomUserService::class.java) {
            LogUtil.i("ServiceManager", "user clz: " + ServiceManager.userServiceClz)
            (ServiceManager.userServiceClz.newInstance() as UserService).also {
                ServiceManager.serviceMap[UserService::class.java] = it
                ServiceManager.serviceMap[RoomUserService::class.java] = it
            }
        } else if (T::class.java == StreamService::class.java || T::class.java == RoomStreamService::class.java) {
            LogUtil.i("ServiceManager", "stream clz: " + ServiceManager.streamServiceClz)
            (ServiceManager.streamServiceClz.newInstance() as StreamService).also {
                ServiceManager.serviceMap[StreamService::class.java] = it
                ServiceManager.serviceMap[RoomStreamService::class.java] = it
            }
        } else {
            // Any other type is built through reflection with newInstance, so it needs an
            // accessible no-argument constructor.
            ServiceManager.serviceMap[T::class.java] = T::class.java.newInstance()
        }
    }
    return ServiceManager.serviceMap[T::class.java] as T
}

class RecordViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "RecordService"
    }

    private val recordService: MeetingRecordService by lazy {
        getServiceInstance<MeetingRecordService>()
    }

    private val userService: UserService by lazy {
        getServiceInstance<UserService>()
    }

    var meetingRecordChange = MutableLiveData<Boolean>()
    var cloudRecordChange = MutableLiveData<Boolean>()
    var localRecordChange = MutableLiveData<Boolean>()
    var recordTimeChange = MutableLiveData<Long>()
    var recordReplayUrl = MutableLiveData<String>()
    var recordTipChange = MutableLiveData<RecordResultData>()
    var recordSettingChange = MutableLiveData<RecordSetting>()
    var smartSummaryStatusChange = MutableLiveData<Boolean>()
    /**
     * The posted value is the current time in milliseconds, not a role; it only signals that a
     * host or joint-host change happened.
     */
    val hostRoleChange = MutableLiveData<Long>()

    private fun updateRecordState() {
        val isRecording = recordService.isRecording()
        meetingRecordChange.postValue(isRecording)
    }

    /**
     * This returns false whenever the link-display flag is off. Otherwise it returns true if this
     * user is recording or is the master or joint host.
     */
    fun canAccessMeetingRecording(): Boolean {
        return if (TangInterface.getShowMeetingRecordLink()) {
            isSelfRecording() || userService.getSelf().isRoleMasterOrJoinHost()
        } else {
            false
        }
    }

    fun canEnableSmartSummary(): Boolean = ConfigService.canEnableSmartSummary()

    /**
     * Without this rename, the JVM getter of the currentRecordTime property and this method would
     * have the same signature.
     */
    @JvmName("getCurrentRecordTimeFun")
    fun getCurrentRecordTime(): Long {
        return recordService.getCurrentRecordTime()
    }

    fun getRecordSetting(): RecordSetting {
        return recordService.getRecordSetting()
    }

    /**
     * Either id being positive counts as recorded. For example, a recordUserId of 0 with null
     * recordUserInfo gives 0 on both checks and returns false.
     */
    fun hasRecorded(): Boolean {
        if (recordService.recordUserId > 0) {
            return true
        }
        // A null recordUserInfo or userId falls back to 0L, which fails the test.
        if (recordService.recordUserInfo?.userId?:0L > 0) {
            return true
        }
        return false
    }

    fun isCouldRecording(): Boolean {
        return recordService.isCloudRecording()
    }

    fun isLocalRecording(): Boolean {
        return recordService.isLocalRecording()
    }

    /**
     * 最近一次上报的录制时长，未上报时为0
     */
    @get:JvmName("currentRecordTimeValue")
    val currentRecordTime: Long
        get() = recordTimeChange.value ?: 0L

    fun isRecording(): Boolean {
        return isCouldRecording() || isLocalRecording()
    }

    fun isSelfRecordUser(): Boolean {
        return recordService.isSelfRecordUser()
    }

    /**
     * Unlike isRecording, this also requires the record service to report this user as the one
     * recording.
     */
    fun isSelfRecording(): Boolean {
        return recordService.isRecording() && recordService.isSelfRecordUser()
    }

    fun isSmartSummaryOn(): Boolean {
        return recordService.isSmartSummaryOn()
    }

    private val recordServiceCallback = object : RecordServiceCallback {
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts happen before delivery, observers see only the last. For example, cloud false and
        // local true post true, false and true.
        override fun onRecordChanged(isCloudRecording: Boolean, isLocalRecording: Boolean) {
            meetingRecordChange.postValue(isCloudRecording || isLocalRecording)
            cloudRecordChange.postValue(isCloudRecording)
            localRecordChange.postValue(isLocalRecording)
        }

        override fun onRecordReplayUrlChanged(url: String) {
            recordReplayUrl.postValue(url)
        }

        override fun onRecordSettingChanged(setting: RecordSetting) {
            recordSettingChange.postValue(setting)
        }

        // The value posted here is what currentRecordTime later returns.
        override fun onRecordTimeChange(startTime: Long) {
            recordTimeChange.postValue(startTime)
        }

        override fun onRecordUserResult(isRecordOn: Boolean, operatorId: Long) {
            recordTipChange.postValue(RecordResultData(isRecordOn, operatorId))
        }

        override fun onSmartSummaryStatusChanged(isOn: Boolean) {
            smartSummaryStatusChange.postValue(isOn)
        }
    }

    private val userServiceCallback = object : UserServiceCallBack {
        override fun onHostChanged(oldUser: GNetUser?, curUser: GNetUser?) {
            hostRoleChange.postValue(System.currentTimeMillis())
        }

        override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
            hostRoleChange.postValue((System.currentTimeMillis()))
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so both callback fields
     * above must stay declared before this block or null would be registered.
     */
    init {
        recordService.addRecordServiceCallback(recordServiceCallback)
        userService.addUserCallback(userServiceCallback)
    }

    /**
     * Removing the callbacks stops the shared services from calling back into this view model
     * after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        recordService.removeRecordServiceCallback(recordServiceCallback)
        userService.removeUserCallback(userServiceCallback)
    }

    fun queryRecordTime(): Boolean {
        return recordService.queryRecordTime()
    }

    fun startRecord(sttOpen: Boolean, audioOnly: Boolean) {
        LogUtil.i(TAG, "startRecord()")
        recordService.startRecord(sttOpen, audioOnly)
    }

    fun startSmartSummary() {
        LogUtil.i(TAG, "startSmartSummary")
        recordService.switchSmartSummary(true)
    }

    fun stopRecord() {
        LogUtil.i(TAG, "stopRecord()")
        recordService.stopRecord()
    }

    fun stopSmartSummary() {
        LogUtil.i(TAG, "stopSmartSummary")
        recordService.switchSmartSummary(false)
    }

    /**
     * This reads the service's current field, not the last value posted to recordReplayUrl.
     */
    fun getRecordReplayUrl_2(): String = recordService.recordReplayUrl
}
