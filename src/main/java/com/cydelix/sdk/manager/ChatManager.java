package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IChatMgr;
import com.tang.meetingsdk.IMeeting;

/**
 * 聊天管理
 */
public class ChatManager extends BaseMeetingManager implements IManager {

    ChatManager(IMeeting iMeeting) {
        super(iMeeting);
    }

    /**
     * 把会中聊天记录保存到文件
     */
    public boolean saveMessages(String pathFile, long chatId) {
        IChatMgr chatMgr = null == iMeeting ? null : iMeeting.GetChatMgr();
        return null != chatMgr && chatMgr.SaveMessages(pathFile, chatId);
    }
}
