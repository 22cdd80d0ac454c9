package app.customer

/**
 * onStatusChanged has an empty default, so implementers only need updateInMeeting.
 */
interface CsCallBack {

    /**
     * notice in meeting
     */
    fun updateInMeeting(source: Int, status: Int, hasNew: Boolean)

    /**
     * Called when the stored message status changes.
     */
    fun onStatusChanged(source: Int, status: Int, hasNew: Boolean) {}

}
