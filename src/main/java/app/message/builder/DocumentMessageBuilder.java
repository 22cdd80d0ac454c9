/*
 * Builds an outgoing document message and converts the content into the shape each conversation
 * kind expects. One-to-one chats carry a DocumentContent under DOC_SEND, while discussion and
 * group chats carry a SummaryCreateContent under SUMMARY_CREATE. Each of the two private
 * converters accepts either struct and copies id, size, name, operator and download URL across, so
 * callers may pass either form whatever the conversation. Header fields are filled as in the other
 * builders before the branch on conversation type.
 */
package app.message.builder;

import app.common2.AppConstants;
import app.util2.TimeUtil;
import com.sellelor.confchat.activity.chat.ChatSession;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.ClusterMessageId;
import com.sellelor.imlib.thrift.DocumentContent;
import com.sellelor.imlib.thrift.GroupMessageId;
import com.sellelor.imlib.thrift.SummaryCreateContent;
import com.sellelor.imlib.thrift.UcMessageBody;

public class DocumentMessageBuilder implements MessageBuilder2 {

    /**
     * A DocumentContent passes through unchanged, and a SummaryCreateContent becomes a new
     * DocumentContent with summary_name mapped to doc_name. Any other object, or null, gives null,
     * and build then stores that null as the message content.
     */
    private DocumentContent toDocumentContent(Object docSend){
        if (docSend instanceof DocumentContent) {
            return (DocumentContent) docSend;
        } else if (docSend instanceof SummaryCreateContent) {
            SummaryCreateContent summary = (SummaryCreateContent) docSend;
            DocumentContent content = new DocumentContent();
            content.setContentId(summary.getContentId());
            content.setSize(summary.getSize());
            content.doc_name = summary.summary_name;
            content.operatorid = summary.operatorid;
            content.down_url = summary.down_url;
            return content;
        }
        return  null ;
    }

    public static DocumentMessageBuilder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private SummaryCreateContent toSummaryCreateContent(Object docContent){
        if (docContent instanceof SummaryCreateContent) {
            return (SummaryCreateContent) docContent;
        } else if (docContent instanceof DocumentContent) {
            DocumentContent document = (DocumentContent) docContent;
            SummaryCreateContent content = new SummaryCreateContent();
            content.setContentId(document.contentId);
            content.setSize(document.size);
            content.setSummary_name(document.doc_name);
            content.operatorid = document.operatorid;
            content.down_url = document.down_url;
            return content;
        }
        return  null ;
    }

    @Override
    public Message build(ChatSession chatSession, Object content, Object... others) {
        Message message = new Message();
        message.id = TimeUtil.generateMessageId();
        message.timestamp = System.currentTimeMillis();
        // The upper 16 bits of the conversation type, narrowed to short, give the app id;
        // 0x00010002 gives 1.
        message.appid = (short) (chatSession.conversationType >> 16);
        message.from = chatSession.fromJID;
        message.to = chatSession.toJID;
        message.conversation = chatSession.conversation;
        message.version = (1 << 8) + 0;
        message.state = 0;
        message.controlPri = PriorityUtil.buildControlPri(true, true, true, true);
        message.channelPri = PriorityUtil.buildChannelPri(true, false, false, false, false);

        int convType = chatSession.conversationType;
        // Conversion happens inside each branch, so the same input object can reach the wire as
        // either struct, depending on the session.
        if (convType == AppConstants.normalChatType) {
            message.protocoltype = (byte) ChatMessageType.NormalChat.getValue();
            message.protocolid = (short) ChatMessageId.DocumentSend.getValue();
            message.pri = PriorityUtil.buildPri(true, false, false, false, false);
            message.content = toDocumentContent(content);
            message.contentFieldId = UcMessageBody._Fields.DOC_SEND.getThriftFieldId();

        } else if (convType == AppConstants.discussionChatType) {
            message.protocoltype = (byte) ChatMessageType.DiscussionChat.getValue();
            // Discussion and group chats use the summary-create id of their own id family, not a
            // document-send id.
            message.protocolid = (short) GroupMessageId.SummaryCreate.getValue();
            message.pri = PriorityUtil.buildPri(true, false, false, false, true);
            // The content and the field id must stay paired: SUMMARY_CREATE expects the summary
            // struct produced here.
            message.content = toSummaryCreateContent(content);
            message.contentFieldId = UcMessageBody._Fields.SUMMARY_CREATE.getThriftFieldId();

        } else if (convType == AppConstants.groupChatType) {
            message.protocoltype = (byte) ChatMessageType.GroupChat.getValue();
            message.protocolid = (short) ClusterMessageId.SummaryCreate.getValue();
            message.pri = PriorityUtil.buildPri(true, false, false, false, true);
            message.content = toSummaryCreateContent(content);
            message.contentFieldId = UcMessageBody._Fields.SUMMARY_CREATE.getThriftFieldId();
        }

        // For any other conversation type neither converter runs and no content is attached.
        return message;
    }

    private static class SingletonHolder {
        private static final DocumentMessageBuilder INSTANCE = new DocumentMessageBuilder();
    }
}
