/*
 * Calls the settings helper's logout off the main thread and hands the resulting error code to a
 * ResultCallback when done. If the helper returns null, code 171 is reported instead.
 */
package com.sellelor.confchat.biz.settings;

import android.content.Context;
import android.os.AsyncTask;

import com.sellelor.confchat.base.log.LogUtil;

import callback.ResultCallback;

import app.common2.DaoFactory;
import app.common2.ReturnMessage2;

public class LogoutTask extends AsyncTask<Void, Void, Integer> {

    private Context context;

    @Override
    protected Integer doInBackground(Void... params) {

        ReturnMessage2 apiResult = DaoFactory.getSettingsHelper().logout();
        if(apiResult != null) {
            return apiResult.errorCode;
        }

        return 171;
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        LogUtil.debugFormat(TAG, "onPostExecute->result = %d", resultCode);
        super.onPostExecute(resultCode);
        // The callback is optional; with none, the result code is only logged.
        if (callback != null) {
            callback.onResult(resultCode);
        }

        // Dropping callback and context after delivery releases the caller's objects, so a
        // finished task no longer holds them.
        callback = null;
        context = null;
    }

    private static final String TAG = "LogoutTask";
    private ResultCallback<Integer> callback;
    boolean clearLocal;

    public LogoutTask(Context context, ResultCallback<Integer> callback, boolean clearLocal) {
        this.context = context;
        this.callback = callback;
        this.clearLocal = clearLocal;
    }
}
