/*
 * Computes the session manager's total message count in the background and broadcasts it on the
 * main thread only when it is positive; a count of zero sends nothing.
 */
package app.chat.unread;

import android.os.AsyncTask;

import app.chat.config.SessionManager;
import app.util2.ConfBroadcasts;

public class UnreadCountTask extends AsyncTask<Void, Void, Integer> {

    @Override
    protected Integer doInBackground(Void... params) {
        return SessionManager.getInstance().calculateTotalMsgNum();
    }

    @Override
    protected void onPostExecute(Integer integer) {
        if (integer > 0) {
            ConfBroadcasts.sendNewMessageNumber(integer);
        }
    }
}
