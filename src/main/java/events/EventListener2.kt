package events

/**
 * Registered with the conference chat provider (IConfChatProvider.addEventListener).
 */
interface EventListener2
