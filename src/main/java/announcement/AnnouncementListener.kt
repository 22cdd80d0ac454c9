/*
 * Receives changed announcement text; popup changes also carry their publisher.
 */
package announcement

interface AnnouncementListener {
    fun onBarrageAnnouncementChanged(data: String)
    fun onPopupAnnouncementChanged(data: String, publisher: String)
}
