/*
 * Orders users by joinHostIndex in descending order: the swapped arguments put the larger index
 * first.
 */
package com.cydelix.service

import com.cydelix.service.bean.GNetUser

class JoinHostIndexComparator1 : Comparator<GNetUser> {

    override fun compare(o1: GNetUser, o2: GNetUser): Int {
        return compareValues(o2.joinHostIndex, o1.joinHostIndex)
    }
}
