package com.cydelix.barrage.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches a root view's visible frame: when the soft keyboard covers more than a quarter of the
 * view it reports it opened with its height, and closed when it goes away.
 */
class KeyboardHelper(private val rootView: View) : ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    private val listeners = ArrayList<SoftKeyboardStateListener>()
    private var opened = false

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        rootView.getWindowVisibleDisplayFrame(frame)
        val height = rootView.rootView.height - frame.bottom
        if (!opened && height > rootView.rootView.height / 4) {
            opened = true
            listeners.forEach { it.onSoftKeyboardOpened(height) }
        } else if (opened && height <= rootView.rootView.height / 4) {
            opened = false
            listeners.forEach { it.onSoftKeyboardClosed() }
        }
    }

    companion object {
        fun getNavigationBarHeightRoom(context: Context): Int = dimen(context.resources, "navigation_bar_height")

        fun getStatusBarHeight(context: Context? = null): Int =
            dimen(context?.resources ?: Resources.getSystem(), "status_bar_height")

        private fun dimen(resources: Resources, name: String): Int {
            val id = resources.getIdentifier(name, "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }
    }
}
