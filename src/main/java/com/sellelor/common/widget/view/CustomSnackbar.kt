/*
 * Shows a message bar built from the gnet_snackbar_permission layout, with a title and a content
 * text. make inflates the layout and wraps it in the base bar with a callback that slides the
 * content down from above its own height, then back up on dismissal. It also strips the base
 * view's padding, background and elevation so only the custom layout is visible.
 */
package com.sellelor.common.widget.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.sellelor.common.R
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * 自定义样式的Snackbar
 */
class CustomSnackbar private constructor(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<CustomSnackbar>(
    parent,
    content,
    contentViewCallback
) {

    /**
     * Returns the same bar so calls can be chained; the cast assumes the inflated layout holds a
     * TextView with this id.
     */
    fun setTitleText(text: CharSequence): CustomSnackbar {
        (this.view.findViewById<View>(R.id.tv_permission_title) as TextView).setText(text)
        return this
    }

    fun setContentText(text: CharSequence): CustomSnackbar {
        (this.view.findViewById<View>(R.id.tv_permission_content) as TextView).setText(text)
        return this
    }

    private class ContentViewCallback constructor(private val content: View) :
        BaseTransientBottomBar.ContentViewCallback {

        override fun animateContentIn(delay: Int, duration: Int) {
            // Starting one content height above its resting place makes the content slide down
            // into view.
            ViewCompat.setTranslationY(this.content, -this.content.height.toFloat())
            ViewCompat.animate(this.content)
                .translationY(0F)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
                .start()
        }


        override fun animateContentOut(delay: Int, duration: Int) {
            ViewCompat.animate(this.content)
                .translationY(-this.content.height.toFloat())
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
                .start()
        }
    }

    companion object {
        /**
         * These equal the base bar's LENGTH_SHORT, LENGTH_LONG and LENGTH_INDEFINITE values, so
         * they can be passed to make as durations.
         */
        val LENGTH_SHORT = -1
        val LENGTH_LONG = 0
        val LENGTH_INDEFINITE = -2

        fun make(parent: ViewGroup, duration: Int): CustomSnackbar {
            val customView = LayoutInflater.from(parent.context)
                .inflate(R.layout.gnet_snackbar_permission, parent, false)
            val contentViewCallback = ContentViewCallback(customView)
            val customSnackbar = CustomSnackbar(parent, customView, contentViewCallback)
            customSnackbar.view.setPadding(0, 0, 0, 0)
            customSnackbar.view.setBackgroundColor(Color.TRANSPARENT)
            customSnackbar.view.elevation = 0.0F
            customSnackbar.setDuration(duration)
            return customSnackbar
        }
    }
}
