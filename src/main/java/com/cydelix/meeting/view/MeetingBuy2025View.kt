/*
 * Hosts a purchase entry shown either as a text button or as an image variant, both inflated by
 * the two-argument constructor. showRedPacketStyle chooses which one is visible, and
 * updateButtonText relabels the text button.
 */
package com.cydelix.meeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydelix.tangmeeting.R

class MeetingBuy2025View : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.gnet_layout_buy_2025, this)
    }

    /**
     * Exactly one of the two entries is visible afterwards; null or false, including the default,
     * selects the text button.
     */
    fun showRedPacketStyle(isShow: Boolean? = false) {
        if (isShow == true) {
            findViewById<TextView>(R.id.btn_buy_2025_entry).visibility = View.GONE
            findViewById<ImageView>(R.id.btn_buy_2025_entry_sp1).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.btn_buy_2025_entry_sp1).visibility = GONE
            findViewById<TextView>(R.id.btn_buy_2025_entry).visibility = View.VISIBLE
        }
    }

    /**
     * Changes only the text entry's label, so nothing visible changes while the image variant is
     * showing.
     */
    fun updateButtonText(title: String) {
        findViewById<TextView>(R.id.btn_buy_2025_entry).setText(title)
    }


}
