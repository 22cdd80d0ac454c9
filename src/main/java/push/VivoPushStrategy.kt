/*
 * Sets up vivo push when the app starts: it initializes the client with the privacy statement
 * agreed, then turns push on. When turn-on reports 0 it fetches the registration ID and uploads it
 * to PushManager under the VIVO channel. unInit turns push off and only logs the result code.
 */
package push

import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.push.PushChannel
import com.sellelor.onemeeting.push.PushManager
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import app.init.AppInitializer

class VivoPushStrategy : AppInitializer {
    override suspend fun init() {
        try {
            val config: PushConfig = PushConfig.Builder()
                .agreePrivacyStatement(true)
                .build()

            // If initialization throws VivoPushException, the stack trace is printed and execution
            // continues, so turnOnPush below still runs.
            PushClient.getInstance(application).initialize(config)
        } catch (e: VivoPushException) {
            e.printStackTrace()
        }
        // Runs after the try block whether or not initialization succeeded, and the result code
        // goes to onTurnOnPush.
        PushClient.getInstance(application).turnOnPush { i -> onTurnOnPush(i) }
    }

    override suspend fun unInit() {
        PushClient.getInstance(application).turnOffPush { i -> onTurnOffPush(i) }
    }

    /**
     * Every code is logged first, and any value other than 0 skips token retrieval, so no token is
     * uploaded for that start.
     */
    private fun onTurnOnPush(i: Int) {
        LogUtil.i("VivoPushStrategy", "turnOnPush -> $i")
        if (i == 0) { // 0：成功
            PushClient.getInstance(application).getRegId(object : IPushQueryActionListener {
                override fun onSuccess(regid: String) {
                    LogUtil.i("VivoPushStrategy", "getRegId regId = $regid")
                    // Forwards the registration ID so PushManager can register this device under
                    // the VIVO channel.
                    PushManager.uploadToken(PushChannel.VIVO, regid)
                }

                // A failed lookup is only logged, so no token reaches PushManager until the next
                // turn-on.
                override fun onFail(errerCode: Int) {
                    LogUtil.e("VivoPushStrategy", "getRegId errerCode = $errerCode")
                }
            })
        }
    }

    private fun onTurnOffPush(i: Int) {
        LogUtil.i("VivoPushStrategy", "turnOffPush -> $i")
    }
}
