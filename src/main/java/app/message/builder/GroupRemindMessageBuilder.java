package app.message.builder;

import app.util2.TimeUtil;
import com.sellelor.confchat.activity.chat.ChatSession;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.GroupRemindContent;
import com.sellelor.imlib.thrift.SystemMessageId;
import com.sellelor.imlib.thrift.SystemProtoMessageType;
import com.sellelor.imlib.thrift.UcMessageBody;

/**
 * Builds the group reminder the reminder alarm shows in its group: the same notify message the IM
 * delivers for a group reminder (read by SystemMessageHandler), addressed to the session's group.
 */
public class GroupRemindMessageBuilder implements MessageBuilder2 {

    public static GroupRemindMessageBuilder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public Message build(ChatSession chatSession, Object remindContent, Object... others) {
        if (!(remindContent instanceof GroupRemindContent)) {
            LogUtil.warnFormat("GroupRemindMessageBuilder", "build->Invalid remind content: %s", remindContent);
            return null;
        }
        Message message = new Message();
        message.id = TimeUtil.generateMessageId();
        message.timestamp = System.currentTimeMillis();
        message.appid = (short) AppId.AppNotify.getValue();
        message.protocoltype = (byte) SystemProtoMessageType.GroupRemind.getValue();
        message.protocolid = (short) SystemMessageId.DefaultId.getValue();
        message.from = chatSession.fromJID;
        message.to = chatSession.toJID;
        message.conversation = chatSession.conversation;
        message.version = (1 << 8) + 0;
        message.state = 0;
        message.pri = PriorityUtil.buildPri(true, false, false, false, true);
        message.controlPri = PriorityUtil.buildControlPri(true, true, true, true);
        message.content = remindContent;
        message.contentFieldId = UcMessageBody._Fields.REMIND.getThriftFieldId();
        return message;
    }

    private static class SingletonHolder {
        private static final GroupRemindMessageBuilder INSTANCE = new GroupRemindMessageBuilder();
    }
}
