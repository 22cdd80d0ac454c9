// Stands in for aitsuki SwipeMenuRecyclerView's SwipeLayout (JitPack only, not served): the app's own swipe row.
package com.aitsuki.swipe

import android.content.Context
import android.util.AttributeSet

class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.sellelor.common.widget.view.swipe.SwipeLayout(context, attrs)
