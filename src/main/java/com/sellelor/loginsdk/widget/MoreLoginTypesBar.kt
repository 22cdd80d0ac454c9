/*
 * A LinearLayout that inflates its own layout into itself when it is built. Its only behaviour is
 * a click listener that writes an info log.
 */
package com.sellelor.loginsdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.sellelor.loginsdk.R
import com.sellelor.loginsdk.util.Logger

class MoreLoginTypesBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "MoreLoginTypesBar"
    }

    init {
        // With a non-null root, inflate returns that root, so the listener below is set on this
        // bar itself, not on the inflated child.
        View.inflate(context, R.layout.ul_widget_more_login_types, this).apply {
            setOnClickListener {
                Logger.i(TAG, "setOnClickListener")
            }
        }
    }

}
