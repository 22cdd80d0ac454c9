/*
 * A base view for one tile of the more-tools dialog. It inflates the shared item layout into
 * itself, binds the icon, title, tip and container views, and passes taps on the container to an
 * ItemClickListener. Subclasses set their icon and text by overriding initData, and state
 * callbacks change them later.
 */
package com.cydelix.meeting.shell.live.component.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.IBaseClickItem
import com.sellelor.common.base.ItemClickListener
import com.cydelix.meeting.shell.R

open class LiveHostToolMoreItemView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), IBaseClickItem {
    private var onClickListener: ItemClickListener? = null
    protected lateinit var itemImageView: ImageView
    protected lateinit var itemTextView: TextView
    protected lateinit var itemTipView: TextView
    protected lateinit var itemContainer: ConstraintLayout
    protected var enable = true

    /**
     * initView runs before initData so that overrides find the views bound. This runs in the base
     * constructor, so a subclass's own property initializers have not run yet when its initData is
     * called.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.gnet_layout_live_host_tool_more_dialog_item, this, true)
        initView()
        initData()
    }


    open fun initData() {
    }

    private fun initView() {
        itemImageView = findViewById(R.id.tv_icon)
        itemTextView = findViewById(R.id.tv_title)
        itemTipView = findViewById(R.id.tv_tip)
        itemContainer = findViewById(R.id.container)
        // Only taps on the container reach the listener, and with no listener set a tap does
        // nothing.
        itemContainer.setOnClickListener {
            onClickListener?.onClicked()
        }
    }

    /**
     * This overload takes the IBaseClickItem ItemClickListener, not a View.OnClickListener, and
     * each call replaces the listener stored before.
     */
    override fun setOnClickListener(onClickListener: ItemClickListener) {
        this.onClickListener = onClickListener
    }
}
