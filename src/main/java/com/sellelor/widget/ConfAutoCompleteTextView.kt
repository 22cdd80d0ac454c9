package com.sellelor.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * The meeting-code field; tells a listener when its drop-down list shows or hides.
 */
class ConfAutoCompleteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatAutoCompleteTextView(context, attrs) {

    private var popupStateListener: ((Boolean) -> Unit)? = null

    fun setOnPopupWindowStateChangeListener(listener: (Boolean) -> Unit) {
        popupStateListener = listener
    }

    override fun showDropDown() {
        super.showDropDown()
        popupStateListener?.invoke(isPopupShowing)
    }

    override fun dismissDropDown() {
        super.dismissDropDown()
        popupStateListener?.invoke(false)
    }
}
