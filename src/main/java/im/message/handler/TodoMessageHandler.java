package im.message.handler;

import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.TodoMessageType;
import com.sellelor.imlib.thrift.UcMessageBody;

public class TodoMessageHandler implements ContentParser {

    private TodoMessageHandler() {
    }

    private static TodoMessageHandler instance;
    /**
     * The instance is created on the first call with a plain null check and reused afterwards.
     */
    public static TodoMessageHandler getInstance() {
        if (instance == null) {
            instance = new TodoMessageHandler();
        }
        return instance;
    }

    @Override
    public void parseContent(IMMessage msg, UcMessageBody body, byte[] bytes) {
        if (msg.protocoltype == TodoMessageType.TodoType.getValue()) {
            msg.content = body.getTodo();
            msg.contentFieldId = UcMessageBody._Fields.TODO.getThriftFieldId();
            msg.canSave = msg.controlPri > 0;
        }
    }

    @Override
    public UcMessageBody packContent(IMMessage msg) {
        return null;
    }
}
