package com.cydelix.meeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydelix.meeting.dialog.ToolModel
import com.cydelix.tangmeeting.R

/**
 * A tool entry that inflates an icon, a title and a badge, and binds them from a ToolModel passed
 * to updateModel. The model is kept in currentModel, and each update rebinds all three views.
 */
class ToolItemView : ConstraintLayout{

    private var currentModel: ToolModel? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context,attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.gnet_layout_tool_item_view, this)
        currentModel?.let {
            findViewById<ImageView>(R.id.tool_item_img).setImageResource(it.icon)
            findViewById<TextView>(R.id.tool_item_txt).text = it.title
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
            // when the badge toggles.
            findViewById<ImageView>(R.id.tool_item_tip).visibility = if(it.showBadge) View.VISIBLE else View.INVISIBLE
        }
    }

    fun updateModel(model: ToolModel) {
        currentModel = model
        currentModel?.let {
            findViewById<ImageView>(R.id.tool_item_img).setImageResource(it.icon)
            findViewById<TextView>(R.id.tool_item_txt).text = it.title
            // Same binding as the constructor: the icon resource, the title text, and the badge
            // shown only when showBadge is true.
            findViewById<ImageView>(R.id.tool_item_tip).visibility = if(it.showBadge) View.VISIBLE else View.INVISIBLE
        }
    }
}
