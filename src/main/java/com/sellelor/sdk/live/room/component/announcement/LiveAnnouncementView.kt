/*
 * Inflates the announcement panel layout into this view and relays clicks on the whole view to an
 * ItemClickListener stored by setOnClickListener. Inflation runs first in init, so later setup
 * steps can find the child views. The listener can be set at any time after construction.
 */
package com.sellelor.sdk.live.room.component.announcement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.ItemClickListener
import com.sellelor.sdk.live.R

/**
 * 直播间群公告布局
 */
internal class LiveAnnouncementView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), IAnnouncementView {
    /**
     * Stays null until setOnClickListener is called. The click handler reads it through a safe
     * call, so clicks before that do nothing.
     */
    private var onClickListener: ItemClickListener? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.qs_layout_live_announcement, this, true)
        initView()
        initListener()
    }

    private fun initView() {

    }


    private fun initListener() {
        setOnClickListener {
            onClickListener?.onClicked()
        }
    }


    override fun onAnnouncementEnable(enable: Boolean) {

    }

    override fun setOnClickListener(onClickListener: ItemClickListener) {
        this.onClickListener = onClickListener
    }
}
