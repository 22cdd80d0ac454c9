package com.sellelor.onemeeting.ui.about

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.AppBar
import com.sellelor.onemeeting.R
import com.sellelor.update.UpdateManager

/**
 * About page: the app's version and, when the update server has a newer one, the way to it.
 */
class AboutActivity : BaseMvmActivity() {

    override fun getLayoutId() = R.layout.gnet_activity_about

    override fun initView() {
        findViewById<AppBar>(R.id.gnet_about_appbar).setAppBarActionListener { finish() }
        findViewById<TextView>(R.id.gnet_about_version_content).text =
            packageManager.getPackageInfo(packageName, 0).versionName
        val newVersion = findViewById<View>(R.id.gnet_about_has_new_version)
        val updateNow = findViewById<View>(R.id.gnet_about_update_now)
        UpdateManager.checkVersion(0) { hasUpdate, _, _ ->
            newVersion.isVisible = hasUpdate
            updateNow.isVisible = hasUpdate
        }
        updateNow.setOnThrottledClickListener { UpdateManager.showUpdateDialog(this) }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }
}
