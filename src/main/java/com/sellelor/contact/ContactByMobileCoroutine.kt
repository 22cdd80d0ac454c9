/*
 * Finds a contact by mobile number, checking the local database first and asking the server only
 * on a miss. A server match is saved to the database before it is returned. The callback runs on
 * the main dispatcher and only when a contact was found, and any exception is logged without a
 * callback.
 */
package com.sellelor.contact

import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.response.convertContactInfoList
import com.sellelor.contact.db.ContactDBManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.contactByMobileCoroutine(
    mobile: String,
    countryCode: String,
    callback: (contactInfo: ContactInfo?) -> Unit
) {
    val logger = ContactManager.instance.logger
    try {
        var contactInfo: ContactInfo? = null

        //从数据库加载
        val contactDao = ContactDBManager.getCurrentInstance()?.contactDao
        // Passes the number as given and with the country code prepended, so the database can
        // match either stored form.
        contactInfo = contactDao?.findByMobile(mobile, countryCode + mobile)
        if (contactInfo != null) {
            logger.i(
                "ContactManager",
                "getContactByMobile-db：$contactInfo"
            )
        } else {
            // Only the network search is moved to the IO dispatcher, and the rest runs on the
            // caller's dispatcher.
            val response = withContext(Dispatchers.IO) {
                searchContactByMobile(mobile)
            }

            val searchDataList = response.data?.pbx?.detail?.convertContactInfoList()
            //服务器加载
            if (response.isSuccess().not() || searchDataList.isNullOrEmpty()) {
                logger.i(
                    "ContactManager",
                    "getContactByMobile-http：$response"
                )
            } else {
                // Takes the first entry matching either form; for example, countryCode "1" and
                // mobile "5551234" also match "15551234".
                val find =
                    searchDataList.find { it.mobile == mobile || it.mobile == countryCode + mobile }
                if (find != null) {
                    contactInfo = find
                    //加载到数据库中
                    val contactInfoList = mutableListOf<ContactInfo>(contactInfo)
                    // Logs null when there is no current database instance, and the contact is
                    // still returned.
                    val size = ContactDBManager.getCurrentInstance()?.contactDao
                        ?.insertContacts(contactInfoList)
                    logger.i(
                        "ContactManager",
                        "getContactByMobile-insert：$size"
                    )
                }
                logger.i(
                    "ContactManager",
                    "getContactByMobile-http：$contactInfo"
                )
            }
        }
        // A null result skips the callback, so callers get no "not found" signal.
        withContext(Dispatchers.Main) {
            contactInfo?.let { callback(it) }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        logger.e("ContactManager", e.stackTraceToString())
    }
}
