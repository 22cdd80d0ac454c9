/*
 * Keeps a two-way messaging channel to a server over plain HTTP. One background thread holds a
 * long-lived streaming GET and turns each received line into a packet for dispatch. A second
 * thread batches queued outgoing messages, compresses them, POSTs them and reports a per-message
 * acknowledgement to each callback. Both runnables and the connection state (0, 1 or 2) live in
 * static fields: startChannel creates whichever worker is missing or stopped, and releaseChannel
 * stops both. Reaching state 2 announces online presence, sends a heartbeat request and arms an
 * alarm; sendMsg only queues while the state is 2 and a live deliver task exists.
 */
package app.bus;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Base64;

import com.sellelor.common.baselib.base.NameValuePair;
import com.sellelor.common.baselib.util.BroadcastUtil;
import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.baselib.util.NetworkUtil;
import com.sellelor.common.baselib.util.ReturnMessage;
import com.sellelor.imlib.mgr.listener.NetStatus;
import com.sellelor.imlib.msg.msgsender.MessageAck;
import com.sellelor.imlib.thrift.PresenceType;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.context.ApiUrls;
import app.context.AppContextHolder;
import app.net.FormRequest;
import app.net.UcConnection;
import app.socket.ReceivedPacket;
import app.socket.TlsSocketFactory;
import im.IMManager;
import im.IMUser;
import im.listener.MessageAckListener;

public class ChannelManager {
    // 0: 未连接, 1: 连接中, 2: 已连接
    private static volatile int connState = 0;

    /**
     * Guards creation, replacement and teardown of recvTask and deliverTask in startChannel and
     * releaseChannel; the outgoing queue has its own lock.
     */
    private static Lock lock = new ReentrantLock();

    /**
     * At most one receive task is referenced at a time; a stopped instance is replaced rather than
     * restarted, because run() cannot be re-entered once its loop has exited.
     */
    private static MessageRecvTask recvTask = null;
    private static MessageDeliverTask deliverTask = null;
    private static volatile long lastActiveTime;

    /**
     * connState is volatile, so any thread reads the latest value written by updateConnState.
     */
    public static int getConnState() {
        return connState;
    }

    /**
     * The monitor is a string literal, which the language interns, so every synchronized block on
     * "IMClient" in the process shares this monitor and state changes are applied and broadcast
     * one at a time. The broadcast is sent on every call, even when the state is unchanged.
     */
    public static void updateConnState(int state) {
        synchronized ("IMClient") {
            connState = state;

            LogUtil.i("IMClient", "updateChannelState->current ucas connection state: %d", state);
            Intent intent = new Intent("com.sellelor.confchat.action.connState");
            BroadcastUtil.sendBroadcast(intent);
            // On reaching state 2 the steps run in order: presence, then a synchronous heartbeat
            // request on the calling thread (the receive thread when called from MessageRecvTask),
            // then any pending alarm is cancelled and a new one is set, so the next heartbeat
            // broadcast fires 270 s after this connection.
            if (connState == 2) {
                IMManager.notifyNetStatus(NetStatus.Connected);
                // 初始化完成，当前长连接状态已经是online状态，通知上报自己的online状态
                IMManager.INSTANCE.sendStatus(PresenceType.Online, "");
                sendHeartbeat();
                Context ctx = AppContextHolder.getContext().getApplicationContext();
                cancelHeartbeat(ctx);
                scheduleHeartbeat(ctx);
            } else if (connState == 0) {
                IMManager.notifyNetStatus(NetStatus.NotConnected);
            }
        }
    }

    public static void startChannel() {
        LogUtil.i("IMClient", "startUCAC->start");
        lock.lock();
        // A running receive task is kept as is, with its retry counter set back to zero, so a task
        // in backoff gets its full 10 retries again instead of giving up.
        if (null == recvTask || recvTask.isStopped()) {
            recvTask = new MessageRecvTask();
            new Thread(recvTask).start();
            LogUtil.i("IMClient", "startUCAC->start recv task");
        } else {
            recvTask.resetRetry();
        }
        // The deliver task has no retry counter, so a running one is simply left alone.
        if (null == deliverTask || deliverTask.isStopped()) {
            deliverTask = new MessageDeliverTask();
            new Thread(deliverTask).start();
            LogUtil.i("IMClient", "startUCAC->start deliver task");
        }
        lock.unlock();
        LogUtil.i("IMClient", "startUCAC->end");
    }

