package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;

/**
 * 绑定会议组的管理类：退会时释放，换会时不换绑
 */
public abstract class BaseMeetingGroupManager implements IManager {

    protected IMeetingGroup iMeetingGroup;

    BaseMeetingGroupManager(IMeetingGroup iMeetingGroup) {
        this.iMeetingGroup = iMeetingGroup;
    }

    @Override
    public boolean isMeetingRelated() {
        return false;
    }

    @Override
    public boolean isMeetingGroupRelated() {
        return true;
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
