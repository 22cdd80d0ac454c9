/*
 * Backs the conference settings screen and listens for the meeting to end. When a screen assigns a
 * setting group to currentSetting, the setter fills in its config data. The host in a meeting gets
 * the live meeting settings, and everyone else gets the repository copy. onSettingChanged turns a
 * user's choice into item values, and applyChange then either saves each item to the server or
 * broadcasts it to the running meeting. The meeting-status listener is registered at construction
 * and removed in onCleared, and in between it posts meetingEnded when the meeting is left or
 * ended.
 */
package com.sellelor.onemeeting.ui.confsetting.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.mvvm.ext.TryCatch
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.onemeeting.repository.UserConfigRepository
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem
import com.sellelor.onemeeting.ui.confsetting.bean.settings.AudioSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.ChatSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.CommonSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.IConfSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.InMeetingSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.InviteeSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.JoinMeetingSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.MeetingInfoSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.NotificationSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.OtherSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.RecordSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.ScheduleSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.ShareSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.VideoSetting
import com.sellelor.onemeeting.utils.InjectorUtil
import com.sellelor.router.app.SetType
import com.sellelor.router.app.vo.ConferencesetV1
import com.sellelor.router.app.vo.ConfigData
import com.google.gson.Gson
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.TangInterface.MeetingStatus
import com.cydelix.service.ConfigService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ConfSettingViewModel : BaseViewModel() {
    /**
     * Each assignment mutates the assigned object, replacing its configData with freshly loaded
     * data; assigning null skips loading.
     */
    var currentSetting: IConfSetting? = null
        set(value) {
            // 使用最新的配置数据
            value?.configData = loadConfigData()
            field = value
        }

    private val repository: UserConfigRepository by lazy {
        InjectorUtil.getUserConfigRepository()
    }

    private val gson by lazy {
        Gson()
    }

    /**
     * Posted only with true, from the SDK callback thread via postValue; this class never resets
     * it.
     */
    val meetingEnded = MutableLiveData<Boolean>()

    private val meetingStatusCallback = TangCallback<MeetingStatus> { response ->
        response?.data?.let {
            when (it) {
                MeetingStatus.LEAVE,
                MeetingStatus.END,
                MeetingStatus.HOST_END_MEETING -> {
                    meetingEnded.postValue(true)
                }
                else -> {}
            }
        }
    }

    init {
        TangInterface.addMeetingStatusListener(meetingStatusCallback)
    }

    private fun loadConfigData(): ConfigData {
        // Non-hosts always get an empty string here, so they always fall through to the
        // repository. A host whose meeting settings are null or empty falls back the same way.
        val json =
            // 主持人使用会中配置
                if (TangInterface.isSelfMaster()) TangInterface.getMeetingSettings()
                // 非主持人使用本地保存的配置
                else ""
        return if (json.isNullOrEmpty()) {
            repository.queryConfig(arrayOf(SetType.common.type, SetType.conferenceset.type))
        } else {
            gson.fromJson(json, ConfigData::class.java)
        }
    }

    /**
     * The item is notified before routing, so its change is announced before the server call or
     * the meeting broadcast happens.
     */
    private fun applyChange(confSettingItem: ConfSettingItem) {
        confSettingItem.notifyValueChanged()
        // Before the conference exists the change goes to the server. Inside it, the host
        // broadcasts to the meeting, and anyone else saves to the server.
        when {
            !TangInterface.isConferenceCreated() -> {
                updateServer(confSettingItem)
            }
            TangInterface.isSelfMaster() -> {
                dispatchSyncConfig(confSettingItem)
            }
            else -> {
                updateServer(confSettingItem)
            }
        }
    }

    private fun dispatchSyncConfig(confSettingItem: ConfSettingItem) {
        TryCatch({
            val setting = JSONObject(
                Gson().toJson(
                    currentSetting
                        ?.configData
                )
            )
            val joSetting = setting.optJSONObject(SetType.conferenceset.type)
            // Only the changed key is sent as the notice, wrapped under the conferenceset key, as
            // in {"conferenceset":{"k":...}}.
            val joNotify = JSONObject().apply {
                put(
                    confSettingItem.key,
                    joSetting?.opt(confSettingItem.key)
                )
            }
            val joSettingTrans = JSONObject().apply {
                put(SetType.conferenceset.type, joNotify)
            }
            val confSetV = JSONObject()
            // Flattens each conferenceset entry to its "v" field, so {"a":{"v":1}} becomes {"a":1}
            // in confSetValue.
            joSetting?.keys()?.forEach {
                val v = joSetting.opt(it) as JSONObject?
                confSetV.put(it, v?.opt("v"))
            }
            val confSetValue = confSetV.toString()
            // The exclusive payload is the whole config data, not just conferenceset.
            val confSetExclusive = setting.toString()
            val confSetNotify = joSettingTrans.toString()
            ConfigService.dispatchSyncConfigChanged(
                confSetValue,
                confSetExclusive,
                confSetNotify
            )
        })
    }

    private fun updateServer(
        confSettingItem: ConfSettingItem,
        onResult: (conferenceset: ConferencesetV1) -> Unit = {}
    ) {
        // Launched in GlobalScope on the IO dispatcher, so the request is not cancelled when this
        // view model is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            TryCatch({
                val res = repository.updateConfig(JSONObject().apply {
                    val setting = this@ConfSettingViewModel.currentSetting
                    // A MeetingInfoSetting sends its getRealValue under the item's key instead of
                    // the item's own value.
                    if (setting is MeetingInfoSetting) {
                        put(confSettingItem.key, setting.getRealValue())
                    } else {
                        put(confSettingItem.key, confSettingItem.getValue())
                    }
                })
                // Success needs both an ok result and a returned conferenceset. Only then is the
                // current setting's confSet saved locally and onResult called, which is a no-op
                // for every call in this class.
                if (res.isOk() && res.data?.conferenceset != null) {
                    repository.saveConferenceset(this@ConfSettingViewModel.currentSetting?.confSet)
                    res.data?.conferenceset?.let { onResult(it) }
                } else {
                    LogUtil.e("ConfSettingViewModel", "submitChange error")
                }
            })
        }
    }

    fun onSettingChanged(confSetting: ConfSettingItem) {
        // Type 1 items carry a list of options; any other type is handled as an on/off switch.
        if (confSetting.type == 1) {
            if (confSetting.multiSelect) {
                // 多选
                val sb = StringBuilder()
                // Each option is applied separately, so a multi-select sends one update per
                // option. Checked names are joined with "+", so checked A and C give "A+B"-style
                // text "A+C".
                confSetting.options?.forEach {
                    if (it.isChecked) {
                        sb.append(it.name)
                        sb.append("+")
                        it.setValue(it.positiveValue)
                    } else {
                        it.setValue(it.negativeValue)
                    }
                    applyChange(it)
                }
                // Removes the trailing "+"; with nothing checked the content becomes empty.
                if (sb.isNotEmpty()) {
                    sb.deleteCharAt(sb.length - 1)
                }

                confSetting.setContent(sb)
            } else {
                // 单选
                confSetting.options?.forEach {
                    if (it.isChecked) {
                        confSetting.setContent(it.name)
                        confSetting.setValue(it.positiveValue)
                    }
                }
                applyChange(confSetting)
            }
        } else {
            confSetting.setValue(
                if (confSetting.isChecked) confSetting.positiveValue else confSetting.negativeValue
            )
            applyChange(confSetting)
        }
    }

    // 只返回可用的配置项
    fun getUsableSettings(): List<IConfSetting> {
        // Builds new instances on every call, and the filter keeps this order.
        val all = listOf(
            CommonSetting(),
            InviteeSetting(),
            ScheduleSetting(),
            NotificationSetting(),
            JoinMeetingSetting(),
            AudioSetting(),
            VideoSetting(),
            ChatSetting(),
            ShareSetting(),
            InMeetingSetting(),
            RecordSetting(),
            OtherSetting()
        )
        return all.filter { it.isUsable() }
    }

    override fun onCleared() {
        super.onCleared()
        TangInterface.removeMeetingStatusListener(meetingStatusCallback)
    }
}
