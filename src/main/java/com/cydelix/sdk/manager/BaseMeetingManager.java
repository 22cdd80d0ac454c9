package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;

/**
 * 绑定单个会议的管理类：退会时释放，换会时换绑新会议
 * Subclasses name IManager themselves: TangService.deleteManagers drops a cached manager only when its own class
 * lists IManager, and a new meeting's services must not get the last meeting's managers.
 */
public abstract class BaseMeetingManager implements IManager {

    protected IMeeting iMeeting;

    BaseMeetingManager(IMeeting iMeeting) {
        this.iMeeting = iMeeting;
    }

    @Override
    public boolean isMeetingRelated() {
        return true;
    }

    @Override
    public boolean isMeetingGroupRelated() {
        return false;
    }

    @Override
    public boolean releaseOnQuit() {
        return true;
    }

    @Override
    public boolean resetMeeting(IMeetingGroup iMeetingGroup, IMeeting iMeeting) {
        if (null != iMeeting) {
            this.iMeeting = iMeeting;
            return true;
        }
        return false;
    }
}
