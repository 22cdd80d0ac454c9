package com.sellelor.interaction.ui.dialog.host.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.interaction.data.PrizeLaunchRsp

/**
 * The host's past prize draws: each row shows the prize title and how many winners it had.
 */
class HostHistoryPrizeAdapter : RecyclerView.Adapter<HostHistoryPrizeAdapter.PrizeViewHolder>() {

    private val items = ArrayList<PrizeLaunchRsp>()

    fun replaceItems(list: List<PrizeLaunchRsp>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder =
        PrizeViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = "${item.prizeTitle.orEmpty()} (${item.winners?.size ?: 0})"
    }

    override fun getItemCount(): Int = items.size

    class PrizeViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
