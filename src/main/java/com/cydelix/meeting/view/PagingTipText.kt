package com.cydelix.meeting.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The tip text of the video wall's page layout (written from its users: that layout and its binding).
 */
class PagingTipText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
