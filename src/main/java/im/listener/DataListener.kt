/*
 * Receives the string payloads that DataDispatcher sends out; the data may be null.
 */
package im.listener

interface DataListener {
    fun onReceive(data: String?)
}
