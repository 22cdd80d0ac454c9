/*
 * Shows an attached tip popup with the document-setting tip layout. It closes itself on any
 * configuration change, such as a rotation, rather than staying on screen.
 */
package com.cydelix.document.popup

import android.content.Context
import android.content.res.Configuration
import com.sellelor.common.popup.core.AttachPopupView
import com.cydelix.tangmeeting.R
import skin.SkinManager

class DocSettingTipPopup(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId() = R.layout.gnet_doc_layout_setting_tip

    override fun onCreate() {
        super.onCreate()
        SkinManager.isNightSkin()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }
}
