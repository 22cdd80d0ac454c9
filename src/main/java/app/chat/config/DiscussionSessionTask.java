/*
 * Opens the chat room for a conference's linked discussion. On a background thread it loads the
 * discussion and turns it into a ChatSession, then on the UI thread it starts ChatRoomActivity
 * through SessionOpener. The ReturnMessage2 from DiscussionMgr is reused: its body is swapped from
 * the Discussion to the ChatSession so onPostExecute can read it.
 */
package app.chat.config;

import android.content.Context;
import android.os.AsyncTask;

import app.common2.AppConstants;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import com.sellelor.confchat.activity.chat.ChatSession;
import com.sellelor.confchat.activity.conf.ConferenceSessionListActivity;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.contact.Discussion;
import com.sellelor.confchat.biz.contact.DiscussionMgr;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.JID;

public class DiscussionSessionTask extends AsyncTask<Void, Void, ReturnMessage2> {

    private Context context;
    private Conference conference;
    private boolean noSendMsg;
    private boolean needDefaultText;
    private ConfChatConfig sessionParams;

    public DiscussionSessionTask(Context context, Conference conference, ConfChatConfig sessionParams) {
        this.context = context;
        this.conference = conference;
        this.sessionParams = sessionParams;
        // Both flags are copied from the config at construction, and onPostExecute may still force
        // needDefaultText on.
        this.noSendMsg = sessionParams.isNoSendMsg();
        this.needDefaultText = sessionParams.isHasDefaultEtText();
    }

    @Override
    protected ReturnMessage2 doInBackground(Void... params) {
        ReturnMessage2 result = DiscussionMgr.getInstance().getDiscussionById(conference.relateDiscussionID);
        if (result.isSuccess()) {
            Discussion discussion = (Discussion) result.body;
            // The chat session id is derived from the meeting app id and the conference event id,
            // narrowed to int.
            long chatSessionID = Message.getChatSessionID(AppConstants.meetingAppId, (int) conference.eventID);
            String sessionTitle = conference.confName;
            // The conversation type is read from stored session info, keyed by chat session id and
            // discussion id.
            int conversationType = DaoFactory.getSessionInfoDAO().queryConversationType(chatSessionID, discussion.ID);
            ChatSession chatSession = new ChatSession(chatSessionID, sessionTitle, conversationType, new JID(discussion.ID, discussion.siteID, 0), noSendMsg);
            chatSession.confId = conference.confID;
            result.body = chatSession;
        }
        return result;
    }

    @Override
    protected void onPostExecute(ReturnMessage2 result) {
        if (result.isSuccess()) {
            ChatSession session = (ChatSession) result.body;
            if (context instanceof ConferenceSessionListActivity) {
                // When the task runs from the conference session list, the room always gets the
                // default input text.
                needDefaultText = true;
            }
            SessionOpener.startChatRoomActivity(context, session.chatSessionID, session.sessionTitle, session.conversation,
                    session.toJID, session.noSendMsg, session.confId, needDefaultText, sessionParams.getMsgSeq(), sessionParams.getDefaultEtText());
        } else {
            LogUtil.errorFormat("ConfChatTask", "onPostExecute->invalid result code %d when get discussion(id = %d) info",
                    result.errorCode, conference.relateDiscussionID);
        }

        // Clearing context and conference stops the finished task from holding on to them. The
        // error log above reads conference before this point.
        conference = null;
        context = null;
        super.onPostExecute(result);
    }
}
