/*
 * Orders users by index in ascending order, using compareValues.
 */
package com.cydelix.service

import com.cydelix.service.bean.GNetUser

class IndexComparator : Comparator<GNetUser> {

    override fun compare(o1: GNetUser, o2: GNetUser): Int {
        return compareValues(o1.index, o2.index)
    }
}
