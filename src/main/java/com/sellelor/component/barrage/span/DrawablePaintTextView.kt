package com.sellelor.component.barrage.span

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Off-screen text view whose drawing (text on its background drawable) is turned into the
 * bitmap of a barrage badge.
 */
open class DrawablePaintTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
