package com.cydelix.meeting.waiting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.components.UserAvatarLayout
import com.cydelix.meeting.waiting.WaitingData
import com.cydelix.tangmeeting.R
import com.cydelix.common.utils.UserAvatarHelper

/**
 * 等候室成员列表: one row per waiting user with the name, the unread private messages and the
 * admit / move-out buttons.
 */
class WaitingListAdapter : RecyclerView.Adapter<WaitingListAdapter.WaitingVH>() {

    interface OnClickCallBack {
        fun onItemClick(waitingData: WaitingData)
        fun onJoinClick(waitingData: WaitingData)
        fun onOutClick(waitingData: WaitingData)
    }

    class WaitingVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: UserAvatarLayout = itemView.findViewById(R.id.avatar)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val unRead: TextView = itemView.findViewById(R.id.unRead)
        val join: TextView = itemView.findViewById(R.id.join)
        val out: TextView = itemView.findViewById(R.id.out)
    }

    private val dataList = mutableListOf<WaitingData>()

    private var onClickCallBack: OnClickCallBack? = null

    fun setOnClickCallBack(callBack: OnClickCallBack?) {
        onClickCallBack = callBack
    }

    fun setData(list: List<WaitingData>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A changed entry (its unread count) replaces the row of the same user.
     */
    fun changeData(data: WaitingData) {
        val index = dataList.indexOf(data)
        if (index >= 0) {
            dataList[index] = data
            notifyItemChanged(index)
        }
    }

    fun getAllUserIds(): List<Long> = dataList.map { it.userId }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaitingVH =
        WaitingVH(LayoutInflater.from(parent.context).inflate(R.layout.gnet_item_waiting, parent, false))

    override fun onBindViewHolder(holder: WaitingVH, position: Int) {
        val data = dataList[position]
        data.user?.let {
            holder.title.text = it.userName
            UserAvatarHelper.updateUserAvatar(it, holder.avatar)
        }
        holder.unRead.visibility = if (data.unReadCount > 0) View.VISIBLE else View.GONE
        holder.unRead.text = data.unReadCount.toString()
        holder.itemView.setOnClickListener { onClickCallBack?.onItemClick(data) }
        holder.join.setOnClickListener { onClickCallBack?.onJoinClick(data) }
        holder.out.setOnClickListener { onClickCallBack?.onOutClick(data) }
    }
}
