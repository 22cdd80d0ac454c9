// Stands in for aitsuki SwipeMenuRecyclerView (JitPack only, not served): the app's own swipe list.
package com.aitsuki.swipe

import android.content.Context
import android.util.AttributeSet

class SwipeMenuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.sellelor.common.widget.view.swipe.SwipeMenuRecyclerView(context, attrs)
