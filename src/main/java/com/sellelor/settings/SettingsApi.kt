/*
 * Keeps the app's settings in one singleton. initialize stores the context, proxy and listener
 * configuration, builds the DataStore if needed and, unless the configuration turns off auto-load,
 * fetches four setting groups from the server. The fetched JSON is saved through saveAllConfig and
 * read back as a ConfigData through getConfigDataByType, which the skin listener also uses.
 * updateSettings sends one changed item and, once the server accepts it, pushes the caller's group
 * objects into the local cache before notifying the caller and the proxy. The hot-word methods
 * send requests through EamsService, and every network call here runs inside tryLaunch on the
 * caller's scope or, by default, a new MainScope.
 */
package com.sellelor.settings

import config.ChatActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import android.content.Context
import android.content.Intent
import com.sellelor.account.UserManager
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.sellelor.settings.api.EamsService
import com.sellelor.settings.api.GetHotWordsData
import com.sellelor.settings.api.GetHotWordsRequest
import com.sellelor.settings.api.HotWordsData
import com.sellelor.settings.api.HotWordsRequest
import com.sellelor.settings.api.ILanguage
import com.sellelor.settings.api.ISettingsCache
import com.sellelor.settings.api.ISettingsLocal
import com.sellelor.settings.api.ISettingsProxy
import com.sellelor.settings.api.SettingsService
import com.sellelor.settings.bean.Common
import com.sellelor.settings.bean.Conferenceset
import com.sellelor.settings.bean.ConfigData
import com.sellelor.settings.bean.ConfigDataV1
import com.sellelor.settings.bean.PhoneSet
import com.sellelor.settings.bean.changeRequest
import com.sellelor.settings.bean.userConfig
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SetType
import com.sellelor.settings.bean.base.SettingItem
import com.sellelor.settings.ui.SettingsActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cydelix.TangSdkApp
import org.json.JSONObject
import skin.SkinManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.concurrent.CopyOnWriteArrayList

object SettingsApi: ILanguage, ISettingsCache, ISettingsLocal {
    /**
     * Reading this, configuration or settingsProxy before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    lateinit var configuration: ChatActionListener

    lateinit var settingsProxy: ISettingsProxy

    /**
     * Each add or remove copies the backing array, so a loop over the listeners is not disturbed
     * by changes from another thread. Only this object can replace the list itself.
     */
    var listeners = CopyOnWriteArrayList<StatusListener>()
        private set

    interface StatusListener {
        fun onStatus(status: Int)
    }

    /**
     * 初始化数据存储
     */
    fun initialize(
        context: Context,
        isVideoAspectRatioSetToOriginalRatioByDefault: Boolean = false,
        settingsProxy: ISettingsProxy = object : ISettingsProxy {
        },
        settingsConfiguration: ChatActionListener? = null,
        action: (success: Boolean, info: ConfigData?, code: Int?, msg: String?) -> Unit = { _, _, _, _ -> },
    ) {
        // The application context is kept instead of the caller's, and it must be set before the
        // load below starts, because a successful load broadcasts through it.
        appContext = context.applicationContext
        this.settingsProxy = settingsProxy
        configuration = settingsConfiguration ?: ChatActionListener.createDefault()
        if(!DataStore.isBuilt()) DataStore.init(appContext).build()
        // 是否配置默认启动开关
        if (settingsConfiguration == null || !settingsConfiguration.disableAutoLoad()) {
            loadSettingFromServer(action = action)
        }
        // Clearing first means repeated initialize calls end with exactly one SkinThemeListener,
        // and any listeners added earlier are dropped.
        listeners.clear()
        addListener(SkinThemeListener())
        if (isVideoAspectRatioSetToOriginalRatioByDefault) {
            settingsProxy.setVideoDisplayMode(1)
            // The SDK gets the video mode read back from local settings through get, not the
            // literal 1 passed to the proxy.
            TangSdkApp.setVideoDisplayMode(get(ISettingsLocal.Attribute.videoModeType).toInt())
        }
    }

