package com.sellelor.cast.ui.widget.zxing

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The viewfinder drawn over the camera preview. */
class ScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
