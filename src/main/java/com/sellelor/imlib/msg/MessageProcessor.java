/*
 * Hands a batch of received frames to the message thread pool and dispatches each one by kind: an
 * error frame ends the session, a close frame reports why the connection closed, a signal frame
 * carries a JSON command, a no-op is dropped, and anything else is decoded as a Thrift message and
 * passed to IMManager. Error and close frames also release the client through
 * IMClient.releaseUCAC. The calling thread only checks and copies the list; all parsing and
 * listener calls run on a pool thread.
 */
package com.sellelor.imlib.msg;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.baselib.util.ThreadPool;
import com.sellelor.common.baselib.util.UCTask;
import com.sellelor.imlib.mgr.IMManager;
import com.sellelor.imlib.mgr.listener.CloseType;
import com.sellelor.imlib.mgr.listener.NetStatus;
import com.sellelor.imlib.mgr.listener.SignalData;
import com.sellelor.imlib.msg.msgsender.MessageRecv;
import com.sellelor.imlib.util.JsonUtil;

import java.util.List;

public class MessageProcessor {
    private static final String TAG = "MessageProcessor";

    /**
     * 接到IM消息后，使用线程处理解析
     *
     * @param recvList 接到的消息列表
     */
    public static void processMessage(final List<MessageRecv> recvList) {
        // A null or empty list is logged and nothing is queued.
        if (null == recvList || recvList.isEmpty()) {
            LogUtil.w(TAG, "processMessage->Invalid param of recvList is null or empty");
            return;
        }
        // Copying into an array keeps later changes to the caller's list out of the batch already
        // queued.
        final MessageRecv[] recvMsgs = recvList.toArray(new MessageRecv[recvList.size()]);

        ThreadPool.MSG_THREAD_POOL.execute(
            new UCTask<MessageRecv>(recvMsgs) {

                @Override
                public void run(MessageRecv... params) {
                    for (MessageRecv mRecv : params) {
                        if (null == mRecv) {
                            LogUtil.w(TAG, "run->this element is null, continue");
                            continue;
                        }

                        // Checked first, and it returns instead of continuing, so frames after an
                        // error frame in the same batch are not processed.
                        if (mRecv.isErrorMsg()) {
                            IMManager.trigger(NetStatus.SessionTimeOut);
                            IMClient.releaseUCAC();
                            return;
                        }

                        // close message处理
                        if (mRecv.isCloseMsg()) {
                            // Body bytes are decoded with the platform default charset and matched
                            // exactly; any text other than the three known words maps to UNKNOWN.
                            String closeMessage = new String(mRecv.body);
                            LogUtil
                                .i(TAG, "processMessage -> type: close, content: " + closeMessage);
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
                            IMManager.INSTANCE.triggerCloseMsg(closeType);
                            // Unlike an error frame, a close frame lets the loop go on to the
                            // remaining frames.
                            IMClient.releaseUCAC();
                            continue;
                        }

                        // signal message处理
                        if (mRecv.isSignalMsg()) {
                            String signalMessage = new String(mRecv.body);
                            LogUtil
                                .i(TAG, "processMessage -> type: signal, content: " + signalMessage);
                            SignalData signalData = JsonUtil.INSTANCE.json2SignalData(signalMessage);
                            // Signals that fail to parse or lack a command are skipped without a
                            // trigger.
                            if (signalData == null || signalData.getCommand() == null) {
                                continue;
                            }
                            IMManager.INSTANCE
                                .triggerSignalMsg(signalData.getCommandType(), signalData);
                            continue;
                        }

                        if (mRecv.isNoopMsg()) {
                            continue;
                        }

                        // Frames that fail to decode yield null and are dropped after deserialize
                        // has logged why.
                        IMMessage retMsg = MessageDeserializer.deserialize(mRecv.body);
                        if (null != retMsg) {
                            // 标记为已接收
                            retMsg.state = 3;
                            IMManager.INSTANCE.triggerMsg(retMsg);
                            LogUtil.i(TAG, "triggerMsg -> " + retMsg.toString());
                        }
                    }

                }
            });

    }
}
