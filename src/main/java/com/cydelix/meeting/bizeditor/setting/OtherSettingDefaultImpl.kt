/*
 * Gives fixed answers to every OtherSettingInterface query without reading any configuration. Hand
 * raising, the hand list, role change and follow sync are on, voice change is off with mode 0, and
 * the header shows all three elements. Most other queries return null, giving neither yes nor no.
 */
package com.cydelix.meeting.bizeditor.setting

/**
 * Open so that variants such as OtherSettingEduImpl can override single answers and inherit the
 * rest.
 */
open class OtherSettingDefaultImpl: OtherSettingInterface {

    override fun enableHandUp(): Boolean = true

    override fun enableHandUpList(): Boolean = true

    override fun enableChangeRole(): Boolean = true

    override fun enableVirtualBackground(): Boolean? = null

    override fun canMuteAll(): Boolean? = null

    override fun canRecord(): Boolean? = null

    /**
     * Unlike the other nullable queries here, this one answers false rather than null.
     */
    override fun changeVoice(): Boolean? = false

    override fun canRoleUseCloudDoc(): Boolean? = null

    override fun canRoleUploadCloudDoc(): Boolean? = null

    override fun canRoleInviteSpeak(): Boolean? = null

    override fun canRoleChat(): Boolean? = null

    override fun canMeetingInviteSpeak(): Boolean? = null

    override fun canMeetingChat(): Boolean? = null

    override fun canRoleFreeChat(): Boolean? = null

    override fun canRoleShareCloudDoc(): Boolean? = null

    override fun enableSubtitle(): Boolean? = null

    override val changeVoiceMode: Int get() = 0

    /**
     * Builds a new MeetingInfoSetting on each read, so a caller that changes its var fields does
     * not affect later reads.
     */
    override val meetingInfoSetting: MeetingInfoSetting get() = MeetingInfoSetting(
        showTitle = true,
        showTime = true,
        showOther = true
    )

    override fun canOpenMeetingLive(): Boolean? = null

    override fun canComment(): Boolean? = null

    override fun canFollowSync(): Boolean = true

    override fun needSendForceSync(): Boolean? = null

    override fun canEndMeeting(): Boolean? = null

    override fun cloudDocHealth(): Boolean? = null
}
