/*
 * Renames phone users from contact lookup results, matching each contact's mobile to a user id
 * through the supplied map and passing the contact name to the user service.
 */
package com.cydelix.service

import com.cydelix.net.http.resp.bean.ContactsByMoileResp
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserService

class RenamePhoneUsers(map: Map<String, Long>, userService: UserService) : (List<ContactsByMoileResp.ContactBean>) -> kotlin.Unit {
    private val phoneMap = map
    private val service = userService
    override fun invoke(contactList: List<ContactsByMoileResp.ContactBean>) {
        contactList.map {
            val mobile = it.mobile
            val name = it.contactName
            val userId = phoneMap[mobile]
            // Contacts with an unmapped mobile or no name are skipped.
            if (userId != null && name != null) {
                service.renamePhoneUser(GNetUser().apply {
                    this.userId = userId
                }, name)
            } else {
                null
            }
        }
    }
}
