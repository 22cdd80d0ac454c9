/*
 * Overriding initData gives a more-tools item view its own icon and label. The base version is
 * called first so that its setup runs before them.
 */
package com.cydelix.meeting.shell.live.component.more

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.annotation.CallSuper

import com.cydelix.meeting.shell.R

@SuppressLint("ViewConstructor")
class ToolMoreShareItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LiveHostToolMoreItemView(context, attrs) {

    @CallSuper
    override fun initData() {
        // Calling the base first keeps the base initData setup ahead of the resources set below.
        super.initData()
        itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_share)
        itemTextView.text = context.getString(R.string.gnet_live_host_more_share)
    }
}
