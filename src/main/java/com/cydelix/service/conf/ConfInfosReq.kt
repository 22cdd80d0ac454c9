/*
 * Requests data for several event ids of one user, plus a containRecurr integer.
 */
package com.cydelix.service.conf

data class ConfInfosReq(val userId: Long,
                        val eventIdList: List<Long>,
                        val containRecurr:Int)
