/*
 * Receives the result of a join attempt: either a failure code with a message, or success.
 */
package com.cydelix.sdk.join

interface JoinConferenceCallback {

    /**
     * 进入会议失败
     */
    fun onJoinFailed(code: Int, msg: String)

    /**
     * 进入会议成功
     */
    fun onJoinSuccess()

}
