package com.sellelor.confchat.activity.chat;

import android.os.AsyncTask;

import java.util.List;

import app.common2.ReturnMessage2;
import app.im.api.ImApiClient;
import app.presence.PresenceManager;

/**
 * Asks the presence server for the status of users, keeps them in PresenceManager and tells its
 * listeners.
 */
public class QueryUserStatusTask extends AsyncTask<Void, Void, ReturnMessage2> {

    private final int[] userIds;
    private final int[] statusList;
    private final int[] siteIds;
    private final boolean trace;

    public QueryUserStatusTask(int[] statusList, int[] userIds, int[] siteIds, boolean trace) {
        this.statusList = statusList;
        this.userIds = userIds;
        this.siteIds = siteIds;
        this.trace = trace;
    }

    @Override
    protected ReturnMessage2 doInBackground(Void... voids) {
        return ImApiClient.getInstance().requestUserStatus(userIds, statusList, siteIds, trace);
    }

    @Override
    protected void onPostExecute(ReturnMessage2 result) {
        if (result != null && result.isSuccess() && result.body != null) {
            List<PresenceManager.PresenceEntry> entries = (List<PresenceManager.PresenceEntry>) result.body;
            for (PresenceManager.PresenceEntry entry : entries) {
                PresenceManager.getInstance().setPresence(entry.userId, entry.presence);
            }
            PresenceManager.getInstance().notifyListeners(true, entries);
        }
    }
}
