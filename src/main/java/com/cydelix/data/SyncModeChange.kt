/*
 * Holds the old and new sync mode, both nullable and mutable, with companion integer codes 0 to 3
 * for kinds of change.
 */
package com.cydelix.data

import com.cydelix.service.bean.SyncMode

data class SyncModeChange(
        var oldMode: SyncMode?,
        var newMode: SyncMode?,
) {
    companion object {

        const val CHANGE_TO_VIDEO_MEETING = 0
        const val CHANGE_TO_AVERAGE = 1
        const val CHANGE_TO_DATA_MEETING = 2
        const val CHANGE_TO_DATA_MEETING_BY_ADMIN_SITE = 3

    }
}
