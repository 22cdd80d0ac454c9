package com.cydelix.sdk.callback;

import com.tang.meetingsdk.IMeeting;

/**
 * 多组会议
 */
public class MeetingGroupCallBack {

    /**
     * 入会成功
     */
    public void onJoinMeetingSucceed(IMeeting objCreateInfo) {}

    /**
     * 入会失败
     *
     * @param errorCode       错误码
     * @param nCode           根据errorCode错误码分类
     * @param failedRoomValue errorCode错误码对应描述
     */
    public void onJoinMeetingFailed(long nCode, long errorCode, String failedRoomValue) {
    }

}
