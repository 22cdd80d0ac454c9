/*
 * Shows prize winners in a RecyclerView, one row per WinnerUserInfo with an avatar and a name. The
 * adapter keeps its own list, filled only by setWinners. Later changes to the caller's list
 * therefore do not appear until setWinners is called again.
 */
package interaction.prize

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.interaction.R
import com.sellelor.interaction.model.WinnerUserInfo
import com.sellelor.interaction.ui.view.UserAvatarLayout

internal class PrizeWinnerAdapter : RecyclerView.Adapter<PrizeWinnerAdapter.WinnerViewHolder>() {
    private val winners = mutableListOf<WinnerUserInfo>()

    override fun getItemCount(): Int {
        return winners.size
    }

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        holder.bind(winners[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.gnet_item_prize_winner, parent, false)
        return WinnerViewHolder(view)
    }

    /**
     * Replaces every row and refreshes the whole list; passing an empty list clears it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setWinners(list: List<WinnerUserInfo>) {
        winners.clear()
        winners.addAll(list)
        notifyDataSetChanged()
    }

    inner class WinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatarView: UserAvatarLayout = itemView.findViewById(R.id.gnet_winner_avatar)
        private val nameView: TextView = itemView.findViewById(R.id.gnet_winner_name)

        fun bind(winner: WinnerUserInfo) {
            // The same user name goes to the avatar layout and to the text view.
            avatarView.showAvatar(winner.user.name, winner.user.avatar)
            nameView.text = winner.user.name
        }
    }
}
