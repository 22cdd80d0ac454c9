package com.sellelor.common.widget.layout.refresh.footer

import android.content.Context
import android.widget.TextView

/** The "loading more" line shown below a list. */
class ClassicsFooter(context: Context?) : TextView(context)