    /**
     * State 0 is published before the tasks are flagged. Once stop() has set the flag,
     * MessageRecvTask.updateState drops further changes, so a dying thread does not overwrite this
     * 0. stop() only sets the flag and wakes waits: a thread blocked in readLine stays blocked
     * until data arrives or the 80 s read timeout passes.
     */
    public static void releaseChannel() {
        LogUtil.i("IMClient", "releaseUCAC->start");
        updateConnState(0);

        lock.lock();
        if (null != recvTask) {
            recvTask.stop();
            recvTask = null;
        }
        if (null != deliverTask) {
            deliverTask.stop();
            deliverTask = null;
        }
        lock.unlock();
        LogUtil.i("IMClient", "releaseUCAC->end");
    }

    public static void resetActiveTime() {
        lastActiveTime = 0;
    }

    /**
     * Returns before touching ctx when the context holder is not initialized. The intent is
     * limited to this app's package, and the action, package and request code 0 match
     * cancelHeartbeat, so both methods resolve the same PendingIntent. On Android 12 (S) and later
     * a mutability flag is required, hence FLAG_IMMUTABLE there.
     */
    public static void scheduleHeartbeat(Context ctx) {
        Intent intent = new Intent("com.sellelor.imlib.action.heartbeat");
        if (!AppContextHolder.isInitialized()) {
            return;
        }
        intent.setPackage(AppContextHolder.getContext().getPackageName());
        PendingIntent sender;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.S) {
            sender = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            sender = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // Cancelling first replaces any alarm already pending for this PendingIntent, so only one
        // heartbeat alarm exists at a time.
        am.cancel(sender);
        // Type 0 is RTC_WAKEUP, a wall-clock time that wakes the device; 270000 ms is 4.5 minutes.
        // Above M, setAndAllowWhileIdle lets the alarm fire in Doze. Each call arms a single alarm
        // only.
        if (sdkVersion > Build.VERSION_CODES.M) {
            am.setAndAllowWhileIdle(0, System.currentTimeMillis() + 270000, sender);
        } else {
            am.set(0, System.currentTimeMillis() + 270000, sender);
        }
    }

    /**
     * Rebuilds the same PendingIntent as scheduleHeartbeat so the alarm can be cancelled. Unlike
     * scheduleHeartbeat it has no initialization check, so AppContextHolder must already hold a
     * context.
     */
    public static void cancelHeartbeat(Context ctx) {
        Intent intent = new Intent("com.sellelor.imlib.action.heartbeat");
        intent.setPackage(AppContextHolder.getContext().getPackageName());
        PendingIntent sender;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            sender = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            sender = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
    }

    /**
     * When the state is not 2 or there is no live deliver task, the callback is invoked at once on
     * the caller's thread with code -1, the given msgId and zero for the remaining fields, so
     * every caller gets exactly one ack path.
     */
    public static void sendMsg(byte[] msgData, int offset, int msgId, MessageAckListener callback) {
        if (connState == 2 && null != deliverTask && !deliverTask.isStopped()) {
            deliverTask.enqueue(msgData, offset, msgId, callback);
        } else {
            IMManager.INSTANCE.getUserId();
            LogUtil.w("IMClient", "sendMsg->ucas not connected, send failure, msgId = %d", msgId);
            if (callback != null) {
                MessageAck ack = new MessageAck(-1, 0, msgId, 0, 0, 0);
                callback.onMessageAck(ack);
            }
        }
    }

    /**
     * Runs on the deliver thread. Success acks are walked before failure acks. Each ack is copied
     * into a new MessageAck and handed to every pending entry with the same msgId, so a msgId
     * queued twice in one batch gets two callbacks. Example: batch ids 7 and 8, success [7], fail
     * [8]: callback 7 receives the success ack and callback 8 the failure ack.
     */
    public static void notifySendResult(final List<MessageAck> successList, final List<MessageAck> failList,
                                        final List<MessageDeliverTask.PendingMessage> pending) {
        if (successList == null && failList == null) {
            return;
        }

        LogUtil.i("IMClient", "sendCallBack->receive successList->count = %d, failList->count = %d",
            (successList == null ? 0 : successList.size()), (failList == null ? 0 : failList.size()));

        List<MessageAck> ackList = new ArrayList<>();
        ackList.addAll(successList);
        ackList.addAll(failList);
        for (MessageAck messageAck : ackList) {
            MessageAck ack = new MessageAck(messageAck.code, messageAck.appId,
                messageAck.msgId, messageAck.conversation, messageAck.seq, messageAck.timestamp);
            for (MessageDeliverTask.PendingMessage pm : pending) {
                if (messageAck.msgId == pm.msgId) {
                    MessageAckListener listener = pm.callback;
                    if (listener != null) {
                        listener.onMessageAck(ack);
                    }
                }
            }
        }
    }

