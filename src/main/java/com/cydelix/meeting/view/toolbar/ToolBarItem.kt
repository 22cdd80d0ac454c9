/*
 * Base toolbar cell: an inflated layout with an image container, icon and label, filled once from
 * optional ToolBarItemData. The data supplies text, icon, click listener and whether a small red
 * dot is created; subclasses use the protected views to overlay extra content or change the icon
 * and label as state changes. Without data, the item keeps the layout defaults, has no click
 * handling and no red dot.
 */
package com.cydelix.meeting.view.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.IBaseClickItem
import com.sellelor.common.base.ItemClickListener
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.tangmeeting.R

@SuppressLint("ViewConstructor")
open class ToolBarItem constructor(context: Context, private val defaultItemData: ToolBarItemData? = null, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
        context, attributeSet,
    defStyleAttr
), IBaseClickItem {
    /**
     * ToolBarItem的子控件
     */
    protected lateinit var imageContainer: ConstraintLayout
    protected lateinit var itemImageView: ImageView
    protected lateinit var itemTextView: TextView
    /**
     * 小红点，按配置初始化
     */
    protected var redDotView: ImageView? = null

    /**
     * -1 when the item was built without data.
     */
    val itemKey: Int
        get() = defaultItemData?.itemKey ?: -1

    constructor(context: Context) : this(context, null, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, null, attributeSet)

    /**
     * Runs before any subclass constructor body, so subclasses such as AudioItem can already add
     * views to imageContainer.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.gnet_layout_toolbar_item, this)
        imageContainer = view.findViewById(R.id.gnet_toolbar_item_img_ctn)
        itemImageView = view.findViewById(R.id.gnet_toolbar_item_img)
        itemTextView = view.findViewById(R.id.gnet_toolbar_item_txt)

        if (null != defaultItemData) {
            // Literal text wins over the resource; if both are null the layout's text stays.
            if (null != defaultItemData.itemText) {
                itemTextView.text = defaultItemData.itemText
            } else if (null != defaultItemData.itemTextRes) {
                itemTextView.setText(defaultItemData.itemTextRes.toInt())
            }
            itemImageView.setImageResource(defaultItemData.itemImgRes)
            // The lambda reads clickListener at click time, so a listener assigned later through
            // setOnClickListener takes effect.
            setNoDoubleClickListener(this) {
                defaultItemData.clickListener?.onClicked()
            }
        }

        // 按配置初始化小红点
        if (defaultItemData?.enableRedDot == true) {
            redDotView = ImageView(context).apply {
                setImageResource(R.drawable.gnet_dot_new_message_no_border)
                val size = DensityUtils.dp2px(context, 8f)
                // 属性：宽高
                val layoutParams = ConstraintLayout.LayoutParams(size, size)
                // 属性：相对父布局定位
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                imageContainer.addView(this, layoutParams)
            }
            // The dot starts hidden until showRedDot(true).
            redDotView?.visibility = View.GONE
        }
    }

    override fun setOnClickListener(onClickListener: ItemClickListener) {
        // No effect when the item has no data, since then no click listener is installed either.
        defaultItemData?.clickListener = onClickListener
    }

    /**
     * 红点view显示隐藏
     */
    fun showRedDot(show: Boolean) {
        // Does nothing for items without enableRedDot, because redDotView stays null.
        redDotView?.visibility = if (show) VISIBLE else GONE
    }
}
