/*
 * List item of view type 2 that wraps a message detail and converts it into join parameters.
 */
package app.conf.items

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sellelor.confchat.api.bean.MessageDetail

class MessageItem(
    val file: MessageDetail
) : MultiItemEntity {

    fun toJoinParam(): JoinConfChatParam {
        var userId: Long
        userId = file.to_user_id
        // Null event_id maps to 0 and startTime is 0. The recipient id is passed as groupId and
        // seq as msgSeq.
        return JoinConfChatParam(
            file.event_id ?: 0L, file.conference_id, 0, userId,
            file.seq
        )
    }

    override fun getItemType(): Int {
        return 2
    }
}
