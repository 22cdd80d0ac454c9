/*
 * Stores the proxy set by initContacts. Contacts count as usable only once that proxy is set and
 * the app config enables contacts.
 */
package com.cydelix.modules.contacts

import com.cydelix.TangSdkApp

interface ContactsModule {
    /// !!! 一定不要在该方法外直接使用contactsProxy, 以免造成空指针异常
    var contactsProxy: IContactsProxy<*>?

    fun initContacts(contacts: IContactsProxy<*>) {
        this@ContactsModule.contactsProxy = contacts
    }

    fun isContactsInited(): Boolean = contactsProxy != null

    /// 判断通讯录是否可用
    fun contactsEnable(): Boolean  = isContactsInited() && TangSdkApp.qsConfig.contactsEnabled()
}
