/*
 * Carries a single string field, extra_1, for LiveGoods.extra.
 */
package com.sellelor.live.bean

data class Extra(
    val extra_1: String
) {
}
