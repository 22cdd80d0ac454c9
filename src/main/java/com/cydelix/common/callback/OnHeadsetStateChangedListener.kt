/*
 * Callback invoked with the new headset on/off state and a name.
 */
package com.cydelix.common.callback

interface OnHeadsetStateChangedListener {
    /**
     * 耳机状态改变
     */
    fun onHeadsetStateChanged(headsetOn: Boolean, name: String)
}
