package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;

/**
 * 白板管理
 */
public class WhiteboardManager implements IManager {

    private IMeeting iMeeting;

    WhiteboardManager(IMeeting iMeeting) {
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
