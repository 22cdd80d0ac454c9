/*
 * Wraps an optional list callback so it can be passed as a non-null function; a null action makes
 * invocation a no-op.
 */
package com.cydelix.service

import com.cydelix.net.http.resp.bean.ContactsByMoileResp

class QueryUserByMobilesAction(action: ((List<ContactsByMoileResp.ContactBean>) -> kotlin.Unit)?) :
        (List<ContactsByMoileResp.ContactBean>) -> kotlin.Unit {
    private val action = action
    override fun invoke(it: List<ContactsByMoileResp.ContactBean>) {
        action?.invoke(it)
    }
}