    fun openSettingsActivity(context: Context) {
        // No new-task flag is added, so callers pass an Activity context: Android refuses to start
        // an activity from other contexts without that flag.
        context.startActivity(Intent(context, SettingsActivity::class.java))
    }

    /**
     * 正文数据配置
     */
    fun loadSettingFromServer(
        scope: CoroutineScope = MainScope(),
        action: (Boolean, ConfigData?, Int?, String?) -> Unit = { _, _, _, _ -> }
    ) {
        // The same four group types are requested here and read back from the cache below, so both
        // arrays have to change together.
        scope.tryLaunch({
            val config = userConfig(
                UserManager.account.userId, UserManager.account.sessionId,
                arrayOf(
                    SetType.common.type,
                    SetType.conferenceset.type,
                    SetType.liveset.type,
                    SetType.phoneset.type
                )
            )
            val response = SettingsService.get().requestSettings(config)
            if (response.isOk() && response.data != null) {
                val responseData = response.data as JsonObject
                // The whole response object is saved before reading, so the ConfigData passed to
                // action reflects the fresh values. It can still be null if reading back fails.
                saveAllConfig(responseData)
                val data = getConfigDataByType(
                    arrayOf(
                        SetType.common.type,
                        SetType.conferenceset.type,
                        SetType.liveset.type,
                        SetType.phoneset.type
                    )
                )
                // The callback runs before the refresh broadcast, so its work is done before any
                // screen listening for BROADCAST_REFRESH_SETTING_UI reloads.
                action(true, data, null, null)
                LocalBroadcastManager.getInstance(appContext)
                    .sendBroadcast(Intent("BROADCAST_REFRESH_SETTING_UI"))
            } else {
                // On failure the callback gets the server's code and message, with no data.
                action(false, null, response.code, response.msg)
            }
        })
    }


    class SkinThemeListener : StatusListener {
        override fun onStatus(type: Int) {
            // Only status values of 3 or below check the theme. The theme is read from the cache,
            // and nothing happens when common, theme or its v is missing.
            if (type <= 3) {
                // 检测主题
                getConfigDataByType(
                    arrayOf(
                        SetType.common.type,
                        SetType.conferenceset.type,
                        SetType.liveset.type,
                        SetType.phoneset.type
                    )
                )?.common?.theme?.v?.let {
                    // A theme value of "1" selects the night skin. Any other value restores the
                    // default, for example v "0" while night is active. Both branches check the
                    // current skin first, so the skin is changed only when it differs.
                    if (it == "1") {
                        if (!SkinManager.isNightSkin()) {
                            SkinManager.changeSkin("night.skin")
                            LogUtil.i("SettingsApi", "SkinManager.reset -> SKIN_NIGHT")
                        }
                    } else {
                        if (SkinManager.isNightSkin()) {
                            SkinManager.restoreDefaultSkin()
                            LogUtil.i("SettingsApi", "SkinManager.reset -> reset")
                        }
                    }
                }
            }
        }
    }


    fun addListener(listener: StatusListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: StatusListener) {
        listeners.remove(listener)
    }



