/*
 * Handles Huawei push service callbacks as an HmsMessageService. Each token delivered to
 * onNewToken is logged and, when it is not empty, passed to PushManager.uploadToken under the
 * HUAWEI channel through refreshedTokenToServer.
 */
package com.sellelor.onemeeting.push.huawei

import android.text.TextUtils
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.push.PushChannel
import com.sellelor.onemeeting.push.PushManager
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

private const val TAG = "CustomHmsMessageService"

/**
 * 华为HuaweiHmsMessage服务
 * huawei push token register
 *
 */
class CustomHmsMessageService : HmsMessageService() {

    /**
     * 当应用的token发生变化时，调用此接口获取最新token
     *
     * @param token 应用在华为公有云的token信息
     */
    override fun onNewToken(token: String) {
        LogUtil.i(TAG, "received refresh token:$token")

        // Empty tokens are dropped here, so a blank token never reaches PushManager from this
        // path.
        if (!TextUtils.isEmpty(token)) {
            refreshedTokenToServer(token)
        }
    }


    private fun refreshedTokenToServer(token: String) {
        LogUtil.i(TAG, "sending token to server. token:$token")
        PushManager.uploadToken(PushChannel.HUAWEI, token)
    }

    /**
     * 从Push服务器收到push透传消息后，调用此接口，目前不做处理
     *
     * @param message 透传消息
     */
    override fun onMessageReceived(message: RemoteMessage?) {

    }
}
