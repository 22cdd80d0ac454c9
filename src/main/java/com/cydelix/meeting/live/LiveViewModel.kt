/*
 * Relays the live-streaming service and the user service to UI observers. LiveService callbacks
 * are reposted into the LiveData fields. Host and joint-host changes from UserService emit an
 * update event and pause a running live this user started once they lose that role. Construction
 * registers both callbacks, then either seeds duration and status from cached state or asks the
 * service to query it; onCleared unregisters them. Each start, stop, pause or resume call is
 * paired with a custom layout switch.
 */
package com.cydelix.meeting.live

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ConfigService
import com.cydelix.service.CustomLayoutService
import com.cydelix.service.LiveService
import com.cydelix.service.PoolSyncService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack

class LiveViewModel : BaseViewModel() {

    companion object {
        const val TAG = "LiveService"
    }

    /**
     * Carries (old, new) status pairs as one-shot events; the seed posted in init uses 0 as the
     * old status.
     */
    val liveStatusResult = DefaultEventLiveData<Pair<Long, Long>>()
    val liveModeResult = MutableLiveData<Int>()
    val liveDurationResult = MutableLiveData<Long?>(null)
    val liveStarterResult = MutableLiveData<Boolean?>(null)
    val updateLiveStatusEvent = DefaultEventLiveData<Boolean>()
    val beforeLiveStartEvent = DefaultEventLiveData<Boolean>()

    private val liveService: LiveService by lazy {
        ServiceManager.getService<LiveService>()
    }

    private val poolSyncService: PoolSyncService by lazy {
        ServiceManager.getService<PoolSyncService>()
    }

    private val userService: UserService by lazy {
        ServiceManager.getService<UserService>()
    }

    private val customLayoutService: CustomLayoutService by lazy {
        ServiceManager.getService<CustomLayoutService>()
    }

    /**
     * Values go through postValue/postData, which deliver on the main thread whichever thread the
     * service calls from; onStartLiveUserChanged drops both ids and only signals true, so
     * observers read getLiveUser themselves.
     */
    private val liveServiceCallback = object : LiveService.LiveServiceCallback {
        override fun onLiveModeChanged(oldValue: Int, newValue: Int) {
            super.onLiveModeChanged(oldValue, newValue)
            liveModeResult.postValue(newValue)
        }

        override fun onLiveDurationChanged(oldValue: Long, newValue: Long) {
            super.onLiveDurationChanged(oldValue, newValue)
            liveDurationResult.postValue(newValue)
        }

        override fun onLiveStatusChanged(oldStatus: Long, newStatus: Long) {
            super.onLiveStatusChanged(oldStatus, newStatus)
            liveStatusResult.postData(oldStatus to newStatus)
        }

        override fun onStartLiveUserChanged(oldValue: Long, newValue: Long) {
            super.onStartLiveUserChanged(oldValue, newValue)
            liveStarterResult.postValue(true)
        }
    }

    private val userServiceCallback = object : UserServiceCallBack {

        override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
            // Any host change that involves this user, gained or lost, emits false.
            if (newUser?.isMySelf == true || oldUser?.isMySelf == true) {
                updateLiveStatusEvent.setData(false)
            }
            // Only the case where this user lost host goes on; other host changes stop here.
            if (oldUser?.isMySelf != true) {
                return
            }

            // Pauses only when the status counts as enabled (1, 2, 3 or 6) and this user's id
            // matches the start-live user id.
            if (isLiveEnable() && isSelfLive()) {
                pauseLive()
            }
        }

        // Every joint-host change for this user emits true; only losing the role can go on to
        // pause the live.
        override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
            if (user.isMySelf) {
                updateLiveStatusEvent.setData(true)
                if (isJointHost) {
                    return
                }
                LogUtil.i(TAG, "pause live for losing joint host")
                if (isLiveEnable() && isSelfLive()) {
                    pauseLive()
                }
            }
        }
    }

    init {
        liveService.addLiveServiceCallback(liveServiceCallback)
        userService.addUserCallback(userServiceCallback)

        // -1 means no live status is known yet
        if (liveService.getCurrentListStatus() != -1L) {
            LogUtil.i(TAG, "has live status, status: ${liveService.getLiveStatus()}, duration: ${liveService.getLiveDuration()}")
            liveDurationResult.postValue(liveService.getLiveDuration())
            liveStatusResult.postValue(EventData(0L to liveService.getLiveStatus()))
        } else {
            // With nothing cached, values arrive later through liveServiceCallback.
            liveService.queryLiveStatus()
        }
    }

    fun changeLiveUser() = liveService.changeLiveUser()

    fun checkSwitchCustomLayout() = customLayoutService.checkSwitchCustomLayout()

    fun getCurrentLiveStatus() = liveService.getCurrentListStatus()

    fun getLiveDuration() = liveService.getLiveDuration()

    fun getLiveMode() = liveService.getLiveMode()

    fun getLiveStartTime() = liveService.getLiveParam().liveStartTime

    /**
     * Returns the status cached at call time; this method does not wait for the result of the
     * query it starts.
     */
    fun getLiveStatus(queryStatus: Boolean = false): Long {
        if (queryStatus) {
            liveService.queryLiveStatus()
        }
        return liveService.getLiveStatus()
    }

    fun getStartLiveUserId(): Long = liveService.getStartLiveUserId()

    fun getLiveUser(): GNetUser? = userService.findUser(getStartLiveUserId())

    fun hasNextRegularCustomLayout() = customLayoutService.hasNextRegularCustomLayout()

    /**
     * Both this getter and isLiveEnable() would compile to the same JVM name, so the getter is
     * renamed; the same applies to isSelfLive.
     */
    @get:JvmName("isLiveEnableValue") val isLiveEnable get() = isLiveEnable()
    fun isLiveEnable() = isLiveEnable(getLiveStatus())

    /**
     * For example, status 5, which isLivePaused treats as paused, gives false, as does -1.
     */
    fun isLiveEnable(liveStatus: Long) = when(liveStatus) {
        1L, 2L, 3L, 6L -> true
        else -> false
    }

    fun isLiveLocalEnable() = isLiveEnable() && ConfigService.isHost()

    fun isLivePaused() = getLiveStatus() == 5L

    @get:JvmName("isSelfLiveValue") val isSelfLive get() = isSelfLive()
    /**
     * Without a self user from ConfigService this is false.
     */
    fun isSelfLive() = ConfigService.getSelf()?.let {
        getStartLiveUserId() == it.userId
    } ?: false

    fun onBeforeStartLive() = beforeLiveStartEvent.setData(true)

    override fun onCleared() {
        liveService.removeLiveServiceCallback(liveServiceCallback)
        userService.removeUserCallback(userServiceCallback)
        super.onCleared()
    }

    fun pauseLive() {
        liveService.pauseLive()
        customLayoutService.switchWarmCustomLayout()
    }

    fun resumeLive() {
        liveService.resumeLive()
        customLayoutService.switchRegularCustomLayout()
    }

    fun startLive() {
        // isCapture is true only when liveScreen equals 1; missing meeting info or a null
        // liveScreen counts as 0.
        val isCapture = (ConfigService.getMeetingInfo()?.liveScreen ?: 0) == 1
        liveService.startLive("", poolSyncService.generateDefaultMessage(isCapture))
        customLayoutService.switchRegularCustomLayout()
    }

    /**
     * Stopping, like pausing, switches to the warm layout; start and resume switch to the regular
     * one.
     */
    fun stopLive() {
        liveService.stopLive()
        customLayoutService.switchWarmCustomLayout()
    }

}
