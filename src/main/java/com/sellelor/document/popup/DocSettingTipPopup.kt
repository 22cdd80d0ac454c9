/*
 * Attached popup showing the setting-tip layout. It dismisses itself whenever the configuration
 * changes, for example on rotation, rather than staying open.
 */
package com.sellelor.document.popup

import android.content.Context
import android.content.res.Configuration

import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.document.R

class DocSettingTipPopup(context: Context): AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.doc_layout_setting_tip
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }
}
