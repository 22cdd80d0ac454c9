/*
 * Parses and packs calendar share messages through the confShare field of UcMessageBody; share is
 * the only protocoltype handled, and a holder class hands out one shared instance.
 */
package im.message.handler;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.CalendarMessageType;
import com.sellelor.imlib.thrift.ConfShareContent;
import com.sellelor.imlib.thrift.UcMessageBody;

public class CalendarContentHandler implements ContentParser {

  /**
   * Log tag for this handler's warnings.
   */
  private static final String TAG = "e";

  private CalendarContentHandler() {
  }

  public static CalendarContentHandler getInstance() {
    return Holder.INSTANCE;
  }

  private static class Holder {
    public static final CalendarContentHandler INSTANCE = new CalendarContentHandler();
  }

  @Override
  public void parseContent(IMMessage imMessage, UcMessageBody content, byte[] rowData) {
    // A share relates sender and recipient but does not touch canSave, which keeps its earlier
    // value; any other type logs and then clears it.
    if (imMessage.protocoltype == CalendarMessageType.CalendarShareType.getValue()) {
      imMessage.content = content.confShare;
      imMessage.contentFieldId = UcMessageBody._Fields.CONF_SHARE.getThriftFieldId();
      imMessage.relateUIds = new int[] { imMessage.from.userID, imMessage.to.userID };
    } else {
      LogUtil.w(TAG, "parseContent->Unknown msg type: %s", imMessage);
      imMessage.canSave = false;
    }
  }

  @Override
  public UcMessageBody packContent(IMMessage imMessage) {
    // Each call builds a fresh body, and any type other than share returns null instead.
    UcMessageBody content = new UcMessageBody();
    if (imMessage.protocoltype == CalendarMessageType.CalendarShareType.getValue()) {
      content.confShare = (ConfShareContent) imMessage.content;
      content.setConfShareIsSet(true);
    } else {
      LogUtil.w(TAG, "packContent->Unknown msg type %s", imMessage);
      return null;
    }
    return content;
  }
}
