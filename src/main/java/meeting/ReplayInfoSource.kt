/*
 * Gives a meeting's pcode and its replay URL through a callback, and the meeting code defaults to
 * the pcode.
 */
package meeting

interface ReplayInfoSource {

    fun getPcode(): String

    fun fetchReplayUrl(result: (String) -> Unit)

    fun getMeetingCode(): String = getPcode()

}
