/*
 * Builds the tag order for groups keyed by name. Each group becomes a bean holding its name,
 * member count and the pinyin of its name. The beans are sorted with compareUserGroups, and the
 * names are appended to tagOrderList in that order. The list is not cleared first.
 */
package com.cydelix.service

import com.sellelor.common.utils.pinyin.PinyinUtils
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserGroupSortBean
import com.cydelix.service.user.TagListUpdateHelper

class CompanyTagListUpdateHelper : TagListUpdateHelper() {

    override fun updateTagList(
        groupMap: Map<String, MutableList<GNetUser>>,
        tagOrderList: MutableList<String>
    ) {
        val userGroupList = arrayListOf<UserGroupSortBean>()
        groupMap.entries.forEach { (groupName, userList) ->
            userGroupList.add(
                UserGroupSortBean(groupName, userList.size, PinyinUtils.name2pinyin(groupName))
            )
        }

        userGroupList.sortWith { o1: UserGroupSortBean, o2: UserGroupSortBean ->
            compareUserGroups(
                o1,
                o2
            )
        }

        userGroupList.forEach {
            tagOrderList.add(it.groupName)
        }
    }

    /**
     * Larger groups come first. For example, counts 5 and 3 give 3 - 5 = -2, so the group of 5
     * sorts ahead. Groups with equal counts are ordered by ascending pinyin.
     */
    private fun compareUserGroups(o1: UserGroupSortBean, o2: UserGroupSortBean): Int {
        return if (o1.count != o2.count) {
            o2.count - o1.count
        } else {
            o1.letters.compareTo(o2.letters)
        }
    }
}
