/*
 * Appends a fixed order of 26 tags, 'A' through 'Z', followed by "#". groupMap is never read, so
 * letters with no users still get a tag.
 */
package com.cydelix.service

import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.TagListUpdateHelper

class LetterTagListHelper : TagListUpdateHelper() {

    override fun updateTagList(
        groupMap: Map<String, MutableList<GNetUser>>,
        tagOrderList: MutableList<String>
    ) {
        for (groupName in ('A'..'Z')) {
            tagOrderList.add(groupName.toString())
        }
        tagOrderList.add("#")
    }
}
