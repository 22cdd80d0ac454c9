/*
 * A ConstraintLayout that inflates the announcement layout into itself and exposes setters for its
 * text, click handler, background and overall visibility. Both constructors inflate and look up
 * the same three child views, so the non-null child fields are set before any setter runs.
 */
package com.sellelor.component.barrage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.component.R

@SuppressLint("AppCompatCustomView")
class AnnouncementView : ConstraintLayout {

    private val announcementContainer: ConstraintLayout
    private val announcementTextView: TextView
    private val announcementTipView: ConstraintLayout

    private var clicked = false

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.qs_comp_layout_announcement, this)
        announcementContainer = findViewById(R.id.announce_container)
        announcementTextView = findViewById(R.id.announce_text)
        announcementTipView = findViewById(R.id.announce_layout)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.qs_comp_layout_announcement, this)
        announcementContainer = findViewById(R.id.announce_container)
        announcementTextView = findViewById(R.id.announce_text)
        announcementTipView = findViewById(R.id.announce_layout)
    }

    private fun setAnnouncementVisibility(visible: Boolean) {
        announcementTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun enableAnnouncement(enable: Boolean) {
        // Hides or shows this whole view, whereas setAnnouncement only toggles the inner
        // container; GONE also takes it out of layout.
        this.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setAnnouncement(announcement: String) {
        // A blank string, such as only spaces, hides the container but the text is still set, so a
        // later non-blank call shows it again.
        announcementContainer.visibility = if (announcement.isBlank()) View.GONE else View.VISIBLE
        announcementTextView.text = announcement
    }

    fun setAnnouncementClickCallback(onClick:() -> Unit) {
        // Each call replaces the previous listener, since a view holds only one click listener.
        announcementContainer.setOnClickListener {
            onClick()
        }
    }

    fun setCustomBackground(resId: Int) {
        announcementContainer.setBackgroundResource(resId)
    }

}
