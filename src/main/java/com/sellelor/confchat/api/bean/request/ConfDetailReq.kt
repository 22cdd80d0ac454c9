package com.sellelor.confchat.api.bean.request

import com.sellelor.confchat.api.bean.BaseReq

data class ConfDetailReq(val shareUserId: Int, var conferenceId: String?, val eventIds: String?, var startTime: Long?, var endTime: Long?) : BaseReq() {
    init {
        if (conferenceId?.isEmpty() == true) {
            conferenceId = null
        }

        if (startTime == 0L) {
            startTime = null
        }
        // A zero end time means one day after the start time
        if (endTime == 0L) {
            // Runs after the start normalisation: start 1000 gives 86401000; a zero start gives
            // null.
            endTime = startTime?.plus(24 * 3600 * 1000)
        }
    }
}
