/*
 * Fetches the Huawei push token in init and removes it in unInit, as an AppInitializer. getToken
 * asks HmsInstanceId for a token with the HCM scope and uploads it through PushManager under the
 * HUAWEI channel. deleteToken asks HmsInstanceId to remove that token. Both methods catch only
 * ApiException and log it, so any other exception reaches the caller of init or unInit.
 */
package com.sellelor.onemeeting.push.huawei

import android.text.TextUtils
import app.init.AppInitializer
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.push.PushChannel
import com.sellelor.onemeeting.push.PushManager
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException

private const val TAG = "HuaweiPushStrategy"

/**
 * 华为推送：初始化时获取token并上报，反初始化时删除token
 *
 */
class HuaweiPushStrategy : AppInitializer {

    override suspend fun init() {
        getToken()
    }

    override suspend fun unInit() {
        deleteToken();
    }

    private fun getToken() {
        try {
            val token = HmsInstanceId.getInstance(application).getToken(APP_ID, "HCM")

            LogUtil.i(TAG, "get token:$token")
            // An empty result is not uploaded here; a token that arrives later through
            // CustomHmsMessageService.onNewToken is uploaded there.
            if (!TextUtils.isEmpty(token)) {
                PushManager.uploadToken(PushChannel.HUAWEI, token)
            }
        } catch (e: ApiException) {
            LogUtil.e(TAG, "get token failed, $e")
        }
    }

    private fun deleteToken() {
        try {
            HmsInstanceId.getInstance(application).deleteToken(APP_ID, "HCM")
            LogUtil.i(TAG, "deleteToken success.");
        } catch (e: ApiException) {
            LogUtil.e(TAG, "deleteToken failed.$e");
        }
    }

    companion object {
        private const val APP_ID = "YOUR_HUAWEI_APP_ID"
    }
}
