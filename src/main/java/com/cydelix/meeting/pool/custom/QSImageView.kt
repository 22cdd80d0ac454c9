package com.cydelix.meeting.pool.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image views of the custom caption layout (written from its users: CustomCaptionView, which inflates that layout
 * and reads them as ImageViews, and the layout's binding).
 */
class QSImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
