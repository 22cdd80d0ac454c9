package events

/**
 * Registered with the conference chat provider (IConfChatProvider.addEventListener).
 */
interface EventListener2 {
    fun onUnreadCountChanged(unReadCount: Int)

    fun onDocInfoUpdated(info: String)
}
