/*
 * A barrage tile that starts in the disabled state and swaps its icon and label each time
 * onBarrageChanged reports a new value.
 */
package com.cydelix.meeting.shell.live.component.more

import android.content.Context
import android.util.AttributeSet
import com.sellelor.sdk.live.room.component.barrage.IBarrageView
import com.cydelix.meeting.shell.R

class ToolMoreBarrageItem(context: Context, attrs: AttributeSet? = null) :
    LiveHostToolMoreItemView(context, attrs), IBarrageView {

    override fun initData() {
        super.initData()
        onBarrageChanged(false)
    }

    override fun onBarrageChanged(enable: Boolean) {
        // The resources cross over: enabled pairs the _s icon with the _n text, and disabled pairs
        // the _n icon with the _s text.
        if (enable) {
            itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_barrage_s)
            itemTextView.text = context.getString(R.string.gnet_live_host_more_barrage_n)
        } else {
            itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_barrage_n)
            itemTextView.text = context.getString(R.string.gnet_live_host_more_barrage_s)
        }
    }
}
