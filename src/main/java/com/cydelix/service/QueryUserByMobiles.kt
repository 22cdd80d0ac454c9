/*
 * Queries contacts for many mobiles in sequential batches of BATCH_SIZE and merges all results
 * into one list.
 */
package com.cydelix.service

import com.cydelix.net.http.resp.bean.ContactsByMoileResp

private const val BATCH_SIZE = 100
/**
 * 按手机号分批查询联系人，每批最多 100 个
 */
suspend fun queryUserByMobiles(mobileList: List<String>): MutableList<ContactsByMoileResp.ContactBean> {
    val remainder = mobileList.size % BATCH_SIZE
    // Rounds up, so 250 numbers give 2 + 1 = 3 pages, with the last page spanning 200 to 250,
    // while an empty list gives 0 pages.
    val pages = mobileList.size / BATCH_SIZE + if (remainder > 0) {
        1
    } else {
        0
    }
    val list = mutableListOf<ContactsByMoileResp.ContactBean>()
    repeat(pages) {
        val subList = mobileList.subList(
                it * BATCH_SIZE,
                if (it < pages - 1) {
                    (it + 1) * BATCH_SIZE
                } else {
                    mobileList.size
                }
        )
        val result = UserService.getMobileContacts(subList)
        // Null results are skipped.
        result?.let {
            list.addAll(it)
        }
    }
    return list
}
