/*
 * Kotlin extensions that attach common behaviour to views. They enable a view only while every
 * given field has text, wrap text listening in a lambda, toggle password masking from a checkbox,
 * group digits while typing, shorten visibility changes and drop rapid repeated clicks.
 */
package com.sellelor.common.baselib.extension

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.sellelor.common.baselib.ui.BaseTextWatcher
import com.sellelor.common.baselib.ui.ThrottledClickListener
import com.sellelor.common.baselib.widget.NumberSplitTextWatcher

/**
 * 基于text 自动禁用点亮
 */
fun View.enabledIfInputNotEmpty(vararg editTexts: EditText) {
    // Each field gets its own listener, and every listener rechecks all fields. Until the first
    // edit, the view keeps whatever enabled state it already had.
    editTexts.forEach {
        it.addTextChangedListener {
            this.isEnabled = editTexts.all { it.text.toString().isNotEmpty() }
        }
    }
}

/**
 * 添加变化监听器，重写该函数使用调用更加便捷
 * @param action 将空字符转化为 ""
 */
fun EditText.addTextChangedListener(action: (String) -> Unit) = addTextChangedListener(object :
    BaseTextWatcher() {
    // Calls the superclass callback first, then passes the action the new text, with a null
    // sequence turned into an empty string.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        action(s?.toString().orEmpty())
    }
})

/**
 * 委托密码小眼睛功能
 */
fun CheckBox.delegatePwdVisible(editText: EditText) {
    setOnCheckedChangeListener { buttonView, isChecked ->
        editText.apply {
            // Checked shows the text as plain, unchecked masks it.
            transformationMethod = if (isChecked) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor after the last character each time the masking changes.
            this.setSelection(editText.length())
        }
    }
}


/**
 * 支持输入数字分割的EditText
 *
 * @param splitNum    分隔符每隔几个字符串插入分隔符
 * @param splitHolder 分隔符
 */
fun EditText.enableSplitNumber(splitNum: Int = 3, splitHolder: Char = '-') {
    this.addTextChangedListener(
        NumberSplitTextWatcher(
            this,
            splitNum,
            splitHolder
        )
    )
}

/**
 * 隐藏View (GONE)
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 显示View (VISIBLE)
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 隐藏View (INVISIBLE)
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 防抖动点击
 *
 * @param intervalInMillis 防抖动间隔
 * @param action           触发的行为
 */
fun View.setOnThrottledClickListener(
    intervalInMillis: Long = 800L,
    action: (View) -> Unit
) {
    // Each call makes a new listener with its own timestamp, so the throttle window applies to
    // this view only.
    setOnClickListener(ThrottledClickListener(intervalInMillis, action))
}
