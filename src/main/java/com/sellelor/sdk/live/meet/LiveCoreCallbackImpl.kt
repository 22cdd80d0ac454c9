/*
 * Implements MeetingActions by forwarding each call to the meeting controller reached through
 * QSLiveSDK.meetingProxy, or to QSLiveSDK.interactionProxy for chat messages and interactions.
 * Every forward uses safe calls. When the proxy or the controller is null, commands do nothing and
 * queries return a fallback: false for booleans and 0 for the user id.
 */
package com.sellelor.sdk.live.meet

import com.sellelor.live.bean.QSMeetingMember
import com.sellelor.sdk.live.QSLiveSDK
import app.meeting.MeetingActions
import com.cydelix.service.user.UserServiceCallBack as UserServiceCallback
import com.cydelix.meeting.handup.HandUpData
import app.live2.Logger2

/**
 * Private shorthand that lets each forward read meetingController as a property inside a safe-call
 * chain.
 */
private val QSMeetingInterface.meetingController get() = getMeetingController()

class LiveCoreCallbackImpl : MeetingActions {

    override fun exitMeeting() {
        QSLiveSDK.meetingProxy?.meetingController?.exitMeeting()
    }

    override fun releaseMeeting() {
        QSLiveSDK.meetingProxy?.meetingController?.releaseMeeting()
    }

    fun isRoleMaster() : Boolean{
        return QSLiveSDK.meetingProxy?.meetingController?.isRoleMaster() ?: false
    }

    override fun getSelfUserId(): Long {
        // A result of 0 here means no controller was reachable, so callers cannot tell it apart
        // from a real id of 0.
        return QSLiveSDK.meetingProxy?.meetingController?.getSelfUserId() ?: 0
    }

    fun getMeetingMemberList(): MutableList<QSMeetingMember> {
        return arrayListOf()
    }

    override fun getMeetingRequestMemberList(): MutableList<Any> {
        return arrayListOf()
    }

    fun shareScreen() {
        QSLiveSDK.meetingProxy?.meetingController?.shareScreen()
    }

    override fun toggleCamera() {
        QSLiveSDK.meetingProxy?.meetingController?.toggleCamera()
    }

    override fun shareVideo(enable: Boolean) {
        QSLiveSDK.meetingProxy?.meetingController?.shareVideo(enable)
    }

    override fun muteUser(userId: Long, mute: Boolean) {
        // Maps the boolean onto two separate controller calls: true calls muteUser and false calls
        // unmuteUser for the same id.
        if (mute) {
            QSLiveSDK.meetingProxy?.meetingController?.muteUser(userId)
        } else {
            QSLiveSDK.meetingProxy?.meetingController?.unmuteUser(userId)
        }
    }

    override fun dispatchChatRoomCustomMessage(from: String, message: String, role: Int) {
        // The message is logged before forwarding, so it is logged even when interactionProxy is
        // null and nothing is delivered.
        Logger2.log("LiveCoreCallbackImpl", "dispatchChatRoomCustomMessage message:${message}")
        QSLiveSDK.interactionProxy?.dispatchChatRoomCustomMessage(from, message, role)
    }

    override fun needQueryReward(): Boolean {
        // Reward querying follows whether the meeting is a training meeting, and it is false when
        // no controller is available.
        return QSLiveSDK.meetingProxy?.meetingController?.isTrainingMeeting() ?: false
    }

    override fun isHost(): Boolean {
        return QSLiveSDK.meetingProxy?.meetingController?.isHost() ?: false
    }

    
    fun handleHandUp(data : HandUpData){
        
    }
    
    fun cancelHandUp(data: HandUpData){
        
    }
    
    fun isInMeeting(): Boolean{
        return QSLiveSDK.meetingProxy?.meetingController?.isInMeeting() ?: false
    }
    
    fun muteAll(mute : Boolean, enableSelfUnmute : Boolean) {
        // Both flags are passed through unchanged; the controller decides how enableSelfUnmute
        // applies.
        QSLiveSDK.meetingProxy?.meetingController?.muteAll(mute, enableSelfUnmute)
    }
    
    fun mirrorCamera() {
        QSLiveSDK.meetingProxy?.meetingController?.mirrorCamera()
    }
    
    fun setVideoLevel(level: Int) {
        QSLiveSDK.meetingProxy?.meetingController?.setVideoLevel(level)
    }
    
    fun setAnnouncement(announcement : String) {
        
    }
    
    suspend fun getAnnouncement() : String {
        return ""
    }
    
    fun addUserServiceCallback(callback: UserServiceCallback) {
        // If the proxy or the controller is null at call time, the callback is not registered
        // anywhere and no later attempt is made.
        QSLiveSDK.meetingProxy?.meetingController?.addUserServiceCallback(callback)
    }
    
    private fun getHandUpKey( data : HandUpData) : String{
        return ""
    }
    
    fun kickOutFromMeeting( userId : Long) {
        // This is forwarded under the controller's kickOutUser name and does nothing without a
        // controller.
        QSLiveSDK.meetingProxy?.meetingController?.kickOutUser(userId)
    }
    
    fun openCurrentInteraction() {
        QSLiveSDK.interactionProxy?.openCurrentInteraction()
    }
    
    fun finishHandUp(userId : Long){
    
    }
}
