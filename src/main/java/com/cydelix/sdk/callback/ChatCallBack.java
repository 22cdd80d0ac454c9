package com.cydelix.sdk.callback;

import com.tang.meetingsdk.IChatMessage;

/**
 * 会中聊天
 */
public class ChatCallBack {

    /**
     * 接收语音转写翻译消息
     * @param pChatMessage
     */
    public void onRecvSttTransMessage(IChatMessage pChatMessage){}

    /**
     * 接到语音转文字消息
     * @param pChatMessage
     */
    public void onRecvASRTextMessage(IChatMessage pChatMessage) {}

    /**
     * 接收语音转写消息
     * @param pChatMessage
     */
    public void onRecvSttMessage(IChatMessage pChatMessage) {}

    /**
     * 接收自定义的消息
     * @param pChatMessage
     */
    public void onRecvChatCustomMsg(IChatMessage pChatMessage) {}

    /**
     * 接收聊天消息
     */
    public void onRecvChatMessage(IChatMessage pChatMessage) {
    }

    /**
     * 接收聊天消息 （新回调接口，需要时调用）
     */
    public void onRecvChatMessageEx(IChatMessage pChatMessage) {

    }

    /**
     * 接收等候室聊天消息
     */
    public void onRecvWaitingRoomChatMessage(IChatMessage pChatMessage) {
    }

}
