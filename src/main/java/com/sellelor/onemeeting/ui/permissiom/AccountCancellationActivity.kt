/*
 * Shows the account-cancellation notice and lets the user either back out or continue once the
 * agreement checkbox is ticked. Continuing branches on the account's customer type: type 3 opens a
 * dialog whose chosen number is dialled after CALL_PHONE is granted, and any other type opens
 * AccountValidationActivity. The tip text is filled from the profile's mobile or email in
 * initView, which runs again on every resume so it follows profile changes.
 */
package com.sellelor.onemeeting.ui.permissiom

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.IntentUtils
import com.sellelor.account.UserManager
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.AppBar
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.baselib.widget.ActionButton
import com.sellelor.common.utils.helper.OnPermissionCallback
import com.sellelor.common.utils.helper.runOnPermissions
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.userinfo.CancellationDialog
import com.gyf.immersionbar.ImmersionBar

class AccountCancellationActivity : BaseMvmActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_account_cancellation
    }

    override fun initListener() {

        this.findViewById<AppBar>(R.id.cancellation_appbar).setAppBarActionListener {
            goBack()
        }

        // 取消注销
        this.findViewById<ActionButton>(R.id.cancellationBtn1).setOnThrottledClickListener {
            // The app bar action and this button both just close the screen through the normal
            // back path.
            onBackPressed()
        }

        // 继续注销
        this.findViewById<ActionButton>(R.id.cancellationBtn2).setOnThrottledClickListener {

            val checkBox = this.findViewById<CheckBox>(R.id.checkBox)

            // Continuing is blocked until the checkbox is ticked; unticked, only a toast is shown
            // and nothing else happens.
            if (!checkBox.isChecked) {
                showToast(resources.getString(R.string.gnet_permission_setting_account_cancellation_check_tip))
            } else {

                // A null config or external section makes the comparison false, so such accounts
                // go to the validation page.
                val isYouKe = UserManager.getAccount().config?.external?.accountCustomerType == 3

                // 客户类型为 3 时弹出电话注销对话框，否则进入账号验证页面
                if (isYouKe) {
                    // The lambda receives the number picked in the dialog; the call starts only
                    // after the permission request reports every permission granted.
                    CancellationDialog.show(supportFragmentManager, { number ->
                        runOnPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), object : OnPermissionCallback {
                            // The lint check is silenced because this callback only runs once
                            // CALL_PHONE has been granted.
                            @SuppressLint("MissingPermission")
                            override fun onAllGranted() {
                                // The label is needed because plain this here is the anonymous
                                // callback object, not the activity.
                                this@AccountCancellationActivity.startActivity(IntentUtils.getCallIntent(number))
                            }
                        }, true)
                    })
                } else
                    startActivity(Intent(this, AccountValidationActivity::class.java))
            }
        }
    }

    override fun initView() {
        val user = UserManager.getAccount().profile
        user?.let {
            // Email is the fallback when there is no mobile number; with neither, null is passed
            // as the format argument.
            val mobile = user.mobile ?: user.email
            findViewById<TextView>(R.id.tip1).text = resources.getString(R.string.gnet_permission_setting_account_cancellation_tip1, mobile)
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

    override fun showLoading() {
        DialogHelper.showLoading(supportFragmentManager, false)
    }

    override fun hideLoading() {
        DialogHelper.hideLoading(supportFragmentManager)
    }

    private fun goBack() {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs initView again so the tip reflects any profile change made while another screen was
        // on top.
        initView()
    }
}
