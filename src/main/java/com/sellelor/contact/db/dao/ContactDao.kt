/*
 * Declares queries over ContactInfo records and adds helpers that run id lookups in pages.
 * findByUserIds is the shared path: it splits an id list into pages of at most 999 ids and sends
 * each page to findByUserIdList. It then joins the results in page order and logs elapsed time and
 * counts. findByIds passes straight through to it, and findByFlag filters its output.
 */
package com.sellelor.contact.db.dao

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.db.ContactInfo

interface ContactDao {

    suspend fun insertContacts(contactList: List<ContactInfo>): List<Long>

    suspend fun findByUserId(userId: Long): ContactInfo

    suspend fun findByUserIdList(userIds: List<Long>): List<ContactInfo>

    suspend fun findByIds(userIds: List<Long>): List<ContactInfo> = findByUserIds(userIds)

    /**
     * Only contacts still valid (invalidation 0).
     */
    suspend fun findByFlag(userIds: List<Long>): List<ContactInfo> = findByUserIds(userIds).filter { it.invalidation == 0 }

    /**
     * The org's own member ids (member_list).
     */
    suspend fun getMembers(orgId: Long): List<Long>

    /**
     * The member ids of the org and all its sub-orgs (all_member_list).
     */
    suspend fun getOrgMembers(orgId: Long): List<Long>

    suspend fun findByUserIds(userIds: List<Long>): List<ContactInfo> {
        val pageSize: Int = 999
        val startTime: Long = System.currentTimeMillis()
        val result = ArrayList<ContactInfo>()

        val size: Int = userIds.size
        // An empty list makes no query and returns an empty result, while up to 999 ids go in a
        // single call.
        if (size <= pageSize) {
            if (size > 0) {
                result.addAll(findByUserIdList(userIds))
            }
        } else {
            // Ceiling division: 2000 ids give 2000 / 999 = 2, plus 1 for the remainder of 2, so 3
            // pages.
            val pageCount = size / pageSize + if (size % pageSize > 0) 1 else 0
            val lastPageCount = size % pageSize
            ContactManager.logger.i(
                "ContactDao",
                "size: $size, pageSize: $pageCount, lastPageCount: $lastPageCount"
            )

            for (i in 0 until pageCount) {
                // Full pages take [i*999, (i+1)*999) and the last takes the rest, so 2000 ids
                // split into 0-999, 999-1998 and 1998-2000.
                val subList = if (i < (pageCount - 1)) userIds.subList(
                    i * pageSize,
                    (i + 1) * pageSize
                )
                else userIds.subList(i * pageSize, size)

                result.addAll(findByUserIdList(subList))
            }

        }
        ContactManager.logger.i(
            "ContactDao",
            "cost-time: ${System.currentTimeMillis() - startTime}ms, userIds-count: $size, contactInfo-count: ${result.size}"
        )
        return result
    }


    suspend fun findByMobile(mobile: String, mobileWithCountry: String): ContactInfo

    suspend fun searchByKeyword(keyword: String): List<ContactInfo>

}
