/*
 * Search input bar with a clear icon and a cancel action that reports keywords through a callback.
 * In normal mode every text change is delivered as it stands; in lazy mode only the keyboard
 * search action delivers, with the text trimmed. The last delivered text is kept and read back
 * through keyword.
 */
package com.sellelor.common.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.common.baselib.R
import com.sellelor.common.baselib.extension.addTextChangedListener
import com.sellelor.common.baselib.extension.gone
import com.sellelor.common.baselib.extension.visible
import com.sellelor.common.baselib.util.ViewUtil

import kotlinx.android.synthetic.main.bl_widget_search_bar.view.*

class SearchBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Set by the listener setters; either may be null, in which case the event is ignored.
    private var searchClick: ((keyword: String) -> Unit)? = null
    private var cancelClick: (() -> Unit)? = null
    // Last delivered text; it stays null until the first delivery, and keyword turns null into an
    // empty string.
    private var searchKeyword: String? = null
    private var lazyMode: Boolean = false

    val keyword: String
        get() = searchKeyword ?: ""

    val editText: EditText
        get() = et_search

    init {
        View.inflate(context, R.layout.bl_widget_search_bar, this)

        // The search action delivers in both modes: it hides the keyboard, drops focus, trims the
        // text and passes it on. Returning false lets the default editor handling run as well.
        et_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewUtil.hideSoftInput(et_search)
                    et_search.clearFocus()
                    searchKeyword = et_search.text.toString().trim()
                    searchClick?.invoke(searchKeyword!!)
                }
                return false
            }
        })
        et_search.addTextChangedListener(SearchTextChangeHandler())
        // Cancel only forwards to the callback; the text is left as it is.
        tv_cancel.setOnClickListener {
            cancelClick?.invoke()
        }
        iv_clear.setOnClickListener {
            // Clearing goes through the text change handler, which hides the clear icon and,
            // outside lazy mode, delivers an empty keyword.
            et_search.setText("")
        }
    }

    fun setHint(@StringRes resId: Int) {
        et_search.setHint(resId)
    }

    // Takes effect on the next text change; it does not replay the current text.
    fun setLazyMode(lazyMode: Boolean) {
        this.lazyMode = lazyMode
    }

    fun setOnCancelListener(cancelClick: (() -> Unit)?) {
        this.cancelClick = cancelClick
    }

    fun setOnSearchListener(searchClick: ((keyword: String) -> Unit)?) {
        this.searchClick = searchClick
    }

    // Passed in init to the addTextChangedListener extension. It shows the clear icon only for
    // non-empty text and, when not lazy, stores and delivers the text untrimmed, unlike the search
    // action, so " a " keeps its spaces.
    private inner class SearchTextChangeHandler : (String) -> Unit {
        override fun invoke(text: String) {
            if (text.isEmpty()) {
                iv_clear.gone()
            } else {
                iv_clear.visible()
            }
            if (!lazyMode) {
                searchKeyword = text
                searchClick?.invoke(searchKeyword!!)
            }
        }
    }

}
