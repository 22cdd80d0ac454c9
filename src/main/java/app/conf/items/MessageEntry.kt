/*
 * List item of view type 3 that wraps a message detail and can convert it into join parameters.
 */
package app.conf.items

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sellelor.confchat.api.bean.MessageDetail

class MessageEntry(
    val msg: MessageDetail
) : MultiItemEntity {

    fun toJoinParam(): JoinConfChatParam {
        var userId: Long
        userId = msg.to_user_id
        // A missing event_id becomes 0, startTime is fixed at 0, to_user_id fills the groupId
        // slot, and seq becomes msgSeq.
        return JoinConfChatParam(
            msg.event_id ?: 0L, msg.conference_id, 0, userId,
            msg.seq
        )
    }

    override fun getItemType(): Int {
        return 3
    }
}
