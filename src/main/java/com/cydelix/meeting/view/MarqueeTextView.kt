package com.cydelix.meeting.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The scrolling text of the meeting's fraud tip bar (written from its users: that layout, its binding and the live
 * host screen, which sets its text).
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
