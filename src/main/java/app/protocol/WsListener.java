/*
 * Receives WebSocket callbacks and turns them into state changes on the WsManager it is bound to.
 * On connect it sends an %%INIT command built from engine identity data and then notifies the
 * conference listener. On a disconnect or connect error from the manager's current socket, it
 * marks the state CONNECT_FAIL and asks the manager to reconnect. Text payloads go to the
 * manager's command router, and binary payloads go to the frame codec's byte listener. A timer
 * started at construction sends a PING command every five seconds while the manager reports
 * CONNECT_SUCCESS.
 */
package app.protocol;

import com.as.rainbow.DeviceType;
import com.as.rainbow.RainbowEngine;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;


import org.json.JSONException;
import org.json.JSONObject;

import app.assist.sdk.ConferenceCallbackAdapter;
import app.assist.sdk.ErrorCodes;
import app.assist.sdk.FileLogger;
import app.assist.sdk.Logger2;

public final class WsListener extends WebSocketAdapter {
    /**
     * The same JSONObject instance is reused as the payload of every PING command.
     */
    public JSONObject pingPayload = new JSONObject();
    public Timer pingTimer = new Timer();
    public WsManager manager;
    public PingTask pingTask;


    public WsListener(){
        pingTask = new PingTask();
        // The first run comes 5000 ms after construction and then repeats every 5000 ms, so
        // pinging attempts begin as soon as a listener exists, even before a manager is bound.
        pingTimer.schedule(pingTask, 5000, 5000);
        FileLogger.write2("执行ping定时器\n");
    }

    /**
     * This must run before any callback arrives, because every handler dereferences manager; only
     * PingTask checks it for null.
     */
    public void setManager(WsManager mgr) {
        this.manager = mgr;
    }

    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
        // Resets MessageChannel's shared idle counter to 3 on each new connection.
        MessageChannel.idleTicks = 3;
        Logger2.debug("ceshiwslj--->","11111onConnected:" + ConnectStates.stateName(manager.state) + WsListener.class.hashCode());
        Logger2.debug(manager.tag, "连接成功");
        FileLogger.write2("websocket----->连接成功，发送init\n");
        // The state becomes CONNECTING rather than CONNECT_SUCCESS, so queued sends and pings stay
        // held until the state is later set to CONNECT_SUCCESS.
        manager.state = ConnectStates.CONNECTING;
        JSONObject msg = new JSONObject();
        DeviceType deviceType = RainbowEngine.getInstance().getAuthConfig().getDeviceType();
        try {
            msg.put("uid", RainbowEngine.getInstance().getSelf().getLevel());
            msg.put("ticket", RainbowEngine.getInstance().getAuthConfig().getTicket());
            msg.put("deviceType", deviceType == DeviceType.GLASSES ? "Android Glasses" : "Android");
            // The message id is "A" followed by the current epoch time in milliseconds.
            msg.put("msgId", "A" + System.currentTimeMillis());
            // 构造 "%%INIT{...}" 格式
            String commandStr = "%%INIT" + msg.toString();


            // Sent directly rather than through the send queue, which only drains in
            // CONNECT_SUCCESS; nothing is sent if the manager has no socket.
            manager.sendInit(commandStr);
            // the ticket is masked before the message goes to the file log
            JSONObject logged = new JSONObject(msg.toString());
            logged.put("ticket", "***");
            FileLogger.write2("sendInit:%%INIT" + logged.toString() + "\n");
            Logger2.info("xinling", "sendInit:%%INIT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits outside the try, so onStart is still reported even when building the init
        // message throws JSONException.
        ConferenceCallbackAdapter listener = RainbowEngine.getInstance().getDataManager().getListener();
        if (listener != null) {
            listener.onStart(ErrorCodes.fromCode(0));
        }
        Logger2.debug("ceshiwslj--->","onConnected:" + ConnectStates.stateName(manager.state) );

    }

    @Override
    public void onDisconnected(WebSocket socket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
        // Callbacks from a socket other than the manager's current one are ignored, so a stale
        // socket cannot change the state or start another retry; if either socket is null, the
        // callback is processed.
        if (manager.socket != null && socket != null && !manager.socket.equals(socket)) {
            Logger2.debug("ceshijjjjj----->","****************" + socket);
            return;
        }
        FileLogger.write2("websocket----->断开连接:服务端断开:"+closedByServer + "\n");
        Logger2.debug(manager.tag, "断开websocket连接:服务端断开" + closedByServer);
        Logger2.debug("ceshijjjjj----->","onDisconnected: "+socket);
        // The state is set to CONNECT_FAIL before scheduleReconnect because that method skips
        // scheduling while the state is CONNECTING.
        manager.state = ConnectStates.CONNECT_FAIL;
        manager.scheduleReconnect();
    }

    @Override
    public void onConnectError(WebSocket socket, WebSocketException exception) {
        if (manager.socket != null && socket != null && !manager.socket.equals(socket)) {
            Logger2.debug("ceshijjjjj----->","****************" + socket);
            return;
        }
        Logger2.debug("ceshiwslj--->","11111onConnectError:" + ConnectStates.stateName(manager.state) + WsListener.class.toString());

        FileLogger.write2("websocket----->连接错误，原因：" + exception.getMessage() + "\n");
        Logger2.debug(manager.tag, "连接错误");
        Logger2.debug(manager.tag, "错误原因" + exception.getError());
        Logger2.debug(manager.tag, "错误原因" + exception.getMessage());
        Logger2.debug("ceshiwslj--->","onConnectError:" + ConnectStates.stateName(manager.state));
        // As in onDisconnected, CONNECT_FAIL has to be set first or the reconnect request would be
        // skipped.
        manager.state = ConnectStates.CONNECT_FAIL;
        manager.scheduleReconnect();
        manager.scheduleReconnect();
    }
    @Override
    public void onTextMessage(WebSocket websocket, String payload) {
        // The text payload is passed unchanged to the command router.
        manager.commandRouter.receive(payload);

    }
    @Override
    public void onBinaryMessage(WebSocket websocket, byte[] data) {
        // Binary data is dropped when no byte listener is registered on the codec.
        ByteStream.ByteListener listener = manager.frameCodec.listener;
        if (listener != null) {
            listener.onBytes(data);
        }
    }
    private class PingTask extends TimerTask {
        @Override
        public void run() {
            // Copying manager into a local variable means the null check and the send see the same
            // reference.
            WsManager mgr = manager;
            if (mgr != null && mgr.state == 1) { // CONNECT_SUCCESS
                MessageChannel.Message2 cmd = new MessageChannel.Message2("PING", pingPayload);
                RainbowEngine.getInstance().getSignaling().commandRouter.send(cmd);
            }
        }
    }
}
