/*
 * Activity response whose helpers return empty text or false when any settings link is null.
 */
package com.cydelix.barrage.model

class ActivityInfoResp {
    var settings: ActivitySetting? = null

    fun getAnnouncement(): String = settings?.attach?.announcement?.content ?: ""

    /**
     * Only the exact string "1" counts as enabled.
     */
    fun isAnnouncementEnable(): Boolean = settings?.value?.announcement == "1"
}
