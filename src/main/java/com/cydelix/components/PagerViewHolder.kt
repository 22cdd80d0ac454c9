/*
 * Holds one inflated indicator item and the dot whose selected state QsPoolViewPager binds.
 */
package com.cydelix.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.tangmeeting.R

class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var dotView: View = itemView.findViewById(R.id.gnet_pager_item_view)
}
