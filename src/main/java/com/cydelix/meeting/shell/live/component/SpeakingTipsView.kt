/*
 * Inflates a tip layout into itself and shows the given text. The whole view is hidden whenever
 * the tip is empty.
 */
package com.cydelix.meeting.shell.live.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydelix.degelate.base.ISpeakingTipsView
import com.cydelix.meeting.shell.R

class SpeakingTipsView: ConstraintLayout, ISpeakingTipsView {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.qs_layout_live_host_speaking_tips_view, this)
    }

    override fun updateTipText(tip: String) {
        if (tip.isEmpty()) {
            // INVISIBLE keeps the view's space in the layout, so nearby views do not shift. The
            // previous text stays in the TextView.
            visibility = INVISIBLE
        } else {
            findViewById<TextView>(R.id.qs_live_host_speaking_txt).text = tip
            visibility = VISIBLE
        }
    }

}
