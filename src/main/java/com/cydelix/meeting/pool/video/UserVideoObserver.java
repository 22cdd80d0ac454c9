package com.cydelix.meeting.pool.video;

import com.cydelix.service.bean.GNetUser;

/**
 * 成员视频事件：视频实例加入、移除，开始、停止观看
 */
public interface UserVideoObserver {
    void onVideoInstanceAdded(GNetUser user, long instanceId);

    void onVideoInstanceRemoved(GNetUser user, long instanceId);

    void startView(GNetUser user, long instanceId);

    void stopView(GNetUser user, long instanceId);
}
