/*
 * Base activity that styles the status and navigation bars in onCreate. It also hides the soft
 * keyboard when a touch lands outside the focused input, and passes toast and loading-dialog calls
 * to shared helpers. Subclasses change this behaviour by overriding the three open Boolean hooks.
 */
package com.sellelor.common.baselib.ui

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.common.baselib.R
import com.sellelor.common.baselib.util.ToastUtil
import com.sellelor.common.baselib.util.ViewUtil
import com.gyf.immersionbar.ImmersionBar

/**
 * 带沉浸式状态栏
 */
abstract class CommonBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
    }

    open fun enableImmersionBar(): Boolean = true

    open fun enableBlueStatusBar():Boolean = false

    private fun initImmersionBar() {
        if (!enableImmersionBar()) return
        with(ImmersionBar.with(this)) {
            navigationBarColor(R.color.bl_white)
            navigationBarDarkIcon(true)
            // The blue option pairs light status-bar icons with the blue color. Otherwise only
            // dark icons are requested, and the status bar color is not set here.
            if (enableBlueStatusBar()) {
                statusBarDarkFont(false)
                statusBarColor(R.color.bl_soft_blue_two)
            }else{
                statusBarDarkFont(true)
            }
            // The settings above take effect only when init runs, so this call must stay last.
            init()
        }
    }

    open fun canAutoHideKeyboard(): Boolean = true

    /**
     * 自动隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (canAutoHideKeyboard()) {
            // Only the initial down event is checked. The event is always passed on to super, so
            // the touch still reaches the views.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (ViewUtil.isShouldHideInput(v, ev)) {
                    ViewUtil.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun toast(text: String, showLong: Boolean = true) = ToastUtil.show(this, text, showLong)
    fun toast(resId: Int, showLong: Boolean = true) = ToastUtil.show(this, resId, showLong)

    fun showLoading(cancelable: Boolean = true) = DialogHelper.showLoading(supportFragmentManager, cancelable)
    fun hideLoading() = DialogHelper.hideLoading(supportFragmentManager)
}
