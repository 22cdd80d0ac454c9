/*
 * Base class for meeting-wide events: recording start and stop, resource lock and unlock, config
 * and setting changes, waiting room status, custom messages, MCU call, hang-up and layout results,
 * live-stream failures, network warnings and quitting. Every method is empty, so a subclass
 * overrides only the events it handles. Several results also have an Ex variant with a different
 * parameter list; these are separate methods, so overriding one does not catch the other.
 */
package com.cydelix.sdk.callback;

import com.tang.meetingsdk.LiveMsgType;
import com.tang.meetingsdk.QuitReason;
import com.tang.meetingsdk.SettingParamItem;
import com.tang.meetingsdk.VariantValue;

import java.util.List;

public class MeetingCallBack {
    /**
     * 停止录制结果
     *
     * @param errorCode 错误码
     */
    public void onStopRecordResult(long errorCode) {
    }

    /**
     * Takes a roomId and a param rather than the single error code of onStopRecordResult.
     */
    public void onStopRecordResultEx(long roomId, long param) {
    }

    public void onQueryWaitingStatus(boolean errorCode) {
    }

    public void onUnLockResource(long errorCode, String nCode, long roomId) {
    }

    public void onLockResource(long errorCode, String nCode, long roomId) {
    }

    public void onConfigDataItemChanged(long errorCode, String nCode, String szItem) {
    }

    public void onStartRecordResult(long errorCode) {
    }

    public void onStartRecordResultEx(long errorCode, long nCode) {
    }

    public void onQueryConferenceContinued() {
    }

    public void OnBeforeQuit() {
    }

    public void onReciveSTTStatusMessage(long errorCode) {
    }

    /**
     * Receives the changed property's name with both its previous and new VariantValue, so a
     * handler can compare them without keeping its own copy.
     */
    public void onPropertyChanged(String roomState, VariantValue oldValue, VariantValue newValue, long pCode) {
    }

    public void onSettingChanged(long error,String key) {
    }

    public void onSetWaittingRoomStatusChanged(boolean bNewStatus, long code) {
    }

    public void onUpdateWaitingUsersStatusError(long errorCode) {
    }

    public void onReceivedCustomMessage(long errorCode, String szMsg) {
    }

    /**
     * @param errorCode 错误码
     * @param szMcuId   MCU ID
     * @param eventId   MCU 地址
     */
    public void onCallMCUResult(long errorCode, String szMcuId, String eventId) {
    }

    /**
     * @param errorCode 错误码
     * @param szMcuId   MCU ID
     * @param eventId   MCU 地址
     */
    public void onHangupMCUResult(long errorCode, String szMcuId, String eventId) {
    }

    /**
     * @param errorCode 错误码
     */
    public void onUpdateLayoutMCUResult(long errorCode) {
    }


    public void onSystemInfo(String type) {
    }

    public void onMeetingSettingParamsChanged(long userId, List<SettingParamItem> paramItemList) {
    }

    public void onLiveOperationFailed(LiveMsgType errorData, long errorCode) {
    }

    public void onVideoInfo(String err) {
    }

    public void OnNetWorkWarning() {
    }

    /**
     * Gets a QuitReason enum plus a numeric code, whereas OnBeforeQuit takes no arguments.
     */
    public void onQuitEx(QuitReason err, long eventCode) {
    }

    /**
     * 记录回放数据通知。
     * 会中屏蔽（等候室和与会人员）一个及以上，通知本地记录会议回放UserList(List<long>)。
     *
     * @param userIds 用户id
     */
    public void OnLocalRecordUserChanged(List<Long> userIds) {
    }
}
