/*
 * Wraps an optional action; invoking it forwards the contact list, or does nothing when the action
 * is null.
 */
package com.cydelix.service.user

import com.cydelix.net.http.resp.bean.ContactsByMoileResp

/**
 * @description:回调函数
 */
private class ContactsCallback(private val action: ((List<ContactsByMoileResp.ContactBean>) -> Unit)?) :
    (List<ContactsByMoileResp.ContactBean>) -> Unit {
    override fun invoke(contacts: List<ContactsByMoileResp.ContactBean>) {
        action?.invoke(contacts)
    }
}
