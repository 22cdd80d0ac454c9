package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;

/**
 * 设备管理
 */
public class DeviceManager implements IManager {

    private IMeetingGroup iMeetingGroup;

    DeviceManager(IMeetingGroup iMeetingGroup) {
        this.iMeetingGroup = iMeetingGroup;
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
