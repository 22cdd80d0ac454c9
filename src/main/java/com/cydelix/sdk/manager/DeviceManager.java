package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeetingGroup;

/**
 * 设备管理
 */
public class DeviceManager extends BaseMeetingGroupManager {

    DeviceManager(IMeetingGroup iMeetingGroup) {
        super(iMeetingGroup);
    }
}
