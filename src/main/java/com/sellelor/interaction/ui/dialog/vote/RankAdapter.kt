/*
 * Shows up to ten RankInfo rows in a RecyclerView, each with a medal or number, an avatar, a name,
 * a result text and a formatted duration. updateRankList trims the incoming ranks to ten and
 * applies the change through DiffUtil. updateUserMap supplies avatars looked up by tempUserId; it
 * does not notify the adapter, so it only affects rows bound afterwards.
 */
package com.sellelor.interaction.ui.dialog.vote

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.sellelor.interaction.R
import com.sellelor.interaction.data.RankInfo
import com.sellelor.interaction.model.UserInfo
import com.sellelor.interaction.ui.view.UserAvatarLayout
import android.view.View

class RankAdapter() : RecyclerView.Adapter<RankAdapter.ViewHolder>() {
    /**
     * Holds at most ten entries, because updateRankList trims before storing.
     */
    private val rankList: ArrayList<RankInfo> by lazy { ArrayList() }
    private val userMap by lazy { HashMap<String, UserInfo>() }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(rankInfo: RankInfo, position: Int) {
            val rankIcon = itemView.findViewById<ImageView>(R.id.rank_icon)
            val rankText = itemView.findViewById<TextView>(R.id.rank_text)
            val avatarImg = itemView.findViewById<UserAvatarLayout>(R.id.avatar_img)
            val voterName = itemView.findViewById<TextView>(R.id.voter_name)
            val rankTime = itemView.findViewById<TextView>(R.id.rank_result)
            val rankDuration = itemView.findViewById<TextView>(R.id.rank_duration)
            val ctx = rankDuration.context
            val rank = rankInfo.index

            // A row counts as correct when rightNumber is null or nonzero. A correct row ranked 1
            // to 3 shows its medal drawable with empty text; otherwise resource 0 clears the icon
            // and the rank appears as text.
            if (rank < 4) {
                val isCorrect = rankInfo.rightNumber?.let {
                    it != 0
                } ?: true
                when (rank) {
                    1 -> rankIcon.setBackgroundResource(if (isCorrect) R.drawable.gnet_rank_no_1 else 0)
                    2 -> rankIcon.setBackgroundResource(if (isCorrect) R.drawable.gnet_rank_no_2 else 0)
                    3 -> rankIcon.setBackgroundResource(if (isCorrect) R.drawable.gnet_rank_no_3 else 0)
                }
                rankText.text = if (isCorrect) "" else rank.toString()
            } else {
                // The background is cleared explicitly because a recycled holder may still carry a
                // medal from a top-three row.
                rankIcon.background = null
                rankText.text = rank.toString()
            }

            val voter = rankInfo.user
            // If userMap has no entry for tempUserId, a null avatar is passed along with the name.
            voter?.let {
                val user = userMap[it.tempUserId]
                avatarImg.showAvatar(it.name, user?.avatar)
            }
            voterName.text = voter?.name
            rankTime.text = ctx.getString(R.string.rank_result, rankInfo.rightNumber)
            // A null duration is formatted as 0 seconds.
            rankDuration.text = formatDuration(rankInfo.duration ?: 0)
        }

        /**
         * Converts seconds to minute and second marks: 45 gives 45'', 60 gives 1'00'', and 75
         * gives 1'15''; a negative value gives an empty string.
         */
        private fun formatDuration(duration: Int): String {
            return when {
                duration < 0 -> ""
                duration < 60 -> "${duration % 60}''"
                duration == 60 -> "1'00''"
                else -> "${duration / 60}'${duration % 60}''"
            }
        }
    }

    override fun getItemCount() = rankList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(rankList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.gnet_item_rank, parent, false)
        )
    }

    fun updateRankList(ranks: List<RankInfo>) {
        // The diff is computed before rankList is cleared because DiffCallback holds this same
        // list object as its old list. Clearing first would diff against an empty list. Both sides
        // are capped at ten, matching what gets stored.
        val result = DiffUtil.calculateDiff(
            DiffCallback(rankList, ranks.take(10))
        )
        rankList.clear()
        if (ranks.size > 10) {
            rankList.addAll(ranks.subList(0, 10))
        } else {
            rankList.addAll(ranks)
        }
        result.dispatchUpdatesTo(this)
    }

    fun updateUserMap(newUserMap: Map<String, UserInfo>) {
        userMap.clear()
        userMap.putAll(newUserMap)
    }

    class DiffCallback(private var oldList: List<RankInfo>, private var newList: List<RankInfo>) :
        DiffUtil.Callback() {
        /**
         * Rows are matched by full RankInfo equality, while contents compare only index. So a
         * matched pair whose index is unchanged dispatches no change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.index == newItem.index
        }

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
    }
}
