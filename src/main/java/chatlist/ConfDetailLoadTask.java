package chatlist;

import android.os.AsyncTask;

import com.sellelor.confchat.biz.conf.ConfManager;

import app.common2.ReturnMessage2;
import callback.ResultCallback;

/**
 * Loads the details of all the user's conferences anew, off the main thread (after the local
 * time stamps were reset); the result goes to the callback, if any.
 */
public class ConfDetailLoadTask extends AsyncTask<Void, Void, ReturnMessage2> {

    private final int shareUserId;
    private final ResultCallback<ReturnMessage2> callback;

    public ConfDetailLoadTask(int shareUserId, ResultCallback<ReturnMessage2> callback) {
        this.shareUserId = shareUserId;
        this.callback = callback;
    }

    @Override
    protected ReturnMessage2 doInBackground(Void... voids) {
        return ConfManager.getInstance().loadAllRecurrenceConf(shareUserId);
    }

    @Override
    protected void onPostExecute(ReturnMessage2 result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
