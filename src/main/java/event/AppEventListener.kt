package event

/**
 * Registered with the conference chat provider (IConfChatProvider.addMissedCallListener): told
 * about the chat unread count and cancelled conferences.
 */
interface AppEventListener {
    fun onUnreadCountChanged(unRead: Int)

    fun onConfCancel(eventId: Long)
}
