/*
 * Resolves an event to the member list of its linked group in the background. It looks up the
 * conference by eventId, reads the conference's related discussion ID, and fetches that
 * discussion's members through DiscussionMgr. If no conference is found or the group ID is not
 * positive, it stops early with a ReturnMessage2 built with -1. onPostExecute forwards either
 * result to the optional callback on the main thread.
 */
package app.chat.unread;

import android.os.AsyncTask;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.contact.DiscussionMgr;

import app.common2.DaoFactory;
import app.common2.ReturnMessage2;

import callback.ResultCallback;

public class LoadGroupTask extends AsyncTask<Void, Void, ReturnMessage2> {

    private String tag = LoadGroupTask.class.getSimpleName();
    private long eventId;
    private ResultCallback<ReturnMessage2> callback;

    public LoadGroupTask(long eventId, ResultCallback<ReturnMessage2> callback) {
        this.eventId = eventId;
        this.callback = callback;
    }

    @Override
    protected ReturnMessage2 doInBackground(Void... params) {
        // A non-positive eventId is only logged; the query still runs with that value.
        if (eventId <= 0) {
            LogUtil.warnFormat(tag, "doInBackground->  eventId = %d", eventId);
        }

        ReturnMessage2 ret = DaoFactory.getConferenceDAO().queryConferenceByEventId(eventId, 0);
        int groupId = 0;
        // With no conference body, groupId stays 0, and the check below turns that into the -1
        // result.
        if (ret != null && ret.body != null) {
            groupId = ((Conference) ret.body).relateDiscussionID;
        }
        if (groupId <= 0) {
            LogUtil.warnFormat(tag, "doInBackground-> groupId = %d,eventId = %d", groupId, eventId);
            return new ReturnMessage2(-1);
        }
        // The members result is returned exactly as getMembers produced it, whatever its error
        // state.
        ret = DiscussionMgr.getInstance().getMembers(groupId, true);

        return ret;
    }

    @Override
    protected void onPostExecute(ReturnMessage2 returnMessage2) {
        super.onPostExecute(returnMessage2);
        if (callback != null) {
            callback.onResult(returnMessage2);
        }
    }
}
