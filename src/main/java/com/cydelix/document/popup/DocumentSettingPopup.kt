/*
 * Shows a bottom sheet with two document display switches: slide mode, visible only for "ppt"
 * files, and follow mode. onCreate reads the object saved under "cloud_doc_settings" to set both
 * switches and the playMode and followMode fields. Toggling a switch only updates its field.
 * Confirm reports both values to the optional listener and dismisses. Nothing in this class writes
 * the settings back.
 */
package com.cydelix.document.popup

import android.content.Context
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.common.widget.view.SwitchButton
import com.cydelix.document.bean.DocumentSettingBean
import com.cydelix.tangmeeting.R

class DocumentSettingPopup(
    context: Context, val fileType: String,
    val listener: DocumentSettingChangedListener?
) : BottomPopupView(context) {

    /**
     * "1" means the slide switch is on and "2" means it is off.
     */
    private var playMode = "1"

    /**
     * The mapping is the reverse of playMode: "2" means the view switch is on and "1" means it is
     * off.
     */
    private var followMode = "1"

    override fun getImplLayoutId(): Int = R.layout.gent_layout_docment_setting_popup

    /**
     * super is not called. The sheet just closes if it is showing, so it never re-lays out its
     * width for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (isShown) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (context.resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            findViewById<ConstraintLayout>(R.id.layout_doc_setting).layoutParams.width =
                resources.displayMetrics.heightPixels
        } else {
            findViewById<ConstraintLayout>(R.id.layout_doc_setting).layoutParams.width =
                resources.displayMetrics.widthPixels
        }
        if (fileType == "ppt") {
            findViewById<Group>(R.id.slide_group).visibility = View.VISIBLE
        } else {
            findViewById<Group>(R.id.slide_group).visibility = View.GONE
        }
        val cloudDocSetting = PersistUtil.getInstance().getObject(
            "cloud_doc_settings",
            DocumentSettingBean::class.java
        )
        // Missing or odd stored values fall back differently for each mode. With no saved object
        // the slide switch is on ("1"). A stored playMode of "3" counts as off and becomes "2".
        // For followMode only "2" counts as on, so a stored "3" becomes "1".
        if (cloudDocSetting != null && cloudDocSetting.playMode != "1") {
            findViewById<SwitchButton>(R.id.slide_switch).isChecked = false
            playMode = "2"
        } else {
            findViewById<SwitchButton>(R.id.slide_switch).isChecked = true
            playMode = "1"
        }
        if (cloudDocSetting != null && cloudDocSetting.followMode == "2") {
            findViewById<SwitchButton>(R.id.view_switch).isChecked = true
            followMode = "2"
        } else {
            findViewById<SwitchButton>(R.id.view_switch).isChecked = false
            followMode = "1"
        }
        findViewById<SwitchButton>(R.id.slide_switch).setOnCheckedChangeListener {
            SwitchButton, isChecked ->
            playMode = if (isChecked) "1" else "2"
        }
        findViewById<SwitchButton>(R.id.view_switch).setOnCheckedChangeListener {
            SwitchButton, isChecked ->
            followMode = if (isChecked) "2" else "1"
        }
        // Values reach the listener only here; closing the sheet any other way drops the toggled
        // choices.
        findViewById<TextView>(R.id.setting_sure).setNoDoubleClickListener {
            listener?.onModeChange(playMode, followMode)
            dismiss()
        }
    }

    interface DocumentSettingChangedListener {
        fun onModeChange(playMode: String, followMode: String)
    }
}
