/*
 * Orders users by joinHostIndex in descending order, because o2 is compared against o1.
 */
package com.cydelix.service

import com.cydelix.service.bean.GNetUser

class JoinHostIndexComparator2 : Comparator<GNetUser> {
    override fun compare(o1: GNetUser, o2: GNetUser): Int {
        return compareValues(o2.joinHostIndex, o1.joinHostIndex)
    }
}
