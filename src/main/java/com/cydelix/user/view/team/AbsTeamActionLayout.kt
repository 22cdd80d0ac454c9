/*
 * Base for a FrameLayout of team action buttons whose own visibility follows its buttons.
 * Subclasses supply the layout, wire the views and list the buttons in referenceViews.
 */
package com.cydelix.user.view.team

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class AbsTeamActionLayout@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    abstract fun getLayoutId(): Int
    abstract fun initView()

    abstract fun referenceViews(): MutableList<View>

    fun changeViewVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
        // Checked after the change, so hiding the last visible button also hides this whole
        // layout, and showing any button shows it again.
        visibility =
            if (referenceViews().filter { it.visibility == View.VISIBLE }.isEmpty()) View.GONE else View.VISIBLE
    }
}
