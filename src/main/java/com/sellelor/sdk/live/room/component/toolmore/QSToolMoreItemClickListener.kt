/*
 * Receives the clicked item when a grid cell is tapped.
 */
package com.sellelor.sdk.live.room.component.toolmore

fun interface QSToolMoreItemClickListener {
    fun onClicked(item: QSToolMoreItem)
}
