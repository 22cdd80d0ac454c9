/*
 * Registers with the Heytap push SDK during app initialization and reports the resulting register
 * ID. init passes the app key, the secret and one shared callback object to
 * HeytapPushManager.register, then requests notification permission; any exception from these
 * calls is logged instead of thrown. The callback implements three SDK callback interfaces, but
 * only onRegister acts, uploading the ID to PushManager under the OPPO channel; every other method
 * just logs. unInit unregisters without catching exceptions.
 */
package com.sellelor.onemeeting.push.oppo

import app.init.AppInitializer
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.push.PushChannel
import com.sellelor.onemeeting.push.PushManager
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService

private const val TAG = "OppoPushStrategy"

/**
 * OPPO推送：注册并上报registerID
 *
 */
class OppoPushStrategy : AppInitializer {

    override suspend fun init() {
        try {
            HeytapPushManager.register(application, APP_KEY, APP_SECRET, callback)
            // This runs only if register returns without throwing, so a failure in register also
            // skips the permission request.
            HeytapPushManager.requestNotificationPermission()
        } catch (e: Exception) {
            LogUtil.e(TAG, e.toString())
        }
    }

    override suspend fun unInit() {
        HeytapPushManager.unRegister()
    }

    /**
     * Although it is declared after init, this property is initialized when the object is
     * constructed, so it is already set when init passes it to register.
     */
    private val callback = object : ICallBackResultService,
            ISetAppNotificationCallBackService, IGetAppNotificationCallBackService {
        override fun onRegister(responseCode: Int, registerID: String?, packageName: String?, miniPackageName: String?) {
            LogUtil.i(TAG, "onRegister---> code = $responseCode, registerID = $registerID")

            // A response code of 0 is treated as success; on any other code nothing is uploaded. A
            // null register ID is uploaded as an empty string.
            if (responseCode == 0) {
                PushManager.uploadToken(PushChannel.OPPO, registerID ?: "")
            }
        }

        override fun onUnRegister(responseCode: Int, packageName: String?, miniProgramPkg: String?) {
            LogUtil.i(TAG, "onUnRegister ---> responseCode = $responseCode")
        }

        override fun onGetPushStatus(responseCode: Int, status: Int) {
            LogUtil.i(TAG, "onGetPushStatus ---> responseCode = $responseCode， status = $status")
        }

        override fun onGetNotificationStatus(responseCode: Int, status: Int) {
            LogUtil.i(TAG, "onGetNotificationStatus ---> responseCode = $responseCode， status = $status")
        }

        override fun onError(errorCode: Int, message: String?, packageName: String?, miniProgramPkg: String?) {
            LogUtil.i(TAG, "onError ---> code = $errorCode, message = $message")
        }

        override fun onSetPushTime(responseCode: Int, pushTime: String?) {
            LogUtil.i(TAG, "onSetPushTime ---> responseCode = $responseCode， pushTime = $pushTime")
        }

        override fun onSetAppNotificationSwitch(responseCode: Int) {
            LogUtil.i(TAG, "onSetAppNotificationSwitch ---> responseCode = $responseCode")
        }

        override fun onGetAppNotificationSwitch(responseCode: Int, appSwich: Int) {
            LogUtil.i(TAG, "onGetAppNotificationSwitch ---> responseCode = $responseCode, appSwich = $appSwich")
        }
    }

    companion object {
        private const val APP_KEY = "YOUR_OPPO_APP_KEY"
        private const val APP_SECRET = "YOUR_OPPO_APP_SECRET"
    }
}
