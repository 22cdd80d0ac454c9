/*
 * Frames signaling messages as "%%" plus a command and a JSON payload. Outgoing messages are
 * queued on the WsManager's pendingQueue, and received ones are dispatched to handlers registered
 * per command. send stamps each payload with a unique msgId and, for most commands, keeps the text
 * in pendingMessages until a received message with the same msgId removes it. A heartbeat task on
 * a 5 s timer resends the first pending entry in iteration order, drops it after repeated
 * attempts, and disconnects the socket when no inbound traffic arrives for several ticks. receive
 * also acknowledges messages that carry a serverId and drops repeats found in history.
 */
package app.protocol;

import com.as.rainbow.RainbowEngine;

import com.neovisionaries.ws.client.WebSocket;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import app.assist.sdk.AckMessage;
import app.assist.sdk.ConferenceCallbackAdapter;
import app.assist.sdk.ConferenceStateListener;
import app.assist.sdk.ErrorCodes;
import app.assist.sdk.FileLogger;
import app.assist.sdk.Logger2;

public final class MessageChannel {

    /** Points at the active signaling transport. */
    public final WsManager transport;


    /**
     * Shared by send and receive, which both overwrite it with the current time before formatting
     * a log stamp.
     */
    public Date lastActivity = new Date(System.currentTimeMillis());

    /** Formatter that pretties up timestamps for logs, mostly cosmetic. */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd hh:mm:ss");

    /** Registry used to hook message handlers by command. */
    public final HashMap handlers = new HashMap();

    /** Tracks unacknowledged outgoing messages by msgId. */
    public HashMap pendingMessages = new HashMap();

    /** Inbound messages already seen, used to drop duplicates. */
    public final ArrayList history = new ArrayList();

    /** Timer driving the heartbeat task. */
    public Timer timer = new Timer();

    /** Heartbeat ticks since the last inbound message. */
    public static int idleTicks = 0;
    /** Resends pending messages and disconnects when no traffic arrives. */
    public TimerTask heartbeatTask = new TimerTask() {
        // The whole tick, including the idle counter, runs only while transport.autoReconnect is
        // true, and each tick handles only the first key the iterator returns. A new entry has
        // count 0. Tick one only raises it to 1; ticks two to five resend it at counts 1 to 4. At
        // count 5, error 2008 is reported, the entry is removed and every remaining entry's count
        // is reset to 0, so four resends happen before it is dropped.
        public final void run() {
            if (transport.autoReconnect) {
                // Resend a pending message; after five attempts report error 2008 and drop it.
                synchronized (pendingMessages) {
                if (pendingMessages.size() > 0) {
                    Set keys = pendingMessages.keySet();
                    Iterator iterator = keys.iterator();
                    if (iterator.hasNext()) {
                        String k = (String) iterator.next();
                        AckMessage ackMessage = (AckMessage) pendingMessages.get(k);
                        if (ackMessage != null) {
                            if (ackMessage.getCount() >= 5) {
                                ConferenceStateListener stateListener = RainbowEngine.getInstance().getInitListener();
                                if (stateListener != null) {
                                    stateListener.onDetached(ErrorCodes.fromCode(2008));
                                }

                                pendingMessages.remove(k);
                                for (Object key : keys) {
                                    ((AckMessage) pendingMessages.get(key)).setCount(0);
                                }
                            }
                            // The containsKey check keeps a just-dropped message from being
                            // resent.
                            if (ackMessage.getCount() >= 1 && pendingMessages.containsKey(k)) {


                                // The stored text is parsed back through the transport's
                                // commandRouter into a new send task.
                                transport.pendingQueue.add(new WsManager.SendTask(transport.commandRouter.parse(ackMessage.getMsg())));
                            }
                            ackMessage.setCount(ackMessage.getCount() + 1);
                        }
                    }
                }
                }

                // receive resets idleTicks, and each tick raises it by one at its end. With ticks
                // every 5 s, values 0, 1 and 2 pass and 3 triggers, so the socket is disconnected
                // on the fourth tick after the last inbound message, about 15 to 20 s later.
                if (idleTicks >= 3) {
                    // No inbound traffic for three ticks: disconnect.
                    WsManager transport;
                    transport = MessageChannel.this.transport;
                    if (transport != null) {
                        WebSocket socket = transport.socket;
                        if (socket != null) {
                            socket.disconnect();
                            Logger2.warn(transport.tag, "准备开始断开,");
                        }
                        ConferenceCallbackAdapter callback = RainbowEngine.getInstance().getDataManager().getListener();
                        if (callback != null) {
                            callback.onStop(ErrorCodes.fromCode(2008));
                        }

                        // The increment below then makes it 1, so the next disconnect needs three
                        // more idle ticks.
                        idleTicks = 0;
                        Logger2.warn("ceshitscke--?", transport.socket + " : " + "duankai");
                    }
                }

                // The counter is static, so every MessageChannel instance shares it.
                MessageChannel.idleTicks = idleTicks + 1;
            }
        }
    };

