/*
 * Sends an already stored message in the background, identified by recipient, mode and sequence
 * number. On the main thread it closes an optional popup and reports the result, together with the
 * original Message, to an optional callback. Call setCallback and setPopupWindow before execute,
 * because onPostExecute reads both fields when the send finishes.
 */
package app.chat.unread;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.PopupWindow;

import com.sellelor.confchat.biz.msgmgr.Message;

import app.common2.ReturnMessage2;

import api.ChatApi;

import callback.ItemCallback;

public class SendMessageTask extends AsyncTask<Void, Void, ReturnMessage2> {

    private Context context;
    private int mode;
    private int toUserId;
    private long seq;
    private PopupWindow popupWindow;
    private ItemCallback<ReturnMessage2> callback;
    private Message message;

    public SendMessageTask(Context context, Message message, int mode) {
        this.context = context;
        // Recipient and seq are copied at construction, so later changes to the message's fields
        // do not change what is sent.
        this.toUserId = message.getToUserId();
        this.mode = mode;
        this.seq = message.seq;
        this.message = message;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected ReturnMessage2 doInBackground(Void... params) {
        return ChatApi.getApi().sendMessage(toUserId, mode, seq);
    }

    @Override
    protected void onPostExecute(ReturnMessage2 returnMessage) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (callback != null) {
            // The callback also receives the original Message, so the caller can match the result
            // to the item that was sent.
            callback.onResult(returnMessage, message);
        }
    }

    public void setCallback(ItemCallback<ReturnMessage2> callback) {
        this.callback = callback;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
