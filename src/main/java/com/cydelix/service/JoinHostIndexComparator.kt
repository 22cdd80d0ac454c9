/*
 * Orders users by joinHostIndex, highest first, because the two arguments are compared in reverse
 * order.
 */
package com.cydelix.service

import com.cydelix.service.bean.GNetUser

import kotlin.comparisons.compareValues

class JoinHostIndexComparator : Comparator<GNetUser> {
    override fun compare(o1: GNetUser, o2: GNetUser): Int =
            compareValues(o2.joinHostIndex, o1.joinHostIndex)
}
