/*
 * Extends ChatSession with the state a chat screen needs: the Android context, the hosting
 * fragment, a flag for having left the group, and the contact, discussion or conference being
 * chatted with. Its checks decide whether cloud files may be picked, a conference created or a
 * message sent; the send check can also show a toast. Fields marked transient are skipped by Java
 * serialization, so a deserialized session has them null or false until they are set again.
 */
package com.sellelor.confchat.activity.chat;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.contact.Discussion;
import com.sellelor.confchat.biz.contact.DiscussionMgr;
import com.sellelor.imlib.thrift.JID;

import app.common2.AppConstants;
import app.util2.ToastUtil2;

public class ChatRoomSession extends ChatSession
{
    private static final String TAG = "ChatRoomSession";

    public transient boolean groupQuit;

    public ChatRoomSession()
    {
    }

    public ChatRoomSession(Context context, long chatSessionID, String sessionTitle, int conversation, JID toJID, boolean noSendMsg)
    {
        // super.init fills the base fields after the implicit no-argument base constructor has
        // run.
        super.init(chatSessionID, sessionTitle, conversation, toJID, noSendMsg);
        this.context = context;
    }

    public transient Context context;
    public transient Fragment fragment;

    /**
     * Not transient, so it survives serialization; volatile makes a write visible to other
     * threads.
     */
    public volatile boolean hasSyncContacterInfo; // 是否已同步过联系人信息

    public ChatRoomSession(Context mContext, Intent intent) {
        super(intent);
        this.context = mContext;
    }

    public boolean canSelectCloudFile()
    {
        // True only for normal, discussion, group, meeting and team chats; cloud-file chats and
        // every other type return false.
        if (conversationType != AppConstants.normalChatType && conversationType != AppConstants.discussionChatType
                && conversationType != AppConstants.groupChatType && conversationType != AppConstants.cloudFileChatType
                && conversationType != AppConstants.meetingAppId && conversationType != AppConstants.teamChatType)
        {
            return false;
        } else if (conversationType == AppConstants.cloudFileChatType)
        {
            return false;
        } else
        {
            return true;
        }
    }

    public boolean cannotCreateConf()
    {
        // Relies on the groupQuit flag, while cannotSendMsg asks DiscussionMgr instead.
        return noSendMsg || groupQuit;
    }

    public boolean cannotSendMsg(boolean toast)
    {
        // The input block is checked before group membership, so only its toast shows when both
        // apply. A toast needs context, which clear sets to null.
        if (noSendMsg)
        {
            if (toast)
            {
                String description = context.getString(R.string.conf_chat_cancel_msg);
                ToastUtil2.showToast(description, context, true);
            }
            return true;
        } else if (checkDiscussionQuit())
        {
            if (toast)
            {
                String description = context.getString(R.string.chat_group_me_quit_notice);
                ToastUtil2.showToast(description, context, true);
            }
            return true;
        }
        return false;
    }

    public boolean checkDiscussionQuit()
    {
        // A group or meeting chat whose target id DiscussionMgr no longer knows counts as quit;
        // other chat types never do.
        return (isGroupChat() || isConfChat()) && !DiscussionMgr.getInstance().hasDiscussion(getToId());
    }

    public void clear()
    {
        LogUtil.debugFormat(TAG, "clear");
        // Drops references so the session no longer holds the screen's context or chat target.
        fromJID = null;
        toJID = null;
        sessionTitle = null;
        chatToObj = null;
        context = null;
    }

    /**
     * Holds whichever of Conference, Contacter or Discussion setChatToObj last stored; each getter
     * returns null when the held object is of another type.
     */
    private transient Object chatToObj;

    public Conference getChatToConference()
    {
        if (chatToObj instanceof Conference)
        {
            return (Conference) chatToObj;
        }
        return null;
    }

    public Contacter getChatToContactor()
    {
        if (chatToObj instanceof Contacter)
        {
            return (Contacter) chatToObj;
        }
        return null;
    }

    public Discussion getChatToDiscussion()
    {
        if (chatToObj instanceof Discussion)
        {
            return (Discussion) chatToObj;
        }
        return null;
    }

    public void setChatToObj(Object chatToObj)
    {
        this.chatToObj = chatToObj;
    }

}
