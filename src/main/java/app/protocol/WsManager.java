/*
 * Owns one WebSocket connection and a background thread that reconnects and drains an outgoing
 * queue. Senders append SendTask items to pendingQueue. Every 20 ms the loop sends only the head
 * item, and only while the network is up and state is CONNECT_SUCCESS, so items leave in order.
 * connect() attaches the shared static WsListener and connects asynchronously; failures come back
 * through that listener into scheduleReconnect, which posts a retry on the handler after one
 * second. Clearing autoReconnect stops both retry paths. state is read and written by the loop
 * thread, WebSocket callbacks and handler runnables.
 */
package app.protocol;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.io.IOException;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;


import app.assist.sdk.FileLogger;
import app.assist.sdk.Logger2;

import com.as.rainbow.RainbowEngine;

import rainbow.RainbowConfig;

import enums.Ordinals;

public final class WsManager {

    /**
     * type records which field is set; the other field stays null.
     */
    public static final class SendTask {
        public ByteStream.Packet frame;     // for type 1
        public MessageChannel.Message2 command;  // for type 2
        public int type;                    // 1 = frame, 2 = command

        public SendTask(ByteStream.Packet packet) {
            this.type = 1;
            this.frame = packet;
        }

        public SendTask(MessageChannel.Message2 cmd) {
            this.type = 2;
            this.command = cmd;
        }
    }


    public final String tag = "xinling" + WsManager.class.getSimpleName() + "WsManager";

    /**
     * A Handler built with no arguments binds to the constructing thread's Looper, so WsManager
     * must be created on a thread that has one, and reconnect runnables run there.
     */
    public final Handler handler = new Handler();
    /**
     * Replaced on every connect(); WsListener compares against it to ignore callbacks from older
     * sockets.
     */
    public WebSocket socket;

    /**
     * While this is null the loop treats the network as down and only sleeps.
     */
    public Context context;


    /**
     * Starts at 0, which matches no constant, so the loop never auto-connects until the state is
     * CONNECT_FAIL; a first connect() call is needed.
     */
    public int state;

    public final ByteStream frameCodec = new ByteStream(this);
    public final ReconnectTask reconnectTask = new ReconnectTask();
    public final MessageChannel commandRouter = new MessageChannel(this);

    /**
     * Only ever incremented, and used just in log output.
     */
    public int reconnectCount;
    /**
     * A copy-on-write list lets other threads append while the loop thread reads and removes the
     * head.
     */
    public final CopyOnWriteArrayList<SendTask> pendingQueue =  new CopyOnWriteArrayList<>();

    public String url;
    public boolean autoReconnect ;
    public boolean bundling;

    /**
     * One listener is shared by all managers; each new WsManager rebinds it through setManager, so
     * callbacks go to the most recently constructed manager.
     */
    public static WsListener listener = new WsListener();

    public WsManager() {

        new Timer();
        autoReconnect=true;
        listener.setManager(this);
        Logger2.debug(tag, "创建listener");
        // The send loop starts immediately and repeats without an exit condition.
        new Thread(this::runSendLoop).start();
    }
    private void runSendLoop() {
        while (true) {
            boolean connected = false;
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when no network is active, and null counts as
                // disconnected.
                NetworkInfo info = cm.getActiveNetworkInfo();
                connected = info != null && info.isConnected();
            }

            if (connected) {
                if (state == ConnectStates.CONNECT_FAIL && autoReconnect) {
                    // Setting CONNECTING first stops the next iteration, 20 ms later, from calling
                    // connect() again.
                    state = ConnectStates.CONNECTING;
                    Logger2.debug(tag,"线程中调用连接sockeet");
                    connect();
                }


                // Only the head is examined; when not connected it stays queued, so order is kept.
                if (!pendingQueue.isEmpty()) {
                    SendTask task = pendingQueue.get(0);

                    if (state == ConnectStates.CONNECT_SUCCESS) {
                        pendingQueue.remove(0);
                        // kind 0 is sent as a binary frame from task.frame, and kind 1 as text
                        // "%%" plus command name plus JSON; a PING with an empty payload sends
                        // "%%PING{}". Any other kind is removed without being sent.
                        int kind = Ordinals.of(task.type);

                        if (kind != 0) {
                            if (kind == 1) {
                                MessageChannel.Message2 command = task.command;
                                socket.sendText("%%" + command.command + command.payload.toString());
                            }
                        } else {
                            // A single final frame with opcode 2 carries the whole packet as one
                            // binary message.
                            WebSocketFrame frame = new WebSocketFrame();
                            frame.setFin(true);
                            frame.setOpcode(2); // binary frame
                            socket.sendFrame(frame.setPayload(task.frame.data));
                        }
                    }
                }
            } else {
                try {
                    // While offline each pass waits this 1000 ms plus the 20 ms below.
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
        }
    }

    public void connect() {
        try {
            if (autoReconnect) {
                state = ConnectStates.CONNECTING;
                socket = new WebSocketFactory().createSocket(url);
                // Limits the socket's outgoing frame queue to 5 frames.
                socket.setFrameQueueSize(5);
                socket.setExtended(false);
                if (listener != null) {
                    socket.addListener(listener);
                }
                // Returns immediately; the outcome arrives later at WsListener.onConnected or
                // onConnectError.
                socket.connectAsynchronously();
                Logger2.debug(tag, "开始连接websocket");
                Logger2.debug("ceshiwslj--->","开始连接websocket:" +ConnectStates.stateName(state));
                Logger2.debug("ceshijjjjj----->", "connect: " + socket );
            } else {
                Logger2.debug(tag, "自己断开，不继续重连websocket");
            }
        } catch (IOException ie) {
            ie.printStackTrace();
            // connect() had already set CONNECTING, so it must be reset to CONNECT_FAIL or
            // scheduleReconnect would skip the retry.
            state = ConnectStates.CONNECT_FAIL;
            scheduleReconnect();
        }
    }


     public void sendInit(String msg) {
         if (socket != null) {
             socket.sendText(msg);
             FileLogger.write2("SDK服务器地址：" + RainbowConfig.serverHost + "     SDK版本："+ RainbowEngine.getInstance().getVersion() +"\n");
             Logger2.debug("xinling", "发送init" +ConnectStates.stateName(state)+"\n");
         }
     }

   public MessageChannel getCommandRouter() {
        return commandRouter;
   }
    /**
     * Collapses repeated requests: while the state is CONNECTING no further retry is posted, so
     * callers set CONNECT_FAIL first.
     */
    public void scheduleReconnect() {
        Logger2.debug("ceshiwslj--->","重新连接ws:" +ConnectStates.stateName(state));
        if (autoReconnect) {
            if (this.state != ConnectStates.CONNECTING) {
                state = ConnectStates.CONNECTING;
                ++reconnectCount;
                Logger2.debug(tag, "准备开始第" + reconnectCount + "次重连 -- url:" + url);
                // After 1000 ms the handler runs reconnectTask, which calls connect() on the
                // handler's thread.
                handler.postDelayed(reconnectTask, 1000);
            }
        } else {
            this.state = ConnectStates.CONNECT_FAIL;
            Logger2.debug(tag, "主动断开");
            FileLogger.write2("主动断开,不再重连\n");
        }
    }
    private class ReconnectTask implements Runnable {
        public void run() {
            WsManager.this.connect();
        }
    }
}
