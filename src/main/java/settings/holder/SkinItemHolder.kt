/*
 * Extends the select row with light and dark skin choices. bind marks one of them from the item's
 * value. A tap on either text updates the item's isChecked, reports the change and switches the
 * app skin through SkinManager.
 */
package settings.holder

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.annotation.LayoutRes
import com.sellelor.settings.R
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem
import skin.SkinManager

/**
 * 皮肤选择组件
 */
class SkinItemHolder(parent: ViewGroup, @LayoutRes resId: Int) : SelectItemHolder(parent, resId) {
    private val lightTextView: CheckedTextView = itemView.findViewById(R.id.gnet_conf_setting_skin_light_text)
    private val lightBgView: View = itemView.findViewById(R.id.gnet_conf_setting_skin_light_bg)
    private val darkTextView: CheckedTextView = itemView.findViewById(R.id.gnet_conf_setting_skin_dark_text)
    private val darkBgView: View = itemView.findViewById(R.id.gnet_conf_setting_skin_dark_bg)

    /**
     * Only an enabled, clickable item is updated and reported. The visual state and the skin
     * change below happen in every case: a null or empty name means the default light skin, and
     * "night.skin" means the dark one.
     */
    private fun selectSkin(skinName: String?) {
        itemView.tag?.let {
            if (it is SettingItem) {
                if (it.enabled && !it.disableClick) {
                    // 通知监听者，有值修改
                    it.isChecked = skinName == "night.skin" // 黑暗模式时值为true
                    clickListener?.onSettingChanged(it)
                }
            }
        }
        if (skinName.isNullOrEmpty()) {
            updateSkinState(true, false)
            SkinManager.restoreDefaultSkin()
        } else {
            if (skinName == "night.skin") {
                updateSkinState(false, true)
            }
            // Any other non-empty name is passed to changeSkin without changing the checked state
            // of either choice.
            SkinManager.changeSkin(skinName)
        }
    }

    private fun updateSkinState(isLightCheckd: Boolean, isDarkChecked: Boolean) {
        lightTextView.isChecked = isLightCheckd
        darkTextView.isChecked = isDarkChecked
        lightBgView.isSelected = isLightCheckd
        darkBgView.isSelected = isDarkChecked
    }

    /**
     * Taps are ignored unless the row's tag is an enabled, clickable SettingItem, so a tap before
     * bind has set the tag does nothing.
     */
    override fun onClick(v: View?) {
        itemView.tag?.let {
            if (it is SettingItem) {
                if (!it.enabled || it.disableClick) {
                    return
                }
            } else {
                return
            }
        } ?: return

        when (v?.id) {
            R.id.gnet_conf_setting_skin_light_text -> {
                selectSkin(null)
            }
            R.id.gnet_conf_setting_skin_dark_text -> {
                selectSkin("night.skin")
            }
        }
    }

    override fun bind(item: ISettingItem?) {
        super.bind(item)
        item?.let {
            item as SettingItem
            // A value of 1 selects dark and any other value selects light, so exactly one choice
            // is marked.
            val isLightModel = item.value != 1
            val isDarkModel = item.value == 1
            updateSkinState(isLightModel, isDarkModel)
        }

        // The tag is set here so that onClick and selectSkin can find this item from the row.
        itemView.tag = item

        lightTextView.setOnClickListener(this)
        darkTextView.setOnClickListener(this)
    }

    companion object

}
