package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;

/**
 * 白板管理
 */
public class WhiteboardManager extends BaseMeetingManager {

    WhiteboardManager(IMeeting iMeeting) {
        super(iMeeting);
    }
}
