/*
 * Appends each role name from the business role configs to tagOrderList in config order. A null
 * result adds nothing, and groupMap is ignored.
 */
package com.cydelix.service

import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.TagListUpdateHelper

class RoleNameTagListHelper : TagListUpdateHelper() {

    override fun updateTagList(
        groupMap: Map<String, MutableList<GNetUser>>,
        tagOrderList: MutableList<String>
    ) {
        BizService.getRoleInfoConfigs()?.forEach {
            tagOrderList.add(it.roleName)
        }
    }
}
