/*
 * Builds an outgoing cloud-file message from a chat session and a content object. It fills the
 * shared header fields first, then picks protocol type, protocol id and priority from the
 * session's conversation type. The content is attached without a type check under the CLOUD_FILE
 * body field. An optional Integer in the extra arguments can replace the default protocol id for
 * all four supported conversation kinds. Callers use the shared instance from getInstance.
 */
package app.message.builder;

import app.common2.AppConstants;
import app.util2.TimeUtil;
import com.sellelor.confchat.activity.chat.ChatSession;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.CloudFileMessageId;
import com.sellelor.imlib.thrift.ClusterMessageId;
import com.sellelor.imlib.thrift.GroupMessageId;
import com.sellelor.imlib.thrift.UcMessageBody;

public class CloudFileMessageBuilder implements MessageBuilder2 {

    /**
     * Returns the one shared builder. build keeps all its working state in locals, so a single
     * instance can serve every caller.
     */
    public static CloudFileMessageBuilder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public Message build(ChatSession chatSession, Object cloudFileContent, Object... others) {
        Message message = new Message();
        message.id = TimeUtil.generateMessageId();
        message.timestamp = System.currentTimeMillis();
        // The app id is the upper 16 bits of the conversation type, narrowed to short; for example
        // 0x00030005 >> 16 gives 3.
        message.appid = (short) (chatSession.conversationType >> 16);
        message.from = chatSession.fromJID;
        message.to = chatSession.toJID;
        message.conversation = chatSession.conversation;
        // Packs 1 into the high byte and 0 into the low byte, giving 256.
        message.version = (1 << 8) + 0;
        message.state = 0;
        message.controlPri = PriorityUtil.buildControlPri(true, true, true, true);
        message.channelPri = PriorityUtil.buildChannelPri(true, false, false, false, false);
        // an optional Integer in others overrides the protocol id
        if (others != null && others.length > 0) {
            Object obj = others[0];
            if (obj instanceof Integer) {
                message.protocolid = ((Integer) obj).shortValue();
            }
        }
        int conversationType = chatSession.conversationType;
        if (conversationType == AppConstants.normalChatType) {
            message.protocoltype = (byte) ChatMessageType.NormalChat.getValue();
            message.pri = PriorityUtil.buildPri(true, false, false, false, false);
            // A protocol id of zero or below at this point falls back to the create id of this
            // conversation kind's id family, and that includes an override. An Integer override
            // goes through shortValue, so 40000 becomes -25536 and is replaced by the default,
            // while 70000 wraps to 4464 and is kept.
            if (message.protocolid <= 0) {
                message.protocolid = (short) ChatMessageId.CloudFileCreate.getValue();
            }
            // The caller's object is stored as given; nothing checks that it matches the
            // CLOUD_FILE field.
            message.content =  cloudFileContent;
            message.contentFieldId = UcMessageBody._Fields.CLOUD_FILE.getThriftFieldId();
        } else if (conversationType == AppConstants.discussionChatType) {
            message.protocoltype = (byte) ChatMessageType.DiscussionChat.getValue();
            if (message.protocolid <= 0) {
                message.protocolid = (short) GroupMessageId.CloudFileCreate.getValue();
            }
            // Discussion, group and cloud-file chats pass true as the last priority flag, where
            // one-to-one passes false.
            message.pri = PriorityUtil.buildPri(true, false, false, false, true);
            message.content =  cloudFileContent;
            message.contentFieldId = UcMessageBody._Fields.CLOUD_FILE.getThriftFieldId();
        } else if (conversationType == AppConstants.groupChatType) {
            message.protocoltype = (byte) ChatMessageType.GroupChat.getValue();
            if (message.protocolid <= 0) {
                message.protocolid = (short) ClusterMessageId.CloudFileCreate.getValue();
            }
            message.pri = PriorityUtil.buildPri(true, false, false, false, true);
            message.content =  cloudFileContent;
            message.contentFieldId = UcMessageBody._Fields.CLOUD_FILE.getThriftFieldId();
        } else if (conversationType == AppConstants.cloudFileChatType) {
            message.protocoltype = (byte) ChatMessageType.CloudFileChat.getValue();
            if (message.protocolid <= 0) {
                message.protocolid = (short) CloudFileMessageId.CloudFileCreate.getValue();
            }
            message.pri = PriorityUtil.buildPri(true, false, false, false, true);
            message.content = cloudFileContent;
            message.contentFieldId = UcMessageBody._Fields.CLOUD_FILE.getThriftFieldId();
        }

        // Any other conversation type gets only the common header fields and a possible override
        // id, with no protocol type, priority or content set here.
        return message;
    }

    /**
     * The JVM initialises INSTANCE when getInstance first touches this holder class, and class
     * initialisation runs once even under concurrent first calls.
     */
    private static class SingletonHolder {
        private static CloudFileMessageBuilder INSTANCE = new CloudFileMessageBuilder();
    }
}
