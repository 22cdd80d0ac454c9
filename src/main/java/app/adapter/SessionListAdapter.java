package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.api.bean.ProductMsg;
import com.sellelor.confchat.api.bean.RoomApproval;
import com.sellelor.confchat.api.bean.VipMsg;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.TimeUtil;

/**
 * The conversation list: first the head rows (product news, VIP notice, the room approval when
 * approvals are shown), then the sessions, the ones put on top first and the others newest
 * first. Each row shows the title, the last message, its time and the unread count.
 */
public class SessionListAdapter extends BaseAdapter {

    private final Context context;
    private final int layoutRes;
    private final ListView listView;
    private final List<SessionInfo> sessions = Collections.synchronizedList(new ArrayList<SessionInfo>());
    /** Member ids of conference sessions whose title is built from their members. */
    private final Map<Integer, String> titles = new HashMap<>();
    private List<Integer> topIds;
    private ProductMsg productMsg;
    private VipMsg vipMsg;
    private RoomApproval roomApproval;
    private boolean approvalEnabled = true;

    public SessionListAdapter(Context context, int layoutRes, ListView listView) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.listView = listView;
    }

    public List<SessionInfo> getSessions() {
        return sessions;
    }

    public void setDataSet(List<SessionInfo> list) {
        sessions.clear();
        addAll(list);
    }

    public void addAll(List<SessionInfo> list) {
        if (list != null) {
            for (SessionInfo session : list) {
                if (!sessions.contains(session)) {
                    sessions.add(session);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The sessions on top, before the others.
     */
    public void addAtHead(List<SessionInfo> list) {
        if (list != null) {
            sessions.removeAll(list);
            sessions.addAll(0, list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        sessions.clear();
        notifyDataSetChanged();
    }

    public void clearTitles() {
        titles.clear();
    }

    public void putTitle(int sessionId, String userIds) {
        titles.put(sessionId, userIds);
    }

    public SessionInfo findSessionById(long chatSessionID) {
        synchronized (sessions) {
            for (SessionInfo session : sessions) {
                if (session.getChatSessionID() == chatSessionID) {
                    return session;
                }
            }
        }
        return null;
    }

    /**
     * A stored session takes the new values and moves to its place; a new one is added. Sessions
     * on top stay first; the others are ordered by their last message, newest first.
     */
    public void updateSession(SessionInfo session) {
        SessionInfo existing = findSessionById(session.getChatSessionID());
        if (existing != null) {
            if (existing != session) {
                existing.copyValue(session);
            }
            sessions.remove(existing);
        } else {
            existing = session;
        }
        int index = 0;
        if (!existing.isTopSession()) {
            while (index < sessions.size() && (sessions.get(index).isTopSession()
                    || sessions.get(index).getLastMsgTime() > existing.getLastMsgTime())) {
                index++;
            }
        }
        sessions.add(index, existing);
        notifyDataSetChanged();
    }

    public void remove(SessionInfo session) {
        sessions.remove(session);
        notifyDataSetChanged();
    }

    /**
     * The last message with this seq was read: its session's unread count is cleared.
     */
    public void updateMessageState(long seq) {
        synchronized (sessions) {
            for (SessionInfo session : sessions) {
                Message msg = session.lastMsg;
                if (msg != null && msg.seq == seq) {
                    session.newMsgNum = 0;
                }
            }
        }
        notifyDataSetChanged();
    }

    public SessionInfo getLastSession() {
        return sessions.isEmpty() ? null : sessions.get(sessions.size() - 1);
    }

    public List<Integer> getTopIds() {
        return topIds;
    }

    public void setTopIds(List<Integer> topIds) {
        this.topIds = topIds;
        notifyDataSetChanged();
    }

    public void setProductMsg(ProductMsg productMsg) {
        this.productMsg = productMsg;
        notifyDataSetChanged();
    }

    public void setVipMsg(VipMsg vipMsg) {
        this.vipMsg = vipMsg;
        notifyDataSetChanged();
    }

    public void setRoomApproval(RoomApproval roomApproval) {
        this.roomApproval = roomApproval;
        notifyDataSetChanged();
    }

    public void setApprovalEnabled(boolean approvalEnabled) {
        this.approvalEnabled = approvalEnabled;
        notifyDataSetChanged();
    }

    /**
     * The approval was opened: it no longer shows as a head row.
     */
    public void setApprovalState(RoomApproval approval) {
        if (approval == roomApproval) {
            roomApproval = null;
        }
        notifyDataSetChanged();
    }

    private List<Object> headMsgs() {
        List<Object> heads = new ArrayList<>(3);
        if (productMsg != null) heads.add(productMsg);
        if (vipMsg != null) heads.add(vipMsg);
        if (approvalEnabled && roomApproval != null) heads.add(roomApproval);
        return heads;
    }

    public int getHeadCount() {
        return headMsgs().size();
    }

    public Object getHeadMsg(int position) {
        List<Object> heads = headMsgs();
        return position >= 0 && position < heads.size() ? heads.get(position) : null;
    }

    @Override
    public int getCount() {
        return getHeadCount() + sessions.size();
    }

    /**
     * position counts the head rows too; null for a head row.
     */
    @Override
    public SessionInfo getItem(int position) {
        int index = position - getHeadCount();
        return index >= 0 && index < sessions.size() ? sessions.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutRes, parent, false);
        TextView titleTv = view.findViewById(R.id.session_item_title_tv);
        TextView contentTv = view.findViewById(R.id.session_item_content_tv);
        TextView timeTv = view.findViewById(R.id.session_item_time_tv);
        TextView newNumTv = view.findViewById(R.id.session_item_newnum_tv);
        Object head = getHeadMsg(position);
        if (head != null) {
            bindHead(head, titleTv, contentTv, timeTv, newNumTv);
            return view;
        }
        SessionInfo session = getItem(position);
        // a one-to-one chat is titled with the peer's name (the list redraws when a queried contact arrives),
        // a group chat with the stored group's name; the session keeps it for the room it opens (SessionOpener)
        String title = session.sessionTitle;
        int type = session.getConversationType();
        if (TextUtils.isEmpty(title) && type == app.common2.AppConstants.normalChatType) {
            title = com.sellelor.confchat.biz.contact.ContacterCache.getInstance().getRealNameOrQuery(session.getIdentify(), true);
        } else if (TextUtils.isEmpty(title) && (type == app.common2.AppConstants.discussionChatType || type == app.common2.AppConstants.groupChatType)) {
            com.sellelor.confchat.biz.contact.Discussion group = com.sellelor.confchat.biz.contact.DiscussionMgr.getInstance().getDiscussion(session.getIdentify());
            title = group != null ? group.name : null;
        }
        session.sessionTitle = title;
        titleTv.setText(title);
        contentTv.setText(session.getLastMsgTitle());
        timeTv.setText(session.getLastMsgTime() > 0 ? TimeUtil.formatTime(context, session.getLastMsgTime(), true) : "");
        int newNum = session.newMsgNum + session.sysMsgNum;
        newNumTv.setVisibility(newNum > 0 ? View.VISIBLE : View.GONE);
        newNumTv.setText(newNum > 99 ? "99+" : String.valueOf(newNum));
        return view;
    }

    private void bindHead(Object head, TextView titleTv, TextView contentTv, TextView timeTv, TextView newNumTv) {
        newNumTv.setVisibility(View.GONE);
        timeTv.setText("");
        if (head instanceof ProductMsg) {
            titleTv.setText(((ProductMsg) head).getTitle());
            contentTv.setText(((ProductMsg) head).getSummary());
        } else if (head instanceof RoomApproval) {
            RoomApproval approval = (RoomApproval) head;
            titleTv.setText(approval.facilityName);
            contentTv.setText(TextUtils.isEmpty(approval.applyName) ? "" : approval.applyName);
        } else if (head instanceof VipMsg) {
            titleTv.setText(((VipMsg) head).getToken());
            contentTv.setText("");
        }
    }
}
