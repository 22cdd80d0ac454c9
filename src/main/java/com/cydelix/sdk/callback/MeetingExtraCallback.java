package com.cydelix.sdk.callback;

/**
 * <pre>
 *     desc   : 会议事件回调通知接口
 * </pre>
 */
public interface MeetingExtraCallback {
    /**
     * 用户加入meetingId Group
     */
    public void onJoin(long meetingId, long userId);

    /**
     * 用户退出meetingId Group
     */
    public void onQuit(long meetingId, long userId);

    /**
     * 会议开始
     */
    public void onStart(long meetingId);

    /**
     * 会议结束
     */
    public void onStop(long meetingId);

    /**
     * 会议录制开始
     */
    public void onStartRecord(long meetingId);

    /**
     * 会议录制结束
     */
    public void onStopRecord(long meetingId);

    /**
     * 网络质量
     */
    public void onNetworkStatus(long status);
}
