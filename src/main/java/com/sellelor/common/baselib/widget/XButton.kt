/*
 * Image button that clears a bound EditText, shows itself only while that text is non-empty, and
 * then runs an optional click callback.
 */
package com.sellelor.common.baselib.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.sellelor.common.baselib.R

/**
 * 清除输入框按钮
 */
class XButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageView(context, attrs, defStyleAttr) {
    /**
     * Optional hook run after the bound text has been cleared.
     */
    private var onXBtnClick: (() -> Unit)? = null

    init {
        setImageResource(R.drawable.bl_ic_input_x)
    }

    private fun setVisibilityByText(text: String?) {
        visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    /**
     * A null EditText returns early, leaving the button unbound at its default visibility. Each
     * call adds another watcher and replaces the click listener, so binding to a second field
     * leaves the first one still driving visibility.
     */
    fun bindEditText(editText: EditText?) {
        if (editText == null) {
            return
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setVisibilityByText(s?.toString())
            }
        })
        // Setting empty text fires the watcher, which hides the button before the callback runs.
        setOnClickListener {
            editText.setText("")
            onXBtnClick?.invoke()
        }
        // Sets the starting visibility from text already present, since the watcher reacts only to
        // later changes.
        setVisibilityByText(editText.text.toString())
    }

    fun setOnXBtnClickListener(onXBtnClick: () -> Unit) {
        this.onXBtnClick = onXBtnClick
    }
}
