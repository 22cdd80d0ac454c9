/*
 * Immutable announcement record whose fields are all nullable. content and pcontent default to
 * empty strings and the rest to null. Two instances that differ only in content compare equal and
 * give the same hash.
 */
package com.sellelor.live.bean

data class AnnouncementData(
    val popup: Int? = null,
    val istop: Int? = null,
    val pubtime: Long? = null,
    val publisher: String? = null,
    val id: Int? = null,
    val content: String? = "",
    val pcontent:String? = "",
) {

    // content is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnnouncementData

        if (popup != other.popup) return false
        if (istop != other.istop) return false
        if (pubtime != other.pubtime) return false
        if (publisher != other.publisher) return false
        if (id != other.id) return false
        if (pcontent != other.pcontent) return false

        return true
    }

    /**
     * Mixes the same six fields as equals with a multiplier of 31, counting null as 0. For
     * example, popup=1 with every other field null gives 1, 31, 961, 29791, 923521, 28629151.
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
