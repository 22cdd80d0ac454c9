package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;

/**
 * 聊天管理
 */
public class ChatManager extends BaseMeetingManager {

    ChatManager(IMeeting iMeeting) {
        super(iMeeting);
    }
}
