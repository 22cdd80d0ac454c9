/*
 * Attachment holder linking activity settings to the announcement content and history.
 */
package com.cydelix.barrage.model

class ActivitySettingAttach {
    var announcement: ActivityAttachAnnouncement? = null
}
