/*
 * Maps meeting states to integer codes: the lifecycle states use 1 to 5, with connecting numbered
 * 5 rather than between 1 and 2, and the two error states use 100 and 200.
 */
package com.cydelix.sdk.constants

enum class QSMeetingStatus(
    val value: Int
) {

    /**
     * 未接入（创建）会议
     */
    STATUS_DISCONNECTED(1),

    /**
     * 已接入（创建）会议
     */
    STATUS_CONNECTED(2),

    /**
     * 会议已开始
     */
    STATUS_STARTED(3),

    /**
     * 会议已结束
     */
    STATUS_STOPED(4),

    /**
     * 正在接入（创建）会议
     */
    STATUS_CONNECTING(5),

    /**
     * 用户错误
     */
    STATUS_USER_ERROR(100),

    /**
     * 会议错误
     */
    STATUS_MEETING_ERROR(200);

}
