/*
 * Shows a list of red packets in a RecyclerView, one row per RedPacketInfo. setItems replaces the
 * whole list and redraws every row. Each row shows the creator name, a start time, the wishing
 * text and a status. A tap on the packet area passes that row's item to the PacketClickListener. A
 * packet is unavailable when it was received or has failed; such rows use the disabled images,
 * dimmed text and the received-status string.
 */
package redpacket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.model2.RedPacketInfo
import com.sellelor.util.DateUtil
import com.sellelor.interaction.R

class RedPacketAdapter(val callback: PacketClickListener) :
    RecyclerView.Adapter<RedPacketAdapter.RedPacketViewHolder>() {
    /**
     * The adapter's own list: setItems copies the caller's elements into it, so later changes to
     * the caller's list show only after another setItems call.
     */
    private val items = ArrayList<RedPacketInfo>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RedPacketViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedPacketViewHolder {
        return RedPacketViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.gnet_item_red_packet, parent, false)
        )
    }

    fun setItems(list: List<RedPacketInfo>) {
        items.clear()
        items.addAll(list)
        // Full refresh: every row is rebound, with no diffing and no per-item animations.
        notifyDataSetChanged()
    }

    interface PacketClickListener {
        fun onPacketSelected(redPacketInfo: RedPacketInfo)
    }

    /**
     * Inner so that rows can reach the adapter's callback.
     */
    inner class RedPacketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val roleNameView: TextView = itemView.findViewById(R.id.gnet_role_name)
        private val startTimeView: TextView = itemView.findViewById(R.id.gnet_start_time)
        private val packetLayout: ConstraintLayout = itemView.findViewById(R.id.gnet_packet_layout)
        private val packetImage: ImageView = itemView.findViewById(R.id.gnet_packet_img)
        private val wishingView: TextView = itemView.findViewById(R.id.gnet_wishing)
        private val statusView: TextView = itemView.findViewById(R.id.gnet_red_packet_status)

        fun bind(redPacketInfo: RedPacketInfo) {
            bindRoleName(redPacketInfo)
            bindStartTime(redPacketInfo.startTime)
            bindPacketImage(redPacketInfo)
            bindPacketLayout(redPacketInfo)
            bindWishing(redPacketInfo)
            bindStatus(redPacketInfo)
            // The listener is set again on every bind, so a recycled row reports its current item
            // and not one it showed earlier.
            packetLayout.setOnClickListener { callback.onPacketSelected(redPacketInfo) }
        }

        private fun bindPacketImage(redPacketInfo: RedPacketInfo) {
            if (isUnavailable(redPacketInfo)) {
                packetImage.setBackgroundResource(R.drawable.gnet_red_packet_disable)
            } else {
                packetImage.setBackgroundResource(R.drawable.gnet_red_packet_enable)
            }
        }

        private fun bindPacketLayout(redPacketInfo: RedPacketInfo) {
            if (isUnavailable(redPacketInfo)) {
                packetLayout.setBackgroundResource(R.drawable.gnet_ic_red_packet_bg_disable)
            } else {
                packetLayout.setBackgroundResource(R.drawable.gnet_ic_red_packet_bg_enable)
            }
        }

        private fun bindStatus(redPacketInfo: RedPacketInfo) {
            if (isUnavailable(redPacketInfo)) {
                // A failed packet also gets this received text, because isUnavailable does not
                // tell failed and received apart.
                statusView.text = itemView.context.getString(R.string.gnet_received_packet)
                statusView.alpha = 0.35f
            } else {
                statusView.text = itemView.context.getString(R.string.gnet_not_received_packet)
                statusView.alpha = 1.0f
            }
        }

        private fun bindWishing(redPacketInfo: RedPacketInfo) {
            wishingView.text = redPacketInfo.wishing
            wishingView.alpha = if (isUnavailable(redPacketInfo)) 0.5f else 1.0f
        }

        private fun bindRoleName(redPacketInfo: RedPacketInfo) {
            roleNameView.text = redPacketInfo.creatorName
        }

        private fun bindStartTime(time: Long) {
            val dateString = DateUtil.formatDate(time, 1)
            val results = dateString?.split(" ")
            // Only a string with exactly one space is cut, for example "x y" shows "y". Any other
            // string is shown whole, and a null result sets null text.
            if (results?.size == 2) {
                startTimeView.text = results[1]
            } else {
                startTimeView.text = dateString
            }
        }

        /**
         * The single rule behind the image, background, status and wishing styling, so changing it
         * changes all four together.
         */
        private fun isUnavailable(redPacketInfo: RedPacketInfo): Boolean {
            return redPacketInfo.isReceived || redPacketInfo.isFail
        }
    }
}
