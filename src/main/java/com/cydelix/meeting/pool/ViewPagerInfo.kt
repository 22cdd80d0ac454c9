/*
 * Immutable holder of a total page size, current page index and page size.
 */
package com.cydelix.meeting.pool

data class ViewPagerInfo(val totalPageSize:Int,
                         val currentPageIndex:Int,
                         val pageSize:Int)
