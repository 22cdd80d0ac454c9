/*
 * Connects the meeting's audio view models to the screen. In onBind it subscribes to events from
 * AudioViewModel, AudioMuteViewModel and ActivityResultViewModel, and answers them with dialogs,
 * permission checks and calls back into AudioViewModel. A phone number reaches showCallPhoneDialog
 * either from CallActivity, as an activity result, or from the phone-history menu.
 * showCallPhoneDialog dials through audioViewModel.call, and the callResult observer then handles
 * the outcome. The flags isFirstSelectVoice, isPstnChange, isPstnConnect and isNeedQuitWhenHangUp
 * are shared across these callbacks and decide when a phone-hang-up event is published.
 */
package com.cydelix.degelate

import com.cydelix.meeting.bean.PhoneCallBean
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.impl.BottomListDialog
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.SystemUtils
import com.cydelix.call.CallActivity
import com.cydelix.call.CallPhoneDialog
import com.cydelix.common.dialog.VoiceChoiceDialog
import com.cydelix.common.permission.PermissionManager
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.vm.ActivityResultData
import com.cydelix.meeting.vm.ActivityResultViewModel
import com.cydelix.meeting.vm.AudioMuteViewModel
import com.cydelix.meeting.vm.AudioViewModel
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.util.DefaultPermissionCheckerHelper
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * isVoiceOpen makes onBind start the first audio choice by itself. tipsViewGroup is passed to the
 * audio permission check only when VoIP is picked in VoiceChoiceDialog, which reports the pick
 * through voiceType.
 */
