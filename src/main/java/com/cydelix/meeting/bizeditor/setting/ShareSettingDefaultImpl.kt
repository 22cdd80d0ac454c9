/*
 * Turns on every kind of sharing by default and gives no free-share answer (null). Open so that
 * ShareSettingEduImpl can override it.
 */
package com.cydelix.meeting.bizeditor.setting

open class ShareSettingDefaultImpl: ShareSettingInterface {

    override fun enableWhiteboardShare(): Boolean = true

    override fun enableDesktopShare(): Boolean = true

    override fun enableShare(): Boolean = true

    override fun isFreeShare(): Boolean? = null
}
