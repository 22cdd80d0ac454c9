/*
 * Reports the outcome of a join attempt; onJoinCancelled defaults to doing nothing, so overriding
 * it is optional.
 */
package com.sellelor.sdk.live.meet

interface QSJoinMeetingCallback {
    fun onJoinSuccess()
    fun onJoinFailed(errorCode : Int, message : String?)
    fun onJoinCancelled(){}
}
