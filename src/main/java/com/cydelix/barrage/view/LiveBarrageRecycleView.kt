package com.cydelix.barrage.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The message list of the live barrage layout (written from its users: that layout and its binding).
 */
class LiveBarrageRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
