package app.message.builder;

import com.sellelor.confchat.activity.chat.ChatSession;
import com.sellelor.confchat.biz.msgmgr.Message;

/**
 * 消息构造器
 */
public interface MessageBuilder2 {

    /**
     * 构造消息
     */
    Message build(ChatSession chatSession, Object content, Object... others);
}
