package com.cydelix.sdk.callback;

import com.tang.meetingsdk.BreakoutRoomMuteState;

import java.util.List;

/**
 * 音频管理
 */
public class AudioCallBack {

    /**
     * 分组讨论相关回调
     */

    /**
     * 分组讨论开启语音静音状态
     * @param roomState
     */
    public void OnBreakoutRoomMuteStateNotify(long selfRoomId, BreakoutRoomMuteState roomState) {
    }

    /**
     * 开启/关闭分组讨论的语音结果
     * @param bSuccess: 开启语音结果
     */
    public void OnSubscribeBreakoutRoomAudioRes(boolean bSuccess) {

    }

    /**
     * 录制房间音频结果
     * @param bSuccess: 是否成功
     * @param errorCode: 错误码
     */
    public void OnRecordRoomAudioResult(boolean bSuccess, long errorCode) {

    }

    /**
     * 音频控制相关
     */
    /**
     * 设置举手状态
     * errorCode: LS_Server_Error_No：成功
     * LS_Server_Token_Verify_Failed：设置失败
     */
    public void OnSetPhoneUserHandUpStatus(long errorCode) {
    }
    /**
     * 更新配置项成功
     */
    public void OnUpdateConfigSettingSucceed(String key) {
    }

    /**
     * Failure counterpart of OnUpdateConfigSettingSucceed. key names the setting and errorCode
     * gives the reason; the default body does nothing.
     */
    public void OnUpdateConfigSettingFailed(long errorCode,String key) {
    }

    /**
     * 无效的电话呼入号码
     */
    public void OnInvalidPhoneCall(List<String> accessNumberList) {
    }

    /**
     * 切换系统发音失败变更提示
     */
    public void onMuteResError(int errorCode) {
    }

    /**
     * Empty by default, like every method here. Override it to react when a call to phoneNumber
     * succeeds.
     */
    public void onCallSuccess(String phoneNumber) {
    }

    /**
     * Reports a failed call to phoneNumber along with its errorCode.
     */
    public void onCallFailed(String phoneNumber, long errorCode) {
    }

    /**
     * 开启/关闭分享系统音频回调
     *
     * @param bStart 开启分享音频
     */
    public void OnShareSystemSound(int bStart) {

    }

    /**
     * 分享系统音频开启后替换自己为系统发音人
     *
     * @param userId    用户Id
     * @param sourceId  系统音频源id
     */
    public void OnShareSystemVoiceReplaced(long userId, long sourceId) {
    }

    /**
     * 麦克风访问结果
     *
     * @param errorCode 错误码
     */
    public void onMicrophoneAccess(long errorCode) {
    }

    /**
     * 允许广播
     */
    public void onEnableBroadcastToneResult(long eventId, boolean bEnable) {
    }

    /**
     * 静音帮助插话结果通知
     */
    public void onEnableHearInMuteResult(long eventId, boolean bEnable) {
    }

    /**
     * 静音帮助插话状态通知
     */
    public void onSpeakingStatus(long userId) {
    }

    /**
     * 自己的音频状态变化
     */
    public void OnSelfAudioStatusChanged(long errorCode, long type, long userId, long secondType) {
    }
}
