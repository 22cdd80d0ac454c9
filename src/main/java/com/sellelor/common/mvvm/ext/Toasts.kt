/*
 * Shows short messages through GnetToast, with Context, Activity, Fragment and View extension
 * overloads that take either a string or a string resource id and all end in one private helper.
 * The resource-id overloads resolve the text with getString and then call the matching string
 * overload. `init` must run with the Application before `show`, because `show` reads the stored
 * application. The Fragment and View string overloads do nothing when their context is null.
 */
package com.sellelor.common.mvvm.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.sellelor.common.widget.GnetToast
import com.sellelor.common.widget.GnetToast.Theme

object Toasts {
    /**
     * Set only by init. Reading it in show before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    @SuppressLint("ShowToast")
    fun init(application: Application) {
        this.application = application
    }

    /**
     * A non-empty message goes to GnetToast.create, and `!!` turns a null result into a
     * NullPointerException. An empty message falls back to a platform Toast built on the
     * application context.
     */
    private fun <T : Context> newToast(
        context: T, message: String, theme:
        Theme = Theme.DARK, duration: Int
    ): Toast {
        return when {
            !TextUtils.isEmpty(message) -> GnetToast.create(context, message, theme, duration = duration)!!
            else -> Toast.makeText(context.applicationContext, message, duration)
        }
    }

    fun show(message: String, theme: Theme = Theme.DARK) {
        // 仅在 android 9.0 (API 28) 上显示
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P) {
            GnetToast.show(application, message, theme)
        }
    }

    /**
     * Every extension overload ends here. The context, text, theme and duration are passed
     * unchanged to GnetToast.show.
     */
    private fun <T : Context> showToast(
        context: T,
        message: String,
        duration: Int,
        theme: Theme
    ) {
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P) {
            GnetToast.show(context, message, theme, duration = duration)
        } else {
            GnetToast.show(context, message, theme, duration = duration)
        }
    }


    ////////////////// 根据context类型分发，方便调用

    fun toast(context: Context, message: String) = context.toast(message)

    /**
     * An Activity is also a Context, but Kotlin picks the Activity overload when the receiver's
     * static type is Activity.
     */
    fun Context.toast(
        message: String,
        duration: Int = Toast.LENGTH_SHORT,
        theme: Theme = Theme.DARK
    ) {
        showToast(this, message, duration, theme)
    }

    /**
     * The id is resolved with getString, which throws Resources.NotFoundException for an unknown
     * id.
     */
    fun Context.toast(
        @StringRes message: Int,
        duration: Int = Toast.LENGTH_SHORT,
        theme: Theme = Theme.DARK
    ) {
        toast(getString(message), duration, theme)
    }


    fun Activity.toast(
        message: String,
        duration: Int = Toast.LENGTH_SHORT,
        theme: Theme = Theme.DARK
    ) {
        showToast(this, message, duration, theme)
    }

    fun Activity.toast(
        @StringRes message: Int,
        duration: Int = Toast.LENGTH_SHORT,
        theme: Theme = Theme.DARK
    ) {
        toast(getString(message), duration, theme)
    }


    fun Fragment.toast(
        message: String,
        duration: Int = Toast.LENGTH_SHORT,
        theme: Theme = Theme.DARK
    ) {
        // A fragment that is not attached has a null context, so the call is silently ignored.
        context?.apply {
            showToast(this, message, duration, theme)
        }
    }

    /**
     * Fragment.getString needs an attached fragment, so call this only while the fragment is
     * attached to a context.
     */
    fun Fragment.toast(
        @StringRes strRes: Int,
        duration: Int = Toast.LENGTH_SHORT,
        theme: Theme = Theme.DARK
    ) {
        toast(getString(strRes), duration, theme)
    }


    fun View.toast(
        message: String,
        duration: Int = Toast.LENGTH_SHORT,
        theme: Theme = Theme.DARK
    ) {
        context?.apply {
            showToast(this, message, duration, theme)
        }
    }

    fun View.toast(
        @StringRes strRes: Int,
        duration: Int = Toast.LENGTH_SHORT,
        theme: Theme = Theme.DARK
    ) {
        toast(context.getString(strRes), duration, theme)
    }

}
