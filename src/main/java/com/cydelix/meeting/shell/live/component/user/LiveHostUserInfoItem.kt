/*
 * A clickable operation row for a user info panel. The constructor inflates a layout into this
 * ConstraintLayout, binds the item and divider text views, and forwards taps on the item to a
 * listener supplied later. Subclasses set text, color and visibility by overriding initData.
 */
package com.cydelix.meeting.shell.live.component.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.IBaseClickItem
import com.sellelor.common.base.ItemClickListener
import com.cydelix.meeting.shell.R

/**
 * @Description: 主持人看直播的用户点击操作项
 */
open class LiveHostUserInfoItem constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), IBaseClickItem {

    protected lateinit var item: TextView

    protected lateinit var line: TextView

    private var onClickListener: ItemClickListener? = null

    override fun setOnClickListener(onClickListener: ItemClickListener) {
        this.onClickListener = onClickListener
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.gnet_layout_user_info_operate_item, this)
        item = findViewById(R.id.gnet_user_info_item)
        line = findViewById(R.id.gnet_user_info_line)
        // The listener field is read on each tap, so one set after construction still takes
        // effect; with none set, a tap does nothing.
        item.setOnClickListener {
            onClickListener?.onClicked()
        }
        // This runs inside the base constructor, so subclass overrides run before any subclass
        // property initializers.
        initData()
    }

    open fun initData() {
    }

}
