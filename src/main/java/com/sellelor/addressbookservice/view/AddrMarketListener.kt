/*
 * Callback contract that hands an Android Context to whoever implements it.
 */
package com.sellelor.addressbookservice.view

import android.content.Context

interface AddrMarketListener {
    fun onReceive(context: Context)
}
