/*
 * Holds one optional background style for each live-room style slot, and null means not set.
 */
package com.sellelor.live.bean.resp

class ActivityLiveStyle {
    var pro: LiveStyleBg? = null
    var edu: LiveStyleBg? = null
    var annual: LiveStyleBg? = null
    var customer: LiveStyleBg? = null
    var rec:LiveStyleBg? = null
}
