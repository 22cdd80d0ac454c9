/*
 * Shows whether microphone, camera, file and contact permissions are granted, and links each row
 * to the app's system details page, since no permission is granted from this screen. initView
 * reads the live permission state, the clipboard preference and the remote account config, and
 * onResume runs it again so results changed in system settings appear on return. The clipboard
 * "page" is not a separate screen: its row hides the main views and shows clipboardLayout2, and
 * onBackPressed swaps them back before it finishes the activity. The withdraw-privacy and
 * cancel-account rows open their own activities and can be hidden by config in custom builds.
 */
package com.sellelor.onemeeting.ui.permissiom

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.common.AppPreferences
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.AppBar
import com.sellelor.onemeeting.R
import com.sellelor.settings.ui.ComSwitch
import com.sellelor.router.app.api.AppService
import com.sellelor.router.app.api.AppSettings
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.sdk.TangInterface
import permissions.PermissionChecker

class PermissionSettingActivity : BaseMvmActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_permission_setting
    }

    override fun initListener() {
        this.findViewById<AppBar>(R.id.setting_appbar).setAppBarActionListener {
            goBack()
        }

        // 跳转去系统设置
        val sysSettingLayoutIds = arrayOf(
            R.id.micrLayout,
            R.id.cameraLayout,
            R.id.fileLayout,
            R.id.contactLayout,
            R.id.sysSetting
        )

        // Every listed row opens the same app-details settings page; the shown state only updates
        // when onResume runs initView again.
        for (id in sysSettingLayoutIds) {
            this.findViewById<View>(id).setOnThrottledClickListener {
                val settingIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName())
                startActivity(settingIntent)
            }
        }

        // 剪切板设置页面
        this.findViewById<ConstraintLayout>(R.id.clipboardLayout).setOnThrottledClickListener {
            // Opens the clipboard settings in place by swapping view visibility; onBackPressed
            // reverses the same two lists.
            for (it in clipboardViews) {
                it.visibility = View.VISIBLE
            }

            for (it in pageFirstViews) {
                it.visibility = View.GONE
            }
        }

        // 撤销隐私政策
        this.findViewById<ConstraintLayout>(R.id.undoLayout).setOnThrottledClickListener {
            val intent = Intent(this, WithdrawPrivacyActivity::class.java)
            startActivity(intent)
        }

        // 注销账号
        this.findViewById<ConstraintLayout>(R.id.cancellationLayout).setOnThrottledClickListener {
            val intent = Intent(this, AccountCancellationActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Writes the new switch state straight to preferences, with no confirm step.
     */
    private fun onClipboardSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        AppPreferences.setClipboardReadEnabled(isChecked)
    }

    override fun initView() {
        val tangConference = TangInterface.isConferenceCreated()
        // While a conference exists the warning text replaces the spacer; otherwise the spacer
        // keeps the layout gap.
        if (tangConference) {
            findViewById<Space>(R.id.space).visibility = View.GONE
            findViewById<TextView>(R.id.warning).visibility = View.VISIBLE
        } else {
            findViewById<Space>(R.id.space).visibility = View.VISIBLE
            findViewById<TextView>(R.id.warning).visibility = View.GONE
        }

        // Each permission row gets a matching icon and label, true or false, from one
        // hasPermission check made at refresh time.
        val hasMic = PermissionChecker(this).hasPermission(Manifest.permission.RECORD_AUDIO)
        this.findViewById<ImageView>(R.id.icon1).setImageDrawable(ResourcesCompat.getDrawable(resources, if (hasMic) R.drawable.ic_state_true else R.drawable.ic_state_false, null))
        this.findViewById<TextView>(R.id.stateText1).text = resources.getString(if (hasMic) R.string.gnet_permission_setting_state_true else R.string.gnet_permission_setting_state_false)

        val hasCamera = PermissionChecker(this).hasPermission(Manifest.permission.CAMERA)
        this.findViewById<ImageView>(R.id.icon2).setImageDrawable(ResourcesCompat.getDrawable(resources, if (hasCamera) R.drawable.ic_state_true else R.drawable.ic_state_false, null))
        this.findViewById<TextView>(R.id.stateText2).text = resources.getString(if (hasCamera) R.string.gnet_permission_setting_state_true else R.string.gnet_permission_setting_state_false)

        // From Android 13 on, file access counts as granted only when both image and video media
        // permissions are held; before that, both external-storage permissions are required.
        val hasFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionChecker(this).hasPermission(Manifest.permission.READ_MEDIA_IMAGES) && PermissionChecker(this).hasPermission(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            PermissionChecker(this).hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionChecker(this).hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        this.findViewById<ImageView>(R.id.icon3).setImageDrawable(ResourcesCompat.getDrawable(resources, if (hasFile) R.drawable.ic_state_true else R.drawable.ic_state_false, null))
        this.findViewById<TextView>(R.id.stateText3).text = resources.getString(if (hasFile) R.string.gnet_permission_setting_state_true else R.string.gnet_permission_setting_state_false)

        // Contacts show as granted only when both read and write are held.
        val hasContact = PermissionChecker(this).hasPermission(Manifest.permission.READ_CONTACTS) && PermissionChecker(this).hasPermission(Manifest.permission.WRITE_CONTACTS)
        this.findViewById<ImageView>(R.id.icon4).setImageDrawable(ResourcesCompat.getDrawable(resources, if (hasContact) R.drawable.ic_state_true else R.drawable.ic_state_false, null))
        this.findViewById<TextView>(R.id.stateText4).text = resources.getString(if (hasContact) R.string.gnet_permission_setting_state_true else R.string.gnet_permission_setting_state_false)

        // 剪切板设置
        this.findViewById<ComSwitch>(R.id.clipboardSwitch).setChecked(AppPreferences.isClipboardReadEnabled())
        // The switch is loaded from preferences first, and then the listener that writes changes
        // back is set.
        this.findViewById<ComSwitch>(R.id.clipboardSwitch).setOnCheckedChangeListener { button, isChecked ->
            onClipboardSwitchChanged(button, isChecked)
        }

        // 显示/隐藏，撤销隐私政策
        if (AppService.getConfig()?.isCustomApp == true) {
            val enable = AppSettings.get().config.account.withdrawPolicy.enable
            if (enable.not()) {
                this.findViewById<ConstraintLayout>(R.id.undoLayout).visibility = View.GONE
            }
        }

        // 显示/隐藏，注销账号
        if (AppService.getConfig()?.isCustomApp == true) {
            val enable = AppSettings.get().config.account.withdrawAccount.enable
            if (enable.not()) {
                this.findViewById<ConstraintLayout>(R.id.cancellationLayout).visibility = View.GONE
            }
        }
    }

    override fun initWidows() {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.bl_white)
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            init()
        }
    }

    private fun goBack() {
        onBackPressed()
    }

    /**
     * These view lists are resolved lazily, on first use after the layout is set, and are then
     * reused for every toggle.
     */
    private val pageFirstViews by lazy { arrayListOf<View>(findViewById<ScrollView>(R.id.scrollView), findViewById<TextView>(R.id.tip), findViewById<TextView>(R.id.sysSetting)) }
    private val clipboardViews by lazy { arrayListOf<View>(findViewById<ConstraintLayout>(R.id.clipboardLayout2)) }

    override fun onBackPressed() {

        // A visible clipboardLayout2 means the in-place clipboard page is open, so back returns to
        // the main list instead of closing.
        if (findViewById<ConstraintLayout>(R.id.clipboardLayout2).visibility == View.VISIBLE) {
            for (it in clipboardViews) {
                it.visibility = View.GONE
            }

            for (it in pageFirstViews) {
                it.visibility = View.VISIBLE
            }
        } else {
            // From the main list, back finishes the activity as usual.
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks permissions and config after returning from system settings or from a child
        // screen.
        initView()
    }
}
