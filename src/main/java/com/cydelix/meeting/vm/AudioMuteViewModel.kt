/*
 * Decides when the local user must confirm an unmute requested by someone else, and publishes that
 * decision through showUnMuteConfirmDialogEvent. On construction it registers callbacks with the
 * shared audio and user services, and it removes them in onCleared. When another operator changes
 * this user's audio and the config asks attendees before unmuting, it schedules a dialog event 500
 * ms later. That only happens when the new status opens the mic and the user is not main speaker.
 * Gaining speaking rights through a role change unmutes the user directly and suppresses the
 * dialog for 500 ms, while losing them closes the dialog.
 */
package com.cydelix.meeting.vm

import androidx.lifecycle.viewModelScope
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.message.CustomMessageService
import com.cydelix.service.AudioService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioMuteViewModel : BaseViewModel() {
    /**
     * Carries show=true with the requesting operator to open the dialog, or show=false with
     * operator 0 to close it.
     */
    val showUnMuteConfirmDialogEvent = DefaultEventLiveData<UnMuteConfirmDialogState>()
    private var showConfirmUnMuteDialogJob: Job? = null
    private var changeConfirmUnMuteDialogStateJob: Job? = null
    /**
     * False only between onAllowedSpeaking and its 500 ms job, or until onSpeakingCancelled resets
     * it; while false, audio changes never prompt.
     */
    private var showConfirmUnMuteDialogState = true

    private val audioServiceCallback = object : AudioService.AudioServiceCallBack {
        override fun onSelfAudioStatusChanged(operator: Long, oldStatus: Long, newStatus: Long, showConfirmUnMuteDialog: Boolean) {
            // Changes the user made to their own audio never prompt.
            if (ConfigService.self?.userId == operator) {
                return
            }
            if (!ConfigService.isUnMuteAskAttendee()) {
                return
            }

            LogUtil.i(TAG, "onSelfAudioStatusChanged::newStatus=${newStatus};showConfirm==${showConfirmUnMuteDialog}")

            // 确认弹窗暂不可用且自己已有发言权限时，直接解除自己的静音
            if (!showConfirmUnMuteDialogState && userService.getSelf().isInviteSpeaking) {
                LogUtil.i(TAG, "unmute self for having speak role")
                // The user id falls back to 0 when ConfigService.self is null.
                audioService.unMuteUser(ConfigService.self?.userId ?: 0)
            }

            // Placed after the direct unmute, so a suppressed window can still unmute but never
            // shows the dialog.
            if (!showConfirmUnMuteDialogState || !showConfirmUnMuteDialog) {
                return
            }

            // 仅当 newStatus 为 VOIP_ON / PHONE_OPEN 时才弹出解除静音确认
            if (!isMicPathOpenForHostUnmuteAsk(newStatus)) {
                LogUtil.i(TAG, "skip unmute confirm dialog: newStatus=$newStatus not open-mic (need VOIP_ON/PHONE_OPEN)")
                return
            }

            if (ConfigService.isSelfMainSpeaker() || userService.getSelf().isRoleMainSpeaker) {
                LogUtil.i(TAG, "skip unmute confirm dialog: self is main speaker")
                return
            }

            // 延迟通知界面弹出解除静音确认框
            changeConfirmUnMuteDialogStateJob?.cancel()
            showConfirmUnMuteDialogJob?.cancel()
            showConfirmUnMuteDialogJob = viewModelScope.launch {
                delay(500)
                LogUtil.i(TAG, "notify unmute confirm dialog")
                showUnMuteConfirmDialogEvent.setData(UnMuteConfirmDialogState(show = true, operatorId = operator))
            }
        }

    }

    /**
     * 新的音频状态是否为开麦状态，用于决定是否弹出解除静音确认。
     * 仅 [GNetUser.AudioStatus.VOIP_ON] 或 [GNetUser.AudioStatus.PHONE_OPEN] 返回 true。
     */
    private fun isMicPathOpenForHostUnmuteAsk(newStatus: Long): Boolean =
        newStatus == GNetUser.AudioStatus.VOIP_ON || newStatus == GNetUser.AudioStatus.PHONE_OPEN

    private val userServiceCallback = object : UserServiceCallBack {
        override fun onUserPowerChanged(user: GNetUser, oldValue: String, operatorId: Long) {
            // Skips role changes on other users and changes the user made to their own roles.
            if (!user.isMySelf || operatorId == user.userId) {
                return
            }

            // A blank GNetUser holding the old role string lets isInviteSpeaking be evaluated for
            // the previous roles. For example, an old role without speaking rights and a new one
            // with them leads to onAllowedSpeaking.
            val oldUser = GNetUser()
            oldUser.userCustomizedRoles = oldValue

            // 比较旧角色与新角色的发言权限
            if (!oldUser.isInviteSpeaking && user.isInviteSpeaking) {
                LogUtil.i("HandUpService", "notify user is allowed to speak")
                onAllowedSpeaking()
            } else if (oldUser.isInviteSpeaking && !user.isInviteSpeaking) {
                LogUtil.i("HandUpService", "notify user is cancelled to speak")
                onSpeakingCancelled()
            }
        }
    }

    /**
     * Looks up the shared instance in ServiceManager.serviceMap, creating and storing one by
     * reflection when none is registered yet.
     */
    private val audioService: AudioService by lazy {
        if (ServiceManager.serviceMap[AudioService::class.java] == null) {
            ServiceManager.serviceMap[AudioService::class.java] = AudioService::class.java.newInstance()
        }
        ServiceManager.serviceMap[AudioService::class.java] as AudioService
    }
    private val userService: UserService by lazy {
        if (ServiceManager.serviceMap[UserService::class.java] == null) {
            LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
            // The class from userServiceClz is stored under both the UserService and
            // RoomUserService keys, so both lookups share one instance.
            val service = ServiceManager.userServiceClz.newInstance() as UserService
            ServiceManager.serviceMap[UserService::class.java] = service
            ServiceManager.serviceMap[RoomUserService::class.java] = service
        }
        ServiceManager.serviceMap[UserService::class.java] as UserService
    }

    init {
        // The first access here triggers both lazy lookups, so the services exist before any
        // callback can arrive.
        audioService.addAudioServiceCallbackList(audioServiceCallback)
        userService.addUserCallback(userServiceCallback)
    }

    override fun onCleared() {
        // Unregistering the same callback objects stops the services from calling into this
        // ViewModel after it is cleared.
        audioService.removeAudioServiceCallbackList(audioServiceCallback)
        userService.removeUserCallback(userServiceCallback)
    }

    private fun onAllowedSpeaking() {
        LogUtil.i(TAG, "onAllowedSpeaking()")
        if (ConfigService.isUnMuteAskAttendee()) {
            LogUtil.i(TAG, "unmute self for onAllowedSpeaking()")
            audioService.unMuteUser(ConfigService.self?.userId ?: 0)
        }
        // Drops any pending dialog and blocks prompts for 500 ms, so audio changes arriving in
        // that window are not prompted.
        showConfirmUnMuteDialogJob?.cancel()
        showConfirmUnMuteDialogState = false
        changeConfirmUnMuteDialogStateJob = viewModelScope.launch {
            delay(500)
            LogUtil.i(TAG, "set showConfirmUnMuteDialogState = true")
            showConfirmUnMuteDialogState = true
        }

    }

    private fun onSpeakingCancelled() {
        LogUtil.i(TAG, "onSpeakingCancelled")
        // Closes any visible dialog and re-enables prompts at once, even while the 500 ms job from
        // onAllowedSpeaking is still pending.
        showUnMuteConfirmDialogEvent.setData(UnMuteConfirmDialogState(show = false, operatorId = 0))
        showConfirmUnMuteDialogState = true
    }

    fun refuseUnMute(userId: Long) {
        // Sends the refusal for the given user id through CustomMessageService.
        CustomMessageService.sendRefuseUnMute(userId)
    }

    companion object {
        private const val TAG = "AudioMute"
    }

}
