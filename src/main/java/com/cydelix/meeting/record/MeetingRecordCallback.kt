/*
 * Narrows the meeting SDK callback so subclasses must handle only config-data changes, property
 * changes and the start and stop record results, the four abstract overrides. Every other event
 * has an empty body and is dropped unless a subclass overrides it.
 */
package com.cydelix.meeting.record

import com.cydelix.sdk.callback.MeetingCallBack
import com.tang.meetingsdk.LiveMsgType
import com.tang.meetingsdk.VariantValue

abstract class MeetingRecordCallback : MeetingCallBack() {
    abstract override fun onConfigDataItemChanged(key: Long, oldValue: String?, newValue: String?)

    abstract override fun onPropertyChanged(propName: String?, oldProp: VariantValue?, newProp: VariantValue?, from: Long)

    /**
     * Resource lock and unlock results are ignored here by default.
     */
    override fun onLockResource(requestID: Long, resourceID: String?, result: Long) {}

    override fun onUnLockResource(requestID: Long, resourceID: String?, result: Long) {}

    override fun OnBeforeQuit() {}

    override fun OnNetWorkWarning() {}

    override fun onUpdateLayoutMCUResult(result: Long) {}

    override fun onReceivedCustomMessage(from: Long, content: String?) {}

    override fun onReciveSTTStatusMessage(status: Long) {}

    /**
     * Subclasses receive the record start and stop outcome only as a numeric result code.
     */
    abstract override fun onStartRecordResult(result: Long)

    abstract override fun onStopRecordResult(result: Long)

    override fun onCallMCUResult(requestId: Long, result: String?, mcuAddr: String?) {}

    override fun onQueryConferenceContinued() {}

    override fun onSetWaittingRoomStatusChanged(isEnabled: Boolean, requestID: Long) {}

    override fun onQueryWaitingStatus(isEnabled: Boolean) {}

    override fun onSettingChanged(key: Long, value: String?) {}

    override fun onHangupMCUResult(hangupRet: Long, callback: String?, message: String?) {}

    override fun onLiveOperationFailed(liveMsgType: LiveMsgType?, error: Long) {}
}
