package app.bus;

import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.UcMessageBody;

import im.message.handler.ContentParser;

/**
 * A message's content to and from a Thrift body: read through the content parser of the message's app,
 * written under the message's content field id.
 */
public class BodySerializer {

    /** Sets the message's content from the body; a message of an unknown app is marked not to be saved. */
    public static void fillMessage(IMMessage msg, UcMessageBody body, byte[] data) {
        ContentParser parser = AlbumsFolderAdapter.getContentParser(msg.appid);
        if (parser != null) {
            parser.parseContent(msg, body, data);
        } else {
            msg.canSave = false;
        }
    }

    /** The body that carries the message's content under its content field id, or null for an unknown id. */
    public static UcMessageBody buildBody(IMMessage msg) {
        UcMessageBody._Fields field = UcMessageBody._Fields.findByThriftId(msg.contentFieldId);
        if (field == null) {
            return null;
        }
        UcMessageBody body = new UcMessageBody();
        body.setFieldValue(field, msg.content);
        return body;
    }
}
