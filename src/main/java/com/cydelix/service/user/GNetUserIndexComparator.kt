/*
 * Orders GNetUser objects by ascending index, using Kotlin's compareValues on the two index
 * values.
 */
package com.cydelix.service.user

import com.cydelix.service.bean.GNetUser

import kotlin.comparisons.compareValues

/**
 * 根据GNetUser.index比较
 */
internal class GNetUserIndexComparator : Comparator<GNetUser> {
    override fun compare(o1: GNetUser, o2: GNetUser): Int = compareValues(o1.index, o2.index)
}