    fun updateSettings(
        scope: CoroutineScope,
        currentConfSetting: AbsSettingGroup,
        confSettingItem: SettingItem,
        success: () -> Unit ){
        scope.tryLaunch({
            // The item's parentKey names the group, so the request body is nested as {parentKey:
            // {key: value}}. For example, key "k" in group "conferenceset" gives
            // {"conferenceset":{"k":...}}.
            val group = confSettingItem.parentKey

            val confRootObject = JsonObject()

            val jsonParser = JsonParser()
            val singleJsonObject = JSONObject()
            // MEETING_INFO and NUMBER items send value2, and all other types send value.
            when(confSettingItem.type) {
                ISettingItem.Type.MEETING_INFO-> {
                    singleJsonObject.put(confSettingItem.key, confSettingItem.value2)
                }
                ISettingItem.Type.NUMBER-> {
                    singleJsonObject.put(confSettingItem.key, confSettingItem.value2)
                }
                else -> {
                    singleJsonObject.put(confSettingItem.key, confSettingItem.value)
                }
            }
            // The org.json object is turned into a string and parsed again into a Gson JsonObject,
            // because changeRequest takes the Gson tree.
            confRootObject.add(group, jsonParser.parse(singleJsonObject.toString()).asJsonObject)

            val request = changeRequest(UserManager.account.userId, UserManager.account.sessionId, confRootObject)
            val response = SettingsService.get().updateSettings(request)
            when {
                // A response counts as a success only if it carries a non-null conferenceset, even
                // when the changed item belongs to another group.
                response.isOk() && response.data != null && (response.data as ConfigDataV1).conferenceset != null -> {
                    // Each non-null group from the caller's copy is written to the local cache
                    // before success() and onSettingsUpdated run, so both see the new values.
                    currentConfSetting.common?.let { pushCommon(it) }
                    currentConfSetting.confSet?.let { pushConferenceset(it) }
                    currentConfSetting.phoneSet?.let { pushPhoneSet(it) }
                    (response.data as ConfigDataV1).conferenceset?.let {
                    }
                    success()
                    settingsProxy.onSettingsUpdated()
                }
                else -> {
                    // On failure nothing is cached and success() is not called. The error is only
                    // logged.
                    LogUtil.e("SettingsApi", "submitChange error")
                }
            }
        })
    }

    /**
     * Serializes the bean with Gson into a JSON tree and stores it under the common type. Any
     * exception is logged and swallowed, so the other pushes in updateSettings still run.
     */
    private fun pushCommon(common: Common) {
        try {
            val type = SetType.common.type
            val json = Gson().toJson(common)
            val jsonObject = JsonParser().parse(json).asJsonObject
            updateConfig(type, jsonObject)
        } catch (e: Exception) {
            LogUtil.e("SettingsApi", "getConfig -> exception$e")
        }
    }

    /**
     * Stores the conference group the same way, under the conferenceset type.
     */
    private fun pushConferenceset(conferenceset: Conferenceset) {
        try {
            val type = SetType.conferenceset.type
            val json = Gson().toJson(conferenceset)
            val jsonObject = JsonParser().parse(json).asJsonObject
            updateConfig(type, jsonObject)
        } catch (e: Exception) {
            LogUtil.e("SettingsApi", "getConfig -> exception$e")
        }
    }

    /**
     * Stores the phone group the same way, under the phoneset type.
     */
    private fun pushPhoneSet(phoneSet: PhoneSet) {
        try {
            val type = SetType.phoneset.type
            val json = Gson().toJson(phoneSet)
            val jsonObject = JsonParser().parse(json).asJsonObject
            updateConfig(type, jsonObject)
        } catch (e: Exception) {
            LogUtil.e("SettingsApi", "getConfig -> exception$e")
        }
    }

    /**
     * Wraps jsonObject under setType's key and sends it. The response is ignored and the local
     * cache is not updated, so later reads return the old values until the next load.
     */
    fun updateSettingsByType(
        scope: CoroutineScope = MainScope(),
        jsonObject: JSONObject,
        setType: SetType = SetType.conferenceset
    ) {
        scope.tryLaunch({
            val request = changeRequest(UserManager.account.userId, UserManager.account.sessionId, JsonObject().apply {
                add(setType.type, JsonParser().parse(jsonObject.toString()).asJsonObject)
            })
            SettingsService.get().updateSettings(request)
        })
    }

    /**
     * The JvmName is needed because both overloads compile to a String[] parameter on the JVM.
     */
    @JvmName("getConfigDataByTypes")
    fun getConfigDataByType(vararg types: String): ConfigData? = getConfigDataByType(arrayOf(*types))

