/*
 * Shows custom-styled toasts one after another: show() spaces calls at least 1.5 seconds apart
 * using the shared lastShowTime, then posts create() on a Handler after the computed delay.
 * create() cancels the previous toast held in toast, inflates a dark or light layout, and sets the
 * text, position and duration. cancel() stops whichever toast was created last.
 */
package com.sellelor.common.widget

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.sellelor.common.R
import com.sellelor.common.popup.util.KeyboardUtils

import kotlin.jvm.JvmOverloads

/**
 * <p> 自定义样式并排队显示的toast.</p>
 **/
object GnetToast {
  private const val TAG = "GnetToast"

  /**
   * Only the latest toast is kept, so create and cancel can cancel it.
   */
  private var toast: Toast? = null

  @Volatile
  private var lastShowTime: Long = 0

  /**
   * 是否EMUI系统.
   */
  private fun isEMUI(): Boolean {
    return "HUAWEI".equals(Build.MANUFACTURER, true)
  }

  enum class Theme{
    LIGHT, DARK
  }

  /**
   * Returns null for a null context or an empty message; messages longer than 20 characters are
   * always LENGTH_LONG, and otherwise duration is used as given.
   */
  fun create(context: Context?, message: String?, theme: Theme = Theme.DARK, gravity: Int = Gravity.CENTER, yOffset: Int = 0, xOffset: Int = 0, duration: Int = 0): Toast? {
    if (TextUtils.isEmpty(message)) {
      return null
    }
    if (context == null) {
      return null
    }
    toast?.cancel()
    val inflater = LayoutInflater.from(context)
    val layout: View = if (theme == Theme.DARK) {
      inflater.inflate(R.layout.gnet_layout_toast_dark, null)
    } else {
      inflater.inflate(R.layout.gnet_layout_toast_light, null)
    }
    val tv = layout.findViewById<TextView>(R.id.tv_content)
    tv.text = message
    toast = Toast(context)
    toast?.setGravity(gravity, xOffset, yOffset) // 位置的默认值为17
    toast?.duration =
        if (message!!.length > 20) Toast.LENGTH_LONG else duration
    toast?.view = layout
    return toast
  }

  /**
   * 取消当前的toast.
   */
  fun cancel() {
    toast?.cancel()
  }

  @JvmOverloads
  fun show(
      context: Context?, message: String?, theme: Theme = Theme.DARK, gravity: Int = Gravity.CENTER, yOffset: Int = 0, xOffset: Int = 0, duration: Int = 0) {
    val currentTime = System.currentTimeMillis()
    Log.i(TAG, "lastShowTime: $lastShowTime, currentTime: $currentTime, msg: $message")
    // Example: calls at 10000, 10500 and 10600 ms give lastShowTime 10000, 11500 and 13000, so the
    // delays are 0, 1000 and 2400 ms.
    if (currentTime - lastShowTime < 1500L) {
      // 已有提示Toast 正在显示, 将多余的进行排队.
      lastShowTime += 1500L
    } else {
      lastShowTime = currentTime
    }
    val delay = lastShowTime - currentTime
    Log.i(TAG, "delay: $delay")
    // 延迟或执行.
    Handler().postDelayed({
      try {
        // 华为手机上密码输入框有焦点时先隐藏软键盘
        if (isEMUI() && context is Activity) {
          val focusView = context.window.decorView.findFocus()
          if (focusView is EditText) {
            // This is an exact match, so only plain text password fields count.
            if (focusView.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
              KeyboardUtils.hideSoftInput(focusView)
            }
          }
        }
        create(
            context, message, theme, gravity, yOffset, xOffset = xOffset, duration = duration
        )?.show()
      } catch (th: Throwable) {
        th.printStackTrace()
      }
    }, delay)
  }
}
