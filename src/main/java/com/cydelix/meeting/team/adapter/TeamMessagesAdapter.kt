/*
 * RecyclerView adapter that lists team broadcast messages. Each item's view type is its content
 * type's value; onCreateViewHolder turns that value back into a type, inflates the shared item
 * layout and creates a fresh binder. The binder inflates its own content layout into the item's
 * frame. On bind, the holder fills the sender line with name, role and display time, then lets the
 * binder fill the content.
 */
package com.cydelix.meeting.team.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.bizeditor.replaceJointHostRoleNameIfNeeded
import com.cydelix.meeting.broadcast.BroadcastMessageContentType
import com.cydelix.meeting.broadcast.BroadcastUIMessage
import com.cydelix.tangmeeting.R

class TeamMessagesAdapter(
    private val clickListener: TeamMessageContentViewClickListener,
) : RecyclerView.Adapter<TeamMessagesAdapter.TeamMessagesViewHolder>() {
    /**
     * addMessage inserts at index 0, so new arrivals sit on top; setMessages keeps the order it is
     * given.
     */
    private val list = mutableListOf<BroadcastUIMessage>()

    private fun createBinder(type: BroadcastMessageContentType): TeamMessageContentViewBinder {
        return when (type) {
            BroadcastMessageContentType.TEXT -> TeamMessageTextContentBinder()
            BroadcastMessageContentType.IMAGE -> TeamMessageImageContentBinder()
            BroadcastMessageContentType.UNKNOWN -> TeamMessageUnknownContentBinder()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(messages: List<BroadcastUIMessage>) {
        this.list.clear()
        this.list.addAll(messages)
        // Rebinds everything because the whole list is replaced.
        notifyDataSetChanged()
    }

    fun addMessage(message: BroadcastUIMessage): Boolean {
        // Duplicates, as judged by BroadcastUIMessage.equals, are ignored and return false, so the
        // caller can tell nothing was inserted.
        return if (list.contains(message)) false else {
            list.add(0, message)
            notifyItemInserted(0)
            true
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // This value is what onCreateViewHolder receives and maps back through fromValue, so each
        // holder only ever shows one content type.
        return list[position].message.type.value
    }

    override fun onBindViewHolder(holder: TeamMessagesViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TeamMessagesViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.gnet_dialog_team_msg_item, parent, false)
        val messageType = BroadcastMessageContentType.fromValue(viewType)
        // A new binder per holder is needed because findView caches views per binder instance.
        val binder = createBinder(messageType)
        return TeamMessagesViewHolder(
            view,
            binder,
            clickListener
        )
    }

    class TeamMessagesViewHolder(
        itemView: View,
        private val contentViewBinder: TeamMessageContentViewBinder?,
        private val clickListener: TeamMessageContentViewClickListener,
    ) : RecyclerView.ViewHolder(itemView) {
        private val tvFrom: TextView = itemView.findViewById(R.id.tv_from)
        private val flContent: FrameLayout = itemView.findViewById(R.id.fl_content)

        /**
         * The content layout is inflated and attached to flContent once, when the holder is
         * created, not on each bind.
         */
        init {
            contentViewBinder?.apply {
                LayoutInflater.from(itemView.context).inflate(layoutId, flContent)
            }
        }

        fun bind(message: BroadcastUIMessage) {
            val context = itemView.context
            val user = message.user
            // Host is checked before joint host, so a user flagged as both is labelled host; other
            // users get an empty role.
            val roleDescription = when {
                user.isMaster -> {
                    replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_user_list_host))
                }

                user.isJointHost -> {
                    context.getString(R.string.gnet_user_list_joint_host_perfix).replaceJointHostRoleNameIfNeeded()
                }

                else -> {
                    ""
                }
            }

            val time = TeamMessagesTimeFormatter.getDisplayTime(context, message.message.timestamp)
            tvFrom.text = context.getString(
                R.string.gnet_team_msg_from,
                user.userName,
                roleDescription,
                time
            )
            // With a null binder only the sender line is filled.
            contentViewBinder?.bindView(flContent, message.message, clickListener)
        }
    }
}
