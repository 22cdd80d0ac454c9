/*
 * Keeps every default answer except subtitles, which are turned off outright.
 */
package com.cydelix.meeting.bizeditor.setting

class OtherSettingEduImpl: OtherSettingDefaultImpl() {

    override fun canComment(): Boolean? = null

    override fun enableSubtitle(): Boolean = false

}
