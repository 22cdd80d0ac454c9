/*
 * Turns whiteboard sharing off and keeps desktop sharing on; overall sharing is derived from those
 * and from document sharing.
 */
package com.cydelix.meeting.bizeditor.setting

import com.cydelix.service.ConfigService

class ShareSettingEduImpl: ShareSettingDefaultImpl() {

    override fun enableWhiteboardShare(): Boolean {
        return false
    }

    override fun enableDesktopShare(): Boolean {
        return true
    }

    override fun enableShare(): Boolean {
        // Because enableDesktopShare returns true, the || short-circuits and ConfigService is
        // never consulted.
        return enableDesktopShare() || enableWhiteboardShare() || ConfigService.canShareDocument()
    }

}
