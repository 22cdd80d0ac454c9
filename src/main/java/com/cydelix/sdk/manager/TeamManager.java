package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeetingGroup;

/**
 * 分组讨论管理
 */
public class TeamManager extends BaseMeetingGroupManager {

    TeamManager(IMeetingGroup iMeetingGroup) {
        super(iMeetingGroup);
    }
}
