package com.sellelor.router.meeting.listener

/**
 * Every method has an empty default body, so an implementation overrides only the callbacks it
 * needs and ignores the rest.
 */
interface OnMeetingListener {
    /**
     * 收到入会response
     * @param response 入会结果数据
     */
    fun onJoinResult(response: String, ignore: Boolean) {}

    /**
     * 加入会议成功
     * @param meetingTitle 会议title
     */
    fun onJoinSuccess(meetingTitle: String?) {}

    /**
     * 加入会议失败
     * @param code 错误码
     */
    fun onJoinFailed(code: Int) {}

    /**
     * 会议状态回调
     * @param response 会议状态数据
     */
    fun onMeetingStatus(response: String, ignore: Boolean) {}

    /**
     *  重新加入会议
     *
     */
    fun onReJoinConfer() {}

    /**
     * 取消重新加入会议
     */
    fun onReJoinCancel() {}

    /**
     * 收到会议加入完成
     */
    fun onJoinComplete() {}

    fun onLeftMeeting() {}

    fun enterMeetingWithVoip() {}

    fun onEnterSuccess() {}

    fun handleMeetingError(code: Int, message: String) {}
}
