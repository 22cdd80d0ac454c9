/*
 * Holds one grid cell's key, icon, label, red dot flag, dismiss choice and click handler.
 */
package com.sellelor.sdk.live.room.component.toolmore

data class QSToolMoreItem constructor(
    var key: Int,
    var iconResource: Int,
    var text: String,
    var showRedDot: Boolean? = false,
    var dismissOnClick: Boolean? = true,
    var clickListener: QSToolMoreItemClickListener? = null
)
