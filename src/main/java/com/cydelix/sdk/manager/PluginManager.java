package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeetingGroup;

/**
 * 插件管理
 */
public class PluginManager extends BaseMeetingGroupManager {

    PluginManager(IMeetingGroup iMeetingGroup) {
        super(iMeetingGroup);
    }
}
