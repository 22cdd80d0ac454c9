package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;

/**
 * 网络检测管理
 */
public class NetDetectionManager implements IManager {

    private IMeetingGroup iMeetingGroup;

    NetDetectionManager(IMeetingGroup iMeetingGroup) {
        this.iMeetingGroup = iMeetingGroup;
    }

    /**
     * 网关变化时设置检测地址
     */
    public void NetworkDetectionSetIp(String gateway, String networkInfo) {
        if (null != iMeetingGroup && null != iMeetingGroup.GetNetDetectionService()) {
            iMeetingGroup.GetNetDetectionService().NetworkDetectionSetIp(gateway, networkInfo);
        }
    }

    @Override
    public boolean isMeetingRelated() {
        return false;
    }

    @Override
    public boolean isMeetingGroupRelated() {
        return !false;
    }

    @Override
    public boolean releaseOnQuit() {
        return true;
    }

    @Override
    public boolean resetMeeting(IMeetingGroup iMeetingGroup, IMeeting iMeeting) {
        return false;
    }
}
