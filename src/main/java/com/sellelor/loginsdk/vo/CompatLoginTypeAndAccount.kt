/*
 * Bundles an optional CompatLoginType and an optional CompatAccount into one immutable value.
 */
package com.sellelor.loginsdk.vo

import com.sellelor.router.app.v3.CompatAccount
import com.sellelor.router.app.v3.CompatLoginType

data class CompatLoginTypeAndAccount(
    val compatLoginType: CompatLoginType?,
    val compatAccount: CompatAccount?,
)
