package com.cydelix.meeting.record

/**
 * Every method has an empty default body, so implementers override only the events they need.
 */
interface RecordServiceCallback {

    /**
     * 录制用户改变状态改变
     * @param isRecordOn 是否开启录制
     * @param operatorId 操作者id
     */
    fun onRecordUserResult(isRecordOn: Boolean, operatorId: Long) {}

    /**
     * 录制状态修改 （云录制，本地录制）
     * @param cloudRecording
     * @param localRecording
     */
    fun onRecordChanged(cloudRecording: Boolean, localRecording: Boolean) {}

    /**
     * 录制时间变化
     * @param time 总时长
     */
    fun onRecordTimeChange(time: Long) {}

    /**
     * 云录制地址改变
     * @param url 录制地址
     */
    fun onRecordReplayUrlChanged(url: String) {}

    /**
     * Reports the new smart summary status. Like the other events here, it does nothing unless
     * overridden.
     */
    fun onSmartSummaryStatusChanged(status: Boolean) {}

    /**
     * 录制设置改变
     * @param setting 录制设置
     */
    fun onRecordSettingChanged(setting: RecordSetting) {}

    /**
     * 录制用户改变
     * @param recordUserInfo 录制用户信息
     */
    fun onRecordUserChanged(recordUserInfo: RecordUserInfo) {}
}
