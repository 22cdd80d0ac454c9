/*
 * Orders GNetUser objects by descending sortWeight. For weights 300, 400 and 500 it then orders by
 * the first character of letters. This applies only when the comparator is built with NAME_ORDER.
 */
package com.cydelix.service.bean

import java.util.Comparator

class GNetUserComparator(val order: Int? = JOIN_ORDER) : Comparator<GNetUser> {

    companion object {
        /**
         * 按入会时间
         */
        val JOIN_ORDER = 0

        /**
         * 按名字
         */
        val NAME_ORDER = 1
    }

    override fun compare(user1: GNetUser, user2: GNetUser): Int {

        // Any other order, including null and JOIN_ORDER, treats every pair as equal, so a stable
        // sort keeps the current order.
        if (order != NAME_ORDER) {
            return 0
        }

        val sortWeight1 = user1.sortWeight
        val sortWeight2 = user2.sortWeight

        if (sortWeight1 != sortWeight2) {
            // 降序排序
            return sortWeight2 - sortWeight1
        }
        // 确保权重相等且字符串不为空
        if (sortWeight1 in listOf(300, 400, 500)) {
            val letters1 = user1.letters
            val letters2 = user2.letters
            if (letters1.isNullOrEmpty() || letters2.isNullOrEmpty()) {
                return 0
            }
            return letters1[0].compareTo(letters2[0])
        }
        return 0
    }
}
