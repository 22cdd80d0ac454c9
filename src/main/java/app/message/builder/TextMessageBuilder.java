package app.message.builder;

import app.common2.AppConstants;
import app.util2.TimeUtil;
import com.sellelor.confchat.activity.chat.ChatSession;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.CloudFileMessageId;
import com.sellelor.imlib.thrift.ClusterMessageId;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.ConfMessageType;
import com.sellelor.imlib.thrift.GroupMessageId;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.UcMessageBody;

/**
 * Builds text messages for normal, discussion, group, cloud-file and meeting conversations. Only
 * the meeting branch wraps the content in another struct.
 */
public class TextMessageBuilder implements MessageBuilder2 {

    public static TextMessageBuilder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public Message build(ChatSession chatSession, Object mediaContent, Object... others) {
        // Anything other than an TextContent, including null, logs a warning and returns null.
        if (mediaContent instanceof TextContent) {
            TextContent content = (TextContent) mediaContent;
            Message message = new Message();
            message.id = TimeUtil.generateMessageId();
            message.timestamp = System.currentTimeMillis();
            // appid is conversationType shifted right 16 bits as a short, so 0x00010002 gives 1.
            message.appid = (short) (chatSession.conversationType >> 16);
            message.from = chatSession.fromJID;
            message.to = chatSession.toJID;
            message.conversation = chatSession.conversation;
            // This is 256: version 1 in the high byte and 0 in the low byte.
            message.version = (1 << 8) + 0;
            message.state = 0;
            message.controlPri = PriorityUtil.buildControlPri(true, true, true, true);

            int conversationType = chatSession.conversationType;
            if (conversationType == AppConstants.normalChatType) {
                message.protocoltype = (byte) ChatMessageType.NormalChat.getValue();
                message.protocolid = (short) ChatMessageId.TextContent.getValue();
                message.pri = PriorityUtil.buildPri(true, false, false, false, false);
                message.channelPri = PriorityUtil.buildChannelPri(true, false, false, false, false);
                message.content = content;
                message.contentFieldId = UcMessageBody._Fields.TEXT.getThriftFieldId();
            } else if (conversationType == AppConstants.discussionChatType) {
                message.protocoltype = (byte) ChatMessageType.DiscussionChat.getValue();
                message.protocolid = (short) GroupMessageId.TextContent.getValue();
                message.pri = PriorityUtil.buildPri(true, false, false, false, true);
                message.channelPri = PriorityUtil.buildChannelPri(true, false, false, false, false);
                message.content = content;
                message.contentFieldId = UcMessageBody._Fields.TEXT.getThriftFieldId();
            } else if (conversationType == AppConstants.groupChatType) {
                message.protocoltype = (byte) ChatMessageType.GroupChat.getValue();
                message.protocolid = (short) ClusterMessageId.TextContent.getValue();
                message.pri = PriorityUtil.buildPri(true, false, false, false, true);
                message.channelPri = PriorityUtil.buildChannelPri(true, false, false, false, false);
                message.content = content;
                message.contentFieldId = UcMessageBody._Fields.TEXT.getThriftFieldId();
            } else if (conversationType == AppConstants.cloudFileChatType) {
                message.protocoltype = (byte) ChatMessageType.CloudFileChat.getValue();
                message.protocolid = (short) CloudFileMessageId.TextContent.getValue();
                message.pri = PriorityUtil.buildPri(true, false, false, false, true);
                message.channelPri = PriorityUtil.buildChannelPri(true, false, false, false, false);
                message.content = content;
                message.contentFieldId = UcMessageBody._Fields.TEXT.getThriftFieldId();
            } else if (conversationType == AppConstants.meetingAppId) {
                message.protocoltype = (byte) ConfMessageType.ConfChatMsg.getValue();
                message.protocolid = (short) ConfChatMessageId.TextType.getValue();
                message.pri = PriorityUtil.buildPri(true, false, false, false, true);
                // Meeting messages set the second channel flag instead of the first flag used by
                // the chat branches.
                message.channelPri = PriorityUtil.buildChannelPri(false, true, false, false, false);

                // The conference id goes into the ConfChatContent constructor, and the
                // session-derived identifier becomes the event id. The body field is CONF_CHAT,
                // not TEXT.
                ConfChatContent confChatContent = new ConfChatContent(chatSession.confId);
                confChatContent.setText(content);
                // Marks the text field as present in the Thrift struct.
                confChatContent.setTextIsSet(true);
                confChatContent.setEventId(chatSession.getIdentifyFromChatSessionID());
                message.content = confChatContent;
                message.contentFieldId = UcMessageBody._Fields.CONF_CHAT.getThriftFieldId();
            } else {
                // Unknown types are logged, but the message is still returned without protocol or
                // content fields.
                LogUtil.warnFormat("TextMessageBuilder",
                        "build->Invalid conversationType %d", conversationType);
            }

            return message;
        } else {
            LogUtil.warnFormat("TextMessageBuilder", "build->Invalid media content: %s", mediaContent);
        }
        return null;
    }

    /**
     * Created once, by JVM class initialization, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final TextMessageBuilder INSTANCE = new TextMessageBuilder();
    }
}
