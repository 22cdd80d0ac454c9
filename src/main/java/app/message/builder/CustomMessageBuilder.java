/*
 * Builds an outgoing custom-content message, but only for one-to-one conversations and only when
 * the content is a CustomContent. A wrong content type is logged and yields null. A wrong
 * conversation type is logged too, yet still returns a message that holds just the common header
 * fields. Extra arguments are ignored.
 */
package app.message.builder;

import app.common2.AppConstants;
import app.util2.TimeUtil;
import com.sellelor.confchat.activity.chat.ChatSession;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.CustomContent;
import com.sellelor.imlib.thrift.UcMessageBody;

public class CustomMessageBuilder implements MessageBuilder2 {

    public static CustomMessageBuilder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public Message build(ChatSession chatSession, Object customContent, Object... others) {
        // This type check is the only guard and nothing is thrown, so callers must handle a null
        // return.
        if (customContent instanceof CustomContent) {
            CustomContent content = (CustomContent) customContent;
            Message message = new Message();
            message.id = TimeUtil.generateMessageId();
            message.timestamp = System.currentTimeMillis();
            // The app id is conversationType >> 16, narrowed to short.
            message.appid = (short) (chatSession.conversationType >> 16);
            message.from = chatSession.fromJID;
            message.to = chatSession.toJID;
            message.conversation = chatSession.conversation;
            message.version = (1 << 8) + 0;
            message.state = 0;
            // Channel priority is set inside the one-to-one branch rather than here, so a message
            // built on the fallback path gets no channel priority from this method.
            message.controlPri = PriorityUtil.buildControlPri(true, true, true, true);
            int conversationType = chatSession.conversationType;
            if (conversationType == AppConstants.normalChatType) {
                message.protocoltype = (byte) ChatMessageType.NormalChat.getValue();
                message.protocolid = (short) ChatMessageId.CustomContent.getValue();
                message.pri = PriorityUtil.buildPri(true, false, false, false, false);
                message.channelPri = PriorityUtil.buildChannelPri(true, false, false, false, false);
                message.content = content;
                message.contentFieldId = UcMessageBody._Fields.CUSTOM_CONTENT.getThriftFieldId();
            } else {
                LogUtil.warnFormat("CustomMessageBuilder",
                        "build->Invalid conversationType %d", conversationType);
            }
            // Returned even after the conversation-type warning, so a non-null result alone does
            // not mean the content was attached.
            return message;
        } else {
            LogUtil.warnFormat("CustomMessageBuilder",
                    "build->Invalid custom content: %s", customContent);
        }

        return null;
    }

    private static class SingletonHolder {
        private static final CustomMessageBuilder INSTANCE = new CustomMessageBuilder();
    }
}
