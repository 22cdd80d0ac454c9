/*
 * Saves a chat draft off the main thread. execute must get the session String, the newest sequence
 * as a Long and the text String, in that order, because each argument is cast by its position.
 */
package app.chat.unread;

import android.os.AsyncTask;

import app.chat.config.SessionManager;
import app.common2.ReturnMessage2;

public class QueryTask extends AsyncTask<Object, Void, ReturnMessage2> {

    @Override
    protected ReturnMessage2 doInBackground(Object... params) {
        String session = (String) params[0];
        long newest_seq = (Long) params[1];
        String text = (String) params[2];

        return SessionManager.getInstance().saveDraft(newest_seq, session, text);
    }
}
