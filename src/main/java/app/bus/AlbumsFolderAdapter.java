package app.bus;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.baselib.util.ThreadPool;
import com.sellelor.imlib.mgr.listener.CloseType;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.UcMessageHead;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

import app.socket.ReceivedPacket;
import im.listener.CloseNotifier;
import im.listener.EffectData;
import im.listener.MessageDispatcher;
import im.listener.SignalData;
import im.listener.SignalDispatcher;
import im.message.handler.AckParser;
import im.message.handler.AudioChatContentHandler;
import im.message.handler.CalendarContentHandler;
import im.message.handler.ConfContentHandler;
import im.message.handler.ContentParser;
import im.message.handler.FileTransmissionParser;
import im.message.handler.MarketMessageCodec;
import im.message.handler.OrganizeParser;
import im.message.handler.PingParser;
import im.message.handler.PresenceParser;
import im.message.handler.RoomManagementParser;
import im.message.handler.SyncParser;
import im.message.handler.SystemMessageHandler;
import im.message.handler.TextMessageHandler;
import im.message.handler.ThriftConfig;
import im.message.handler.TodoMessageHandler;
import im.message.handler.WbMessageHandler;
import im.message.handler.WikiMessageHandler;

/**
 * Handles the packets the receive thread of ChannelManager reads from the UCAS stream: close,
 * signal and data packets are decoded and handed to CloseNotifier, SignalDispatcher and
 * MessageDispatcher on the message pool.
 */
public class AlbumsFolderAdapter {
    private static final String TAG = "PacketHandler";

    public static void handleMessages(final List<ReceivedPacket> packets) {
        if (null == packets || packets.isEmpty()) {
            LogUtil.w(TAG, "handleMessages->Invalid param of packets is null or empty");
            return;
        }
        final ReceivedPacket[] batch = packets.toArray(new ReceivedPacket[0]);
        ThreadPool.MSG_THREAD_POOL.execute(() -> {
            for (ReceivedPacket packet : batch) {
                handlePacket(packet);
            }
        });
    }

    private static void handlePacket(ReceivedPacket packet) {
        if ("close".equalsIgnoreCase(packet.type)) {
            String closeMessage = new String(packet.data);
            LogUtil.i(TAG, "handleMessages -> type: close, content: " + closeMessage);
            CloseType closeType;
            switch (closeMessage) {
                case "logout":
                    closeType = CloseType.LOGOUT;
                    break;
                case "conflict":
                    closeType = CloseType.CONFLICT;
                    break;
                case "force_close":
                    closeType = CloseType.FORCE_CLOSE;
                    break;
                default:
                    closeType = CloseType.UNKNOWN;
                    break;
            }
            CloseNotifier.dispatchClose(closeType);
            ChannelManager.releaseChannel();
            return;
        }
        if ("signal".equalsIgnoreCase(packet.type)) {
            String signalMessage = new String(packet.data);
            LogUtil.i(TAG, "handleMessages -> type: signal, content: " + signalMessage);
            SignalData signalData = toSignalData(signalMessage);
            if (signalData != null && signalData.getCommand() != null) {
                SignalDispatcher.dispatchSignal(signalData.getSignalType(), signalData);
            }
            return;
        }
        if (packet.data == null) {
            return;
        }
        IMMessage msg = deserialize(packet.data);
        if (null != msg) {
            // 标记为已接收
            msg.state = 3;
            MessageDispatcher.dispatchMessage(msg.appid, msg);
            LogUtil.i(TAG, "dispatchMessage -> " + msg);
        }
    }

    private static SignalData toSignalData(String content) {
        try {
            JSONObject json = new JSONObject(content);
            JSONObject effectJson = json.optJSONObject("effect");
            EffectData effectData = effectJson == null ? null : new EffectData(effectJson.optString("mode"),
                effectJson.optInt("random_seeds"), effectJson.optInt("delay_time"));
            return new SignalData(json.optString("command"), effectData, json.optLong("seq"), json.optJSONObject("data"));
        } catch (Exception e) {
            LogUtil.w(TAG, "toSignalData -> ", e);
            return null;
        }
    }

    static boolean deserialize(TBase tBase, byte[] data) {
        try {
            new TDeserializer(ThriftConfig.binaryProtocolFactory).deserialize(tBase, data);
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG, "deserialize->exception: %s", e.getMessage());
            return false;
        }
    }

    /**
     * The head is read from the start of the packet and the body from its last head.length bytes;
     * a packet whose head or body does not decode is dropped (null).
     */
    static IMMessage deserialize(byte[] data) {
        UcMessageHead head = new UcMessageHead();
        if (!deserialize(head, data)) {
            LogUtil.e(TAG, "deserialize->head deserialize error, length = %d", data.length);
            return null;
        }
        if (head.length <= 0 || head.length >= data.length) {
            LogUtil.e(TAG, "deserialize->invalid head.length = %d, head : %s", head.length, head);
            return null;
        }
        byte[] bodyData = Arrays.copyOfRange(data, data.length - head.length, data.length);
        UcMessageBody body = new UcMessageBody();
        if (!deserialize(body, bodyData)) {
            LogUtil.w(TAG, "deserialize->body deserialize error:head =  %s", head);
            return null;
        }
        IMMessage msg = new IMMessage();
        msg.id = head.id;
        msg.seq = head.seq;
        msg.appid = head.appid;
        msg.from = head.from;
        msg.to = head.to;
        msg.protocolid = head.protocolid;
        msg.protocoltype = head.protocoltype;
        msg.pri = head.pri;
        msg.conversation = head.conversation;
        msg.version = head.version;
        msg.timestamp = head.timestamp;
        msg.contentLen = head.length;
        msg.toPrivate = head.toPrivate;
        msg.controlPri = head.controlPri;
        msg.channelPri = head.channelPri;
        msg.groupAtUsers = head.groupAtUsers;
        msg.serviceId = head.serviceid;
        ContentParser parser = getContentParser(msg.appid);
        if (parser != null) {
            parser.parseContent(msg, body, bodyData);
        } else {
            LogUtil.w(TAG, "parseContent->Unknown msg type %s", msg);
            msg.canSave = false;
        }
        return msg;
    }

    static ContentParser getContentParser(short appid) {
        AppId appId = AppId.findByValue(appid);
        if (appId == null) {
            return null;
        }
        switch (appId) {
            case AppChat:
            case AppBroadcastAssist:
                return TextMessageHandler.getInstance();
            case AppMeeting:
                return ConfContentHandler.getInstance();
            case AppCalendar:
                return CalendarContentHandler.getInstance();
            case AppNotify:
                return SystemMessageHandler.getInstance();
            case AppOrganization:
                return OrganizeParser.getInstance();
            case AppAudio:
                return AudioChatContentHandler.getInstance();
            case AppPresence:
                return PresenceParser.getInstance();
            case AppHeartbeat:
                return PingParser.getInstance();
            case AppAck:
                return AckParser.getInstance();
            case AppFiletransfer:
                return FileTransmissionParser.getInstance();
            case AppTimeNews:
                return WbMessageHandler.getInstance();
            case AppSync:
                return SyncParser.getInstance();
            case AppRoomManagement:
                return RoomManagementParser.getInstance();
            case AppWiki:
                return WikiMessageHandler.getInstance();
            case AppTodoTask:
                return TodoMessageHandler.getInstance();
            case AppMarket:
                return MarketMessageCodec.INSTANCE;
            default:
                return null;
        }
    }
}
