/*
 * Announcement record whose equality and hash use every field except the plain content, so two
 * items that differ only in content count as equal.
 */
package com.cydelix.meeting.announcement

data class AnnouncementData(
    // 是否弹窗
    val popup: Int?,
    // 是否冠顶
    val istop: Int?,
    val pubtime: Long?,
    val publisher: String?,
    val id: Int?,
    val content: String? = "",
    // 富文本
    val pcontent: String? = ""
) {

    // content 不参与比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnnouncementData

        if (popup != other.popup) return false
        if (istop != other.istop) return false
        if (pubtime != other.pubtime) return false
        if (publisher != other.publisher) return false
        if (id != other.id) return false
        return pcontent == other.pcontent
    }

    /**
     * Uses a 31-multiplier hash over the same fields that equals checks, with nulls counted as 0,
     * so equal objects hash alike; for example, popup 1 and istop null give 31*1+0 = 31 before
     * pubtime is mixed in.
     */
    override fun hashCode(): Int {
        var result = popup ?: 0
        result = 31 * result + (istop ?: 0)
        result = 31 * result + (pubtime?.hashCode() ?: 0)
        result = 31 * result + (publisher?.hashCode() ?: 0)
        result = 31 * result + (id ?: 0)
        result = 31 * result + (pcontent?.hashCode() ?: 0)
        return result
    }
}
