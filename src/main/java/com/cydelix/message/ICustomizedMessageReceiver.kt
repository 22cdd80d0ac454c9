/*
 * Lists each callback that a customized message can name. The manager looks these methods up by
 * reflection using the text before the first comma, so each method name is also its message key.
 * Every method has an empty default body, so an implementer overrides only what it needs.
 */
package com.cydelix.message

import org.json.JSONException

interface ICustomizedMessageReceiver {

    fun synchronize(msg: String) {}

    @Throws(JSONException::class)
    fun cameraError(data: String) {}

    fun openVideoForMonitor(data: String) {}

    /**
     * This is the only callback taking the sender id. The manager selects this signature only when
     * the key matches and the content is non-empty.
     */
    fun onReceiveRewards(from: Long, data: String) {}

    fun onMuteChange(data: String) {}

    fun refuseUnMute(data: String) {}

    fun onCouponsChanged(data: String) {}

    fun onExtendMeeting(data: String) {}

    fun onUserJoinNewConf(data: String) {}

    fun onLayoutItemChanged(data: String) {}

    fun onReplaceNewUpdatedUsingConfigToList(data: String) {}

    fun onConfLayoutsChanged(data: String) {}

    fun onLayoutConfigChanged(data: String) {}

    fun openVideoForShare(data: String) {}

    @Throws(JSONException::class)
    fun replaceYourShare(data: String) {}

    @Throws(JSONException::class)
    fun liveReplaced(data: String) {}

    @Throws(JSONException::class)
    fun moveUserToTeam(data: String) {}

    @Throws(JSONException::class)
    fun closeVideoForShare(data: String) {}

    fun inviteSpeaking(data: String) {}

    fun finishVoiceByHost(data: String) {}

    fun laterOpenVideo(data: String) {}

    fun stopUserSpeak(msg: String) {}

    fun closeAllVideosForShare(data: String) {}

    @Throws(JSONException::class)
    fun onBeforeKickUser(data: String) {}

}
