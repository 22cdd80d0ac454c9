/*
 * Manager identity returned by getManagerInfo: customer code, login name, root, and user, manager
 * and org ids.
 */
package com.sellelor.market.bean

data class ManagerInfo(
        val customerCode: String,
        val loginName: String,
        val managerId: Long,
        val orgId: Long,
        val root: String,
        val userId: Long
)
