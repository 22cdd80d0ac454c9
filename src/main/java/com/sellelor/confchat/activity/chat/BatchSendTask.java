/*
 * Runs a deletion request for a list of messages in one conversation on a background thread and
 * returns the result on the UI thread. The list must be passed as the first execute argument. An
 * empty list returns a new ReturnMessage2 without calling AtMessageManager. onPostExecute hands
 * the result to the callback only when one was given.
 */
package com.sellelor.confchat.activity.chat;

import android.os.AsyncTask;

import java.util.List;

import app.chat.config.AtMessageManager;
import app.common2.ReturnMessage2;

import app.util2.CollectionUtils;

import callback.ResultCallback;

public class BatchSendTask extends AsyncTask<Object, Void, ReturnMessage2> {
    private int chatType;
    private int sourceType;
    private ResultCallback<ReturnMessage2> callback;
    private long conversationId;

    public BatchSendTask(int chatType, long conversationId, int sourceType,
        ResultCallback<ReturnMessage2> callback) {
        this.chatType = chatType;
        this.sourceType = sourceType;
        this.callback = callback;
        this.conversationId = conversationId;
    }

    @Override
    protected ReturnMessage2 doInBackground(Object... params) {
        List messageList = (List) params[0];
        if (CollectionUtils.isEmpty(messageList)) {
            return new ReturnMessage2();
        }

        AtMessageManager manager = AtMessageManager.getInstance();
        return manager.requestDelAtMsg(conversationId, chatType, sourceType, messageList);
    }

    @Override
    protected void onPostExecute(ReturnMessage2 rm) {
        if (callback != null) {
            callback.onResult(rm);
        }
    }
}
