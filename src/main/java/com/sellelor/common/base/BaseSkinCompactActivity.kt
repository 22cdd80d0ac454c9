/*
 * Base activity that routes AppCompat delegation through SkinManager and sets up the status bar in
 * one of two ways. If a subclass overrides enableImmersionBar to return true, initWidows creates
 * and keeps an ImmersionBar. Otherwise it falls back to updateStatusBar, which uses
 * StatusBarHelper instead. hideStatusBar, showStatusBar and hideStatusWhenLandscape all work
 * through the kept ImmersionBar, so they do nothing unless the immersion path ran first.
 */
package com.sellelor.common.base

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.appcompat.app.AppCompatDelegate
import com.sellelor.common.R
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import skin.SkinManager
import skin.SkinSupportable

/**
 * Activity中使用皮肤
 */
abstract class BaseSkinCompactActivity : BaseMvmActivity(), SkinSupportable {
    protected var immersionBar: ImmersionBar? = null

    override fun isSkinSupportable() = true

    override fun initWidows() {
        if (enableImmersionBar()) {
            immersionBar = ImmersionBar.with(this).apply {
                init()
            }
        } else {
            updateStatusBar()
        }
    }

    /**允许沉浸式将状态栏式*/
    open fun enableImmersionBar(): Boolean = false

    /**
     * The font colour follows the skin: the font is dark when SkinManager is not in dark mode.
     */
    fun hideStatusBar() {
        immersionBar?.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                ?.statusBarDarkFont(!SkinManager.isDarkMode())
                ?.transparentStatusBar()
                ?.keyboardEnable(false)
                ?.init()
    }

    fun showStatusBar() {
        immersionBar?.hideBar(BarHide.FLAG_SHOW_BAR)
                ?.statusBarDarkFont(!SkinManager.isDarkMode())
                ?.transparentStatusBar()
                ?.keyboardEnable(false)
                ?.init()
    }

    open fun updateStatusBar() {
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_transparent))
        // isSkinSupportable returns true here, so unless a subclass overrides it, the choice rests
        // on isStatusBarDark alone.
        if (isSkinSupportable() && isStatusBarDark) {
            StatusBarHelper.setStatusBarDarkMode(this)
        } else {
            StatusBarHelper.setStatusBarLightMode(this)
        }
    }

    open val isStatusBarDark: Boolean
        get() = SkinManager.isDarkStatusBar(this)

    override fun getDelegate(): AppCompatDelegate {
        return if (isSkinSupportable()) {
            SkinManager.getSkinAppCompatDelegate(this)
        } else {
            super.getDelegate()
        }
    }

    override fun applySkin() {

    }

    /**
     * 横屏时隐藏状态栏
     */
    fun hideStatusWhenLandscape() {
        // Any orientation other than portrait, including undefined, hides the bar.
        if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            showStatusBar()
        } else {
            hideStatusBar()
        }
    }
}
