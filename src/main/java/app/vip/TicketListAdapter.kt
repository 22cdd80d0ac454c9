/*
 * Shows tickets in a RecyclerView, each row with a source label and a formatted expiry date.
 * Submitted lists are diffed by ticket sequence. Each row gets the item count at bind time so it
 * can hide its divider when it is the last row.
 */
package app.vip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.vo.Ticket

internal class TicketListAdapter :
    ListAdapter<Ticket, TicketListAdapter.TicketViewHolder>(TicketDiffCallback()) {
    companion object {
        /**
         * One formatter shared by all rows turns parsed expiry dates into year/month/day text.
         */
        val dateFormat = TimeUtils.getSafeDateFormat("yyyy/MM/dd")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        return TicketViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.gnet_layout_vip_card_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        // itemCount is passed so the holder can tell whether it is the last row.
        holder.bind(getItem(position), itemCount)
    }

    internal class TicketDiffCallback : DiffUtil.ItemCallback<Ticket>() {
        override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket): Boolean =
            oldItem.sequence == newItem.sequence

        /**
         * Contents are compared by sequence only, so a ticket whose other fields change under the
         * same sequence is not rebound.
         */
        override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket): Boolean =
            oldItem.sequence == newItem.sequence
    }

    internal class TicketViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private fun formatExpireTime(expireTime: String?): String? {
            // A failure while parsing or formatting is logged and yields null, which bind shows as
            // an empty date.
            return runCatching {
                val expire = TimeUtils.string2Date(expireTime)
                TimeUtils.date2String(expire, dateFormat)
            }.getOrElse { exception ->
                LogUtil.i("TicketListAdapter", "getTicketExpireTime -> ", exception)
                null
            }
        }

        fun bind(ticket: Ticket, itemCount: Int) {
            val expireTime: TextView = view.findViewById(R.id.gnet_item_vip_card_expire)
            expireTime.text = view.context.getString(
                R.string.gnet_vip_center_new_card_expire_date,
                formatExpireTime(ticket.expireTime) ?: ""
            )

            val title: TextView = view.findViewById(R.id.gnet_item_vip_card_name)
            var source = ""
            // Sources 1 and 2 select the two labels; any other value leaves the title empty.
            when (ticket.source) {
                1 -> {
                    source = view.context.getString(R.string.gnet_vip_center_new_ticket_type_buy)
                }
                2 -> {
                    source = view.context.getString(R.string.gnet_vip_center_new_ticket_type_give)
                }
            }
            title.text = source
            // The divider is hidden only on the last row; the else branch shows it again because
            // holders are recycled.
            if (layoutPosition == itemCount - 1) {
                view.findViewById<View>(R.id.gnet_item_vip_card_line).visibility = View.GONE
            } else {
                view.findViewById<View>(R.id.gnet_item_vip_card_line).visibility = View.VISIBLE
            }
        }
    }
}
