/*
 * Keeps a client connected to a messaging server over HTTP using two worker threads. One thread
 * holds a long-lived streaming GET and passes each received line to message processing. The other
 * batches queued outgoing messages, compresses them, POSTs them and reports a per-message ack to
 * each listener. startUCAC and releaseUCAC create and stop both workers under one lock, and
 * sendMsg only queues work while the channel state is 2. updateChannelState shares the state (0
 * not connected, 1 connecting, 2 connected), broadcasts each change and, on reaching 2, sends
 * presence and a heartbeat and rearms the heartbeat alarm.
 */
package com.sellelor.imlib.msg;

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
import com.sellelor.imlib.base.Constants;
import com.sellelor.imlib.base.ContextHolder;
import com.sellelor.imlib.http.IMConnection;
import com.sellelor.imlib.http.UCFormRequest;
import com.sellelor.imlib.mgr.IMManager;
import com.sellelor.imlib.mgr.IMUser;
import com.sellelor.imlib.mgr.listener.NetStatus;
import com.sellelor.imlib.mgr.listener.SendResponseceListener;
import com.sellelor.imlib.msg.msgsender.MessageAck;
import com.sellelor.imlib.msg.msgsender.MessageRecv;
import com.sellelor.imlib.msg.msgsender.UCSSLSocketFactory;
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

public class IMClient
{
    private static final String TAG = "IMClient";
    private static volatile long syncOfflineStartTime = 0L;
    private static volatile long syncOnlineStartTime = 0L;
    /**
     * Guards creation and teardown of recvTask and deliverTask, so concurrent start and release
     * calls always leave a consistent pair.
     */
    private static Lock lock = new ReentrantLock();

    /**
     * Replaced by startUCAC whenever it is null or has stopped, and cleared by releaseUCAC; the
     * same applies to deliverTask below.
     */
    private static MessageRecvTask recvTask = null;
    private static MessageDeliverTask deliverTask = null;

    /**
     * Volatile because sendMsg and getChannelState read it without locking. It is written only
     * through updateChannelState, and MessageRecvTask sets 1 before each connect attempt, 2 after
     * success and 0 when the stream ends.
     */
    private static volatile int channelState = 0;

    public static void startUCAC() {
        LogUtil.i(TAG, "startUCAC->start", new Object[0]);
        lock.lock();
        // A stopped task cannot be restarted, so a fresh one is created. A receive task that is
        // still running instead gets its retry count cleared, which gives it a full set of
        // reconnect attempts again.
        if ((recvTask == null) || (recvTask.isStoped()))
        {
            recvTask = new MessageRecvTask();
            new Thread(recvTask).start();
            LogUtil.i(TAG, "startUCAC->start recv task", new Object[0]);
        }
        else {
            recvTask.resetRetrys();
        }

        // The deliver task has no retry budget, so it is only replaced when it is absent or has
        // stopped.
        if ((deliverTask == null) || (deliverTask.isStoped()))
        {
            deliverTask = new MessageDeliverTask();
            new Thread(deliverTask).start();
            LogUtil.i(TAG, "startUCAC->start deliver task", new Object[0]);
        }
        lock.unlock();
        LogUtil.i(TAG, "startUCAC->end", new Object[0]);
    }

    public static void releaseUCAC() {
        LogUtil.i(TAG, "releaseUCAC->start", new Object[0]);
        // The state drops to 0 before the tasks are stopped. Once their stop flags are set, their
        // own updateConnectionState calls are ignored, so a dying thread cannot override this
        // value afterwards.
        updateChannelState(0);
        lock.lock();
        if (recvTask != null)
        {
            // stop only sets a flag and wakes a waiting thread. A receive thread blocked in
            // readLine notices the flag only after the next line arrives, the stream ends or the
            // 80 s read timeout expires.
            recvTask.stop();
            recvTask = null;
        }

        if (deliverTask != null)
        {
            deliverTask.stop();
            deliverTask = null;
        }
        lock.unlock();
        LogUtil.i(TAG, "releaseUCAC->end", new Object[0]);
    }

    public static int getChannelState() {
        return channelState;
    }

    /**
     * Stores the state and sends a connState broadcast on every call, even when the value has not
     * changed.
     */
    public static void updateChannelState(int state)
    {
        // Locking on the TAG constant serializes state changes with their side effects, so
        // broadcasts and listener triggers follow the order in which the states were set.
        synchronized (TAG)
        {
            channelState = state;
            LogUtil.i(TAG, "updateChannelState->current ucas connection state: %d", new Object[] { Integer.valueOf(state) });
            BroadcastUtil.sendBroadcast(new Intent("com.sellelor.uc.action.connState"));
            // On entering state 2 it announces Online presence, sends one heartbeat at once and
            // replaces any pending heartbeat alarm. sendHeartbeat is a blocking HTTP call, so when
            // MessageRecvTask calls this, the stream is read only after the heartbeat returns.
            if (channelState == 2)
            {
                IMManager.trigger(NetStatus.Connected);
                IMManager.INSTANCE.sendStatusMessage(PresenceType.Online, "");
                sendHeartbeat();
                Context context = ContextHolder.getContext().getApplicationContext();
                endHeatbeatTask(context);
                startHeatbeatTask(context);
            } else if (channelState == 0) {
                IMManager.trigger(NetStatus.NotConnected);
            }
        }
    }

