/*
 * Callback contract that delivers a mutable list of SelectItem to the implementer.
 */
package com.sellelor.addressbookservice.view

import com.sellelor.router.app.b.a as SelectItem

interface SubmitListener {
    fun onReceive(list: MutableList<SelectItem>)
}
