/*
 * Holds one live-audience divider row. The init block finds the icon, title and count views, and
 * bindData writes only the count, wrapped in full-width parentheses. A null divider leaves the
 * previous count in place.
 */
package com.cydelix.user.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cydelix.service.bean.LiveAudienceDivider
import com.cydelix.tangmeeting.R

class UserLiveDividerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var icon: ImageView
    var title: TextView
    var count: TextView

    @SuppressLint("SetTextI18n")
    fun bindData(divider: LiveAudienceDivider?) {
        if (divider != null) {
            // For example, a count of 12 displays as "（12）".
            count.text = "（" + divider.count + "）"
        }
    }

    init {
        icon = itemView.findViewById(R.id.gnet_user_list_divider_icon)
        title = itemView.findViewById(R.id.gnet_user_list_divider_title)
        count = itemView.findViewById(R.id.gnet_user_list_divider_count)
    }
}
