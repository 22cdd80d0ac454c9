/*
 * Describes the audio settings group, whose items are rebuilt from computed properties on every
 * read. Each reads its stored local value through SettingsApi and replaces a stored "-1" first
 * with a server default from getCommon(), then with a fixed fallback. The result becomes the
 * Status handed to createSettingItemBuilder, and user changes flow back through a listener into
 * SettingsApi.settingsProxy. getSettings lists only the noise-suppression item and drops it when
 * it is not usable.
 */
package com.sellelor.settings.bean.setting.audio

import com.sellelor.common.utils.LogUtil
import com.sellelor.settings.R
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.api.ISettingsLocal
import com.sellelor.settings.bean.Status
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem
import org.json.JSONObject

class  Audio: AbsSettingGroup(), ISettingItem {

    override val itemType: ISettingItem.Type get() {
        return ISettingItem.Type.GROUP
    }

    override val settingName: CharSequence get() {
        return getString(R.string.gnet_setting_audio)
    }

    override fun getSettings(): List<ISettingItem> {
        return arrayListOf(
            audioSuppressNoise
        ).asSequence().filter { it.usable }.toList()
    }


    private val audioSuppressNoise: SettingItem
        get() {
            var level :String? = SettingsApi.get(ISettingsLocal.Attribute.audioSuppressNoiseLevel)

            // "-1" marks an unset local value; the server's noiseSuppressionLevel is used only
            // when both it and its v are non-null.
            if (level == "-1"){
                val noiseSuppressionLevel = getCommon()?.noiseSuppressionLevel
                if (noiseSuppressionLevel != null && noiseSuppressionLevel.v != null){
                    level = noiseSuppressionLevel.v
                }
            }

            // Still unset after the server check, for example a stored "-1" with no server value,
            // the level becomes "2", the same number as the switch's positive value below.
            if (level == "-1"){
                level ="2"
            }

            val status = Status(v = level,
                h = false,
                l = false
            )

            return createSettingItemBuilder("suppressNoise", status).apply {
                setType(ISettingItem.Type.SWITCH)
                setName(getString(R.string.gnet_setting_audio_suppress_noise))
                setShowDivider(false)
                // Negative value 1 and positive value 2 are the levels the switch stands for, so
                // the fallback "2" above lines up with the positive state.
                setNegativeValue(1)
                setPositiveValue(2)

                setOnValueChangedListener(object : SettingItem.OnValueChangedListener{
                    override fun onValueChanged(value: Int) {
                        LogUtil.d(TAG,"suppressNoise change:$value")
                        SettingsApi.settingsProxy.setAudioSuppressNoiseLevel(value)
                    }
                })

                // Usability comes from the proxy's isSupportSuppressNoise flag, which getSettings
                // then checks through usable.
                setUsable(SettingsApi.settingsProxy.isSupportSuppressNoise)
            }.build()
        }

    private val audioEchoCancellation: SettingItem
        get() {
            var value = SettingsApi.get(ISettingsLocal.Attribute.audioEchoCancellation)
            if (value == "-1"){
                // The server default sits inside the clientSpecificParameters JSON string under
                // echoCancellationLevel; optString yields "-1" when the key is absent, so a
                // missing key still counts as unset, and malformed JSON makes JSONObject throw.
                val serverValue = getCommon()?.clientSpecificParameters?.v?.let {
                    JSONObject(it).optString("echoCancellationLevel", "-1") }
                if (serverValue != null && serverValue != "-1"){
                    // Unlike noise suppression, a server default found here is also written back
                    // through the proxy before it is displayed.
                    SettingsApi.settingsProxy.setAudioEchoCancellation(serverValue.toInt())
                    value = serverValue
                    LogUtil.d(TAG,"设置echoCancellation默认值为服务器默认值：$serverValue")
                }
            }

            // With neither a local nor a server value the level falls back to "0", the value of
            // the first option below.
            if (value == "-1"){
                value ="0"
            }

            val status = Status(v = value,
                h = false,
                l = false
            )

            return createSettingItemBuilder("echoCancellation", status).apply {
                setType(ISettingItem.Type.OPTIONS)
                setName(getString(R.string.gnet_setting_audio_echo_cancellation))
                setShowDivider(true)

                setOptions(arrayListOf(
                    SettingItem.Builder().apply {
                        setName(getString(R.string.gnet_setting_audio_echo_cancellation_option0))
                        setPositiveValue(0)
                    }.build(),
                    SettingItem.Builder().apply {
                        setName(getString(R.string.gnet_setting_audio_echo_cancellation_option1))
                        setPositiveValue(1)
                    }.build(),
                ))

                setOnValueChangedListener(object : SettingItem.OnValueChangedListener{
                    override fun onValueChanged(value: Int) {
                        LogUtil.d(TAG,"suppressNoise change:$value")
                        SettingsApi.settingsProxy.setAudioEchoCancellation(value)
                    }
                })

                setUsable(true)

            }.build()
        }

    companion object{
        const val TAG = "AudioSetting"
    }
}
