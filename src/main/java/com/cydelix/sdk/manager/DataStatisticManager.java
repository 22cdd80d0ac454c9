package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;

/**
 * 数据统计管理
 */
public class DataStatisticManager implements IManager {

    private IMeeting iMeeting;

    DataStatisticManager(IMeeting iMeeting) {
        this.iMeeting = iMeeting;
    }

    @Override
    public boolean isMeetingRelated() {
        return true;
    }

    @Override
    public boolean isMeetingGroupRelated() {
        return !true;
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
