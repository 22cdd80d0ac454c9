/*
 * Holds the isPrivate integer, which CustomModel sets to ExtraInfo(0) by default.
 */
package com.sellelor.live.bean

data class ExtraInfo(
    val isPrivate: Int
) {
}
