package com.sellelor.common.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row that holds an input field and its label (the join screen's name row).
 */
class InputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
