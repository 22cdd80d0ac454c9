/*
 * Builds the general settings group: a language chooser and a skin entry that is disabled during a
 * meeting. The language chooser reads its current value from the saved app language, not from the
 * conference config. A companion table maps language codes to positions, so the item's value and
 * every option's optionValue share one index space. Neither item goes through
 * createSettingItemBuilder, so they carry no key and no Status binding.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem
import com.cydelix.tangmeeting.util.LanguageSettingUtil

class CommonSetting : IConfSetting() {
    override val name: CharSequence
        get() = getString2(R.string.gnet_conf_common_setting)

    override fun showDivider(): Boolean {
        return true
    }

    /**
     * value is the index of the saved language code: "en" gives 1, and a code outside the table
     * gives -1, which equals no option's optionValue.
     */
    private fun getLanguageSetting(): ConfSettingItem {
        return ConfSettingItem.Builder()
            .itemType(17)
            .title(getString2(R.string.gnet_conf_language_setting))
            .value(getLanguageIndex(LanguageSettingUtil.getInstance(getContext2()).language))
            .options(
                arrayListOf(
                    ConfSettingItem.Builder().title(getString2(R.string.gnet_conf_setting_chinese))
                        .optionValue(getChineseIndex()).build(),
                    ConfSettingItem.Builder().title("English").optionValue(getEnglishIndex()).build(),
                    ConfSettingItem.Builder().title("日文").usable(false).optionValue(getJapaneseIndex()).build()
                )
            )
            .onValueChangedListener(object : ConfSettingItem.OnValueChangedListener {
                override fun onValueChanged(value: Int) {
                }
            })
            .usable(false)
            .build()
    }

    override val settings: List<ConfSettingItem>
        get() = arrayListOf(
            getLanguageSetting(),
            ConfSettingItem.Builder(3)
                .itemType(18)
                .enabled(!isInMeeting)
                .title(getString2(R.string.gnet_conf_skin_setting))
                .build()
        )

    /**
     * The order of this array defines each language's index, so adding or reordering codes shifts
     * every value the item and its options use.
     */
    companion object {
        private val languages = arrayOf("zh", "en", "ja")

        // Bounds-checked reverse lookup: 2 gives "ja", while 3 or -1 gives null.
        fun getLanguageCode(index: Int): String? {
            if (index in 0..(languages.size - 1)) return languages[index]
            return null
        }

        fun getChineseIndex(): Int {
            return getLanguageIndex("zh")
        }

        fun getEnglishIndex(): Int {
            return getLanguageIndex("en")
        }

        fun getJapaneseIndex(): Int {
            return getLanguageIndex("ja")
        }

        // indexOf returns -1 for null or an unknown code.
        fun getLanguageIndex(code: String?): Int {
            return languages.indexOf(code)
        }

    }

}
