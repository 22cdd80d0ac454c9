/*
 * Wraps the skin-support library in one singleton. initSkin configures SkinCompatManager once with
 * the application, the view inflaters and status bar and window background skinning; after that,
 * changeSkin and restoreDefaultSkin switch skins, and currentSkinName reads the stored choice.
 * Color and drawable lookups use skin resources only for contexts that implement SkinSupportable
 * and return true. The dark status bar check prefers the skin's value when one resolves. The alias
 * functions at the end forward to these members.
 */
package skin

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import com.sellelor.skin.R
import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.app.SkinCardViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.content.res.SkinCompatResources
import skin.support.design.app.SkinMaterialViewInflater
import skin.support.utils.SkinPreference
import skin.support.utils.Slog

object SkinManager {
    fun initSkin(application: Application) {
        // 初始化换肤框架
        Slog.DEBUG = true
        // Every inflater and option is registered before loadSkin() is called last, so the first
        // load already uses them.
        SkinCompatManager.withoutActivity(application)
            .addInflater(SkinAppCompatViewInflater())
            .addInflater(SkinConstraintViewInflater())
            .addInflater(SkinCardViewInflater())
            .addInflater(SkinMaterialViewInflater())
            .setSkinStatusBarColorEnable(true)
            .setSkinWindowBackgroundEnable(true)
            .loadSkin()
    }

    /**
     * 当前皮肤名称
     */
    val currentSkinName: String
        get() {
            // The name comes from SkinPreference, not from state in this object, so it follows
            // whatever the library last saved.
            val preference = SkinPreference.getInstance()
            return preference.getSkinName()
        }

    /**
     * 切换皮肤
     */
    fun changeSkin(skinName: String) {
        SkinCompatManager.getInstance().loadSkin(skinName, 0)
    }

    /**
     * 恢复默认皮肤
     */
    fun restoreDefaultSkin() {
        SkinCompatManager.getInstance().restoreDefaultTheme()
    }

    /**
     * 是否是夜间模式
     */
    val isNightSkin: Boolean
        get() {
            // Only the exact name "night.skin" counts as night, and any other name, including that
            // of a differently named dark skin, gives false.
            return SkinManager.currentSkinName == "night.skin"
        }

    /**
     * The property's getter already compiles to isNightSkin() on the JVM, so this function needs a
     * different JVM name to avoid a clash.
     */
    @JvmName("isNightSkinCall")
    fun isNightSkin(): Boolean = isNightSkin

    /**
     * 当前状态栏是否为深色
     *
     * @param context
     * @return true为深色状态栏，false为非深色状态栏
     */
    fun isDarkStatusBar(context: Context): Boolean {
        // Read up front as the fallback, even when the skin's value ends up being used.
        val useDarkStatus: Boolean = context.getResources().getBoolean(R.bool.use_dark_status)
        val resId: Int = SkinCompatResources.getInstance().getTargetResId(context, R.bool.use_dark_status)
        // A nonzero id is read through SkinCompatResources; 0 falls back to the app's own use_dark_status
        // value.
        return if (resId != 0) {
            SkinCompatResources.getInstance().getSkinResources().getBoolean(resId)
        } else {
            useDarkStatus
        }
    }

    /**
     * 获取皮肤颜色值
     *
     * @param context 上下文对象
     * @param resId   颜色值id
     */
    fun getSkinColor(context: Context, resId: Int): Int {
        // A context that has not opted in reads its own resources, so it keeps default colors
        // while a skin is loaded.
        return if (isSkinSupportable2(context)) SkinCompatResources.getColor(context, resId) else context.getResources().getColor(resId)
    }

    /**
     * 获取皮肤资源
     *
     * @param context 上下文对象
     * @param resId   资源id
     */
    fun getSkinDrawable(context: Context, resId: Int): Drawable {
        // Follows the same opt-in rule as getSkinColor, but for drawables.
        return if (isSkinSupportable2(context)) SkinCompatResources.getDrawable(context, resId) else context.getResources().getDrawable(resId)
    }

    /**
     * 判断是否支持动态换肤
     *
     * @param context 上下文对象
     */
    fun isSkinSupportable2(context: Context): Boolean {
        // A context that does not implement SkinSupportable is always false, and one that does
        // decides for itself through isSkinSupportable().
        return if (context is SkinSupportable) context.isSkinSupportable() else false
    }

    // 返回支持换肤的 AppCompatActivity 代理
    fun getSkinAppCompatDelegate(activity: AppCompatActivity): AppCompatDelegate {
        // The delegate comes from SkinAppCompatDelegateImpl.get, with the activity passed as both
        // arguments.
        return SkinAppCompatDelegateImpl.get(activity, activity)
    }

    /**
     * Each of the functions from here to the end forwards to a member above under another name and
     * adds no behavior.
     */
    fun getSkinName(): String = currentSkinName

    fun loadSkin(skinName: String) = changeSkin(skinName)

    fun reset() = restoreDefaultSkin()

    fun isDark(): Boolean = isNightSkin

    fun isDarkMode(): Boolean = isNightSkin

    fun isSkinEnabled(context: Context): Boolean = isSkinSupportable2(context)

    fun isSkinSupportable(context: Context): Boolean = isSkinSupportable2(context)

    fun isSupportable(context: Context): Boolean = isSkinSupportable2(context)
}
