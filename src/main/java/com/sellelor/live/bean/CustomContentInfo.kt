/*
 * Immutable holder of one nullable uuid, compared by value.
 */
package com.sellelor.live.bean

data class CustomContentInfo(val uuid: String?)
