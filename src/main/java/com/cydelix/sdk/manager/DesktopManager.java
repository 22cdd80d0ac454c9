package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;

/**
 * 桌面共享管理
 */
public class DesktopManager extends BaseMeetingManager {

    DesktopManager(IMeeting iMeeting) {
        super(iMeeting);
    }
}
