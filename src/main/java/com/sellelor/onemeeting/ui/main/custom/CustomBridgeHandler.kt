/*
 * Overrides the bridge's drawer and back actions for a host activity. Drawer requests are posted
 * to the host's UI thread and do nothing unless both the drawer view and the layout were supplied.
 */
package com.sellelor.onemeeting.ui.main.custom

import android.app.Activity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.sellelor.smart_meeting.api.bridge.SmartBridgeHandler

class CustomBridgeHandler(activity: Activity, private val drawerLayout: DrawerLayout? = null, private val drawerView: View?)
    : SmartBridgeHandler(activity, drawerLayout, drawerView) {

    override fun openDrawer(param: Any?) {
        getHost()?.runOnUiThread {
            // The param argument is ignored here and in closeDrawer.
            drawerView?.run {
                drawerLayout?.openDrawer(drawerView)
            }
        }
    }

    override fun closeDrawer(param: Any?) {
        getHost()?.runOnUiThread {
            drawerView?.run {
                drawerLayout?.closeDrawer(drawerView)
            }
        }
    }

    override fun onBack(param: Any?) {
        // Back finishes the host directly, without the UI-thread hop the drawer calls use.
        getHost()?.finish()
    }
}
