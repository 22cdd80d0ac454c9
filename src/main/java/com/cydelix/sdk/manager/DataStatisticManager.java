package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;

/**
 * 数据统计管理
 */
public class DataStatisticManager extends BaseMeetingManager implements IManager {

    DataStatisticManager(IMeeting iMeeting) {
        super(iMeeting);
    }
}
