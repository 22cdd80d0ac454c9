package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;

/**
 * RTMP 播放管理
 */
public class RtmpManager implements IManager {

    private IMeetingGroup iMeetingGroup;

    RtmpManager(IMeetingGroup iMeetingGroup) {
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
