/*
 * Contract for moving one message's payload between an IMMessage and its Thrift UcMessageBody, in
 * both directions.
 */
package im.message.handler;

import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.UcMessageBody;

public interface ContentParser {
    void parseContent(IMMessage message, UcMessageBody body, byte[] extContent);
    UcMessageBody packContent(IMMessage message);
}
