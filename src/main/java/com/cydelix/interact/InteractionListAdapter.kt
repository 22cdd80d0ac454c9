/*
 * Shows a mixed list of built-in and third-party interaction entries, one recycled row view per
 * item. getView creates or reuses a row, caches its three child views in a ViewHolder stored as
 * the view's tag, then binds by item type: icon through Glide, name text, and tip-image state.
 * Tapping a built-in entry runs its own click lambda; tapping a third-party entry goes to the
 * constructor callback. setData replaces the whole list and redraws.
 */
package com.cydelix.interact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.data.ThirdInteraction
import com.cydelix.tangmeeting.R
import com.bumptech.glide.Glide as GlideRequests

/**
 * thirdInteractionClick is only invoked for ThirdInteraction items; LocalInteraction items handle
 * their own taps.
 */
class InteractionListAdapter(val thirdInteractionClick: (InteractionItem) -> Unit) : BaseAdapter() {

    /**
     * Private copy of the items; it changes only through setData.
     */
    private val data = mutableListOf<InteractionItem>()

    override fun getCount() = data.size

    override fun getItem(position: Int) = data[position]

    /**
     * The position is the id, so ids are not stable across setData calls.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView: View
        val viewHolder: ViewHolder
        // A null convertView means no row can be reused, so one is inflated and its child lookups
        // are done once here.
        if (convertView == null) {
            itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.gnet_layout_interaction_tool_item_view, parent, false)
            val ivIcon = itemView.findViewById<ImageView>(R.id.gnet_tool_item_img)
            val ivTip = itemView.findViewById<ImageView>(R.id.gnet_tool_item_tip_img)
            val tvName = itemView.findViewById<TextView>(R.id.gnet_tool_item_txt)
            viewHolder = ViewHolder(ivIcon, ivTip, tvName)
            itemView.tag = viewHolder
        } else {
            itemView = convertView
            // A reused row always came from the branch above, so its tag is a ViewHolder.
            viewHolder = convertView.tag as ViewHolder
        }

        val item = data[position]
        val requestBuilder = GlideRequests.with(parent.context)
        if (item is LocalInteraction) {
            requestBuilder.load(item.icon)
                .centerCrop()
                .into(viewHolder.ivIcon)
            viewHolder.tvName.text = item.text
            viewHolder.tipImg.visibility = View.VISIBLE
            // A tipIcon of 0 or less counts as no tip; the image is cleared so a recycled row does
            // not show the previous item's tip.
            if (item.tipIcon > 0) {
                viewHolder.tipImg.setImageResource(item.tipIcon)
            } else {
                viewHolder.tipImg.setImageDrawable(null)
            }
        } else if (item is ThirdInteraction) {
            requestBuilder.load(item.iconUrl)
                .centerCrop()
                .into(viewHolder.ivIcon)
            viewHolder.tvName.text = item.interactiveToolName
            // Hidden explicitly because the row may be reused from a built-in entry that showed a
            // tip.
            viewHolder.tipImg.visibility = View.GONE
        }
        // A fresh listener is set on every bind, replacing the reused row's old one, so a tap acts
        // on the current item.
        itemView.setNoDoubleClickListener {
            when (item) {
                is LocalInteraction -> {
                    item.click()
                }
                is ThirdInteraction -> {
                    thirdInteractionClick(item)
                }
            }
        }
        return itemView
    }

    /**
     * Copies the given list, so later changes to the caller's list do not affect the adapter until
     * setData is called again.
     */
    fun setData(data: List<InteractionItem>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    private class ViewHolder(
        val ivIcon: ImageView,
        val tipImg: ImageView,
        val tvName: TextView
    )
}
