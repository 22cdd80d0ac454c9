/*
 * Turns contact records from ContactManager and the contact database into Contacter objects and
 * answers questions about the current user. Lookups by ID return their results through callbacks,
 * and each ContactInfo passes through toContacter, which fills a Contacter and its ContacterDetail
 * and derives a one-letter index key. getSelfInfo and isSelf read the client user from the chat
 * interface, while isUserInvalid blocks the calling thread on a database query.
 */
package com.sellelor.confchat.api

import com.sellelor.confchat.ChatSdk
import com.sellelor.confchat.biz.contact.Contacter
import com.sellelor.confchat.biz.contact.ContacterDetail
import com.sellelor.contact.ContactManager
import com.sellelor.contact.db.ContactDBManager
import com.sellelor.contact.bean.db.ContactInfo
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.runBlocking
import meeting.ClientUser

class UserService {
    companion object {
        @JvmStatic
        fun getContacter(userId: Long, result: (Contacter) -> Unit) {
            ContactManager.getContactById(userId) {
                val contacter = toContacter(it)
                result(contacter)
            }
        }

        @JvmStatic
        fun getContacters(userIds: List<Long>, result: (List<Contacter>) -> Unit) {
            // An empty ID list gets an empty result at once, without calling ContactManager.
            if (userIds.isEmpty()) {
                result(ArrayList())
                return
            }

            ContactManager.getContactByIds(userIds) {
                val list = ArrayList<Contacter>()
                it.forEach {
                    list.add(toContacter(it))
                }

                result(list)
            }
        }

        @JvmStatic
        fun getContactersFromServer(userIds: List<Long>, result: (List<Contacter>) -> Unit) {
            // Unlike getContacters, this passes an empty ID list straight to ContactManager.
            ContactManager.getContactByIdsFromServer(userIds) { all ->
                result(all.map { toContacter(it) })
            }
        }

        @JvmStatic
        fun getSelfInfo(): ClientUser {
            return ChatSdk.getChatInterface().getClientUser()
        }

        @JvmStatic
        fun isSelf(userId: Long?): Boolean {
            // With a null self ID, only a null argument counts as self.
            return userId == getSelfInfo().userId?.toLong()
        }

        @JvmStatic
        fun isUserInvalid(userId: Long): Boolean {
            // runBlocking waits on the query; a missing contact or a null invalidation counts as
            // 0, so only a non-zero value marks the user invalid.
            return (runBlocking { ContactDBManager.queryContact(userId) }?.invalidation ?: 0) != 0
        }

        /**
         * A null ContactInfo still yields a Contacter with an empty ContacterDetail attached and
         * "#" as its index key.
         */
        private fun toContacter(contactInfo: ContactInfo?): Contacter {
            val contacter = Contacter();
            val detail = ContacterDetail()

            contactInfo?.run {
                contacter.customerCode = this.customer_code
                contacter.avatarUrl = this.avatar
                contacter.realName = this.display_name
                contacter.realNameEn = this.name_pinyin

                contacter.deptID = this.org_id
                contacter.deptName = this.org_name
                contacter.userAccount = this.user_account
                // toInt() truncates, so an ID outside the Int range will not keep its value.
                contacter.userID = this.user_id.toInt()
                contacter.position = this.position
                // The key is the uppercase first letter of name_pinyin when it is A–Z, else "#";
                // for example "zhang" gives "Z", while "3d" or an empty or null value gives "#".
                val pinYinFlag: String = contacter.realNameEn?.takeIf {
                    !it.isEmpty()
                }?.let { nameEn ->
                    val firstLetter = nameEn.substring(0, 1).uppercase(Locale.getDefault())
                    if (Regex("[A-Z]").matches(firstLetter)) nameEn.substring(0, 1).uppercase(Locale.getDefault()) else "#"
                } ?: "#"
                contacter.realPinyin = pinYinFlag

                detail.email = this.email
                detail.mobile = this.mobile
                detail.namePinyinFull = this.name_pinyin_full
            }
            contacter.detail = detail;

            return contacter
        }
    }
}
