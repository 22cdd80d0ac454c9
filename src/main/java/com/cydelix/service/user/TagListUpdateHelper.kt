/*
 * Abstract hook that receives users grouped by tag name together with the tag order list to
 * update.
 */
package com.cydelix.service.user

import com.cydelix.service.bean.GNetUser

/**
 * 用户标签帮助类
 * 可在该类中获取到所有的用户的用户标签
 */
abstract class TagListUpdateHelper {
    abstract fun updateTagList(groupMap: Map<String, MutableList<GNetUser>>, tagOrderList: MutableList<String>)
}
