/*
 * Mutable holder of warter_mark_url and location, both defaulting to empty.
 */
package com.sellelor.live.bean.resp

class ActivityAttachWaterMark {
    var warter_mark_url: String = ""
    var location: String = ""
}
