/*
 * Callbacks reporting a connection's success, or its failure with a code and message.
 */
package app.meeting

interface ConnectListener {
    fun onConnectSuccess()
    fun onConnectFailed(code: Int, message: String)
}
