package app.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TodoContent;
import com.sellelor.imlib.thrift.TodoMessageType;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.UcMessageHead;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PacketBuilderTest {

    @Test
    public void aTextTheChatModuleSendsReadsBackAsTheSameText() throws Exception {
        IMMessage sent = new IMMessage();
        sent.appid = (short) AppId.AppChat.getValue();
        sent.protocolid = (short) ChatMessageId.TextContent.getValue();
        sent.content = new TextContent((byte) 0, "hi there");
        sent.contentFieldId = UcMessageBody._Fields.TEXT.getThriftFieldId();
        UcMessageBody body = BodySerializer.buildBody(sent);

        UcMessageHead head = new UcMessageHead();
        head.setFrom(new JID(2001, 7, 1));
        head.setTo(new JID(2002, 7, 0));
        head.setAppid(sent.appid);
        head.setProtocolid(sent.protocolid);
        IMMessage got = PacketBuilder.buildPacket(head, body);

        assertEquals("hi there", ((TextContent) got.content).text);
        assertEquals(2001, got.from.userID);
        assertEquals("hi there", ((TextContent) PacketBuilder.parseContent(got.contentFieldId,
            new org.apache.thrift.TSerializer().serialize(body))).text);
    }

    /** A todo read back from its bytes is the todo, not an empty text. */
    @Test
    public void aTodoReadsBackAsTheTodo() throws Exception {
        UcMessageBody body = new UcMessageBody().setTodo(new TodoContent());
        UcMessageHead head = new UcMessageHead();
        head.setFrom(new JID(2001, 7, 1));
        head.setTo(new JID(2002, 7, 0));
        head.setAppid((short) AppId.AppTodoTask.getValue());
        head.setProtocoltype((byte) TodoMessageType.TodoType.getValue());
        IMMessage got = PacketBuilder.buildPacket(head, body);

        assertEquals(new TodoContent(), PacketBuilder.parseContent(got.contentFieldId,
            new org.apache.thrift.TSerializer().serialize(body)));
    }

    @Test
    public void bytesThatAreNoBodyGiveNoContent() throws Exception {
        assertNull(PacketBuilder.parseContent(UcMessageBody._Fields.TEXT.getThriftFieldId(), new byte[] {(byte) 0xff, 1, 2}));
    }
}
