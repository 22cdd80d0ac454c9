package com.cydelix.meeting.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 会中顶部栏容器: holds the title, minimize, camera switch and leave views that the bar delegate
 * looks up.
 */
class MeetingTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
