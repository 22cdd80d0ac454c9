/*
 * Reports whether sync mode is on by reading one meeting-service config item.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.service.ServiceManager
import com.cydelix.service.meeting.MeetingService

class SyncViewModel : BaseViewModel() {

    private val meetingService: MeetingService by lazy {
        ServiceManager.getService<MeetingService>()
    }

    // Config item 72 holds the sync mode switch
    @get:JvmName("isSyncModeOpenValue") val isSyncModeOpen get() = isSyncModeOpen()
    /**
     * Only the exact string "1" counts as open. Any other value, including null, gives false.
     */
    fun isSyncModeOpen(): Boolean = meetingService.getConfigDataItem(72L) == "1"
}
