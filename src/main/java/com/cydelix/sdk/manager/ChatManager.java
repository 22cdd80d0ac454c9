package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;

/**
 * 聊天管理
 */
public class ChatManager implements IManager {

    private IMeeting iMeeting;

    ChatManager(IMeeting iMeeting) {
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