    public static void reset()
    {
        syncOfflineStartTime = 0L;
    }

    public static void sendMsg(byte[] buffer, int length, int msgId, SendResponseceListener listener)
    {
        // The field is copied once, so a concurrent releaseUCAC that nulls deliverTask cannot take
        // effect between the check and pushMsg.
        MessageDeliverTask task = deliverTask;
        if ((channelState == 2) && (task != null) && (!task.isStoped()))
        {
            task.pushMsg(buffer, length, msgId, listener);
            return;
        }

        IMManager.INSTANCE.getAppUserId();
        LogUtil.w(TAG, "sendMsg->ucas not connected, send failure, msgId = %d", new Object[] { Integer.valueOf(msgId) });
        // When the channel is not connected, the listener is told at once with code -1 and the
        // given msgId, the same shape as the failure acks the deliver task builds.
        if (listener != null) {
            listener.Finish(new MessageAck(-1, 0, msgId, 0, 0L, 0L));
        }
    }

    public static ReturnMessage sendHeartbeat()
    {
        ReturnMessage uiResult = new ReturnMessage();

        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        // POSTs an empty form to the heartbeat path; the outcome is returned only as errorCode.
        UCFormRequest request = new UCFormRequest(Constants.getUccServerUrl("/message/heartbeat", true), params, "POST");

        JSONObject jsonObj = IMConnection.getInstance().sendCommonRequest(request);
        if (jsonObj != null)
        {
            try
            {
                uiResult.errorCode = jsonObj.getInt("code");
                // Server code 10101 is treated as an expired session and raises SessionTimeOut;
                // any other code is just returned to the caller.
                if (uiResult.errorCode == 10101)
                {
                    IMManager.trigger(NetStatus.SessionTimeOut);
                }
            } catch (JSONException e) {
                // 174 marks a response without a readable integer code field, and 173 below marks
                // a missing response.
                uiResult.errorCode = 174;
                LogUtil.e(TAG, "loginout->json exception", e);
            }
        }
        else
        {
            LogUtil.e(TAG, "sendHeartbeat->response of jsonObj is null!");
            uiResult.errorCode = 173;
        }
        return uiResult;
    }

    /**
     * Matches each ack to the batch's messages by msgId and calls their listeners, with a new
     * MessageAck built per ack. MessageDeliverTask.run always passes non-null lists. If several
     * batched messages share one msgId, each of their listeners receives every ack carrying that
     * id, and messages with a null listener are skipped.
     */
    public static void onMessageSend(List<MessageAck> successList, List<MessageAck> failList, List<MessageDeliverTask.DeliverMessage> deliverList)
    {
        if ((successList == null) && (failList == null))
            return;
        LogUtil.i(TAG, "sendCallBack->receive successList->count = %d, failList->count = %d", new Object[] { Integer.valueOf(successList == null ? 0 : successList.size()), Integer.valueOf(failList == null ? 0 : failList.size()) });
        List<MessageAck> sendResultList = new ArrayList<MessageAck>();
        sendResultList.addAll(successList);
        sendResultList.addAll(failList);
        for (MessageAck ack : sendResultList)
        {
            MessageAck result = new MessageAck(ack.code, ack.appId, ack.msgId, ack.conversation, ack.seq, ack.timestamp);
            for (MessageDeliverTask.DeliverMessage msg : deliverList)
            {
                if ((ack.msgId != msg.msgId) || 
                        (msg.listener == null)) continue;
                msg.listener.Finish(result);
            }
        }
    }

    public static void startHeatbeatTask(Context context)
    {
        Intent intent = new Intent("com.sellelor.imlib.action.heartbeat");
        intent.setPackage(ContextHolder.getContext().getPackageName());
        // Request code 0 together with this action and package gives the same PendingIntent
        // identity that endHeatbeatTask builds, so its cancel matches this alarm.
        PendingIntent pintent = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager alarm = (AlarmManager)context.getSystemService("alarm");
        int version = Build.VERSION.SDK_INT;
        // Below API 19 a repeating alarm of type 0 (RTC_WAKEUP) fires every 270000 ms, which is
        // 4.5 minutes. From API 19 setExact fires only once, so the next beat needs another call
        // to this method; the cancel first drops any alarm already pending for the same intent.
        if (version < 19)
            alarm.setRepeating(0, System.currentTimeMillis() + 270000L, 270000L, pintent);
        else {
            alarm.cancel(pintent);
            alarm.setExact(0, System.currentTimeMillis() + 270000L, pintent);
        }
    }

    /**
     * Rebuilds the identical PendingIntent so that AlarmManager.cancel removes the alarm set by
     * startHeatbeatTask.
     */
    public static void endHeatbeatTask(Context context)
    {
        Intent intent = new Intent("com.sellelor.imlib.action.heartbeat");
        intent.setPackage(ContextHolder.getContext().getPackageName());
        PendingIntent pintent = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager alarm = (AlarmManager)context.getSystemService("alarm");
        alarm.cancel(pintent);
    }

