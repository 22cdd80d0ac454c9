/*
 * Describes the general settings group made of a language option, the Personal subgroup and a skin
 * choice. Items read their current value and their h and l flags from getCommon(), stay enabled
 * only outside a meeting, and write user changes straight back into those getCommon() fields. The
 * companion maps language codes to option indices by position in one array. The group's own
 * visibility also depends on the loaded feature template.
 */
package com.sellelor.settings.bean.setting.general

import com.sellelor.settings.AppFeatureManager
import com.sellelor.settings.R
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SetType
import com.sellelor.settings.bean.base.SettingItem

class General : AbsSettingGroup(), ISettingItem {

    override val itemType: ISettingItem.Type get() = ISettingItem.Type.GROUP

    override val settingName: CharSequence get() = getString(R.string.gnet_setting_general)

    override fun getSettings(): List<ISettingItem> {
        val language = languageSetting
        val personal = Personal()
        //装扮
        val skin = SettingItem.Builder(ISettingItem.Type.SKIN).apply {
            setKey("theme")
            setParentKey(SetType.common.type)
            // A missing or non-numeric theme value yields null, which is passed on as-is to
            // setValue.
            val value = getCommon()?.theme?.v?.toIntOrNull()
            setValue(value)
            // The theme's h flag makes the item unusable when true and its l flag blocks clicks
            // when true; a null common object leaves it usable and clickable.
            setUsable(getCommon()?.theme?.h != true)
            setDisableClick(getCommon()?.theme?.l == true)
            setEnabled(!isInMeeting())
            setName(getString(R.string.gnet_setting_general_skin))
            setOnValueChangedListener(object : SettingItem.OnValueChangedListener{
                override fun onValueChanged(value: Int) {
                    getCommon()?.theme?.v = value.toString()
                }
            })
        }.build()

        // Subgroups are kept by isUsable() and plain items by usable, so Personal and the items
        // are filtered in one pass.
        return arrayListOf(language,personal,skin).filter{
            (it is AbsSettingGroup && it.isUsable()) ||
                    (it is SettingItem && it.usable) }
    }

    private val languageSetting: SettingItem
        get() {
            return SettingItem.Builder(ISettingItem.Type.OPTIONS).apply {
                setName(getString(R.string.gnet_setting_general_language))
                setValue(languageValue(SettingsApi.getLanguage()))
                setShowDivider(true)
                setOptions(arrayListOf(
                    SettingItem.Builder().apply {
                        setName(getString(R.string.gnet_setting_general_language_chinese))
                        setPositiveValue(chineseValue())
                    }.build(),
                    SettingItem.Builder().apply {
                        setName("English")
                        setPositiveValue(englishValue())
                    }.build(),
                    SettingItem.Builder().apply {
                        setName("日文")
                        setUsable(false)
                        setPositiveValue(japanValue())
                    }.build()
                ))
                setOnValueChangedListener(object : SettingItem.OnValueChangedListener{
                    override fun onValueChanged(value: Int) {
                        getCommon()?.clientLanguage?.v = findLanguage(value)
                    }
                })
                setUsable(false)
                setDisableClick(getCommon()?.clientLanguage?.l == true)
                setEnabled(!isInMeeting())
            }.build()
        }

    companion object {
        /**
         * Position in languages: "zh" gives 0, "en" 1, "ja" 2, and any other code or null gives
         * -1.
         */
        fun languageValue(language: String?) = languages.indexOf(language)

        fun zhEnValue() = languageValue("Zh-cn" + "En-us")

        fun chineseValue() = languageValue("zh")

        fun englishValue() = languageValue("en")

        fun japanValue() = languageValue("ja")

        /**
         * Reverse of languageValue; an index outside 0..2, such as -1, returns null, which the
         * listener then assigns as the client language.
         */
        fun findLanguage(value: Int) = languages.getOrNull(value)

        private const val Chinese = "Zh-cn"

        private const val English = "En-us"

        private val languages = arrayOf("zh", "en", "ja")
    }

    /*
   * AppFeature
   */
    override fun isUsable():Boolean = super.isUsable() && if(AppFeatureManager.isTemplateLoaded()) { AppFeatureManager.getSettingConfig()?.general == 1 } else true
}
