/*
 * Explains the Bluetooth permissions needed for voice over Bluetooth in a centered popup, unless
 * the user earlier ticked "don't ask again". The companion show() reads a persisted flag and
 * builds the popup only while that flag is unset, with back press and outside taps disabled,
 * returning whether it showed. initPopupContent wires the views: confirm dismisses, saves the flag
 * if ticked, opens the permission settings page, then notifies the listener. Cancel saves the flag
 * if ticked and dismisses without notifying. The flag is only ever written as true, so once saved,
 * show() never displays the popup again.
 */
package com.cydelix.common.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.CenterPopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.SystemUtils

/**
 * 通过蓝牙使用语音时，获得的蓝牙相关权限说明
 */
class BluetoothPermissionDialog(
    context: Context,
    private var confirmListener: OnConfirmListener? = null,
) : CenterPopupView(context) {

    private lateinit var checkBoxView: CheckBox // 不再提示的checkbox
    private lateinit var checkBoxContainer: LinearLayout //包含checkbox,和其文字说明
    private lateinit var confirmBtn: View // 确定按钮
    private lateinit var cancelBtn: View // 取消按钮

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_bluetooth_permission_confirm
    }


    override fun initPopupContent() {
        super.initPopupContent()
        checkBoxView = findViewById(R.id.gnet_bluetooth_checkbox) // 不再提示的checkbox
        checkBoxContainer = findViewById(R.id.gnet_bluetooth_check_container) //包含checkbox,和其文字说明
        confirmBtn = findViewById(R.id.gnet_bluetooth_tv_confirm) // 确定按钮
        cancelBtn = findViewById(R.id.gnet_bluetooth_tv_cancel) // 取消按钮

        // 点击checkbox&文字说明，都可以触发checkbox的点击事件
        checkBoxContainer.setOnClickListener {
            // Inverts the current state, so repeated taps on the row alternate between ticked and
            // unticked.
            checkBoxView.isChecked = !checkBoxView.isChecked
        }

        // 确定按钮点击
        confirmBtn.setOnClickListener {
            dismiss()
            if (checkBoxView.isChecked) {
                // 选中本次不再提示时，不再做二次提示
                PersistUtil.getInstance().putBoolean(KEY_BLUETOOTH_PERMISSION_NOT_ASK_AGAIN, true)
            }
            //跳转至权限设置页
            SystemUtils.gotoPermissionEditPage(context)
            // Runs after the settings page has been requested, not after any permission has
            // actually been granted.
            confirmListener?.onConfirm()
        }

        // 取消事件
        cancelBtn.setOnClickListener {
            // Cancel also honours the tick, so declining with the box ticked suppresses the popup
            // for good.
            if (checkBoxView.isChecked) {
                // 选中本次不再提示时，不再做二次提示
                PersistUtil.getInstance().putBoolean(KEY_BLUETOOTH_PERMISSION_NOT_ASK_AGAIN, true)
            }
            dismiss()
        }
    }

    interface OnConfirmListener {
        /**
         * 确认使用权限
         */
        fun onConfirm()
    }

    companion object {
        private const val KEY_BLUETOOTH_PERMISSION_NOT_ASK_AGAIN = "gnet_bluetooth_permission_not_ask_again"

        /**
         * 在内部做了判断，并弹窗
         *
         * @return 是否弹窗了: true 弹窗了; false 不再弹窗
         */
        fun show(context: Context, confirmListener: OnConfirmListener): Boolean {
            val notAskBeforePermission = PersistUtil.getInstance().getBoolean(KEY_BLUETOOTH_PERMISSION_NOT_ASK_AGAIN, false)
            // The default of false means the popup appears whenever the flag has never been saved.
            if (!notAskBeforePermission) {
                GNetPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(BluetoothPermissionDialog(context, confirmListener)).show()
                return true
            }
            LogUtil.i("PermissionManager", "Bluetooth permission dialog not show again")
            // Returning false means onConfirm will not be called from this path.
            return false
        }


    }
}
