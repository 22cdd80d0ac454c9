/*
 * Orders users the same way as the NAME_ORDER mode of GNetUserComparator, but always, with no
 * order switch.
 */
package com.cydelix.service.bean

import java.util.Comparator

class GNetUserTagComparator : Comparator<GNetUser> {

    override fun compare(user1: GNetUser, user2: GNetUser): Int {
        val sortWeight1 = user1.sortWeight
        val sortWeight2 = user2.sortWeight

        // The order is descending: weights 500 and 300 give 300 - 500 = -200, so the 500 user
        // comes first. Equal weights outside 300, 400 and 500, or empty letters, compare as 0.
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
