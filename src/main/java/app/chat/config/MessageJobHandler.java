/*
 * Routes send-job events for chat messages to each message's view holder, found through
 * DataSource2 by the message's local key. An event carries either a Long key or a String
 * "key_value", where value is a result code for succeed and failed and a progress value for
 * progress. failed and succeed also stop MessageSender's ack timer for the key. After release
 * drops the adapter, handleMessage discards incoming messages.
 */
package app.chat.config;

import android.os.Message;

import com.sellelor.confchat.base.log.JobHandler;
import com.sellelor.confchat.base.log.LogUtil;
import datasource.DataSource2;
import im.send.SendListener;

public class MessageJobHandler extends JobHandler {
    private DataSource2 adapter;

    public MessageJobHandler(DataSource2 adapter) {
        this.adapter = adapter;
    }

    public void release() {
        LogUtil.debugFormat("MessageHandler", "clear");
        this.adapter = null;
    }

    @Override
    protected void failed(Object object) {
        LogUtil.debugFormat("MessageHandler", "jobHandler->failed");
        // The default of -1 means a failure reported with only a Long key still reaches the view
        // as a non-zero code.
        int code = -1;
        long msgKey = 0L;
        if (object instanceof Long) {
            msgKey = (Long) object;
        } else if (object instanceof String) {
            String objString = (String) object;
            int i = objString.indexOf('_');
            // "12345_7" has its underscore at index 5, giving key 12345 and code 7. With no
            // underscore, or one at index 0, the key stays 0, the code stays -1, and the steps
            // below still run for key 0.
            if (i > 0) {
                msgKey = Long.parseLong(objString.substring(0, i));
                code = Integer.parseInt(objString.substring(i + 1));
            } else {
                LogUtil.warnFormat("MessageHandler", "job failed->string object invalid: %s", objString);
            }
        } else {
            // Any object other than a Long or String ends here, without touching the view or the
            // ack timer.
            LogUtil.warnFormat("MessageHandler", "job failed->unknown object : %s", object);
            return;
        }

        SendListener viewHolder = adapter.getViewHolder(msgKey);
        if (viewHolder != null) {
            viewHolder.onSendResult(code);
        } else {
            LogUtil.warnFormat("MessageHandler", "jobHandler->failed->can't get ViewHolder of localKey: %d", msgKey);
        }
        // The key no longer waits for an ack, so its timeout task is cancelled without sending the
        // timeout message.
        MessageSender.removeWaitingForAck(msgKey);
    }

    @Override
    public void handleMessage(Message msg) {
        // adapter is null after release(), and the callbacks in this class dereference it without
        // checking, so messages arriving after release stop here.
        if (adapter != null) {
            super.handleMessage(msg);
        } else {
            LogUtil.warnFormat("MessageHandler", "handleMessage->activity has been destroyed, adapter is null");
        }
    }

    @Override
    protected void progress(Object object) {
        LogUtil.debugFormat("MessageHandler", "jobHandler-progress = %s", object);
        // Progress arrives only as a "key_value" String; for example, "12345_40" reports 40 for
        // key 12345.
        if (!(object instanceof String)) {
            LogUtil.debugFormat("MessageHandler", "job progress->param of object not instanceof Long");
            return;
        }
        String objString = (String) object;
        int i = objString.indexOf('_');
        if (i > 0) {
            long msgKey = Long.parseLong(objString.substring(0, i));
            int progress = Integer.parseInt(objString.substring(i + 1));

            SendListener viewHolder = adapter.getViewHolder(msgKey);
            if (viewHolder != null) {
                viewHolder.handleSendProgress(progress);
            } else {
                LogUtil.warnFormat("MessageHandler", "jobHandler->progress->can't get ViewHolder of msg: %s", String.valueOf(msgKey));
            }
        } else {
            LogUtil.warnFormat("MessageHandler", "jobHandler->progress->error index of _:%d", i);
        }
    }

    @Override
    protected void start(Object object) {
        LogUtil.debugFormat("MessageHandler", "jobHandler->start");
        // start expects a Long key, and the object is cast directly.
        SendListener viewHolder = adapter.getViewHolder((Long) object);
        if (viewHolder != null) {
            viewHolder.onSendStart();
        } else {
            LogUtil.warnFormat("MessageHandler", "jobHandler->start->can't get ViewHolder of msg: %s", String.valueOf(object));
        }
        super.start(object);
    }

    @Override
    protected void succeed(Object object) {
        LogUtil.debugFormat("MessageHandler", "jobHandler->succeed, object = %s", object);
        // Code 0 is reported when only a Long key arrives, so a plain key means success.
        int code = 0;
        long msgKey = 0L;
        if (object instanceof Long) {
            msgKey = (long) object;
        } else if (object instanceof String) {
            String objString = (String) object;
            int i = objString.indexOf('_');
            if (i > 0) {
                msgKey = Long.parseLong(objString.substring(0, i));
                code = Integer.parseInt(objString.substring(i + 1));
            } else {
                LogUtil.warnFormat("MessageHandler", "job succeed->string object invalid: %s", objString);
            }
        } else {
            LogUtil.warnFormat("MessageHandler", "job succeed->unknown object : %s", object);
            return;
        }

        SendListener viewHolder = adapter.getViewHolder(msgKey);
        if (viewHolder != null) {
            viewHolder.onSendResult(code);
        } else {
            LogUtil.warnFormat("MessageHandler", "jobHandler->succeed->can't get ViewHolder of msg: %s", String.valueOf(object));
        }

        // Success stops the key's ack timeout before the base class handles the event.
        MessageSender.removeWaitingForAck(msgKey);
        super.succeed(object);
    }
}
