package com.sellelor.onemeeting.ucas.signal

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.signal.DeferredMeetingProcessor
import com.blankj.utilcode.util.Utils
import com.sellelor.settings.SettingsApi
import org.json.JSONObject

/**
 * The settings changed on the server: once no meeting runs, they are loaded again and the screens
 * are told to refresh (BROADCAST_REFRESH_SETTING_UI).
 */
object ConfigChangeProcessor : DeferredMeetingProcessor() {

    override fun onMessage(jsonObject: JSONObject?) {
    }

    override fun onMeetingFinished() {
        super.onMeetingFinished()
        SettingsApi.loadSettingFromServer { _, _, _, _ ->
            LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(Intent("BROADCAST_REFRESH_SETTING_UI"))
        }
    }
}
