/*
 * Shows waiting-room users in a RecyclerView and marks one row as selected. setData swaps in a
 * whole new list and redraws. onBindViewHolder fills each row with a name, an avatar and a device
 * icon, and shows the pick mark only on the row at selIndex. Tapping a row moves selIndex, redraws
 * every row, then passes that user to the click callback.
 */
package com.cydelix.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.components.UserAvatarLayout
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R

class WaitingRoomControllerAdapter(
    private val context: Context,
    private val itemClickListener: (data: GNetUser) -> Unit
) :
    RecyclerView.Adapter<WaitingRoomControllerAdapter.GNetUserHolder>() {

    /**
     * Replaced as a whole by setData and never edited in place. It starts empty, so getItemCount
     * returns 0 until data arrives.
     */
    private var dataList: List<GNetUser> = mutableListOf()

    /**
     * Position of the marked row. It starts at 0, so the first row is marked. setData does not
     * reset it, so after a shorter list arrives no row may match and none shows the mark.
     */
    var selIndex = 0


    override fun getItemCount() = dataList.size

    fun setData(dataList: List<GNetUser>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GNetUserHolder, position: Int) {
        val user = dataList[position]

        holder.title.text = WaitingRoomService.getShowName(this.context, user)
        UserAvatarHelper.updateUserAvatar(user, holder.avatarLayout)
        // Phone users get no device icon. The image is cleared as well, so a recycled holder drops
        // any icon from its last bind.
        if (user.isPhoneUser()) {
            holder.deviceIv.setImageResource(0)
            holder.deviceIv.visibility = View.GONE
        } else {
            holder.deviceIv.visibility = View.VISIBLE
            // The first matching check wins. For example, a user that reports both box and pad
            // gets the box icon.
            when {
                user.isBox() -> holder.deviceIv.setImageResource(R.drawable.gnet_ic_user_box)
                user.isPad() -> holder.deviceIv.setImageResource(R.drawable.gnet_ic_user_ipad)
                user.isPhone() || user.isMiniProgram() -> holder.deviceIv.setImageResource(R.drawable.gnet_ic_user_phone)
                user.isPC() || user.isWeb() -> holder.deviceIv.setImageResource(R.drawable.gnet_ic_hardware)
                else -> {
                    holder.deviceIv.visibility = View.GONE
                    holder.deviceIv.setImageResource(0)
                }
            }
        }

        // Both branches set visibility because holders are reused. Setting only one would leave a
        // stale mark on a recycled row.
        if (position == selIndex) {
            holder.pickView.visibility = View.VISIBLE
        } else {
            holder.pickView.visibility = View.GONE
        }

        // position is captured at bind time. The full notifyDataSetChanged rebinds every row,
        // which hides the old mark and shows the new one.
        holder.item.setOnClickListener {
            selIndex = position
            notifyDataSetChanged()
            itemClickListener.invoke(dataList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GNetUserHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.gnet_item_waiting_controller, parent, false)
        )


    class GNetUserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var context: Context = itemView.context
        var item: ConstraintLayout = itemView.findViewById(R.id.item)
        var avatarLayout: UserAvatarLayout = itemView.findViewById(R.id.avatar)
        var deviceIv: ImageView = itemView.findViewById(R.id.device)
        var title: TextView = itemView.findViewById(R.id.tv_title)
        var pickView: ImageView = itemView.findViewById(R.id.pickView)
    }
}
