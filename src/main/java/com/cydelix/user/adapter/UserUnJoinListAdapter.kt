/*
 * Shows a list of meeting invitees in a RecyclerView, with a phone call button and a client call
 * button on each row. setData copies the given list and redraws every row. Rows are built by
 * UserUnJoinVH, which stores each invitee as the tag of both buttons, and the adapter itself
 * listens to those buttons. A click reads the tag back, records on the invitee which kind of call
 * was chosen, and hands it to userCallClickCallBack if one is set.
 */
package com.cydelix.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp
import com.cydelix.tangmeeting.R

class UserUnJoinListAdapter : RecyclerView.Adapter<UserUnJoinVH>(), View.OnClickListener {

    /**
     * Null until setData runs. setData replaces it with a fresh copy, so later changes to the
     * caller's list do not reach the adapter.
     */
    private var mData: MutableList<MeetingInviteeInfoResp.MeetingInvitee>? = null

    interface OnUserCallClickCallBack {
        fun onUserCallPhoneClick(user: MeetingInviteeInfoResp.MeetingInvitee)
        fun onUserCallClientClick(user: MeetingInviteeInfoResp.MeetingInvitee)
    }

    var userCallClickCallBack: OnUserCallClickCallBack? = null

    fun getData(): List<MeetingInviteeInfoResp.MeetingInvitee>? = mData

    fun getItem(position: Int): MeetingInviteeInfoResp.MeetingInvitee? {
        val data = mData
        // Out-of-range positions, and any position before setData, yield null instead of throwing;
        // with 3 items, position 3 or -1 returns null.
        if (data == null || position < 0 || position > data.size - 1) {
            return null
        }
        return data[position]
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    override fun onBindViewHolder(holder: UserUnJoinVH, position: Int) {
        // Reads the item by layoutPosition rather than the position argument; a null item leaves
        // the holder as it was, because bindData ignores null.
        val item = getItem(holder.layoutPosition)
        holder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserUnJoinVH {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.gnet_user_unjoin_list_item, parent, false)
        val holder = UserUnJoinVH(itemView)
        holder.setCallPhoneClickListener(this)
        holder.setCallClientClickListener(this)
        return holder
    }

    override fun onClick(v: View?) {
        // The tag is the invitee stored by bindData; a click on a view without such a tag is
        // ignored.
        val item = (v?.tag as? MeetingInviteeInfoResp.MeetingInvitee) ?: return
        when (v.id) {
            R.id.gnet_call_phone_layout -> {
                // inviteType is written on the same invitee object that mData holds, before the
                // callback runs, so the listener can read which channel was chosen.
                item.inviteType = MeetingInviteeInfoResp.MeetingInvitee.InviteType.PHONE
                userCallClickCallBack?.onUserCallPhoneClick(item)
            }
            R.id.gnet_call_client_layout -> {
                item.inviteType = MeetingInviteeInfoResp.MeetingInvitee.InviteType.CLIENT
                userCallClickCallBack?.onUserCallClientClick(item)
            }
        }
    }

    fun setData(data: List<MeetingInviteeInfoResp.MeetingInvitee>?) {
        val newData = mutableListOf<MeetingInviteeInfoResp.MeetingInvitee>()
        data?.let {
            newData.addAll(it)
        }
        mData = newData
        notifyDataSetChanged()
    }
}
