package com.sellelor.interaction.ui.dialog.host.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.interaction.ui.dialog.host.HostPrizeWinnerDialog
import com.sellelor.interaction.data.PrizeLaunchRsp

/**
 * The host's past prize draws: each row shows the prize title and how many winners it had, and opens its winners.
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
        // the draw's winners open over the list, in history mode: their back control returns here
        holder.text.setOnClickListener {
            HostPrizeWinnerDialog.newInstance(item.prizeId ?: 0, true)
                .show(FragmentManager.findFragment<Fragment>(it).parentFragmentManager, HostPrizeWinnerDialog::class.java.simpleName)
        }
    }

    override fun getItemCount(): Int = items.size

    class PrizeViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
