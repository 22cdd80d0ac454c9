/*
 * Builds an outgoing code-snippet message for one-to-one, discussion and group conversations. It
 * sets the same header fields as the other builders, then chooses the protocol type, the
 * code-create protocol id and the priority from the conversation type. The content object is
 * attached unchecked under the CODE_CREATE body field, and the extra arguments are accepted but
 * never read.
 */
package app.message.builder;

import app.common2.AppConstants;
import app.util2.TimeUtil;
import com.sellelor.confchat.activity.chat.ChatSession;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.ClusterMessageId;
import com.sellelor.imlib.thrift.GroupMessageId;
import com.sellelor.imlib.thrift.UcMessageBody;

public class CodeMessageBuilder implements MessageBuilder2 {

    public static CodeMessageBuilder getInstance() {return SingletonHolder.INSTANCE;}

    @Override
    public Message build(ChatSession chatSession, Object codeContent, Object... others) {
        Message message = new Message();
        message.id = TimeUtil.generateMessageId();
        message.timestamp = System.currentTimeMillis();
        // The upper 16 bits of the conversation type become the app id, e.g. 0x00020001 >> 16 = 2.
        message.appid = (short) (chatSession.conversationType >> 16);
        message.from = chatSession.fromJID;
        message.to = chatSession.toJID;
        message.conversation = chatSession.conversation;
        // (1 << 8) + 0 = 256.
        message.version = (1 << 8) + 0;
        message.state = 0;
        message.controlPri = PriorityUtil.buildControlPri(true, true, true, true);
        message.channelPri = PriorityUtil.buildChannelPri(true, false, false, false, false);
        int convType = chatSession.conversationType;

        if (convType == AppConstants.normalChatType) {
            message.protocoltype = (byte) ChatMessageType.NormalChat.getValue();
            // The protocol id is fixed for each conversation kind; unlike the cloud-file builder,
            // nothing in others can override it.
            message.protocolid = (short) ChatMessageId.CodeCreate.getValue();
            message.pri = PriorityUtil.buildPri(true, false, false, false, false);
            message.content = codeContent;
            message.contentFieldId = UcMessageBody._Fields.CODE_CREATE.getThriftFieldId();

        } else if (convType == AppConstants.discussionChatType) {
            message.protocoltype = (byte) ChatMessageType.DiscussionChat.getValue();
            message.protocolid = (short) GroupMessageId.CodeCreate.getValue();
            // Discussion and group branches pass true as the last priority flag, where one-to-one
            // passes false.
            message.pri = PriorityUtil.buildPri(true, false, false, false, true);
            message.content = codeContent;
            message.contentFieldId = UcMessageBody._Fields.CODE_CREATE.getThriftFieldId();

        } else if (convType == AppConstants.groupChatType) {
            message.protocoltype = (byte) ChatMessageType.GroupChat.getValue();
            message.protocolid = (short) ClusterMessageId.CodeCreate.getValue();
            message.pri = PriorityUtil.buildPri(true, false, false, false, true);
            message.content = codeContent;
            message.contentFieldId = UcMessageBody._Fields.CODE_CREATE.getThriftFieldId();
        }
        // Any other conversation type, the cloud-file kind included, returns a message with only
        // the shared header fields set.
        return message;
    }

    /**
     * The JVM creates INSTANCE once, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final CodeMessageBuilder INSTANCE = new CodeMessageBuilder();
    }
}
