/*
 * Shows room-booking approval requests, each row with the applicant's avatar and name, the
 * facility, the booked conference time, the last update time and either accept/reject buttons or a
 * status label. The approval list is held by reference; removing an entry or replacing the list
 * notifies both the list view and the optional ApprovalListener, while a status change only
 * refreshes the view. The conference time is fetched asynchronously per row on a shared executor,
 * and a per-request token on the text view keeps a late result from landing on a recycled row.
 * Accept and reject clicks are handed to the listener with the row's approval.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.chatlist.ConfQueryTask;

import com.sellelor.confchat.R;
import com.sellelor.confchat.api.bean.RoomApproval;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.contact.ContacterCache;
import com.sellelor.confchat.view.RoundUserAvatarView;

import java.util.List;

import callback.ResultCallback;
import app.util2.ThreadPools;
import app.util2.TimeUtil;

public class RoomApprovalAdapter extends BaseAdapter {

    private Context context;

    private List<RoomApproval> approvals;

    /**
     * Optional; every use is null-checked, including at click time.
     */
    private ApprovalListener listener;

    public RoomApprovalAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both the view and the listener hear about list changes; updateStatus calls
     * notifyDataSetChanged directly, so the listener is not told of status changes.
     */
    private void notifyApprovalsChanged() {
        notifyDataSetChanged();
        if (listener != null) {
            listener.onApprovalsChanged(approvals);
        }
    }

    private void loadEventTime(final TextView timeView, int eventId, long instanceId,
                               int requestType) {
        // A fresh token per call: when the view is rebound, its tag is replaced, so the callback
        // of the earlier request sees a different tag and returns without writing.
        final Object token = new Object();
        timeView.setTag(token);
        // getView passes the approval's startTime as the instance id and its groupId as the
        // request type; the second argument is always 0 here.
        ConfQueryTask task = new ConfQueryTask(eventId,
                0, instanceId, requestType,
                new ResultCallback<Conference>() {
                    @Override
                    public void onResult(Conference conference) {
                        if (timeView.getTag() != token) {
                            return;
                        }
                        timeView.setText(TimeUtil.formatConfTime(timeView.getContext(), conference.startTime, conference.endTime));
                    }
                });
        task.executeOnExecutor(ThreadPools.delayedExecutor);
    }


    /**
     * Removes only the first approval with this id; no match, or an empty or null list, changes
     * nothing and notifies no one.
     */
    public void removeApproval(int approvalId) {
        if (approvals == null || approvals.size() == 0) {
            return;
        }

        int idx = -1;
        for (int i = 0; i < approvals.size(); ++i) {
            if (approvals.get(i).approvalId == approvalId) {
                idx = i;
                break;
            }
        }

        if (idx > -1) {
            approvals.remove(idx);
            notifyApprovalsChanged();
        }
    }

    public void setListener(ApprovalListener listener) {
        this.listener = listener;
    }

    public void setApprovals(List<RoomApproval> approvals) {
        // Kept by reference, so removeApproval and updateStatus also change the caller's list.
        this.approvals = approvals;
        notifyApprovalsChanged();
    }

    @Override
    public int getCount() {
        return approvals != null ? approvals.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Assumes setApprovals has been called; unlike getCount it does not check for null.
        return approvals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;

        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.room_manager_item, parent, false);
            holder = new ViewHolder();
            holder.avatar = (RoundUserAvatarView) view.findViewById(R.id.apply_user_avatar);
            holder.timeView = (TextView) view.findViewById(R.id.room_mgr_time_tv);
            holder.nameView = (TextView) view.findViewById(R.id.apply_user_name);
            holder.roomNameView = (TextView) view.findViewById(R.id.apply_room_name_tv);
            holder.roomTimeView = (TextView) view.findViewById(R.id.apply_room_time_tv);
            holder.rejectButton = view.findViewById(R.id.apply_room_reject);
            holder.acceptButton = view.findViewById(R.id.apply_room_accept);
            holder.stateIcon = (ImageView) view.findViewById(R.id.room_mgr_state_iv);
            holder.stateText = (TextView) view.findViewById(R.id.room_mgr_state_tv);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        final RoomApproval approval = approvals.get(position);
        // A null contact leaves the avatar URL empty, so loadAvatar gets only the applicant name.
        Contacter contacter = ContacterCache.getInstance().getContacterOrQuery(
                approval.applyUserId, true);

        String avatarUrl = "";
        if (contacter != null) {
            avatarUrl = contacter.avatarUrl;
        }

        holder.avatar.loadAvatar(avatarUrl, approval.applyName);

        holder.nameView.setText(approval.applyName);

        holder.roomNameView.setText(approval.facilityName);

        loadEventTime(holder.roomTimeView, approval.eventId,
                approval.startTime, approval.groupId);

        // Status 0 shows the buttons unless the booking is over; 1, 2 and 3 show the reject,
        // accept and cancel labels; any other value hides both buttons and the label.
        if (approval.approvalStatus == 0) {

            // startTime is in seconds and duration in minutes: startTime 1,000,000 and duration 30
            // give an end of 1,000,000,000 + 1,800,000 = 1,001,800,000 ms, and once the clock
            // passes that the row shows as expired.
            if (approval.startTime * 1000L + approval.duration * 60 * 1000L < System.currentTimeMillis()) {
                // Each branch sets the visibility of all four views, because a recycled row may
                // still carry another approval's state.
                holder.rejectButton.setVisibility(View.GONE);
                holder.acceptButton.setVisibility(View.GONE);
                holder.stateText.setVisibility(View.VISIBLE);
                holder.stateIcon.setVisibility(View.VISIBLE);
                holder.stateText.setText(context.getString(R.string.uc_room_aply_status_expired));
                holder.stateIcon.setImageResource(R.drawable.uc_room_mgr_reject_ic);
            } else {
                holder.rejectButton.setVisibility(View.VISIBLE);
                holder.acceptButton.setVisibility(View.VISIBLE);
                holder.stateText.setVisibility(View.GONE);
                holder.stateIcon.setVisibility(View.GONE);
            }

        } else {
            holder.rejectButton.setVisibility(View.GONE);
            holder.acceptButton.setVisibility(View.GONE);
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateIcon.setVisibility(View.VISIBLE);
            if (approval.approvalStatus == 1) {
                holder.stateText.setText(context.getString(R.string.uc_room_aply_status_reject));
                holder.stateIcon.setImageResource(R.drawable.uc_room_mgr_reject_ic);
            } else if (approval.approvalStatus == 2) {
                holder.stateText.setText(context.getString(R.string.uc_room_aply_status_accept));
                holder.stateIcon.setImageResource(R.drawable.uc_room_mgr_accept_ic);
            } else if (approval.approvalStatus == 3) {

                holder.stateText.setText(context.getString(R.string.uc_room_aply_status_cancle));
                holder.stateIcon.setImageResource(R.drawable.uc_room_mgr_reject_ic);
            } else {
                holder.stateText.setVisibility(View.GONE);
                holder.stateIcon.setVisibility(View.GONE);
            }
        }
        // Listeners are replaced on every bind so a recycled row's buttons act on the approval now
        // shown.
        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReject(v, approval);
                }
            }
        });
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAccept(v, approval);
                }
            }
        });
        // updateTime is in seconds, so it is scaled to milliseconds before formatting.
        holder.timeView.setText(TimeUtil.formatTime(context, approval.updateTime * 1000L, true));
        return view;
    }


    private class ViewHolder {
        public RoundUserAvatarView avatar;
        public TextView timeView;
        public TextView nameView;
        public TextView roomNameView;
        public TextView roomTimeView;
        public View rejectButton;
        public View acceptButton;

        public ImageView stateIcon;
        public TextView stateText;
    }


    /**
     * Changes the status of the first match in place and refreshes the view; an unknown id or an
     * empty or null list does nothing.
     */
    public void updateStatus(int approvalId, int status) {

        if (approvals == null || approvals.size() == 0) {
            return;
        }

        for (int i = 0; i < approvals.size(); ++i) {
            RoomApproval bean = approvals.get(i);
            if (bean.approvalId == approvalId) {
                bean.approvalStatus = status;
                notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Callbacks for the host screen: button clicks carry the clicked view and the approval, and
     * list changes carry the whole current list.
     */
    public interface ApprovalListener {

        void onReject(View v, RoomApproval approval);

        void onAccept(View v, RoomApproval approval);

        void onApprovalsChanged(List<RoomApproval> approvals);

    }

}
