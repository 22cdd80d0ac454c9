package app.chatlist;

import android.os.AsyncTask;

import com.sellelor.confchat.biz.conf.ConfManager;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.msgmgr.Message;

import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.util2.ICalendarConferenceParser;
import callback.ResultCallback;

/**
 * Looks up one conference off the main thread and hands it to the callback on the main thread:
 * by event id (and occurrence start time) from the local database, asking the server when it is
 * not stored, or by the event of a message's iCalendar text (else the meeting the message names).
 * A conference found by neither is not handed on (callbacks take a found one).
 */
public class ConfQueryTask extends AsyncTask<Void, Void, Conference> {

    private long eventId;
    private final int shareUserId;
    private long startTime;
    private String iCalendar;
    private final ResultCallback<Conference> callback;

    public ConfQueryTask(long eventId, int shareUserId, long startTime, int groupId, ResultCallback<Conference> callback) {
        this.eventId = eventId;
        this.shareUserId = shareUserId;
        this.startTime = startTime;
        this.callback = callback;
    }

    public ConfQueryTask(String iCalendar, Message msg, ResultCallback<Conference> callback) {
        // without a calendar, the meeting the message names (a meeting chat's text ...)
        this(app.chat.config.MessageHelper.getConfId(msg) >> 32, 0, 0, 0, callback);
        this.iCalendar = iCalendar;
    }

    @Override
    protected Conference doInBackground(Void... voids) {
        if (iCalendar != null) {
            Conference parsed = ICalendarConferenceParser.parseFirstConference(iCalendar);
            if (parsed == null) {
                return null;
            }
            eventId = parsed.eventID;
            startTime = parsed.isRecurrent ? parsed.startTime : 0;
        }
        Conference conference = query();
        if (conference == null && eventId > 0) {
            ConfManager.getInstance().requestConfDetailByEventId(shareUserId, 0, 0, eventId);
            conference = query();
        }
        return conference;
    }

    private Conference query() {
        ReturnMessage2 result = DaoFactory.getConferenceDAO().queryConferenceByEventId(eventId, startTime);
        return result != null && result.isSuccess() && result.body instanceof Conference ? (Conference) result.body : null;
    }

    @Override
    protected void onPostExecute(Conference conference) {
        if (callback != null && conference != null) {
            callback.onResult(conference);
        }
    }
}
