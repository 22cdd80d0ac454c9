/*
 * Holds the settings group being edited (currentItem) and pushes edits of its child items to
 * SettingsApi. A status listener is registered on creation and removed in onCleared, and it posts
 * settingsChanged. onSettingSelected turns checked state into values, then onItemChanged notifies
 * the item and sends non-local keys to updateSettings. In a created conference where this user is
 * master, it also broadcasts the change through syncConfig. setCurrentItem should be called with
 * an AbsSettingGroup before any edit of a non-local key, because onItemChanged casts currentItem
 * to that type.
 */
package com.sellelor.settings.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.ConfigData
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SetType
import com.sellelor.settings.bean.base.SettingItem
import com.google.gson.Gson
import org.json.JSONObject

class SettingsViewModel : BaseViewModel() {

    /**
     * The Gson instance is created on first use of gson, which here is in getConfigData2.
     */
    private val gsonLazy = lazy { Gson() }
    private val gson by gsonLazy

    var currentItem: ISettingItem? = null
        private set

    val settingsChanged = MutableLiveData<Boolean>()
    val itemChanged = MutableLiveData<Boolean>()

    private val statusListener = object: SettingsApi.StatusListener {
        override fun onStatus(status: Int) {
            // Only statuses up to 3 mark settings as changed. postValue lets the callback run off
            // the main thread.
            if (status <= 3) {
                settingsChanged.postValue(true)
            }
        }
    }

    init {
        SettingsApi.addListener(statusListener)
    }

    /**
     * 配置修改后同步更新
     *
     * @param confSettingItem 所属groupSetting的子配置项
     * */
    private fun onItemChanged(confSettingItem: SettingItem) {
        // 修改配置内存值
        if (confSettingItem.type == ISettingItem.Type.MEETING_INFO || confSettingItem.type == ISettingItem.Type.NUMBER) {
            // MEETING_INFO and NUMBER items are notified through notifyValue2Changed; every other
            // type uses notifyValueChanged.
            confSettingItem.notifyValue2Changed()
        } else {
            confSettingItem.notifyValueChanged()
        }

        /*
        * 更新配置
        * */
        if (!SettingsApi.isLocalSetting(confSettingItem.key)) {
            // Both branches send the same update. A created conference adds syncConfig when this
            // user is master, and it runs right after updateSettings returns rather than from its
            // callback.
            if (!SettingsApi.settingsProxy.isConferenceCreated) {
                SettingsApi.updateSettings(viewModelScope, currentItem as AbsSettingGroup, confSettingItem) {
                    itemChanged.postValue(true)
                }
            } else {
                SettingsApi.updateSettings(viewModelScope, currentItem as AbsSettingGroup, confSettingItem) {
                    itemChanged.postValue(true)
                }
                if (SettingsApi.settingsProxy.isSelfMaster) {
                    syncConfig(confSettingItem)
                }
            }
        }
    }

    /**
     * Builds three JSON strings from the group's configData: the full config, the changed key
     * alone under its group, and a flat map of each group key to its "v" value. For example, group
     * g = {"a":{"v":1},"b":{"v":0}} with key a gives {"g":{"a":{"v":1}}} and {"a":1,"b":0}.
     */
    private fun syncConfig(confSettingItem: SettingItem) {
        if (currentItem == null) {
            return
        }
        try {
            val changeKey = confSettingItem.parentKey
            // 获取全量系统配置
            val allConfigStr = Gson().toJson((currentItem as AbsSettingGroup).configData)
            val configJson = JSONObject(allConfigStr)
            // 获取当前配置分组的数据
            val conferenceSet = configJson.optJSONObject(changeKey)
            // 单个配置项的转换
            val jsonObject = JSONObject()
            val confSetKey = confSettingItem.key
            jsonObject.put(confSetKey, conferenceSet?.opt(confSetKey))
            val jsonObject1 = JSONObject()
            jsonObject1.put(changeKey, jsonObject)

            val jsonData = JSONObject()
            // A group entry that is not a JSONObject makes the cast throw. The catch below then
            // skips the dispatch.
            conferenceSet?.keys()?.forEach { key ->
                val s = conferenceSet.opt(key) as JSONObject?
                jsonData.put(key, s?.opt("v"))
            }
            SettingsApi.settingsProxy.dispatchSyncConfigChanged(jsonData.toString(), configJson.toString(), jsonObject1.toString())
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }


    /**
     * 配置项修改
     *
     * @param confSetting 所属groupSetting的子配置项
     * */
    fun onSettingSelected(confSetting: SettingItem) {
        // For multi-select, every option gets its positive or negative value and is reported
        // separately. content joins the checked names with "+", e.g. A and C checked gives "A+C";
        // if none are checked, content is empty.
        if (confSetting.itemType == ISettingItem.Type.OPTIONS) {
            if (confSetting.multiSelect) {
                var stringBuilder = StringBuilder()
                confSetting.options?.forEach {
                    if (it.isChecked) {
                        stringBuilder.append(it.name).append("+")
                        it.value = it.positiveValue
                    } else {
                        it.value = it.negativeValue
                    }

                    onItemChanged(it)
                }
                stringBuilder = if (stringBuilder.length > 0) stringBuilder.deleteCharAt(stringBuilder.length - 1) else stringBuilder
                confSetting.content = stringBuilder
            } else {
                // If several options are checked, the last one sets content and value. If none is
                // checked, both keep their old values, and the item is still reported.
                confSetting.options?.forEach {
                    if (it.isChecked) {
                        confSetting.content = it.name
                        confSetting.value = it.positiveValue
                    }
                }
                onItemChanged(confSetting)
            }
        } else if (confSetting.itemType == ISettingItem.Type.MEETING_INFO) {
            onItemChanged(confSetting)
        } else {
            // Other items map isChecked to the positive or negative value.
            confSetting.value = if (confSetting.isChecked) confSetting.positiveValue else confSetting.negativeValue
            onItemChanged(confSetting)
        }
    }

    fun getConfigData2(): ConfigData {
        // Meeting settings are used only when this user is master. Otherwise, or when they are
        // empty, the four setting types are loaded, and an all-null ConfigData is the last
        // fallback.
        val configStr = SettingsApi.run { if (settingsProxy.isSelfMaster) settingsProxy.meetingSettings else "" }
        if (configStr.isNullOrEmpty()) {
            return SettingsApi.getConfigDataByType(
                SetType.common.type,
                SetType.conferenceset.type,
                SetType.liveset.type,
                SetType.phoneset.type
            ) ?: ConfigData(null, null, null, null)
        }
        return gson.fromJson(configStr, ConfigData::class.java)
    }

    fun setCurrentItem(confSetting: ISettingItem?) {
        confSetting?.let {
            if (it is AbsSettingGroup) {
                // A group gets fresh config data each time it is selected; syncConfig later
                // serialises this data.
                it.configData = getConfigData2()
            }
        }
        this.currentItem = confSetting
    }

    companion object {}

    override fun onCleared() {
        super.onCleared()
        // Unregisters the listener added in init, so it stops posting to this ViewModel's
        // LiveData.
        SettingsApi.removeListener(statusListener)
    }
}
