/*
 * Reads the device phone book and makes one Contact per entry from its name, the pinyin form of
 * the name and its phones, with the remaining fields empty. The list is then turned into JSON for
 * the callback. The callback runs on every path, with "[]" when there is no context or no entries.
 */
package com.sellelor.contact

import com.sellelor.common.utils.pinyin.PinyinUtils
import com.sellelor.contact.bean.Contact
import com.sellelor.contact.bean.db.PersonalInfo
import com.sellelor.contact.utils.phonebook.PhoneBook
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * 加载手机通讯录联系人，并以 JSON 字符串回调
 */
internal suspend fun CoroutineScope.loadPersonalContacts(callback: (jsonString: String) -> Unit) {
    val dataList: MutableList<Contact> = mutableListOf()
    val context = ContactManager.getContextHolder()?.context
    if (context != null) {
        val personalData: List<PersonalInfo> =
            PhoneBook.loadLocalData(context)

        if (personalData.isNotEmpty()) {
            personalData.forEach { data ->
                val contact: Contact = Contact(
                    data.userName,
                    PinyinUtils.name2pinyin(data.userName),
                    data.phones,
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                dataList.add(contact)
            }
        }

    }
    // Unlike the mobile lookup, there is no switch to the Main dispatcher here.
    val jsonString = Gson().toJson(dataList)
    callback(jsonString)
}
