package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeetingGroup;

/**
 * RTMP 播放管理
 */
public class RtmpManager extends BaseMeetingGroupManager {

    RtmpManager(IMeetingGroup iMeetingGroup) {
        super(iMeetingGroup);
    }
}
