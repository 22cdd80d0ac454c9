/*
 * Passes a chat-review flag to every registered message listener in turn.
 */
package com.cydelix.messenger

val ChatReviewChangedNotifier: (Boolean) -> Unit = {
    MessageService.messageListeners.forEach { listener ->
        listener.onChatReviewChanged(it)
    }
}
