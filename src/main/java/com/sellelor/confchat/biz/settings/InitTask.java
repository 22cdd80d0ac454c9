/*
 * Runs startup work on a background executor and reports it to a Handler as a message with what =
 * 201. start keeps at most one live task in the static instance field; a call while a task is
 * running only swaps in the new Handler, so the result goes to the latest caller. runInit calls
 * the SettingsBootstrap setup steps in a fixed order, including initDB with device.db, 13 and a
 * raw resource, then asks whether the user is logged in. On success the message carries the
 * result's body; otherwise it carries false.
 */
package com.sellelor.confchat.biz.settings;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;

import app.common2.ReturnMessage2;

import app.util2.ThreadPools;

public class InitTask extends AsyncTask<Void, Void, ReturnMessage2> {

    private static final String TAG = "InitTask";

    /**
     * Non-null only while a task is running; both completion paths reset it.
     */
    private static InitTask instance;

    private Handler handler;

    private InitTask() {

    }

    private ReturnMessage2 runInit() {
        SettingsBootstrap.initUcasEnv();
        SettingsBootstrap.initDB("device.db", 13, R.raw.device);
        SettingsBootstrap.setClientInfo();
        boolean canSkipLogin = SettingsBootstrap.isLoggedInNow();
        LogUtil.infoFormat(TAG, "initProcess->completed, canSkipLogin = %b", canSkipLogin);
        return new ReturnMessage2(0, null, canSkipLogin);
    }

    private void sendResult(int what, Object data) {
        // With no handler the result is only logged, and the caller never hears of it.
        if(handler != null) {
            Message msg = handler.obtainMessage(what, data);
            handler.sendMessage(msg);
        } else {
            LogUtil.warnFormat(TAG, "handler is null");
        }
    }

    public static void start(Handler handler) {
        // Locking on the TAG constant serialises concurrent start calls, so two callers cannot
        // both create a task.
        synchronized (TAG) {
            // A cancelled task is replaced by a new one, since an AsyncTask instance cannot be
            // executed twice.
            if(instance == null || instance.isCancelled()) {
                instance = new InitTask();
                instance.handler = handler;
                instance.executeOnExecutor(ThreadPools.defaultExecutor);
                LogUtil.debugFormat(TAG, "startInit->create a new initTask instance");
            } else {
                // A null handler keeps the previous one rather than dropping the pending result.
                if(handler != null) {
                    instance.handler = handler;
                }
                LogUtil.debugFormat(TAG, "startInit->use current initTask instance");
            }
        }
    }

    @Override
    protected ReturnMessage2 doInBackground(Void... voids) {
        try {
            return runInit();
        } catch (Exception e) {
            // Any exception from runInit becomes a -1 result instead of propagating, so the
            // Handler still gets a 201 message.
            return new ReturnMessage2(-1);
        }
    }

    @Override
    protected void onPostExecute(ReturnMessage2 returnMessage2) {
        if(returnMessage2.isSuccess()) {
            sendResult(201, returnMessage2.body);
        } else {
            sendResult(201, false);
        }

        // Clearing instance lets the next start run initialization again instead of attaching to
        // the finished task.
        instance = null;

        super.onPostExecute(returnMessage2);
    }

    @Override
    protected void onCancelled() {
        instance = null;
        super.onCancelled();
    }
}
