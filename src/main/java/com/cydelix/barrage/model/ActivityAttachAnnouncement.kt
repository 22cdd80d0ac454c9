package com.cydelix.barrage.model

import com.cydelix.meeting.announcement.AnnouncementData

/**
 * description ： 公告数据model
 */
class ActivityAttachAnnouncement {
    // 公告内容
    var content: String? = ""

    // 成员在会议中历史收到的公告列表，内容包含 自定义公告 和 公告ppt导入 的公告
    var anncmnt_list: List<AnnouncementData>? = null
        /**
         * The setter is private, so callers outside this class can only read the list.
         */
        private set

    // 当前公告,当 anncmnt_list 有数据的时候此项必有值
    var anncmnt_current: AnnouncementData? = null
        private set
}
