/*
 * Picks a floating-window permission adapter once at construction and uses it to check and request
 * overlay permission. It also shows, hides and removes a single overlay view in a system window.
 * showShareStopView creates and adds the view and keeps the window manager, and the show and hide
 * methods only toggle its visibility. hideShareStopFloatView removes the view and clears the
 * field, so the next show builds a new one.
 */
package com.cydelix.components

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.sellelor.common.utils.DensityUtils
import com.cydelix.TangSdkApp
import com.cydelix.common.permission.IFloatPermissionAdapter
import com.cydelix.common.permission.IFloatWindowCallback
import com.cydelix.common.permission.rom.CommonFloatPermissionAdapter
import com.cydelix.common.permission.rom.HuaweiFloatPermissionAdapter
import com.cydelix.common.permission.rom.MeizuFloatPermissionAdapter
import com.cydelix.common.permission.rom.MiuiFloatPermissionAdapter
import com.cydelix.common.permission.rom.OppoFloatPermissionAdapter
import com.cydelix.common.permission.rom.QihuFloatPermissionAdapter
import com.cydelix.common.permission.rom.VivoFloatPermissionAdapter

/**
 * 主要用于认证和 显示stopView
 */
class FloatManager {

    private var currentPermissionAdapter: IFloatPermissionAdapter = CommonFloatPermissionAdapter()

    /**
     * The first adapter whose isValid is true wins, in the listed order; if none is valid, the
     * common adapter stays.
     */
    init {
        val adapters: List<IFloatPermissionAdapter> = ArrayList<IFloatPermissionAdapter>()
                .apply {
                    add(HuaweiFloatPermissionAdapter())
                    add(MeizuFloatPermissionAdapter())
                    add(MiuiFloatPermissionAdapter())
                    add(QihuFloatPermissionAdapter())
                    add(VivoFloatPermissionAdapter())
                    add(OppoFloatPermissionAdapter())
                }

        for (adapter in adapters) {
            if (adapter.isValid) {
                currentPermissionAdapter = adapter
                break
            }
        }
    }

    private fun dp2px(context: Context, dpValue: Float): Int {
        return DensityUtils.dp2px(context, dpValue)
    }

    fun checkFloatWindowPermission(context: Context?): Boolean {
        return currentPermissionAdapter.check(context)
    }

    fun release() {
        // Clears both references without removing the view from the window, so after this call
        // hideShareStopFloatView has nothing to remove.
        windowManager = null
        floatView = null
    }

    fun requestPermission(context: Context) {
        // Resolves to the adapter's own apply(Context) member, not Kotlin's scope function, which
        // takes a lambda.
        currentPermissionAdapter.apply(context)
    }

    private var windowManager: WindowManager? = null
    private var floatView: QsShareFloatView? = null
    private var callback: IFloatWindowCallback? = null

    fun hideFloatView() {
        floatView?.visibility = View.GONE
    }

    fun hideShareStopFloatView() {
        floatView?.let {
            windowManager?.removeViewImmediate(it)
        }
        floatView = null
    }

    fun showFloatView() {
        floatView?.visibility = View.VISIBLE
    }

    fun showShareStopView(context: Context, callback: IFloatWindowCallback) {
        // The callback and window manager are replaced on every call, even when the early return
        // below keeps the existing view.
        this.callback = callback
        windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (floatView != null) {
            return
        }
        val outPoint = Point()
        windowManager!!.defaultDisplay.getSize(outPoint)
        val wm: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
            packageName = context.packageName
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = dp2px(context, 75F)
            // NOT_FOCUSABLE keeps key input with the window behind, and NOT_TOUCH_MODAL sends
            // touches outside the view to the windows behind.
            flags = (WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            format = PixelFormat.RGBA_8888
            gravity = Gravity.TOP or Gravity.LEFT
            // The window sits 20dp from the left and 130dp from the top and is 75dp tall.
            x = dp2px(context, 20F)
            y = dp2px(context, 130F)
            floatView = QsShareFloatView(context, callback).apply {
                setAnchorSide(false)
            }
        }
        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays, while older
        // versions use the system error type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wm.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            wm.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
        }
        // The view gets the same params object that is passed to addView.
        floatView!!.setParams(wm)
        floatView!!.setIsShowing(true)
        windowManager!!.addView(floatView, wm)

        // This runs only when marketing() returns non-null.
        TangSdkApp.modules.marketing()?.onFloat()
    }

}
