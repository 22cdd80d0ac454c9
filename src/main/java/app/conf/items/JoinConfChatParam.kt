/*
 * Parameters for joining a conference chat, with equality narrowed to eventId, startTime and
 * groupId.
 */
package app.conf.items

data class JoinConfChatParam(
    val eventId: Long, val confId: String? = null,
    val startTime: Long? = 0, val groupId: Long? = 0,
    val msgSeq: Long? = 0
) {

    // confId and msgSeq are not part of the identity
    override fun equals(other: Any?): Boolean {
        if (other !is JoinConfChatParam) {
            return false
        }
        return eventId == other.eventId && startTime == other.startTime && groupId == other.groupId
    }

    override fun hashCode(): Int {
        var result = eventId.hashCode()
        // A null startTime or groupId hashes to 0, which keeps the hash consistent with equals.
        // Two params that differ only in confId or msgSeq compare equal and hash alike.
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }
}
