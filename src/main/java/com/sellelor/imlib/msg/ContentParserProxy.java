/*
 * Routes each message to the parser for its appid, both when decoding a received body into an
 * IMMessage and when packing an IMMessage back into a body. getContentParser holds the single
 * appid-to-parser table; parseContent and packContent both call it and then delegate to the shared
 * parser instance it returns. An appid with no entry yields no parser, which parseContent handles
 * by marking the message unsaveable and packContent by returning null.
 */
package com.sellelor.imlib.msg;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.imlib.msg.parser.AckContentParser;
import com.sellelor.imlib.msg.parser.AddressBookContentParser;
import com.sellelor.imlib.msg.parser.AppContentParser;
import com.sellelor.imlib.msg.parser.AudioChatContentParser;
import com.sellelor.imlib.msg.parser.CalendarContentParser;
import com.sellelor.imlib.msg.parser.ChatContentParser;
import com.sellelor.imlib.msg.parser.ConfContentParser;
import com.sellelor.imlib.msg.parser.FileTransportContentParser;
import com.sellelor.imlib.msg.parser.HeartBeatContentParser;
import com.sellelor.imlib.msg.parser.IContentParser;
import com.sellelor.imlib.msg.parser.MarketContentParser;
import com.sellelor.imlib.msg.parser.OrganizationContentParser;
import com.sellelor.imlib.msg.parser.PresenceContentParser;
import com.sellelor.imlib.msg.parser.RoomManagerParser;
import com.sellelor.imlib.msg.parser.SyncContentParser;
import com.sellelor.imlib.msg.parser.SystemContentParser;
import com.sellelor.imlib.msg.parser.ThirdPartyContentParser;
import com.sellelor.imlib.msg.parser.TimeNewsContentParser;
import com.sellelor.imlib.msg.parser.TudouContentParser;
import com.sellelor.imlib.msg.parser.WikiContentParser;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.UcMessageBody;

/**
 * 解析IMessage的具体内容
 */
public class ContentParserProxy {
    private static final String TAG = "ContentParserProxy";

    /**
     * 将body中相关内容解析填充到IMessage中
     *
     * @param imMessage
     * @param body
     */
    public static void parseContent(IMMessage imMessage, UcMessageBody body, byte[] rawData) {
        // imMessage must be non-null, since the lookup reads its appid directly.
        final IContentParser parser = getContentParser(imMessage);
        if (null != parser) {
            parser.parseContent(imMessage, body, rawData);
        } else {
            // For an unknown appid no content fields are filled from body, so the message carries
            // only what the caller set before this call.
            LogUtil.w(TAG, "parseContent->Unknown msg type %s", imMessage);
            //不保存未知appid消息
            imMessage.canSave = false;
        }
    }

    /**
     * 将IMessage对应到UCMessageBody中
     *
     * @param imMessage
     * @return
     */
    public static UcMessageBody packContent(IMMessage imMessage) {
        final IContentParser parser = getContentParser(imMessage);
        // Callers must handle null, which comes back whenever the appid has no parser, so nothing
        // is packed for such messages.
        return null != parser ? parser.packContent(imMessage) : null;
    }

    /**
     * Compares appid against each AppId value in turn and returns the first match; every branch
     * hands back one shared parser object, so the same instance serves every message of that
     * appid.
     */
    public static IContentParser getContentParser(IMMessage imMessage) {
        // AppChat and AppBroadcastAssist share the chat parser, so both appids are decoded and
        // packed the same way.
        if (imMessage.appid == AppId.AppChat.getValue() || imMessage.appid == AppId.AppBroadcastAssist.getValue()) {
            return ChatContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppMeeting.getValue()) {
            return ConfContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppCalendar.getValue()) {
            return CalendarContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppNotify.getValue()) {
            return SystemContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppOrganization.getValue()) {
            return OrganizationContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppAudio.getValue()) {
            return AudioChatContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppPresence.getValue()) {
            return PresenceContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppHeartbeat.getValue()) {
            return HeartBeatContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppAck.getValue()) {
            return AckContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppAddressBook.getValue()) {
            return AddressBookContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppFiletransfer.getValue()) {
            return FileTransportContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppTimeNews.getValue()) {
            return TimeNewsContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppAPI.getValue()) {
            return AppContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppSync.getValue()) {
            return SyncContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppThirdparty.getValue()) {
            return ThirdPartyContentParser.getInstance();
        } else if (imMessage.appid == AppId.AppRoomManagement.getValue()) {
            return RoomManagerParser.getInstance();
        } else if (imMessage.appid == AppId.AppWiki.getValue()) {
            return WikiContentParser.getInstance();
        }  else if (imMessage.appid == AppId.AppTodoTask.getValue()) {
            return TudouContentParser.getInstance();
        }  else if (imMessage.appid == AppId.AppMarket.getValue()) {
            // The market parser is reached through its static INSTANCE field rather than
            // getInstance(), but is likewise one shared object.
            return MarketContentParser.INSTANCE;
        } else {
            return null;
        }
    }
}