    /**
     * Worker that drains the outgoing queue in batches of up to five and compresses each batch
     * into one request body. It posts the body and turns the JSON reply into per-message acks.
     * pushMsg is the producer, and run is the only consumer and the only waiter.
     */
    static class MessageDeliverTask
            implements Runnable
    {
        private volatile boolean stopFlag = false;

        /**
         * waiteLock only pairs wait with notify for this instance. sendlock is static, so it
         * guards the queue of every MessageDeliverTask instance at once.
         */
        private final Object waiteLock = new Object();
        private static Lock sendlock = new ReentrantLock();

        /**
         * Pending messages in push order, read or changed only while sendlock is held.
         */
        private List<DeliverMessage> messages = new ArrayList<DeliverMessage>();
        /**
         * Built on the first send and reused after that. The connection fallback in send
         * overwrites it, so later batches keep using the fallback address.
         */
        private String serverURL = null;

        /**
         * Wakes run if it is waiting for work, so the loop can exit without sitting out the
         * 5-minute wait.
         */
        public void stop()
        {
            this.stopFlag = true;
            notifyContinue();
        }

        public boolean isStoped()
        {
            return this.stopFlag;
        }

        public void run()
        {
            List<DeliverMessage> tempMsgs = new ArrayList<DeliverMessage>();
            while (!this.stopFlag)
            {
                tempMsgs.clear();
                // getDeliverData moves up to five messages from the queue into tempMsgs and
                // returns their compressed body. It returns null when the queue is empty or
                // compression fails.
                byte[] data = getDeliverData(tempMsgs);
                if (data == null)
                {
                    // The emptiness check and the wait sit in the same waiteLock block that
                    // pushMsg's notify needs. A message pushed after the check therefore cannot
                    // deliver its notify before the wait starts. With nothing queued, the thread
                    // sleeps for up to 300000 ms (5 minutes) before polling again.
                    synchronized (this.waiteLock)
                    {
                        try
                        {
                            sendlock.lock();
                            boolean empty = messages.isEmpty();
                            sendlock.unlock();
                            if (empty)
                                this.waiteLock.wait(300000L);
                        } catch (InterruptedException e) {
                        }
                    }
                }
                else
                {
                    List<MessageAck> successList = new ArrayList<MessageAck>();
                    List<MessageAck> failList = new ArrayList<MessageAck>();
                    String ack = send(data);
                    // null means both passes failed, or no fallback address exists, so every
                    // message in the batch fails with code -1.
                    if (ack == null)
                    {
                        int tempSeq = 0;
                        while (tempSeq < tempMsgs.size())
                        {
                            failList.add(new MessageAck(-1, 0, ((MessageDeliverTask.DeliverMessage)tempMsgs.get(tempSeq)).msgId, 0, 0L, 0L));
                            tempSeq++;
                        }
                        IMClient.onMessageSend(successList, failList, tempMsgs);
                    }
                    else {
                        // An empty string, returned by send when there is no network or no user,
                        // fails JSON parsing here. The reconciliation below then marks the whole
                        // batch failed.
                        LogUtil.i(IMClient.TAG, "send->response: %s", new Object[] { ack });
                        try {
                            JSONObject obj = new JSONObject(ack);
                            // getJSONArray throws if a key is missing, which skips parsing
                            // failed_data and leaves the count mismatch to the finally block.
                            getResponseList(obj.getJSONArray("success_data"), successList);
                            getResponseList(obj.getJSONArray("failed_data"), failList);
                        } catch (Exception e) {
                            LogUtil.e(IMClient.TAG, "MessageDeliverTask->getResponseList error: %s", e.getMessage());
                        }
                        finally {
                            // any message the server did not acknowledge counts as failed
                            if (successList.size() + failList.size() != tempMsgs.size()) {
                                LogUtil.e(IMClient.TAG, "MessageDeliverTask->Response decod error: %s", ack);
                                // Once the counts disagree, the server's failure codes are
                                // discarded and every batch message not listed as a success gets
                                // code -1. Example: batch ids 1, 2 and 3, with success_data
                                // holding only id 1 and failed_data empty, gives 1 != 3, so
                                // failList becomes ids 2 and 3.
                                failList.clear();
                                for (int i = 0; i < tempMsgs.size(); i++) {
                                    int searchedMsgId = tempMsgs.get(i).msgId;
                                    boolean found = false;
                                    for (int j = 0; j < successList.size(); j++) {
                                        if (successList.get(j).msgId == searchedMsgId) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found)
                                    {
                                        failList.add(new MessageAck(-1, 0, searchedMsgId, 0, 0L, 0L)); }
                                }

                            }
                            IMClient.onMessageSend(successList, failList, tempMsgs);
                        }
                    }
                }
            }
            this.stopFlag = true;
        }

        /**
         * Appends under sendlock and then wakes run. The notify comes after the lock is released,
         * so run may already have taken the message by the time it is woken.
         */
        public void pushMsg(byte[] data, int length, int msgId, SendResponseceListener listener)
        {
            sendlock.lock();
            messages.add(new DeliverMessage(data, length, msgId, listener));
            sendlock.unlock();
            notifyContinue();
        }

        /**
         * notify wakes at most one thread, which is enough because only run waits on waiteLock.
         */
        private void notifyContinue()
        {
            synchronized (this.waiteLock)
            {
                try
                {
                    this.waiteLock.notify();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Deflates the batch at level 9, the highest compression, in the default zlib format.
         * Output is collected in 1024-byte chunks until the deflater reports finished. It returns
         * null on any exception, and end() in finally frees the deflater's native memory on every
         * path.
         */
        private byte[] compressData(byte[] data)
        {
            Deflater compresser = new Deflater();
            byte[] output = null;
            ByteArrayOutputStream bos = null;
            try {
                compresser.setLevel(9);
                compresser.setInput(data, 0, data.length);
                compresser.finish();
                byte[] buffer = new byte[1024];
                bos = new ByteArrayOutputStream();
                while (!compresser.finished())
                {
                    int readLength = compresser.deflate(buffer);

                    bos.write(buffer, 0, readLength);
                }
                output = bos.toByteArray();
            } catch (Exception e) {
                LogUtil.e(IMClient.TAG, "MessageDeliverTask->compressData error: %s", e.getMessage());

                return null;
            } finally {
                compresser.end();
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            return output;
        }

        /**
         * Runs wholly under sendlock. Messages leave the queue as they are copied into tempMsg, so
         * each message belongs to exactly one batch.
         */
        private byte[] getDeliverData(List<DeliverMessage> tempMsg)
        {
            try
            {
                sendlock.lock();
                if (messages.size() <= 0) {
                    return null;
                }
                int size = 0;
                int length = 0;
                Iterator itor = this.messages.iterator();
                // At most 5 messages per batch. length sums each buffer's size plus 4 prefix
                // bytes, so buffers of 300 and 10 bytes give 318.
                while ((itor.hasNext()) && (size < 5))
                {
                    ++size;

                    DeliverMessage msg = (DeliverMessage)itor.next();
                    tempMsg.add(msg);
                    length += msg.buffer.length + 4;
                    itor.remove();
                }

                // each message is prefixed with its length as 4 little-endian bytes
                byte[] temp = new byte[length];
                int index = 0;
                for (int i = 0; i < tempMsg.size(); i++)
                {
                    DeliverMessage msg = (DeliverMessage)tempMsg.get(i);
                    int tempLen = msg.buffer.length;
                    // The prefix uses the array length. For 300, which is 0x012C, the bytes
                    // written are 0x2C, 0x01, 0x00, 0x00.
                    temp[(index++)] = ((byte)(tempLen & 0xFF));
                    temp[(index++)] = ((byte)(tempLen >> 8 & 0xFF));
                    temp[(index++)] = ((byte)(tempLen >> 16 & 0xFF));
                    temp[(index++)] = ((byte)(tempLen >> 24 & 0xFF));
                    System.arraycopy(msg.buffer, 0, temp, index, msg.buffer.length);
                    index += msg.buffer.length;
                }

                return compressData(temp);
            } catch (Exception e) {
                LogUtil.e(IMClient.TAG, "MessageDeliverTask->popDeliverData error: %s", e.getMessage());
            } finally {
                // This also releases the lock on the early return taken for an empty queue.
                sendlock.unlock();
            }
            return null;
        }

        /**
         * Posts one compressed batch and returns the response body. It returns an empty string
         * when there is no network or no logged-in user. It returns null when every pass fails or
         * the fallback has no address. At most two passes run, and fewer if stop is requested in
         * between.
         */
        private String send(byte[] data)
        {
            String ackString = "";
            HttpURLConnection conn = null;
            DataOutputStream out = null;
            BufferedReader inbr = null;
            int retry = 2;
            while ((!this.stopFlag) && (retry > 0))
            {
                --retry;
                try
                {
                    if (!NetworkUtil.isNetworkAvailable(ContextHolder.getContext().getApplicationContext()))
                    {
                        LogUtil.i(IMClient.TAG, "MessageDeliverTask->network not available, cancel connect task", new Object[0]);
                        ackString = "";
                        return ackString;
                    }

                    if (this.serverURL == null) {
                        IMUser user = IMManager.INSTANCE.getUser();
                        if (user != null)
                        {
                            Uri uri = Uri.parse(Constants.getClusterServerUrl());
                            String host = uri.getHost();
                            String protocol = uri.getScheme();
                            int port = uri.getPort();
                            String path = IMManager.getSendMsgPath();
                            if (path == null)
                            {
                                // Default path used when IMManager supplies none; it carries the
                                // user id and session token as query parameters.
                                path = "/uccserver/uccapi/v2/message/send?user_id=" + user.getUserId() + "&session_id=" + user.getToken();
                            }

                            this.serverURL = (protocol + "://" + host + (port > 0 ? ":" + port : "") + path);
                        }
                        else
                        {
                            LogUtil.e(IMClient.TAG, "MessageDeliverTask->not login user info exist", new Object[0]);

                            ackString = "";

                            return ackString;
                        }

                    }

                    LogUtil.i(IMClient.TAG, "send->msg send url: %s, datalength: %d, retry: %d", new Object[] { this.serverURL, Integer.valueOf(data.length), Integer.valueOf(retry) });
                    URL url = new URL(this.serverURL);
                    conn = getUrlConn(url);
                    // getOutputStream opens the connection; writing the compressed bytes then
                    // forms the request body.
                    out = new DataOutputStream(conn.getOutputStream());

                    out.write(data, 0, data.length);
                    try
                    {
                        out.close();
                    } catch (IOException e) {
                        LogUtil.e(IMClient.TAG, "MessageDeliverTask->outStream close exception: %s", new Object[] { e.getMessage() });
                    }

                    int responseCode = conn.getResponseCode();
                    // A 200 response is read fully and returned, with its lines joined without
                    // separators. Any other code is logged, and the loop makes its next pass with
                    // the same URL.
                    if (responseCode == 200)
                    {
                        inbr = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        String repLine;
                        while ((repLine = inbr.readLine()) != null)
                        {
                            ackString = ackString + repLine;
                        }
                        try
                        {
                            inbr.close();
                        } catch (IOException e) {
                            LogUtil.e(IMClient.TAG, "MessageDeliverTask->reader close exception: %s", new Object[] { e.getMessage() });
                        }
                        try
                        {
                            out.close();
                        } catch (IOException e) {
                            LogUtil.e(IMClient.TAG, "MessageDeliverTask->outStream close exception: %s", new Object[] { e.getMessage() });
                        }
                        if (conn != null) {
                            conn.disconnect();
                            conn = null;
                        }
                        return ackString;
                    }
                    LogUtil.e(IMClient.TAG, "send->invalid msg send responseCode :%d", new Object[] { Integer.valueOf(responseCode) });
                }
                catch (UnknownHostException | SSLException | ConnectException | ConnectTimeoutException e)
                {
                    // the cluster address failed, try the current server address instead
                    try
                    {
                        // Only connection-level failures reach this branch. The cached URL is
                        // rebuilt from Constants.UC_CURRENT_SERVER_IP using the same path rules,
                        // and the batch is posted again at once within the same pass.
                        LogUtil.e(IMClient.TAG, "MessageDeliverTask->openConnection error: ", e);

                        IMUser user = IMManager.INSTANCE.getUser();
                        if (user != null)
                        {
                            if (!TextUtils.isEmpty(Constants.UC_CURRENT_SERVER_IP))
                            {
                                Uri oldUri = Uri.parse(Constants.UC_CURRENT_SERVER_IP);
                                String oldHost = oldUri.getHost();
                                String newProtocol = oldUri.getScheme();
                                int newPort = oldUri.getPort();
                                String newPath = IMManager.getSendMsgPath();
                                if (newPath == null)
                                {
                                    newPath = "/uccserver/uccapi/v2/message/send?user_id=" + user.getUserId() + "&session_id=" + user.getToken();
                                }

                                this.serverURL = (newProtocol + "://" + oldHost + (newPort > 0 ? ":" + newPort : "") + newPath);
                                LogUtil.i(IMClient.TAG, "send->msg send url: %s, datalength: %d, retry: %d", new Object[] { this.serverURL, Integer.valueOf(data.length), Integer.valueOf(retry) });

                                URL hostUrl = new URL(this.serverURL);
                                conn = getUrlConn(hostUrl);
                                out = new DataOutputStream(conn.getOutputStream());

                                out.write(data, 0, data.length);
                                try
                                {
                                    out.close();
                                } catch (IOException e2) {
                                    LogUtil.e(IMClient.TAG, "MessageDeliverTask->outStream close exception: %s", new Object[] { e2.getMessage() });
                                }

                                int responseCode = conn.getResponseCode();
                                if (responseCode == 200)
                                {
                                    inbr = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                                    String repLine;
                                    while ((repLine = inbr.readLine()) != null)
                                    {
                                        ackString = ackString + repLine;
                                    }
                                    // This return passes through the outer finally, which closes
                                    // the reader, the stream and the connection.
                                    return ackString;
                                }
                                LogUtil.e(IMClient.TAG, "send->invalid msg send responseCode :%d", new Object[] { Integer.valueOf(responseCode) });
                            }
                            else
                            {
                                // There is no alternate address to try, so the batch fails without
                                // using the remaining pass.
                                return null;
                            }

                        }
                        else
                        {
                            LogUtil.e(IMClient.TAG, "MessageDeliverTask->not login user info exist", new Object[0]);

                            ackString = "";

                            return ackString;
                        }
                    }
                    catch (Exception e1)
                    {
                        // A failure of the fallback post is only logged; the loop continues if a
                        // pass remains.
                        LogUtil.e(IMClient.TAG, "MessageDeliverTask->openConnection error: ", e1);
                    }

                }
                catch (Exception e)
                {
                    LogUtil.e(IMClient.TAG, "MessageDeliverTask->openConnection error: ", e);
                }
                finally
                {
                    // Runs after every pass, including those that return, so each attempt starts
                    // with fresh streams and a fresh connection.
                    if (inbr != null) {
                        try {
                            inbr.close();
                        } catch (IOException e2) {
                            LogUtil.e(IMClient.TAG, "MessageDeliverTask->reader close exception: %s", new Object[] { e2.getMessage() });
                        }
                    }

                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e2) {
                            LogUtil.e(IMClient.TAG, "MessageDeliverTask->outStream close exception: %s", new Object[] { e2.getMessage() });
                        }
                    }

                    if (conn != null) {
                        conn.disconnect();
                        conn = null;
                    }

                }

            }

            return null;
        }

        /**
         * Configures a POST with a 10 s connect timeout, a 20 s read timeout, caching off and
         * identity headers. IMManager must have a user at this point, because the user's id and
         * site id are read directly.
         */
        private HttpURLConnection getUrlConn(URL url)
                throws IOException {
            HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            LogUtil.i(IMClient.TAG, "openConnection", new Object[0]);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/html; charset=utf-8");
            conn.setRequestProperty("Accept-Encoding", "zip");
            conn.setRequestProperty("uc_ctype", String.valueOf(2));
            IMUser mUser = IMManager.INSTANCE.getUser();
            conn.setRequestProperty("uc_uid", String.valueOf(mUser.getUserId()));
            conn.setRequestProperty("uc_sid", String.valueOf(mUser.getSiteId()));
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            return conn;
        }

        /**
         * Clears lists first, so each call replaces earlier content rather than appending to it. A
         * missing field defaults to -1. An entry that is not an object stops parsing, and the acks
         * added before it are kept.
         */
        private void getResponseList(JSONArray jsArray, List<MessageAck> lists) {
            try {
                lists.clear();
                for (int j = 0; j < jsArray.length(); j++) {
                    JSONObject ackObj = jsArray.getJSONObject(j);
                    MessageAck ack = new MessageAck();
                    ack.code = ackObj.optInt("code", -1);
                    ack.appId = ackObj.optInt("app_id", -1);
                    ack.msgId = ackObj.optInt("msg_id", -1);
                    ack.conversation = ackObj.optInt("conversation", -1);
                    ack.seq = ackObj.optLong("seq", -1L);
                    ack.timestamp = ackObj.optLong("timestamp", -1L);
                    lists.add(ack);
                }
            }
            catch (Exception e) {
                LogUtil.e(IMClient.TAG, "MessageDeliverTask->json decode error: %s", new Object[] { e.getMessage() });
            }
        }

        /**
         * One queued message and the listener to notify. The listener may be null, and
         * onMessageSend then skips it.
         */
        class DeliverMessage
        {
            public byte[] buffer;
            public int length;
            public int msgId;
            public SendResponseceListener listener;

            DeliverMessage(byte[] buffer, int length, int msgId, SendResponseceListener listener)
            {
                this.msgId = msgId;
                this.buffer = buffer;
                this.length = length;
                this.listener = listener;
            }
        }
    }

    /**
     * Worker that keeps a streaming GET open and hands each line to procRecvMessage. It reconnects
     * with a growing back-off when a connect fails, and at once when the stream ends.
     */
    static class MessageRecvTask
            implements Runnable
    {
        private volatile boolean stopFlag = false;

        /**
         * Failed connects since the last success or the last resetRetrys. It is volatile because
         * startUCAC resets it from another thread.
         */
        private volatile int retrys = 0;
        private final Object reTryLock = new Object();
        /**
         * Set by canConnect on a 200 response and consumed by receiveMessage, which disconnects
         * and clears it.
         */
        private HttpURLConnection conn;

        public void stop()
        {
            this.stopFlag = true;
            notifyContinue();
        }

        public boolean isStoped()
        {
            return this.stopFlag;
        }

        public void resetRetrys()
        {
            this.retrys = 0;
        }

        public void run()
        {
            int retryInterval = 3000;
            while (!this.stopFlag)
            {
                updateConnectionState(1);
                PowerManager powerManager = (PowerManager)ContextHolder.getContext().getSystemService("power");

                // A partial wake lock (level 1) keeps the CPU running through the connect attempt.
                // Every branch of the switch releases it, and on success it is released before the
                // long read begins.
                PowerManager.WakeLock wl = powerManager.newWakeLock(1, "IMClient");

                wl.acquire();
                LogUtil.i(IMClient.TAG, "MessageRecvTask->connecting, curRetry = %d", new Object[] { Integer.valueOf(this.retrys) });
                // connect returns 0 on success, 7 when there is no network, 9 when no user is
                // logged in, and 16 for any other failure.
                switch (connect())
                {
                    // With no user, the task reports session timeout and ends for good; only
                    // startUCAC can create a new one.
                    case 9:
                        updateConnectionState(0);
                        IMManager.trigger(NetStatus.SessionTimeOut);
                        wl.release();
                        this.stopFlag = true;
                        return;
                    // No network also drops the state to 0, then falls through into the same wait
                    // and retry as 16.
                    case 7:
                        updateConnectionState(0);
                    case 16:
                        synchronized (this.reTryLock)
                        {
                            try {
                                // stop's notify cuts this wait short. Each failure waits
                                // retryInterval and then adds 1000 ms, giving 3000, 4000 and so
                                // on. The 11th consecutive failure, after a 13000 ms wait and 88 s
                                // of waiting in all, stops the task.
                                this.reTryLock.wait(retryInterval);
                            } catch (Exception e) {
                                LogUtil.i(IMClient.TAG, "MessageRecvTask startUCAC->interrupt exception when ucac wait for net connect: %s", new Object[] { e.getMessage() });
                            }
                        }
                        this.retrys += 1;
                        retryInterval += 1000;
                        if (this.retrys > 10) {
                            wl.release();
                            updateConnectionState(0);
                            this.stopFlag = true;
                            return;
                        }
                        wl.release();
                        break;
                    // After a success the retry count and interval reset. receiveMessage blocks
                    // until the stream ends; the state then returns to 0 and the loop reconnects.
                    case 0:
                        wl.release();
                        LogUtil.i(IMClient.TAG, "MessageRecvTask->connect success, curRetry = %d", new Object[] { Integer.valueOf(this.retrys) });
                        this.retrys = 0;
                        updateConnectionState(2);
                        receiveMessage();
                        updateConnectionState(0);
                        retryInterval = 3000;
                }

            }

            this.stopFlag = true;
        }

        private void notifyContinue()
        {
            synchronized (this.reTryLock)
            {
                try
                {
                    this.reTryLock.notify();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Ignores updates once this task is stopped, so a thread winding down after releaseUCAC
         * cannot override the state that releaseUCAC set.
         */
        private void updateConnectionState(int state)
        {
            if (!isStoped())
                IMClient.updateChannelState(state);
        }

        private int connect() {
            if (!NetworkUtil.isNetworkAvailable(ContextHolder.getContext().getApplicationContext()))
            {
                LogUtil.i(IMClient.TAG, "MessageRecvTask->network not available, cancel connect task", new Object[0]);
                return 7;
            }

            IMUser mUser = IMManager.INSTANCE.getUser();
            if (mUser == null)
            {
                LogUtil.e(IMClient.TAG, "init->not login user info exist", new Object[0]);
                return 9;
            }
            try
            {
                // The user's ucas address is tried first. Only connection-level exceptions lead to
                // the IP-address fallback; a non-200 reply or any other exception goes straight to
                // result 16.
                if (canConnect(mUser, Uri.parse(mUser.getUcasAddress())))
                    return 0;
            }
            catch (UnknownHostException | SSLException | ConnectException | ConnectTimeoutException e) {
                LogUtil.e(IMClient.TAG, "MessageRecvTask->openConnection error: %s", new Object[] { e.getMessage() });
                try
                {
                    if ((!TextUtils.isEmpty(mUser.getUcasAddressIP())) && (canConnect(mUser, Uri.parse(mUser.getUcasAddressIP()))))
                        return 0;
                } catch (Exception e1) {
                    LogUtil.e(IMClient.TAG, "MessageRecvTask->openConnection error: %s", new Object[] { e1.getMessage() });
                }if (this.conn != null) {
                    this.conn.disconnect();
                    this.conn = null;
                }
            }
            catch (Exception e) {
                LogUtil.e(IMClient.TAG, "MessageRecvTask->openConnection error: %s", new Object[] { e.getMessage() });

                if (this.conn != null) {
                    this.conn.disconnect();
                    this.conn = null;
                }

            }

            return 16;
        }

        /**
         * Opens GET /stream with the channel name and token in the query, on the given URI's
         * scheme, host and port; ucasPort holds the scheme. The 80 s read timeout means a stream
         * silent for longer ends with an exception and a reconnect. It returns true on 200 and
         * leaves this.conn open; otherwise it disconnects and returns false.
         */
        private boolean canConnect(IMUser mUser, Uri url) throws IOException
        {
            String host = url.getHost();
            String ucasPort = url.getScheme();
            int port = url.getPort();
            String path = "/stream?cname=" + mUser.getChannelName() + "&token=" + mUser.getToken();
            String fullUrl = ucasPort + "://" + host + (port > 0 ? ":" + port : "") + path;
            LogUtil.i(IMClient.TAG, "connect->ucas url: %s", new Object[] { fullUrl });
            this.conn = ((HttpURLConnection)new URL(fullUrl).openConnection());

            this.conn.setConnectTimeout(10000);
            this.conn.setReadTimeout(80000);
            // HTTPS connections get a UCSSLSocketFactory wrapped around NetworkUtil's default
            // factory.
            if (this.conn instanceof HttpsURLConnection) {
                UCSSLSocketFactory sf = new UCSSLSocketFactory(NetworkUtil.getDefaultSSLSocketFactory());
                HttpsURLConnection httpsConn = (HttpsURLConnection)this.conn;
                httpsConn.setSSLSocketFactory(sf);
            }
            this.conn.setRequestMethod("GET");
            this.conn.setRequestProperty("Content-Type", "text/html; charset=utf-8");
            this.conn.setRequestProperty("Accept-Encoding", "zip");
            this.conn.setRequestProperty("Connection", "Keep-Alive");
            this.conn.setRequestProperty("uc_ctype", String.valueOf(2));
            IMUser mUser_1 = IMManager.INSTANCE.getUser();
            this.conn.setRequestProperty("uc_uid", String.valueOf(mUser_1.getUserId()));
            this.conn.setRequestProperty("uc_sid", String.valueOf(mUser_1.getSiteId()));
            this.conn.setDoInput(true);
            this.conn.connect();
            int responseCode = this.conn.getResponseCode();
            if (responseCode == 200) {
                return true;
            }
            LogUtil.e(IMClient.TAG, "connect->invalid responseCode : %d", new Object[] { Integer.valueOf(responseCode) });
            this.conn.disconnect();
            this.conn = null;

            return false;
        }

        /**
         * Reads the stream line by line until it ends, stop is requested, a line fails to decode
         * or an exception occurs. The finally always disconnects and clears conn, so each connect
         * starts fresh.
         */
        private void receiveMessage() {
            String repLine = null;
            if (this.conn == null) {
                LogUtil.w(IMClient.TAG, "receiveMessage->invalid conn null", new Object[0]);
                return;
            }
            BufferedReader inbr = null;
            try {
                inbr = new BufferedReader(new InputStreamReader(this.conn.getInputStream()));

                while (!this.stopFlag) {
                    repLine = inbr.readLine();
                    if (repLine == null)
                        break;
                    // stopFlag is checked again after the blocking read, so a line that arrives
                    // after stop is dropped.
                    if ((this.stopFlag) || (procRecvMessage(repLine))) continue;
                    LogUtil.w(IMClient.TAG, "recvRun->procRecvMessage failure, will disconnect", new Object[0]);
                    break;
                }
            }
            catch (Exception e)
            {
                LogUtil.e(IMClient.TAG, "MessageRecvTask->run error: %s", new Object[] { e.getMessage() });
            }
            finally {
                if (inbr != null) {
                    try {
                        inbr.close();
                    } catch (IOException e) {
                        LogUtil.e(IMClient.TAG, "MessageRecvTask->inStream exception: %s", new Object[] { e.getMessage() });
                    }
                }

                if (this.conn != null) {
                    this.conn.disconnect();
                    this.conn = null;
                }
            }
        }

        /**
         * Every raw line goes to OriginMessageService first. Lines of type data, close or signal,
         * compared ignoring case, must carry content that decodes, or false ends the stream. Other
         * types go on with null content and length 0. JSON errors, such as a missing type or
         * content field, are only logged and return true, so the stream stays open.
         */
        private boolean procRecvMessage(String message)
        {
            OriginMessageService.trigger(message);
            try
            {
                JSONObject jObject = new JSONObject(message);
                String type = jObject.getString("type");
                byte[] content = null;
                if ((type.compareToIgnoreCase("data") != 0) && (type.compareToIgnoreCase("close") != 0) && (type.compareToIgnoreCase("signal") != 0)) {
                    LogUtil.i(IMClient.TAG, "procRecvMessage->not data msg from ucas: %s", new Object[] { message });
                } else {
                    String data = jObject.getString("content");
                    content = decodeData(data);
                    if (content == null)
                    {
                        LogUtil.e(IMClient.TAG, "procRecvMessage->not found data in ucas msg : %s", new Object[] { message });
                        return false;
                    }
                }
                int length = content == null ? 0 : content.length;

                MessageRecv msgRecv = new MessageRecv(content, length, type);
                List<MessageRecv> list = new ArrayList<MessageRecv>();
                list.add(msgRecv);
                // Each line becomes a one-element list for MessageProcessor.
                MessageProcessor.processMessage(list);
            } catch (Exception e) {
                LogUtil.e(IMClient.TAG, "MessageRecvTask->procRecvMessage error: %s", new Object[] { e.getMessage() });
            }
            return true;
        }

        /**
         * Base64-decodes with flag 0 (DEFAULT), then inflates with nowrap set, which means raw
         * deflate data without a zlib header. It reads in 1024-byte chunks until read returns a
         * non-positive count. Any error returns null, which procRecvMessage treats as a failed
         * line.
         */
        private byte[] decodeData(String data)
        {
            byte[] returnBytes = null;
            ByteArrayOutputStream bos = null;
            InflaterInputStream inStream = null;
            Inflater inflater = null;
            try {
                byte[] orignData = Base64.decode(data, 0);
                inflater = new Inflater(true);
                inStream = new InflaterInputStream(new ByteArrayInputStream(orignData), inflater);
                bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true)
                {
                    int readLength = inStream.read(buffer);
                    if (readLength <= 0) {
                        break;
                    }
                    bos.write(buffer, 0, readLength);
                }

                returnBytes = bos.toByteArray();
                inflater.end();
            }
            catch (Exception e) {
                LogUtil.e(IMClient.TAG, "decodeData->decode error: %s", new Object[] { e.getMessage() });
                return null;
            } finally {
                try {
                    if (inStream != null)
                        inStream.close();
                    if (bos != null)
                        bos.close();
                    if (inflater != null)
                        inflater.end();
                } catch (Exception e) {
                    LogUtil.e(IMClient.TAG, "decodeData->close stream error: %s", new Object[] { e.getMessage() });
                }
            }

            return returnBytes;
        }
    }
}
