package com.cydelix.sdk.manager;

import com.cydelix.sdk.callback.ChatCallBack;
import com.tang.meetingsdk.IChatMessage;
import com.tang.meetingsdk.IChatMgr;
import com.tang.meetingsdk.IChatMgrEvent;
import com.tang.meetingsdk.IMeeting;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天管理
 */
public class ChatManager extends BaseMeetingManager implements IManager {

    private final List<ChatCallBack> chatCallBackList = new CopyOnWriteArrayList<>();

    /**
     * 会中聊天事件：转给各 ChatCallBack
     */
    private final IChatMgrEvent chatEvent = new IChatMgrEvent() {
        @Override
        public void OnRecvASRTextMessage(IChatMessage pMsg) {
            for (ChatCallBack callBack : chatCallBackList) callBack.onRecvASRTextMessage(pMsg);
        }

        @Override
        public void OnRecvChatCustomMsg(IChatMessage pMsg) {
            for (ChatCallBack callBack : chatCallBackList) callBack.onRecvChatCustomMsg(pMsg);
        }

        @Override
        public void OnRecvChatMessage(IChatMessage pMsg) {
            for (ChatCallBack callBack : chatCallBackList) callBack.onRecvChatMessage(pMsg);
        }

        @Override
        public void OnRecvChatMessageEx(IChatMessage pMsg) {
            for (ChatCallBack callBack : chatCallBackList) callBack.onRecvChatMessageEx(pMsg);
        }

        @Override
        public void OnRecvSttMessage(IChatMessage pMsg) {
            for (ChatCallBack callBack : chatCallBackList) callBack.onRecvSttMessage(pMsg);
        }

        @Override
        public void OnRecvSttTransMessage(IChatMessage pMsg) {
            for (ChatCallBack callBack : chatCallBackList) callBack.onRecvSttTransMessage(pMsg);
        }

        @Override
        public void OnRecvWaitingRoomChatMessage(IChatMessage pMsg) {
            for (ChatCallBack callBack : chatCallBackList) callBack.onRecvWaitingRoomChatMessage(pMsg);
        }
    };

    ChatManager(IMeeting iMeeting) {
        super(iMeeting);
        IChatMgr chatMgr = chatMgr();
        if (null != chatMgr) {
            chatMgr.SetEvent(chatEvent);
        }
    }

    private IChatMgr chatMgr() {
        return null == iMeeting ? null : iMeeting.GetChatMgr();
    }

    public void addChatCallBackList(ChatCallBack callBack) {
        if (callBack != null && !chatCallBackList.contains(callBack)) {
            chatCallBackList.add(callBack);
        }
    }

    public void removeChatCallBackList(ChatCallBack callBack) {
        chatCallBackList.remove(callBack);
    }

    /**
     * 发送聊天消息：sessionId 为接收者 userId，"0" 为全员；text 为消息的纯文本
     */
    public boolean sendMessageEx(String sessionId, String message, String text) {
        IChatMgr chatMgr = chatMgr();
        return null != chatMgr && chatMgr.SendMessageEx(message, "[" + sessionId + "]", text);
    }

    public boolean sendCustomMessage(String sessionId, String message) {
        IChatMgr chatMgr = chatMgr();
        return null != chatMgr && chatMgr.SendCustomMessage(message, sessionId);
    }

    public boolean sendWaitingRoomMessage(String sessionId, String message) {
        IChatMgr chatMgr = chatMgr();
        return null != chatMgr && chatMgr.SendWaitingRoomMessage(message, sessionId);
    }

    /**
     * 把会中聊天记录保存到文件
     */
    public boolean saveMessages(String pathFile, long chatId) {
        IChatMgr chatMgr = chatMgr();
        return null != chatMgr && chatMgr.SaveMessages(pathFile, chatId);
    }
}