    /**
     * POSTs an empty form to the heartbeat path through UcConnection's fallback sending. errorCode
     * becomes the server's code, 173 when no JSON comes back, and 174 when "code" is missing or
     * not an int. Code 10101 is also reported to IMManager as SessionTimeOut.
     */
    public static ReturnMessage sendHeartbeat() {
        ReturnMessage message = new ReturnMessage();
        ArrayList<NameValuePair> params = new ArrayList<>();
        String requestUrl = ApiUrls.buildUrl("/message/heartbeat", true);
        FormRequest request = new FormRequest(requestUrl, params, "POST");
        JSONObject jsonObj = UcConnection.getInstance().sendRequestWithFallback(request);
        if (null != jsonObj) {
            try {
                int code = jsonObj.getInt("code");
                message.errorCode = code;
                if (code == 10101) {
                    IMManager.notifyNetStatus(NetStatus.SessionTimeOut);
                }

            } catch (JSONException e) {
                message.errorCode = 174;
                LogUtil.e("IMClient", "loginout->json exception", e);
            }
        } else {
            LogUtil.e("IMClient", "sendHeartbeat->response of jsonObj is null!");
            message.errorCode = 173;
        }
        return message;
    }

    /**
     * Owns the outgoing queue: run() pops batches of up to five messages and makes one POST per
     * batch. Its thread idles on waitMonitor while the queue is empty.
     */
    static class MessageDeliverTask implements Runnable {
        private final Object waitMonitor = new Object();
        /**
         * Static, so it is shared by every instance: a stopped task and the task that replaces it
         * take the same lock, though each has its own pendingQueue.
         */
        private static Lock queueLock = new ReentrantLock();
        /**
         * Built on the first send and reused for later batches; a connection-level failure
         * rewrites it to the cached base URL. Each new task instance starts with null.
         */
        private String deliverUrl = null;
        /**
         * Kept in enqueue order and read or changed only while queueLock is held.
         */
        private List<PendingMessage> pendingQueue = new ArrayList<>();
        private volatile boolean stopped = false;

        /**
         * One queued message; callback and msgId are what notifySendResult uses to match server
         * acks back to the sender.
         */
        class PendingMessage {
            public byte[] data;
            public int offset;
            public int msgId;
            public MessageAckListener callback;

            PendingMessage(byte[] data, int offset, int msgId, MessageAckListener callback) {
                this.msgId = msgId;
                this.data = data;
                this.offset = offset;
                this.callback = callback;
            }
        }

        public boolean isStopped() {
            return stopped;
        }

        /**
         * The message is added under queueLock and then wakeUp notifies an idle run loop so the
         * batch goes out without waiting for the five-minute timeout.
         */
        public void enqueue(byte[] data, int offset, int msgId, MessageAckListener callback) {
            queueLock.lock();
            pendingQueue.add(new PendingMessage(data, offset, msgId, callback));
            queueLock.unlock();
            wakeUp();
        }
        /**
         * Setting the flag and waking ends an idle wait at once. A POST in flight finishes or
         * fails first; postData checks the flag before each attempt.
         */
        public void stop() {
            stopped = true;
            wakeUp();
        }
        @Override
        public void run() {
            List<PendingMessage> subList = new ArrayList<>();
            while(!stopped) {
                subList.clear();
                // Null means the queue was empty or building the batch failed; either way the loop
                // goes to the wait branch and checks again.
                byte[] sendingData = popDeliverData(subList);
                if (null == sendingData) {
                    // Emptiness is checked while holding waitMonitor. wakeUp needs the same
                    // monitor, so an enqueue that lands after the check cannot send its notify
                    // until wait() has released the monitor, and the wakeup is not lost. The wait
                    // is capped at 5 minutes.
                    synchronized (waitMonitor) {
                        try {
                            queueLock.lock();
                            boolean empty = pendingQueue.isEmpty();
                            queueLock.unlock();
                            if (empty && !stopped) {
                                waitMonitor.wait(1000*60*5);
                            }
                        } catch(InterruptedException e){
                            /* ignore this exception*/
                        }
                    }
                    continue;
                }

                List<MessageAck> successList = new ArrayList<>();
                List<MessageAck> failList = new ArrayList<>();
                // Null means every attempt failed, and the whole batch is failed with -1. An empty
                // string (no network or no user) makes new JSONObject throw, and the
                // reconciliation in finally then fails the whole batch too, because successList is
                // empty.
                String body = postData(sendingData);
                // 通知消息发送异常
                if (null == body) {
                    for (int i = 0; i < subList.size(); ++i) {
                        MessageAck ack = new MessageAck(-1, 0, subList.get(i).msgId, 0, 0L, 0L);
                        failList.add(ack);
                    }
                    notifySendResult(successList, failList, subList);
                    continue;
                }
                LogUtil.i("IMClient", "send->response: %s", body);
                try {
                    JSONObject response = new JSONObject(body);
                    // getJSONArray throws if a key is missing. If success_data parsed but
                    // failed_data is absent, the success acks already read are kept and the
                    // reconciliation below fills in the rest.
                    JSONArray array = response.getJSONArray("success_data");
                    parseAcks(array, successList);
                    JSONArray array1 = response.getJSONArray("failed_data");
                    parseAcks(array1, failList);
                } catch (Exception e) {
                    LogUtil.e("IMClient", "MessageDeliverTask->getResponseList error: %s", e.getMessage());
                } finally {
                    // Reconciliation runs only when the counts disagree; matching counts with
                    // different ids are passed through as they are. failList is rebuilt so that
                    // every batch msgId missing from successList gets a -1 ack. Example: batch ids
                    // 1, 2, 3 with success [1] and failed [] gives 1 ≠ 3, so failList becomes [2,
                    // 3] with code -1.
                    if (successList.size() + failList.size() != subList.size()) {
                        LogUtil.e("IMClient", "MessageDeliverTask->Response decod error: %s", body);
                        failList.clear();
                        for (int i = 0; i < subList.size(); i++) {
                            int msgId = subList.get(i).msgId;
                            boolean found = false;
                            for (int j = 0; j < successList.size(); j++) {
                                if (successList.get(j).msgId == msgId) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                MessageAck ack = new MessageAck(-1, 0, msgId, 0, 0L, 0L);
                                failList.add(ack);
                            }
                        }
                    }
                }
                notifySendResult(successList, failList, subList);
            }// end while
            // Marks the task as stopped so isStopped reports true and startChannel creates a new
            // task.
            stopped = true;
        }

