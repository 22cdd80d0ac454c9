package com.sellelor.interaction.ui.dialog.host.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import interaction.host.ui.HostToolItem

/**
 * The host's interaction tools (red packet, prize ...): icon over text; a tap runs the item's click.
 */
class HostToolAdapter : RecyclerView.Adapter<HostToolAdapter.ToolViewHolder>() {

    private val items = ArrayList<HostToolItem>()

    fun replaceItems(list: List<HostToolItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        val layout = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        return ToolViewHolder(layout, ImageView(parent.context).also { layout.addView(it) },
            TextView(parent.context).also { layout.addView(it) })
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.icon)
        holder.text.text = item.text
        if (item.tipIcon != 0) holder.text.setBackgroundResource(item.tipIcon) else holder.text.background = null
        holder.itemView.setOnClickListener { item.click() }
    }

    override fun getItemCount(): Int = items.size

    class ToolViewHolder(view: LinearLayout, val icon: ImageView, val text: TextView) : RecyclerView.ViewHolder(view)
}
