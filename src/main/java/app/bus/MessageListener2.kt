/*
 * Receiver for the strings that MessageBus.dispatch hands to each registered listener.
 */
package app.bus

interface MessageListener2 {
    fun onReceive(message: String)
}