        /**
         * notify wakes a single waiter; the only wait on this monitor is in run.
         */
        private void wakeUp() {
            synchronized (waitMonitor) {
                try {
                    waitMonitor.notify();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Deflater with default settings writes the zlib format (header and checksum) at best
         * compression. Output is drained in 1024-byte chunks until finished. Returns null on
         * error, and end() in finally releases the native deflate memory on every path.
         */
        private byte[] compress(byte[] strSource) {
            Deflater compressor = new Deflater();
            ByteArrayOutputStream out = null;
            try {
                compressor.setLevel(Deflater.BEST_COMPRESSION);
                compressor.setInput(strSource, 0, strSource.length);
                compressor.finish();
                byte[] temp = new byte[1024];
                out = new ByteArrayOutputStream();
                int off = 0;
                while (!compressor.finished()) {
                    int count = compressor.deflate(temp);
                    out.write(temp, off, count);
                }
                return out.toByteArray();
            } catch (Exception e) {
                LogUtil.e("IMClient", "MessageDeliverTask->compressData error: %s", e.getMessage());
                return null;
            } finally {
                compressor.end();
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Removes up to five messages from the head of the queue into subList, framing each as a
         * 4-byte little-endian length followed by its bytes, then compresses the whole buffer.
         * Example: messages of 3 and 300 bytes give dataLength 7 + 304 = 311, and 300 (0x12C) is
         * written as 0x2C, 0x01, 0x00, 0x00. The lock is held through compression, so enqueue
         * blocks meanwhile.
         */
        private byte[] popDeliverData(List<PendingMessage> subList) {
            try {
                queueLock.lock();
                if (pendingQueue.size() <= 0) {
                    return null;
                }
                int maxCount = 5;
                int count = 0;
                int dataLength = 0;
                Iterator<PendingMessage> it = pendingQueue.iterator();
                while (it.hasNext() && count < maxCount) {
                    count++;
                    PendingMessage pm = it.next();
                    subList.add(pm);
                    dataLength += (4+pm.data.length);
                    it.remove();
                }
                byte[] result = new byte[dataLength];
                int index = 0;
                for (int i = 0; i < subList.size(); i++) {
                    PendingMessage pm = subList.get(i);
                    byte[] buff = pm.data;
                    int length = buff.length;
                    // Lowest byte first: each shift by 8 takes the next byte of the length.
                    result[index++] = (byte) (length & 0xff);
                    result[index++] = (byte) (length >> 8 & 0xff);
                    result[index++] = (byte) (length >> 16 & 0xff);
                    result[index++] = (byte) (length >> 24 & 0xff);
                    System.arraycopy(buff, 0, result, index, buff.length);
                    index += pm.data.length;
                }
                byte[] compressed = compress(result);
                return compressed;

            } catch (Exception e) {
                LogUtil.e("IMClient", "MessageDeliverTask->popDeliverData error: %s", e.getMessage());
            } finally {
                queueLock.unlock();
            }
            return null;
        }

        /**
         * Clears acks first, so the list holds only this array's entries. Any missing field
         * defaults to -1. An error partway leaves the acks parsed so far, and the count check in
         * run then fails the rest.
         */
        private void parseAcks(JSONArray array, List<MessageAck> acks) {
            try {
                acks.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject ackObj = array.getJSONObject(i);
                    MessageAck ack = new MessageAck();
                    ack.code = ackObj.optInt("code", -1);
                    ack.appId = ackObj.optInt("app_id", -1);
                    ack.msgId = ackObj.optInt("msg_id", -1);
                    ack.conversation = ackObj.optInt("conversation", -1);
                    ack.seq = ackObj.optLong("seq", -1);
                    ack.timestamp = ackObj.optLong("timestamp", -1);
                    acks.add(ack);
                }
            } catch (Exception e) {
                LogUtil.e("IMClient", "MessageDeliverTask->json decode error: %s", e.getMessage());
            }
        }

        /**
         * Makes at most two attempts while the task is not stopped. Returns the response body
         * (lines joined with no separators) on HTTP 200. It returns "" when there is no network or
         * no user, and null when attempts run out or no cached base URL exists after a connection
         * error. A non-200 reply goes on to the next attempt; finally still closes everything.
         */
        private String postData(byte[] data) {
            String body = "";
            int retry = 2;
            while (!stopped && retry > 0) {
                retry--;
                HttpURLConnection conn = null;
                DataOutputStream dos = null;
                BufferedReader br = null;
                try {
                    if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getContext().getApplicationContext())) {
                        LogUtil.i("IMClient", "MessageDeliverTask->network not available, cancel connect task");
                        return "";
                    }
                    // Uses scheme, host and port of the base URL plus a path from IMManager, or a
                    // default path carrying the user id and token. getPort returns -1 when the URL
                    // has no port, so the ":port" part is left out.
                    if (deliverUrl == null) {
                        IMUser user = IMManager.INSTANCE.getUser();
                        if (user == null) {
                            LogUtil.e("IMClient", "MessageDeliverTask->not login user info exist");
                            return "";
                        }
                        Uri uri = Uri.parse(ApiUrls.getBaseUrl());
                        String host = uri.getHost();
                        String scheme = uri.getScheme();
                        int port = uri.getPort();

                        String path = IMManager.getSendMsgPath();
                        if (path == null) {
                            path = "/uccserver/uccapi/v2/message/send?user_id=" +
                                user.getUserId() + "&session_id=" + user.getToken();
                        }
                        deliverUrl = scheme + "://" + host + (port > 0 ? ":" + port : "") + path;
                    }
                    LogUtil.i("IMClient", "send->msg send url: %s, datalength: %d, retry: %d",
                        deliverUrl, data.length, retry);
                    conn = openConnection3(new URL(deliverUrl));
                    dos = new DataOutputStream(conn.getOutputStream());
                    dos.write(data, 0, data.length);
                    try{
                        dos.close();
                    } catch(IOException ex){
                        LogUtil.e("IMClient", "MessageDeliverTask->outStream close exception: %s",
                            ex.getMessage());
                    }
                    int responseCode = conn.getResponseCode();
                    if (responseCode != 200) {
                        LogUtil.e("IMClient", "send->invalid msg send responseCode :%d", responseCode);
                        continue;
                    }
                    br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String inputLine;
                    while ((inputLine = br.readLine()) != null) {
                        body += inputLine;
                    }
                    return body;
                } catch (UnknownHostException | SSLException | ConnectException | ConnectTimeoutException ie) {
                    // 连接失败时改用缓存的服务地址重新发送
                    try {
                        LogUtil.e("IMClient", "MessageDeliverTask->openConnection error: ", ie);
                        IMUser user = IMManager.INSTANCE.getUser();
                        if (user == null) {
                            LogUtil.e("IMClient", "MessageDeliverTask->not login user info exist");
                            return "";
                        }
                        if (TextUtils.isEmpty(ApiUrls.cachedBaseUrl)) {
                            return null;
                        }
                        Uri uri = Uri.parse(ApiUrls.cachedBaseUrl);
                        String host = uri.getHost();
                        String scheme = uri.getScheme();
                        int port = uri.getPort();

                        String path = IMManager.getSendMsgPath();
                        if (path == null) {
                            path = "/uccserver/uccapi/v2/message/send?user_id=" +
                                user.getUserId() + "&session_id=" + user.getToken();
                        }
                        deliverUrl = scheme + "://" + host + (port > 0 ? ":" + port : "") + path;
                        LogUtil.i("IMClient", "send->msg send url: %s, datalength: %d, retry: %d",
                            deliverUrl, data.length, retry);
                        conn = openConnection3(new URL(deliverUrl));
                        dos = new DataOutputStream(conn.getOutputStream());
                        dos.write(data, 0, data.length);
                        try{
                            dos.close();
                        } catch(IOException ex){
                            LogUtil.e("IMClient", "MessageDeliverTask->outStream close exception: %s",
                                ie.getMessage());
                        }
                        int responseCode = conn.getResponseCode();
                        if (responseCode != 200) {
                            LogUtil.e("IMClient", "send->invalid msg send responseCode :%d", responseCode);
                            continue;
                        }
                        br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        String inputLine;
                        while ((inputLine = br.readLine()) != null) {
                            body += inputLine;
                        }
                        return body;
                    } catch (Exception e) {
                        LogUtil.e("IMClient", "MessageDeliverTask->openConnection error: ", e);
                    }
                } catch (Exception e) {
                    LogUtil.e("IMClient", "MessageDeliverTask->openConnection error: ", e);
                } finally {
                    if (br != null) {
                        try{
                            br.close();
                        } catch(IOException ex){
                            LogUtil.e("IMClient", "MessageDeliverTask->reader close exception: %s",
                                ex.getMessage());
                        }
                    }
                    if (dos != null) {
                        try{
                            dos.close();
                        } catch(IOException ex){
                            LogUtil.e("IMClient", "MessageDeliverTask->outStream close exception: %s",
                                ex.getMessage());
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
            return null;
        }

        /**
         * Configures a POST with a 10 s connect and 20 s read timeout and the uc_ctype, uc_uid and
         * uc_sid headers. The user is read again from IMManager for the id headers. Nothing is
         * sent until the caller writes the body.
         */
        private HttpURLConnection openConnection3(URL url) throws IOException {
            HttpURLConnection conn = (HttpURLConnection) (url.openConnection());
            LogUtil.i("IMClient", "openConnection");

            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);

            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/html; charset=utf-8");
            conn.setRequestProperty("Accept-Encoding", "zip");
            conn.setRequestProperty("uc_ctype", String.valueOf(2));
            IMUser user = IMManager.INSTANCE.getUser();
            conn.setRequestProperty("uc_uid", String.valueOf(user.getUserId()));
            conn.setRequestProperty("uc_sid", String.valueOf(user.getSiteId()));
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            return conn;
        }
    }

    /**
     * Keeps the receiving stream open: connects, reads until the stream ends or fails, then
     * reconnects at once, with growing delays between failed connects. Stops after too many
     * failures or when there is no logged-in user.
     */
    static class MessageRecvTask implements Runnable {
        private final Object waitMonitor = new Object();
        /**
         * Written by connectTo and cleared by connectWithFallback and receiveLoop, all on the
         * task's own thread; stop() does not touch it.
         */
        private HttpURLConnection conn;
        private volatile boolean stopped = false;
        /**
         * Volatile because startChannel resets it from another thread through resetRetry.
         */
        private volatile int retryCount = 0;

        public boolean isStopped() {
            return stopped;
        }

        public void resetRetry() {
            retryCount = 0;
        }
        public void stop() {
            stopped = true;
            wakeUp();
        }
        @Override
        public void run() {
            int delaySec = 3000;
            while(!stopped) {
                updateState(1);
                PowerManager pw = (PowerManager) AppContextHolder.getContext().getSystemService(Context.POWER_SERVICE);
                PowerManager.WakeLock wl = pw.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "IMClient");
                try {
                    wl.acquire(10 * 60 * 1000L /*10 minutes*/);
                } catch(Exception e) {
                    e.printStackTrace();
                    if (wl.isHeld()) {
                        wl.release();
                    }
                }
                // Channel建立连接
                LogUtil.i("IMClient", "MessageRecvTask->connecting, curRetry = %d",
                    retryCount);
                int connRes = connectWithFallback();
                // Connected: retry count and delay start over, so when the stream later drops the
                // loop reconnects at once and any backoff begins again at 3000 ms.
                if (connRes == 0) {
                    if (wl.isHeld()) {
                        wl.release();
                    }
                    LogUtil.i("IMClient", "MessageRecvTask->connect success, curRetry = %d",
                        retryCount);
                    retryCount = 0;
                    updateState(2);
                    // 接收消息并处理
                    receiveLoop();
                    // 接收线程关闭并释放
                    updateState(0);
                    delaySec = 3000;
                    continue;
                }
                // 9 means no logged-in user: the loop stops without retrying and reports a session
                // timeout.
                if (connRes == 9) {
                    if (wl.isHeld()) {
                        wl.release();
                    }
                    updateState(0);
                    IMManager.notifyNetStatus(NetStatus.SessionTimeOut);
                } else {
                    // 7 (no network) sets state 0 before waiting. Other failures (16) wait while
                    // the state stays at 1.
                    if (connRes == 7) {
                        updateState(0);
                    }
                    synchronized (waitMonitor) {
                        try {
                            // A stop() during this wait calls wakeUp, ending it early; the loop
                            // condition then exits.
                            waitMonitor.wait(delaySec);
                        } catch (Exception e) {
                            LogUtil.i("IMClient", "MessageRecvTask startUCAC->interrupt exception when ucac wait for net connect: %s", e.getMessage());
                        }
                    }
                    retryCount++;
                    delaySec += 1000;
                    if (retryCount <= 10) {
                        if (wl.isHeld()) {
                            wl.release();
                        }
                        continue;
                    }
                    if (wl.isHeld()) {
                        wl.release();
                    }
                    updateState(0);
                }
                break;
            }
            // Marks the task as stopped so startChannel builds a new one.
            stopped = true;
        }

        /**
         * Returns 0 when connected, 7 without network, 9 without a user, and 16 otherwise. The IP
         * fallback address is tried only after a connection-level exception. A non-200 reply from
         * the primary address returns 16 without trying the fallback.
         */
        private int connectWithFallback() {
            //检查网络是否可用
            if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getContext().getApplicationContext())) {
                LogUtil.i("IMClient", "MessageRecvTask->network not available, cancel connect task");
                return 7;
            }

            IMUser user = IMManager.INSTANCE.getUser();
            if (user == null) {
                LogUtil.e("IMClient", "init->not login user info exist");
                return 9;
            }
            try {
                Uri uri = Uri.parse(user.getUcasAddress());
                if (connectTo(user, uri)) {
                    return 0;
                }
            } catch (UnknownHostException | SSLException | ConnectException | ConnectTimeoutException ie) {
                LogUtil.e("IMClient", "MessageRecvTask->openConnection error: %s", ie.getMessage());
                try {
                    if (!TextUtils.isEmpty(user.getUcasAddressIP())) {
                        Uri uriFallback = Uri.parse(user.getUcasAddressIP());
                        if (connectTo(user, uriFallback)) {
                            return 0;
                        }
                    }
                } catch  (Exception e) {
                    LogUtil.e("IMClient", "MessageRecvTask->openConnection error: %s", e.getMessage());
                }
                // A failed attempt can leave conn set from connectTo, so it is disconnected and
                // cleared before the next connect.
                if (conn != null) {
                    conn.disconnect();
                    conn = null;
                }
            } catch (Exception e) {
                LogUtil.e("IMClient", "MessageRecvTask->openConnection error: %s", e.getMessage());
                if (conn != null) {
                    conn.disconnect();
                    conn = null;
                }
            }
            return 16;
        }

        /**
         * Builds the stream URL from the given address plus channel name, token and noop=1. The 80
         * s read timeout limits how long receiveLoop's readLine can block without data. HTTPS
         * connections use TlsSocketFactory wrapped around the default factory. On 200, conn stays
         * open for receiveLoop; any other code disconnects it and returns false.
         */
        private boolean connectTo(IMUser user, Uri uri) throws IOException {
            String host = uri.getHost();
            String scheme = uri.getScheme();
            int port = uri.getPort();
            String path = "/stream?cname=" + user.getChannelName() + "&token=" + user.getToken() +
                "&noop=1";
            String uri2Con = scheme + "://" + host + (port > 0 ? ":" + port : "") + path;
            LogUtil.i("IMClient", "connect->ucas url: %s", uri2Con);
            URL url = new URL(uri2Con);
            conn = (HttpURLConnection) (url.openConnection());

            conn.setConnectTimeout(10000);
            conn.setReadTimeout(80000);
            if (conn instanceof HttpsURLConnection) {
                TlsSocketFactory tlsSocketFactory = new TlsSocketFactory(NetworkUtil.getDefaultSSLSocketFactory());
                ((HttpsURLConnection) conn).setSSLSocketFactory(tlsSocketFactory);
            }
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type", "text/html; charset=utf-8");
            conn.setRequestProperty("Accept-Encoding", "zip");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("uc_ctype", String.valueOf(2));
            IMUser user2 = IMManager.INSTANCE.getUser();
            conn.setRequestProperty("uc_uid", String.valueOf(user2.getUserId()));
            conn.setRequestProperty("uc_sid", String.valueOf(user2.getSiteId()));
            conn.setDoInput(true);
            conn.connect();

            int responseCode = conn.getResponseCode();
            if (responseCode != 200) {
                LogUtil.e("IMClient", "connect->invalid responseCode : %d", responseCode);
                conn.disconnect();
                conn = null;
            } else {
                return true;
            }
            return false;
        }

        /**
         * Reads the stream one line per message until it ends, a read fails or times out, the task
         * stops, or a line cannot be decoded. The flag is checked again after readLine because
         * that call can block for up to the read timeout. The reader and connection are always
         * closed and conn cleared, so the next connect starts fresh.
         */
        private void receiveLoop() {
            if (conn == null) {
                LogUtil.w("IMClient", "receiveMessage->invalid conn null");
                return;
            }
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String inputLine;
                while (!stopped && (inputLine = reader.readLine()) != null) {
                    if (stopped) {
                        break;
                    }
                    boolean success = procRecvMessage(inputLine);
                    // 处理失败时断开连接
                    if (!success) {
                        LogUtil.w("IMClient", "recvRun->procRecvMessage failure, will disconnect");
                        break;
                    }
                }
            } catch (Exception e) {
                LogUtil.e("IMClient", "MessageRecvTask->run error: %s", e.getMessage());
            } finally {
                if (reader != null) {
                    try{
                        reader.close();
                    } catch(IOException ex){
                        LogUtil.e("IMClient", "MessageRecvTask->inStream exception: %s", ex.getMessage());
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                    conn = null;
                }
            }
        }

        /**
         * Types data, close, signal and notify (any case) carry base64 content; other types are
         * passed on with null data and length 0. Returns false only when the content cannot be
         * decoded, which ends the stream. JSON errors, such as a missing "content", are logged and
         * return true, so the stream continues. Each message goes to
         * AlbumsFolderAdapter.handleMessages as a one-element list.
         */
        private boolean procRecvMessage(final String body) {
            ChannelLogger.log(body);
            try {
                JSONObject msgObj = new JSONObject(body);
                String type = msgObj.getString("type");
                byte[] msg = null;
                boolean res = false;
                if (type.compareToIgnoreCase("data") == 0 || type.compareToIgnoreCase("close") == 0
                    || type.compareToIgnoreCase("signal") == 0 || type.compareToIgnoreCase("notify") == 0) {
                    String data = msgObj.getString("content");
                    msg = decodeData(data);
                    if (msg == null) {
                        LogUtil.e("IMClient", "procRecvMessage->not found data in ucas msg : %s", body);
                        return res;
                    }
                } else {
                    LogUtil.i("IMClient", "procRecvMessage->not data msg from ucas: %s", body);
                }
                byte[] data = msg;

                int length = 0;
                if (null != data) {
                    length = data.length;
                }
                ReceivedPacket parkPacket = new ReceivedPacket(data, length, type);
                List<ReceivedPacket> msgList = new ArrayList<>();
                msgList.add(parkPacket);
                // 消息处理
                AlbumsFolderAdapter.handleMessages(msgList);
            } catch (Exception e) {
                LogUtil.e("IMClient", "MessageRecvTask->procRecvMessage error: %s", e.getMessage());
            }
            return true;
        }

        // Base64 解码并解压数据
        private byte[] decodeData(String data) {
            InflaterInputStream inStream = null;
            ByteArrayOutputStream outStream = null;
            Inflater inflater = null;
            byte[] bytes = null;
            try {
                byte[] strSource = Base64.decode(data, Base64.DEFAULT);
                ByteArrayInputStream instr = new ByteArrayInputStream(strSource);
                inflater = new Inflater(true);
                inStream = new InflaterInputStream(instr, inflater);
                outStream = new ByteArrayOutputStream();
                int length = 0;
                byte[] buf = new byte[1024];
                while ((length = inStream.read(buf)) > 0) {
                    outStream.write(buf, 0, length);
                }
                bytes = outStream.toByteArray();
                inflater.end();
            } catch (Exception e) {
                LogUtil.e("IMClient", "decodeData->decode error: %s", e.getMessage());
            } finally {
                try {
                    if (inStream != null) {
                        inStream.close();
                    }
                    if (outStream != null) {
                        outStream.close();
                    }
                    if (inflater != null) {
                        inflater.end();
                    }
                } catch (Exception e) {
                    LogUtil.e("IMClient", "decodeData->close stream error: %s", e.getMessage());
                }
            }
            return bytes;
        }

        /**
         * Drops state changes once stop() has set the flag, so a task shut down by releaseChannel
         * does not broadcast a state after that release.
         */
        private void updateState(int state) {
            if (!isStopped()) {
                updateConnState(state);
            }
        }

        /**
         * Ends the backoff wait in run early; that is the only wait on this monitor.
         */
        private void wakeUp() {
            synchronized (waitMonitor) {
                try {
                    waitMonitor.notify();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
