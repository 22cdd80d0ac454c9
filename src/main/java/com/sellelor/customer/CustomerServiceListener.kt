package com.sellelor.customer

import app.customer.CsCallBack

/**
 * Hears the customer-service message state as [CsManager] sends it.
 */
interface CustomerServiceListener : CsCallBack {

    fun update(source: Int, status: Int, hasNew: Boolean)

    override fun onStatusChanged(source: Int, status: Int, hasNew: Boolean) = update(source, status, hasNew)

    override fun updateInMeeting(state: Int, confToken: Int, init: Boolean) {}

    fun onError(status: Int, msg: String?)
}
