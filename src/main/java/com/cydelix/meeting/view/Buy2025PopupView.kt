/*
 * An attached popup whose body text is picked from isUpgrade when it is created. An upgrade button
 * reports to the listener, and a close icon dismisses the popup.
 */
package com.cydelix.meeting.view

import android.content.Context
import android.content.res.Configuration
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.tangmeeting.R

/**
 * isUpgrade is read only in onCreate, so changing it later does not update the text already shown.
 */
class Buy2025PopupView(context: Context, var isUpgrade: Boolean, val listener: OnPopupClickListener) : AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        if (isUpgrade) {
            findViewById<TextView>(R.id.gnet_buy_2025_content).text =
                context.getString(R.string.gnet_buy_2025_upgrade_content)
        } else {
            findViewById<TextView>(R.id.gnet_buy_2025_content).text =
                context.getString(R.string.gnet_buy_2025_basic_content)
        }

        // Only notifies the listener and does not dismiss, so closing after an upgrade tap is left
        // to the listener or the close icon.
        findViewById<TextView>(R.id.gnet_buy_2025_upgrade).setNoDoubleClickListener {
            listener.onUpgrade()
        }

        findViewById<ImageView>(R.id.gnet_buy_2025_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_layout_meeting_2025_buy_pop
    }

    /**
     * Any configuration change, such as rotation, closes the popup.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    interface OnPopupClickListener{
        fun onUpgrade()
    }

}