class BaseAudioViewDelegate(private val isVoiceOpen: Boolean, private val tipsViewGroup: ViewGroup? = null) : BaseViewDelegate(),
    VoiceChoiceDialog.VoiceChoiceCallBack {

    companion object {
        private val TAG = "Audio"
        /**
         * Request code for CallActivity. handleActivityResult drops any result that carries a
         * different code.
         */
        private val CALL_REQ_CDOE = 17
    }

    // 外呼PSTN弹框
    private var callPhoneDialog: CallPhoneDialog? = null

    // 标记是否第一次选择音频，用于区分语音与非语音入会音频
    private var isFirstSelectVoice = false
    // 标记是否切换pstn
    private var isPstnChange = false
    // 标记pstn是否接通
    private var isPstnConnect = false

    // 音频状态变化的弹框 eg:全场静音后变成未连接音频
    private var speakingStatusDialog: BasePopupView? = null

    // 要求解除静音的弹框
    private var unMuteConfirmDialog: BasePopupView? = null

    /**
     *  挂断pstn需要退会
     */
    private var isNeedQuitWhenHangUp = true

    /**
     * Created on first access rather than when the delegate is constructed.
     */
    private val audioViewModel: AudioViewModel by lazy {
        getViewModel(AudioViewModel::class.java)
    }

    private val audioMuteViewModel: AudioMuteViewModel by lazy {
        getViewModel(AudioMuteViewModel::class.java)
    }

    private val activityResultViewModel: ActivityResultViewModel by lazy {
        getViewModel(ActivityResultViewModel::class.java)
    }

    private val permissionCheckHelper: DefaultPermissionCheckerHelper by lazy {
        DefaultPermissionCheckerHelper(boundActivity)
    }

    /**
     * The result does not come back through an override here. It arrives as activityResultEvent,
     * which onBind observes and passes to handleActivityResult.
     */
    internal fun gotoCallActivity() {
        val intent = Intent(boundActivity, CallActivity::class.java)
        boundActivity.startActivityForResult(intent, CALL_REQ_CDOE)
    }

    /**
     * 开启voip，如果当前没有voip权限会自动触发获取权限
     */
    protected fun enterMeetingWithVoip(enableShowAutoSwitchVoipTip: Boolean = true, tipsViewGroup: ViewGroup? = null) {
        // If permission is denied, the view model only refreshes its audio state and VoIP is not
        // started.
        PermissionManager.checkAudioPermission(boundActivity, tipsViewGroup) { hasPermission ->
            if (hasPermission) {
                audioViewModel.startVoip(permissionCheckHelper, enableShowAutoSwitchVoipTip)
            } else {
                // 语音权限不允许
                audioViewModel.updateAudioState()
            }
        }
    }

    fun handleActivityResult(data: ActivityResultData?) {
        // Proceeds only when the result is RESULT_OK, the request code is CALL_REQ_CDOE and the
        // intent carries a "PhoneNum" extra.
        if (data == null || data.resultCode != Activity.RESULT_OK ||
            data.requestCode != CALL_REQ_CDOE || data.data?.hasExtra("PhoneNum") != true
        ) {
            return
        }

        val phoneNumber = data.data?.getStringExtra("PhoneNum") ?: return
        // "#" becomes "-", while parentheses and spaces are removed. For example, "(010) 1234#5"
        // becomes "(010) 1234-5", then "010 1234-5", then "0101234-5".
        val realphoneNumber = phoneNumber.replace("#", "-")
            .replace("(", "").replace(")", "")
            .replace(" ", "")
        showCallPhoneDialog(realphoneNumber)
    }

    /**
     * 音频状态变化时执行不同操作
     */
    fun handleAudioChange() {
        // With no audio connected, the user is asked to choose again as a later choice
        // (isFirstSelect false), not as the first one.
        if (!audioViewModel.isAudioConnected()) {
            selectMeetingVoice(false)
            return
        }

        if (audioViewModel.isAudioVoip()) {
            // When the encrypted-transport flag is set on VoIP, only a tip is shown and no switch
            // to phone is offered.
            if (ConfigService.getCmdline()?.isAudioEcrptTp == true) {
                showToast(
                    context.getString(R.string.gnet_tool_audio_encrtTp_tip)
                )
            } else {
                showExchangePhoneMenu(true)
            }
            return
        }

        if (audioViewModel.isAudioPstn()) {
            // Switching from phone back to VoIP drops the phone leg. Clearing the flag keeps the
            // voiceControlResult observer from treating that drop as a hang-up.
            isNeedQuitWhenHangUp = false
            audioViewModel.startVoip(permissionCheckHelper)
            return
        }
    }

    /**
     * 电话挂断时执行
     */
    fun handlePhoneHangUp() {
        // Only publishes the event. Whatever observes phoneHangUpEvent decides the reaction.
        audioViewModel.phoneHangUpEvent.setData(true)
    }

    override fun onBind() {
        activityResultViewModel.activityResultEvent.observe(this) { resultEvent ->
            handleActivityResult(resultEvent.data)
        }

        // Passes whether audio permission is granted at bind time.
        audioViewModel.keepLive(PermissionManager.hasAudioPermission(boundActivity))

        audioViewModel.voiceControlResult.observe(this) {
            // All three must hold: audio fell to NONE, a call connected earlier (callResult
            // success set isPstnConnect), and no phone-to-VoIP switch cleared
            // isNeedQuitWhenHangUp.
            if (it == GNetUser.AudioStatus.NONE && isPstnConnect && isNeedQuitWhenHangUp) {
                // 音频状态为未连接，挂断电话
                handlePhoneHangUp()
            }
        }

        // 监听音频状态变化事件
        audioViewModel.getHandleAudioChangeEvent().observe(this) {
            LogUtil.i(TAG, "handle audio change")
            handleAudioChange()
        }

        // 外呼结果
        audioViewModel.callResult.observe(this) { callResult ->
            if (callResult.success) {
                // Success arms both flags, so a later drop to NONE counts as a hang-up. The "phone
                // in use" toast appears only when autoMuteSelf returns false.
                isPstnConnect = true
                isNeedQuitWhenHangUp = true
                callPhoneDialog?.dismiss()
                if(!audioViewModel.autoMuteSelf()){
                    showToast(context, R.string.gnet_pstn_used)
                }
            } else {
                // When switching from existing audio, a failed dial only shows a toast and keeps
                // the current audio. On a first dial, the failure is also treated as a hang-up.
                if (isPstnChange) {
                    showToast(
                        context.getString(R.string.gnet_dialing_failed, callResult.phoneNum)
                    )
                    callPhoneDialog?.dismiss()
                } else {
                    callPhoneDialog?.dismiss()
                    handlePhoneHangUp()
                }
            }
        }

        // PSTN连接结果变化
        audioViewModel.pstnResult.observe(this) { pstnResponse ->
            when (pstnResponse.type) {
                // Type 0 opens CallActivity, 1 dials the given number if there is one, 2 opens the
                // switch menu with isPstnChange false, and 3 shows the call-in menu. Any other
                // value is ignored.
                0 -> gotoCallActivity()
                1 -> pstnResponse.phoneNum?.let { showCallPhoneDialog(it) }
                2 -> showExchangePhoneMenu(false)
                3 -> showCallInMenu()
            }
        }
        audioViewModel.speakingState.observe(this) {
            showSpeakingStatusDialog(it)
        }
        audioMuteViewModel.showUnMuteConfirmDialogEvent.observe(this) {
            it.data?.let { currentUnMuteState ->
                if (currentUnMuteState.show) {
                    showUnMuteConfirmDialog(currentUnMuteState.operatorId)
                }
            }
        }
        if (isVoiceOpen) {
           // The launch is bound to the lifecycle scope, so it is dropped if the lifecycle ends
           // during the 300 ms delay. After the delay, an ongoing phone call blocks the first
           // audio choice and shows a toast instead.
           this.lifecycle.coroutineScope.launch {
                delay(300)

                if (audioViewModel.isPhoneCalling()) {
                    showToast(context.getString(R.string.gnet_choose_audio_disabled))
                } else selectMeetingVoice(true)
            }
        }

        // Because of the as? cast and filterIsInstance, a missing or differently typed extra
        // yields an empty list, and any element that is not a PhoneCallBean is dropped.
        val phoneCallInfoList =
            boundActivity.intent.getSerializableExtra("phoneCallInfoList") as? List<*>
        audioViewModel.phoneCalls(phoneCallInfoList?.filterIsInstance<PhoneCallBean>() ?: emptyList())
    }

    override fun onInvisible() {
        // While the activity is finishing, muteAllChanged is left active.
        if (!boundActivity.isFinishing) {
            audioViewModel.muteAllChanged.inActive()
        }
    }

    override fun onVisible() {
        audioViewModel.muteAllChanged.active()
    }

    private fun showSpeakingStatusDialog(speakingStatus: Long) {
        // Any dialog still showing is closed first. If the view model returns empty text, no new
        // dialog appears, so the old one is simply gone.
        if (speakingStatusDialog?.isShow == true) {
            speakingStatusDialog?.dismiss()
        }
        val text = audioViewModel.handleSpeakStatusChange(speakingStatus)
        if (text.isEmpty()) {
            return
        }
        // Both callbacks are empty, so either button only closes the dialog.
        speakingStatusDialog = GNetPopup.Builder(context)
            .hasStatusBar(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(null,
                text,
                null,
                context.getString(R.string.gnet_conf_video_confirm),
                {
                },
                {
                },
                true
            )
            ?.apply { show() }
    }

    private fun showUnMuteConfirmDialog(operator: Long) {
        LogUtil.i(TAG, "showUnMuteConfirmDialog, operator: $operator")
        if (unMuteConfirmDialog?.isShow == true) {
            unMuteConfirmDialog?.dismiss()
        }
        // The first callback unmutes through audioViewModel. The second reports the refusal to
        // audioMuteViewModel with the operator id from the event.
        unMuteConfirmDialog = GNetPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                null,
                context.getString(R.string.gnet_require_unmute_by_host),
                context.getString(R.string.gnet_keep_mute),
                context.getString(R.string.gnet_do_unmute),
                {
                    audioViewModel.unMuteBySelf()
                },
                {
                    audioMuteViewModel.refuseUnMute(operator)
                },
                false
            )?.apply { show() }
    }

    fun selectMeetingVoice(isFirstSelect: Boolean) {
        this.isFirstSelectVoice = isFirstSelect
        // If the first choice finds audio already on phone, the phone audio is kept and nothing is
        // opened.
        if (isFirstSelect && audioViewModel.isAudioPstn()) {
            LogUtil.i("InMeeting", "current audio is pstn, don't start voip")
            return
        }
        // With auto-connect, VoIP starts with no dialog. Only the first choice uses the configured
        // auto-switch tip flag, while later choices use the default true.
        if (audioViewModel.isAutoConnectVoipVoice()) {
            if (this.isFirstSelectVoice) {
                enterMeetingWithVoip(TangInterface.customConfig.showVoipAutoSwitchTips)
            }
            else enterMeetingWithVoip()
            return
        }

        // 同时开启了PSTN和VOIP，需要显示弹框让用户选择
        if (audioViewModel.isShowVoip() && audioViewModel.isShowPstn()) {
            // When both are offered, the first choice still goes straight to VoIP. A later choice
            // shows VoiceChoiceDialog without the "no selection" entry.
            if (this.isFirstSelectVoice) {
                enterMeetingWithVoip(TangInterface.customConfig.showVoipAutoSwitchTips)
            } else {
                val config = VoiceChoiceDialog.Config()
                config.showNoSelect = false
                GNetPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasStatusBar(false)
                    .hasShadowBg(true)
                    .asCustom(VoiceChoiceDialog(context, config, this)).show()
            }
        } else {
            // 只使用VOIP
            if (audioViewModel.isShowVoip()) {
                enterMeetingWithVoip()
            }

            // 只使用PSTN
            if (audioViewModel.isShowPstn()) {
                // The two checks above are independent. When only phone audio is offered, the
                // dialog hides the VoIP entry as well.
                val config = VoiceChoiceDialog.Config()
                config.showNoSelect = false
                config.showVoip = false
                GNetPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasStatusBar(false)
                    .hasShadowBg(true)
                    .asCustom(VoiceChoiceDialog(context, config, this)).show()
            }
        }
    }

    protected fun showCallInMenu() {
        val callInNumber = audioViewModel.callInPhoneNum
        // An empty call-in number shows nothing. The single entry dials that number, but only
        // after the call-phone permission check passes.
        if (callInNumber.isNotEmpty()) {
            val list: MutableList<String> = ArrayList()
            list.add(context.getString(R.string.gnet_calling) + " " + callInNumber)
            val dialog = BottomListDialog(context, list)
            dialog.setMenuChoseCallBack { menu, layoutPosition ->
                PermissionManager.checkCallPhonePermission(boundActivity) { result: Boolean ->
                    if (result) {
                        LogUtil.d(TAG, "callInNumber is:  $callInNumber")
                        SystemUtils.call(context, callInNumber)
                    } else {
                        showToast(context.getString(R.string.gnet_meeting_call_phone_error))
                    }
                }
            }
            GNetPopup.Builder(context)
                .hasStatusBar(false)
                .hasShadowBg(true)
                .asCustom(dialog).show()
        }
    }

    /**
     * 显示外呼PSTN弹框
     */
    protected fun showCallPhoneDialog(phoneNum: String) {
        // Dialing starts before the dialog is built. The dialog is kept in the field so the
        // callResult observer can close it.
        audioViewModel.call(phoneNum)
        val meetingReq = ConfigService.getMeetingReq()
        callPhoneDialog = CallPhoneDialog(context, phoneNum, meetingReq?.name,
            meetingReq?.iconUrl, object : CallPhoneDialog.OnCancelCallBack {
                // Cancelling hangs up the same number and then splits like a failed callResult:
                // when switching, it only closes the dialog; otherwise it also publishes the
                // hang-up event.
                override fun cancel() {
                    audioViewModel.hangUp(phoneNum)
                    if (isPstnChange) {
                        callPhoneDialog?.dismiss()
                    } else {
                        callPhoneDialog?.dismiss()
                        handlePhoneHangUp()
                    }
                }
            })
        GNetPopup.Builder(context)
            .popupAnimation(PopupAnimation.NoAnimation)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(callPhoneDialog).show()
    }

    fun showExchangePhoneMenu(isPstnChange: Boolean) {
        // A phone call-in setup takes priority over dial-out. If PSTN is unsupported, nothing
        // happens and isPstnChange keeps its previous value.
        if (audioViewModel.isPSTNCallIn()) {
            showCallInMenu()
            return
        }
        if (!audioViewModel.isSupportPSTN(context)) {
            return
        }
        this.isPstnChange = isPstnChange
        val list = audioViewModel.phoneHistory
        val phoneStringHistory = audioViewModel.getPhoneStringHistory(list)
        if (list.isNotEmpty()) {
            val dialog = BottomListDialog(context, phoneStringHistory)
            dialog.setMenuChoseCallBack { menu, layoutPosition ->
                if (layoutPosition == list.size - 1) {
                    gotoCallActivity()
                } else {
                    list[layoutPosition].phoneNum?.let { showCallPhoneDialog(it) }
                }
            }
            GNetPopup.Builder(context)
                .hasStatusBar(false)
                .hasShadowBg(true)
                .asCustom(dialog).show()
        } else {
            // With no history, CallActivity opens directly to enter a number.
            gotoCallActivity()
        }
    }

    /**
     * Called by VoiceChoiceDialog. Picking phone on the first choice enters by PSTN directly; on a
     * later choice it opens the switch menu with isPstnChange true. Other types are ignored.
     */
    override fun voiceType(type: PreferredVoiceType) {
        when (type) {
            PreferredVoiceType.VOIP -> {
                enterMeetingWithVoip(tipsViewGroup = tipsViewGroup)
            }
            PreferredVoiceType.PSTN -> {
                if (isFirstSelectVoice) audioViewModel.enterMeetingWithPSTN()
                else showExchangePhoneMenu(true)
            }
            else -> {}
        }
    }

}
