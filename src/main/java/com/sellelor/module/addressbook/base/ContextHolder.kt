/*
 * Exposes the SDK's shared Context through one static call, usable from Java too.
 */
package com.sellelor.module.addressbook.base

import android.content.Context
import com.cydelix.sdk.linkjoin.BaseContextHolder

object ContextHolder {

    @JvmStatic
    fun getContext(): Context {
        return BaseContextHolder.getContext()
    }
}
