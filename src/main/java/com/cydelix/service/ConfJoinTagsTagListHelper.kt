/*
 * Appends the meeting request's join-conference tags to tagOrderList in their stored order and
 * ignores groupMap.
 */
package com.cydelix.service

import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.TagListUpdateHelper

class ConfJoinTagsTagListHelper : TagListUpdateHelper() {

    override fun updateTagList(
        groupMap: Map<String, MutableList<GNetUser>>,
        tagOrderList: MutableList<String>
    ) {
        // Empty tags are dropped. A missing request or tag list adds nothing.
        val joinConfTags = ConfigService.getMeetingReq()?.joinConfTags?.filter {
            it.isNotEmpty()
        } ?: emptyList()
        tagOrderList.addAll(joinConfTags)
    }
}
