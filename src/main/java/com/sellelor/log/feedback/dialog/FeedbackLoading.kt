/*
 * Popup that shows one status icon and one title. onCreate finds the views and applies the icon
 * and title from the constructor. updateContent replaces them afterwards. Before onCreate the view
 * references are still null, so updateContent changes nothing.
 */
package com.sellelor.log.feedback.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.log.R

class FeedbackLoading(
    context: Context,
    val icon: Int,
    val title: String
) : AttachPopupView(context) {

    private var statusIcon: ImageView? = null
    private var statusTitle: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.log_layout_feedback_loading
    }

    override fun onCreate() {
        super.onCreate()
        statusIcon = findViewById(R.id.feed_status_icon)
        statusTitle = findViewById(R.id.feed_status_title)
        statusIcon?.setImageResource(this.icon)
        statusTitle?.text = this.title
    }

    fun updateContent(@DrawableRes icon: Int, title: String) {
        statusIcon?.setImageResource(icon)
        statusTitle?.text = title
    }
}
