/*
 * Room entry with an id, an Int main-room flag and optional equipment ids.
 */
package com.sellelor.sdk.conf.data

data class ComposeRoom(
    val roomId: Int,
    val isMainRoom: Int,
    val equipIdList: List<Int>?=null
)
