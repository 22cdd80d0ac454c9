/*
 * Send callbacks for start, progress increments and the result; each one does nothing by default.
 */
package im.send

interface SendListener {
    fun onSendStart() {}
    fun handleSendProgress(progressIncrement: Int) {}
    fun onSendResult(sendResult: Int) {}
}
