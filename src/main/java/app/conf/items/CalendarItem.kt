/*
 * Wraps a calendar detail as a list item of view type 1 that can turn itself into join parameters.
 */
package app.conf.items

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sellelor.confchat.api.bean.CalendarDetail

class CalendarItem(val conf: CalendarDetail) : MultiItemEntity {
    /**
     * eventId and groupId are converted with toLong, and msgSeq keeps its default of 0.
     */
    fun toJoinParam(): JoinConfChatParam {
        return JoinConfChatParam(
            conf.eventId.toLong(), conf.conferenceId,
            conf.startTime, conf.groupId.toLong()
        )
    }

    override fun getItemType(): Int {
        return 1
    }
}
