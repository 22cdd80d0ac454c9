package com.cydelix.meeting.shell.live.component.tool

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.IBaseClickItem
import com.sellelor.common.base.ItemClickListener
import com.cydelix.meeting.shell.R

/**
 * One item of the host live tool bar: icon above a label, with a red dot. Subclasses give their
 * label and icon in initData, which runs from this class's init.
 */
open class LiveHostToolBarItem(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), IBaseClickItem {
    private var onClickListener: ItemClickListener? = null
    protected lateinit var container: ConstraintLayout
    private lateinit var itemImageView: ImageView
    private lateinit var itemTextView: TextView
    private lateinit var redDotView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_live_host_tool_bar_item, this, true)
        container = findViewById(R.id.container)
        itemImageView = findViewById(R.id.tool_item_img)
        itemTextView = findViewById(R.id.tool_item_txt)
        redDotView = findViewById(R.id.tool_item_red_dot)
        container.setOnClickListener {
            onClickListener?.onClicked()
        }
        initData()
    }

    open fun initData() {
    }

    fun setData(data: QsLiveToolModel) {
        itemTextView.text = data.title
        itemImageView.setImageResource(data.icon)
    }

    fun updateRedDotVisible(visible: Boolean) {
        redDotView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setOnClickListener(onClickListener: ItemClickListener) {
        this.onClickListener = onClickListener
    }

    data class QsLiveToolModel(val title: String, val icon: Int)
}
