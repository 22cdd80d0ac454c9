package com.cydelix.meeting.shell.live.component.more

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.annotation.CallSuper

import com.cydelix.meeting.shell.R

@SuppressLint("ViewConstructor")
class ToolMoreHdpiItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LiveHostToolMoreItemView(context, attrs) {

    @CallSuper
    override fun initData() {
        super.initData()
        itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_hdpi)
        itemTextView.text = context.getString(R.string.gnet_live_host_more_hdpi)
    }
}
