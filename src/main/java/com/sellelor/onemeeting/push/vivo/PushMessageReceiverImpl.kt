/*
 * Handles vivo push callbacks. Each register ID passed to onReceiveRegId is logged and uploaded
 * through PushManager under the VIVO channel, with null sent as an empty string. Notification
 * clicks are not handled.
 */
package com.sellelor.onemeeting.push.vivo

import android.content.Context
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.push.PushChannel
import com.sellelor.onemeeting.push.PushManager
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

/**
 * vivo push token register
 *
 */
class PushMessageReceiverImpl : OpenClientPushMessageReceiver() {

    override fun onNotificationMessageClicked(context: Context, msg: UPSNotificationMessage) {
    }

    override fun onReceiveRegId(context: Context, regId: String?) {
        LogUtil.i(PushMessageReceiverImpl::class.java.simpleName, "regId = $regId")
        PushManager.uploadToken(PushChannel.VIVO, regId ?: "");
    }
}
