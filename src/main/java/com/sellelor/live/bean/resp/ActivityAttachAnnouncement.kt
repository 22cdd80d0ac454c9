/*
 * Response holder whose announcement list and current entry are read-only outside this class.
 */
package com.sellelor.live.bean.resp

import com.sellelor.live.bean.AnnouncementData

class ActivityAttachAnnouncement {
    var content: String = ""
    var anncmnt_list: List<AnnouncementData> ?= null
        private set
    var anncmnt_current: AnnouncementData ?= null
        private set
}