    /**
     * Each instance starts its own Timer; the first tick fires 5 s after construction and then
     * every 5 s.
     */
    public MessageChannel(WsManager channel) {
        this.transport = channel;
        timer.schedule(this.heartbeatTask, 5000, 5000);
    }

    private static long lastMsgTime = 0;

    /**
     * Returns the current millis, or one more than the last value when the clock has not moved
     * past it; calls at 1000, 1000 and 999 return 1000, 1001 and 1002. It is synchronized on the
     * class, so concurrent callers also get distinct values.
     */
    private static synchronized long nextMsgTime() {
        long now = System.currentTimeMillis();
        lastMsgTime = now > lastMsgTime ? now : lastMsgTime + 1;
        return lastMsgTime;
    }

    public final String serialize(Message2 message) throws JSONException {

        // The payload is changed in place by adding msgId "A" plus current millis, moved past the
        // previous id when needed so ids stay distinct; e.g. PING with
        // {} becomes "%%PING{"msgId":"A<millis>"}".
        return "%%" + message.command +
                message.payload.put("msgId",
                        "A"+ nextMsgTime() ).toString();
    }

    /**
     * Accepts only text that starts with "%%", has a '{' at index 2 or later and ends with '}';
     * the text between "%%" and the first '{' becomes the command. For example,
     * "%%PONG{"msgId":"A5"}" yields command PONG. Any other shape, or invalid JSON after the
     * brace, yields null.
     */
    public final Message2 parse(String msg) {
        Message2 msg2;
        int index = msg.indexOf('{', 2);
        if (msg.charAt(0) == '%' && msg.charAt(1) == '%' && index > -1 && msg.endsWith("}")) {
            String prefix = msg.substring(2, index);
            try {
                msg2 = new Message2(prefix, new JSONObject(msg.substring(index)));
                return msg2;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;

    }

    /**
     * One handler per command; registering the same command again replaces the earlier handler.
     */
    public final void registerHandler(String command, MessageHandler messageHandler) {
        this.handlers.put(command, messageHandler);
    }

    /**
     * Any parsed message except SERVERPING resets the shared idle counter, which keeps the
     * heartbeat from disconnecting.
     */
    public final void receive(String msg) {
        Message2 message2 = parse(msg);
        if (message2 == null) {
            return;
        }
        try {
            String str;
            if (!message2.command.equals("SERVERPING")) {
                idleTicks = 0;
            }
            lastActivity.setTime(System.currentTimeMillis());
            str = timeFormat.format(lastActivity);
            if (message2.command.equals("PONG")) {
                Logger2.c("xinling-->接收text：", message2.command + "    " + str);
                StringBuilder stringBuilder = new StringBuilder();
                //trace log
                stringBuilder.append("接收--->%%");
                stringBuilder.append(message2.command);
                stringBuilder.append("--->>>>>>>> ");
                stringBuilder.append(str);
                stringBuilder.append(" >>>>>>>>\n");
                FileLogger.write2(stringBuilder.toString());
            } else {
                // getInt throws when code is missing or not numeric, so such a non-PONG message
                // ends in the outer catch without being acknowledged or dispatched.
                Logger2.c("xinling-->接收text：", message2.command + "  " + message2.payload.getInt("code"));
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("接收--- ");
                stringBuilder2.append(str);
                stringBuilder2.append(" --->\n%%");
                stringBuilder2.append(message2.command);
                stringBuilder2.append(message2.payload);
                stringBuilder2.append("\n");
                FileLogger.write2(stringBuilder2.toString());
            }
            JSONObject jSONObject = message2.payload;
            // A missing msgId also ends in the outer catch. A msgId matching a pending outgoing
            // message removes that entry, which stops the heartbeat from resending it.
            String string = jSONObject.getString("msgId");
            synchronized (this.pendingMessages) {
                if (this.pendingMessages.containsKey(string)) {
                    this.pendingMessages.remove(string);
                }
            }

            // A serverId, when present, is acknowledged with RECEIVEACK before the duplicate
            // check, so a repeated message is acknowledged again but not dispatched a second time.
            // Without a serverId this step is skipped.
            try {
                String string2 = jSONObject.getString("serverId");
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("serverId", string2);
                RainbowEngine.getInstance().getSignaling().commandRouter.send(
                        new Message2("RECEIVEACK", jSONObject2));
                FileLogger.write2("接收---回复serverId:  " + message2.command + "\n");

            } catch (Exception e) {
                // No serverId to acknowledge.
            }

            // RECEIVE messages skip the duplicate check and are never stored in history. PONG is
            // checked but not stored, so only other commands are recorded as earlier messages. The
            // scan runs from the newest entry back.
            try {
                if (!message2.command.equals("RECEIVE")) {
                    for (int i = this.history.size() - 1; i >= 0; i--) {
                        if (string.equals(((Message2) this.history.get(i)).payload.getString("msgId"))) {
                            FileLogger.write2("接收---相同信令直接 return  " + message2.command + "\n");
                            Logger2.warn("xinling", "相同信令直接return  " + message2.command);
                            return;
                        }
                    }
                    if (!message2.command.equals("PONG")) {
                        this.history.add(message2);
                    }
                }
                // INITBACK and every other registered command reach their handler in the same way;
                // commands with no handler are ignored.
                if (message2.command.equals("INITBACK")) {
                    if (!this.handlers.containsKey(message2.command)) {
                        return;
                    }
                    MessageHandler messageHandler = (MessageHandler) this.handlers.get(message2.command);

                    Objects.requireNonNull(messageHandler);
                    messageHandler.handle(message2.payload);

                } else if (this.handlers.containsKey(message2.command)) {

                    MessageHandler messageHandler = (MessageHandler) this.handlers.get(message2.command);
                    Objects.requireNonNull(messageHandler);
                    messageHandler.handle(message2.payload);

                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * serialize adds msgId to the caller's payload object itself. RECEIVEACK, PING and EXITROOM
     * are sent once. Every other command is stored as an AckMessage with count 0, which the
     * heartbeat resends until a reply with the same msgId arrives.
     */
    public final void send(Message2 message2) {
        try {
            String text = serialize(message2);
            if (!(message2.command.equals("RECEIVEACK") || message2.command.equals("PING") || message2.command.equals("EXITROOM"))) {
                String string = message2.payload.getString("msgId");
                AckMessage ackMessage = new AckMessage(0, text);
                synchronized (this.pendingMessages) {
                    this.pendingMessages.put(string, ackMessage);
                }
            }
            this.lastActivity.setTime(System.currentTimeMillis());
            String format = this.timeFormat.format(this.lastActivity);
            StringBuilder stringBuilder;
            if (message2.command.equals("PING")) {
                Logger2.c("xinling-->发送text：", message2.command + "  " + format);
                stringBuilder = new StringBuilder();
                stringBuilder.append("发送--->%%");
                stringBuilder.append(message2.command);
                stringBuilder.append("--->>>>>>>> ");
                stringBuilder.append(format);
                stringBuilder.append(" >>>>>>>>\n");
                FileLogger.write2(stringBuilder.toString());
            } else {
                Logger2.c("xinling-->发送text：", message2.command);
                stringBuilder = new StringBuilder();
                stringBuilder.append("发送--- ");
                stringBuilder.append(format);
                stringBuilder.append(" --->\n%%");
                stringBuilder.append(message2.command);
                stringBuilder.append(message2.payload);
                stringBuilder.append("\n");
                FileLogger.write2(stringBuilder.toString());
            }

            // 发送内容放进队列

            transport.pendingQueue.add(new WsManager.SendTask(transport.commandRouter.parse(text)));


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Minimal container describing "command + payload" tuples.
     */
    public static final class Message2 {
        /** Command tag that routes this message. */
        public String command;
        /** JSON payload of the message. */
        public JSONObject payload;

        public Message2(String command, JSONObject payload) {
            this.command = command;
            this.payload = payload;
        }
    }

    /** Handles the JSON payload of a registered command. */
    public interface MessageHandler {
        void handle(JSONObject payload);
    }
}
