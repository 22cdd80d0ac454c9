/*
 * Inflates the barrage toggle layout into this view, which becomes the parent of its children.
 * Clicks on the whole view go to an ItemClickListener stored by setOnClickListener. Inflation
 * comes before initView and initListener so that they can find the inflated children.
 */
package com.sellelor.sdk.live.room.component.barrage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.ItemClickListener
import com.sellelor.sdk.live.R

/**
 * 直播间弹幕开关布局View
 */
internal class LiveBarrageView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), IBarrageView {
    /**
     * Null until a listener is set. The handler in initListener calls it through a safe call, so
     * taps made earlier are dropped.
     */
    private var onClickListener: ItemClickListener? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.qs_layout_live_barrage, this, true)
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


    override fun setOnClickListener(onClickListener: ItemClickListener) {
        this.onClickListener = onClickListener
    }


    override fun onBarrageChanged(enable: Boolean) {

    }
}
