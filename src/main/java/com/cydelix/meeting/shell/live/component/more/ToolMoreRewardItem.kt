/*
 * A more-tools entry with a fixed icon and label and a red-dot tip. The tip starts hidden and is
 * later shown or hidden by onPrizeNotFillIn.
 */
package com.cydelix.meeting.shell.live.component.more

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.CallSuper

import com.cydelix.degelate.base.IRewardItem
import com.cydelix.meeting.shell.R

@SuppressLint("ViewConstructor")
class ToolMoreRewardItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LiveHostToolMoreItemView(context, attrs),
        IRewardItem {

    @CallSuper
    override fun initData() {
        super.initData()
        itemImageView.setImageResource(R.drawable.gnet_ic_live_host_reward)
        itemTextView.text = context.getString(R.string.gnet_live_host_more_reward)
        itemTipView.setBackgroundResource(R.drawable.qs_red_dot)
        // The dot stays hidden until onPrizeNotFillIn(true) is called.
        itemTipView.visibility = View.GONE
    }

    /**
     * true shows the dot and false hides it, with nothing else changed.
     */
    override fun onPrizeNotFillIn(notFill: Boolean) {
        itemTipView.visibility = if (notFill) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
