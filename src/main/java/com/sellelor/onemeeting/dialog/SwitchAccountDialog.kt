/*
 * Shows a bottom-anchored dialog listing switchable accounts and reports the one the user taps.
 * show hops to the main dispatcher, drops the request if the activity is gone, then inflates the
 * layout and hands it to initViews. initViews sizes the window and the list before the dialog is
 * shown. The adapter's click lambda calls the caller's callback and then closes the dialog.
 */
package com.sellelor.onemeeting.dialog

import adapter.AccountAdapter
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.account.wrapper.AccountForSwitch
import com.sellelor.onemeeting.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SwitchAccountDialog {

    /**
     * 显示切换账号弹窗
     * @param activity 宿主Activity
     * @param accounts 账号列表
     * @param currentUserId 当前登录用户ID
     * @param onAccountSelected 点击列表项回调
     */
    fun show(
        activity: AppCompatActivity?,
        accounts: List<AccountForSwitch>,
        currentUserId: Long,
        onAccountSelected: (AccountForSwitch) -> Unit
    ) {
        // A fresh scope on Dispatchers.Main lets callers on any thread use show. The scope is not
        // bound to the activity's lifecycle, so the activity state is checked inside the coroutine
        // rather than before it.
        CoroutineScope(Dispatchers.Main).launch { // 切换到主线程
            // 检查Activity状态
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                // Nothing is shown and onAccountSelected is never called here, because a dialog
                // cannot be attached to a finishing or destroyed activity.
                return@launch
            }

            // 创建Dialog实例
            val dialog = Dialog(activity)

            // 加载自定义布局
            val view: View =
                activity.layoutInflater.inflate(R.layout.gnet_dialog_switch_account, null)
            dialog.setContentView(view)

            // 初始化视图并配置
            initViews(activity, view, dialog, accounts, currentUserId, onAccountSelected)

            // 设置取消可点击外部取消
            dialog.setCancelable(true)

            // 显示Dialog
            dialog.show()
        }
    }

    /**
     * dp转px辅助方法
     */
    private fun dpToPx(activity: Activity, dp: Int): Int {
        val density = activity.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 90 dp at density 2.75
        // gives 247.5 + 0.5 = 248.
        return (dp * density + 0.5f).toInt() // 四舍五入取整
    }

    /**
     * 初始化Dialog的视图和事件
     */
    private fun initViews(
        activity: Activity,
        view: View,
        dialog: Dialog,
        accounts: List<AccountForSwitch>,
        currentUserId: Long,
        onAccountSelected: (AccountForSwitch) -> Unit
    ) {
        // 配置Dialog窗口
        dialog.window?.apply {
            // The window is stretched to full width, wrapped in height and pinned to the bottom. A
            // transparent background means only the inflated layout draws.
            val windowParams = attributes
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            windowParams.gravity = Gravity.BOTTOM
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Writing the attributes back is what makes the window apply the changed values.
            attributes = windowParams
        }

        // 动态设置RecyclerView高度
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_accounts) // 列表容器
        val MAX_LIST_HEIGHT = dpToPx(activity, 424)
        // 每个账号项高度90dp
        val itemHeight = dpToPx(activity, 90)
        val params = recyclerView.layoutParams
        // 账号数量≤5时自适应高度
        params.height = if (accounts.size <= 5) {
            // With 3 accounts at density 2, the height is min(3 × 180, 848) = 540 px. Five
            // accounts need 450 dp, which is more than 424 dp, so the cap applies. An empty list
            // gives height 0.
            minOf(accounts.size * itemHeight, MAX_LIST_HEIGHT)
        } else {
            // Above five accounts the height stays at the cap and the list scrolls.
            MAX_LIST_HEIGHT
        }
        recyclerView.layoutParams = params

        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The caller's callback runs before dismiss, so it still executes while the dialog is
        // showing.
        recyclerView.adapter = AccountAdapter(accounts, currentUserId) { account ->
            onAccountSelected(account)
            dialog.dismiss()
        }
    }
}
