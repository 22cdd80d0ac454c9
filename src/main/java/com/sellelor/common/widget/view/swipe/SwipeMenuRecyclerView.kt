package com.sellelor.common.widget.view.swipe

/**
 * Log tag for this file; private, so other files keep their own.
 */
private const val TAG = "SwipeMenuRecyclerView"
