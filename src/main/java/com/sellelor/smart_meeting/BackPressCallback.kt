/*
 * Receives the boolean that the JavaScript onBackPressed handler returns, logs it under that
 * handler's name and passes it unchanged to the supplied callback.
 */
package com.sellelor.smart_meeting

import com.blankj.utilcode.util.LogUtils
import com.sellelor.dsbridge.OnReturnValue
import com.sellelor.smart_meeting.api.JSApi

class BackPressCallback(private val callback: (Boolean) -> Unit): OnReturnValue<Boolean> {
    override fun onValue(retValue: Boolean) {
        LogUtils.i(JSApi.onBackPressed.name, retValue)
        callback(retValue)
    }
}
