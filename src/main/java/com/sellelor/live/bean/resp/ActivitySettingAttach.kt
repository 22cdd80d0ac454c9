/*
 * Groups the optional attachment objects for an activity's settings, one per setting. Every field
 * starts as null until assigned, so each read needs a null check.
 */
package com.sellelor.live.bean.resp

class ActivitySettingAttach {
    var announcement: ActivityAttachAnnouncement? = null
    var anti_screen: ActivityAttachAntiScreen? = null
    var goods: ActivityAttachGoods? = null
    var poster: ActivityPoster? = null
    var praise: ActivityPraise? = null
    var replay: ActivityAttachReplay? = null
    var show_style: ActivityAttachShowStyle? = null
    var viewer_num: ActivityViewerNum? = null
    var water_mark: ActivityAttachWaterMark? = null
}