    fun getConfigDataByType(types: Array<String>?): ConfigData? {
        // A null or empty type list returns null without reading the cache.
        if (types != null && types.isNotEmpty()) {
            try {
                val cfg = getConfigByType(types)
                // A missing or empty cached object also returns null, as does any parse exception,
                // which is only logged.
                if (cfg != null && cfg.size() > 0) {
                    val config: ConfigData? = Gson().fromJson(
                        getConfigByType(types),
                        ConfigData::class.java
                    )
                    config?.let {
                        return it
                    }
                }
            } catch (e: Exception) {
                LogUtil.e("SettingsApi", "getConfig -> exception$e")
            }
        }
        return null
    }

    /**
     * Desc: 设置hotwords
     */
    fun setHotWords(
        gId: Long, gName: String, hotwords: List<String>,
        scope: CoroutineScope = MainScope(),
        action: (Boolean, HotWordsData?, Int?, String?) -> Unit
    ) {
        // Action type 4 is the only one that sends a word list, together with a group id and name.
        launchSetHotWords(4, null, gId, gName, hotwords, scope, action)
    }

    /**
     * Desc: 设置默认账户hotwords
     */
    fun setHotWordsForCustomer(
        gName: String,
        scope: CoroutineScope = MainScope(),
        action: (Boolean, HotWordsData?, Int?, String?) -> Unit
    ) {
        // Action type 1 sends the account's customer code and a name, but no group id or words.
        launchSetHotWords(
            1,
            UserManager.account.customerCode,
            null,
            gName,
            null,
            scope,
            action
        )
    }

    fun syncHotWords(
        gId: Long,
        scope: CoroutineScope = MainScope(),
        action: (Boolean, HotWordsData?, Int?, String?) -> Unit
    ) {
        // Action type 3 sends only the group id.
        launchSetHotWords(
            3,
            null,
            gId,
            null,
            null,
            scope,
            action
        )
    }

    /**
     * Desc: 修改群组默认账户hotwords
     */
    fun modifyHotWords(
        gId: Long, gName: String,
        scope: CoroutineScope = MainScope(),
        action: (Boolean, HotWordsData?, Int?, String?) -> Unit
    ) {
        // Action type 2 sends the group id and the new name, without words.
        launchSetHotWords(2, null, gId, gName, null, scope, action)
    }

    /**
     * Desc: 设置hotwords
     */
    private fun launchSetHotWords(
        actionType: Int, customerCode: String?, gId: Long?, gName: String?,
        hotWords: List<String>?, scope: CoroutineScope,
        action: (Boolean, HotWordsData?, Int?, String?) -> Unit
    ) {
        scope.tryLaunch({
            val request = HotWordsRequest(
                actionType, UserManager.account.userId.toLong(), customerCode,
                gId, gName, hotWords
            )
            val response = EamsService.get().setHotWords(request)
            // Success needs isSuccess equal to 1 and a body. The inner data passed on can still be
            // null here.
            if (response.isSuccess == 1 && response.data != null) {
                action(true, (response.data as GetHotWordsData).data, null, null)
            } else {
                action(false, null, response.code, response.msg)
            }
        })
    }

    fun getHotWords(
        gId: Long? = null,
        scope: CoroutineScope = MainScope(),
        action: (Boolean, HotWordsData?, Int?, String?) -> Unit
    ) {
        scope.tryLaunch({
            val request = GetHotWordsRequest(UserManager.account.userId, gId)
            val response = EamsService.get().getHotWords(request)
            // Reading is stricter than setting: the inner code must be 0 and the inner data
            // non-null, or the call reports failure with the outer code and message.
            if (response.isSuccess == 1 && response.data != null &&
                (response.data as GetHotWordsData).code == 0 &&
                (response.data as GetHotWordsData).data != null
            ) {
                action(true, (response.data as GetHotWordsData).data, null, null)
            } else {
                action(false, null, response.code, response.msg)
            }
        })
    }
}
