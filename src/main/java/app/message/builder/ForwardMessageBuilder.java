/*
 * Builds an outgoing message that forwards earlier messages, for one-to-one, discussion, group,
 * cloud-file and meeting conversations. After checking that the content is a MessageForwardContent
 * and filling the shared header fields, it branches on the conversation type to set the protocol
 * type, the forward id, the priorities and the body. The four chat branches attach the content
 * under the REPORT body field, while meetings wrap it in a ConfChatContent under CONF_CHAT. Every
 * branch except one-to-one also reads an optional list of users to mention from the first extra
 * argument. Content of the wrong type is logged and yields null.
 */
package app.message.builder;

import app.common2.AppConstants;
import app.util2.CollectionUtils;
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
import com.sellelor.imlib.thrift.MessageForwardContent;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.UcMessageBody;

import java.util.List;

public class ForwardMessageBuilder implements MessageBuilder2 {

    public static ForwardMessageBuilder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public Message build(ChatSession chatSession, Object forwardContent, Object... others) {
        if (forwardContent instanceof MessageForwardContent) {
            MessageForwardContent content = (MessageForwardContent) forwardContent;
            Message message = new Message();
            message.id = TimeUtil.generateMessageId();
            message.timestamp = System.currentTimeMillis();
            // The upper 16 bits of the conversation type, narrowed to short, form the app id.
            message.appid = (short) (chatSession.conversationType >> 16);
            message.from = chatSession.fromJID;
            message.to = chatSession.toJID;
            message.conversation = chatSession.conversation;
            // Equals 256: 1 in the high byte, 0 in the low byte.
            message.version = (1 << 8) + 0;
            message.state = 0;
            message.controlPri = PriorityUtil.buildControlPri(true, true, true, true);
            int conversationType = chatSession.conversationType;
            // One-to-one forwards carry no mention list, so others is not read in this branch.
            if (conversationType == AppConstants.normalChatType) {
                message.protocoltype = (byte) ChatMessageType.NormalChat.getValue();
                message.protocolid = (short) ChatMessageId.MessageForward.getValue();
                message.pri = PriorityUtil.buildPri(true, false, false, false, false);
                message.channelPri = PriorityUtil.buildChannelPri(true, false, false, false, false);
                message.content = content;
                // All four chat branches attach the forward content under the REPORT body field
                // id.
                message.contentFieldId = UcMessageBody._Fields.REPORT.getThriftFieldId();
            } else if (conversationType == AppConstants.discussionChatType) {
                message.protocoltype = (byte) ChatMessageType.DiscussionChat.getValue();
                message.protocolid = (short) GroupMessageId.MessageForward.getValue();
                message.pri = PriorityUtil.buildPri(true, false, false, false, true);
                message.channelPri = PriorityUtil.buildChannelPri(true, false, false, false, false);
                message.content = content;
                message.contentFieldId = UcMessageBody._Fields.REPORT.getThriftFieldId();
                // Precondition: others must not be null, since its length is read directly, and
                // others[0], when present, must be a List of JID. A non-list value throws
                // ClassCastException at the cast. A list for which CollectionUtils.isEmpty is true
                // is not stored.
                if (others.length > 0) {
                    List<JID> groupAtUsers = (List<JID>) others[0];
                    if (!CollectionUtils.isEmpty(groupAtUsers)) {
                        message.groupAtUsers = groupAtUsers;
                    }
                }
            } else if (conversationType == AppConstants.groupChatType) {
                message.protocoltype = (byte) ChatMessageType.GroupChat.getValue();
                message.protocolid = (short) ClusterMessageId.MessageForward.getValue();
                message.pri = PriorityUtil.buildPri(true, false, false, false, true);
                message.channelPri = PriorityUtil.buildChannelPri(true, false, false, false, false);
                message.content = content;
                message.contentFieldId = UcMessageBody._Fields.REPORT.getThriftFieldId();
                // Same mention handling as the discussion branch, with the same preconditions on
                // others.
                if (others.length > 0) {
                    List<JID> groupAtUsers = (List<JID>) others[0];
                    if (!CollectionUtils.isEmpty(groupAtUsers)) {
                        message.groupAtUsers = groupAtUsers;
                    }
                }
            } else if (conversationType == AppConstants.cloudFileChatType) {
                message.protocoltype = (byte) ChatMessageType.CloudFileChat.getValue();
                message.protocolid = (short) CloudFileMessageId.MessageForward.getValue();
                message.pri = PriorityUtil.buildPri(true, false, false, false, true);
                message.channelPri = PriorityUtil.buildChannelPri(true, false, false, false, false);
                message.content = content;
                message.contentFieldId = UcMessageBody._Fields.REPORT.getThriftFieldId();
                // Cloud-file chats take mentions exactly like discussion and group chats.
                if (others.length > 0) {
                    List<JID> groupAtUsers = (List<JID>) others[0];
                    if (!CollectionUtils.isEmpty(groupAtUsers)) {
                        message.groupAtUsers = groupAtUsers;
                    }
                }
            } else if (conversationType == AppConstants.meetingAppId) {
                message.protocoltype = (byte) ConfMessageType.ConfChatMsg.getValue();
                message.protocolid = (short) ConfChatMessageId.MessageForward.getValue();
                message.pri = PriorityUtil.buildPri(true, false, false, false, true);
                // The first two channel flags are swapped compared with the chat branches.
                message.channelPri = PriorityUtil.buildChannelPri(false, true, false, false, false);

                // The forward content is wrapped in a conference chat struct built from the
                // session's confId, with an event id taken from the session, and the wrapper
                // becomes the body.
                ConfChatContent confChatContent = new ConfChatContent(chatSession.confId);
                confChatContent.setMessageForward(content);
                confChatContent.setEventId(chatSession.getIdentifyFromChatSessionID());
                message.content = confChatContent;
                message.contentFieldId = UcMessageBody._Fields.CONF_CHAT.getThriftFieldId();
                // Mentions are stored on the outer message, not inside the conference wrapper.
                if (others.length > 0) {
                    List<JID> groupAtUsers = (List<JID>) others[0];
                    if (!CollectionUtils.isEmpty(groupAtUsers)) {
                        message.groupAtUsers = groupAtUsers;
                    }
                }
            } else {
                // The log tag differs from this class's name, so search logs for that tag when
                // tracing these warnings.
                LogUtil.warnFormat("ForwardMultiMessageBuilder",
                        "build->Invalid conversationType %d", conversationType);
            }

            // Also reached after the conversation-type warning, in which case the message holds
            // only the header fields.
            return message;
        } else {
            LogUtil.warnFormat("ForwardMultiMessageBuilder", "build->Invalid media content: %s", forwardContent);
        }
        return null;
    }

    /**
     * The JVM creates INSTANCE once, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final ForwardMessageBuilder INSTANCE = new ForwardMessageBuilder();
    }
}
