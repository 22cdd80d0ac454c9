/*
 * Skin switch row with light and dark options, built on the select row. Each bind first runs the
 * select-row binding, then checks the option that matches SkinManager's current skin name. It
 * routes both option taps to this class's onClick, which replaces the inherited one. Light resets
 * SkinManager to the default skin, and dark loads SKIN_NIGHT. Taps on any other view match neither
 * id and do nothing.
 */
package com.sellelor.onemeeting.ui.confsetting.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem
import com.sellelor.skin.SkinManager

/**
 * 描述：换肤切换界面VH
 */
class ConfSettingSkinVH(parent: ViewGroup, layoutId: Int) : ConfSettingItemVH(parent, layoutId) {
    private val lightChkTxt = itemView.findViewById<CheckedTextView>(R.id.gnet_conf_setting_skin_light_text)
    private val lightBg = itemView.findViewById<View>(R.id.gnet_conf_setting_skin_light_bg)
    private val darkChkTxt = itemView.findViewById<CheckedTextView>(R.id.gnet_conf_setting_skin_dark_text)
    private val darkBg = itemView.findViewById<View>(R.id.gnet_conf_setting_skin_dark_bg)

    override fun bind(item: ConfSettingItem?) {
        super.bind(item)
        // An empty skin name checks light, "night.skin" checks dark, and any other name leaves
        // both unchecked.
        checkSkin(isDefaultSkin(), isNightSkin())
        lightChkTxt.setOnClickListener(this)
        darkChkTxt.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.gnet_conf_setting_skin_light_text -> changeSkin(null)
            R.id.gnet_conf_setting_skin_dark_text -> changeSkin(SKIN_NIGHT)
        }
    }

    private fun isDefaultSkin(): Boolean {
        return SkinManager.getSkinName().isEmpty()
    }

    private fun isNightSkin(): Boolean {
        return SkinManager.getSkinName() == SKIN_NIGHT
    }

    /**
     * The checks are updated before the SkinManager call. A non-empty name other than SKIN_NIGHT
     * would load without changing the checks.
     */
    private fun changeSkin(skinName: String?) {
        if (skinName.isNullOrEmpty()) {
            checkSkin(true, false)
            SkinManager.reset()
        } else {
            if (skinName == SKIN_NIGHT) {
                checkSkin(false, true)
            }
            SkinManager.loadSkin(skinName)
        }

    }

    /**
     * Keeps each option's text check state and background selection in step.
     */
    private fun checkSkin(lightChecked: Boolean, darkChecked: Boolean) {
        lightChkTxt.isChecked = lightChecked
        darkChkTxt.isChecked = darkChecked
        lightBg.isSelected = lightChecked
        darkBg.isSelected = darkChecked

    }

    companion object {
        private const val SKIN_NIGHT = "night.skin" //夜间换肤
    }
}
