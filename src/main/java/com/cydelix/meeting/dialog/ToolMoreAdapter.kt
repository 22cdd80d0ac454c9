/*
 * Binds a list of ToolModel entries to grid cells, reusing inflated cells through a holder stored
 * in each view's tag. Each bind sets the icon and title and chooses between a tip image, a numeric
 * count and tag labels. It also scales the cell down when the parent is narrower than a design
 * width picked from orientation and columnsNum, and wires the click to the model's action. Callers
 * set columnsNum and replace data with setModelList, which triggers a rebind. OnDismissListener
 * lets a click close the surrounding tool bar.
 */
package com.cydelix.meeting.dialog

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.lottie.LottieAnimationView
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.tangmeeting.R

class ToolMoreAdapter(private val mContext: Context, private val callback: OnDismissListener) :
    BaseAdapter() {

    private val modelList: MutableList<ToolModel> = mutableListOf()

    private var mInflater: LayoutInflater

    /**
     * Set by the caller. In landscape, 6 selects the 680/50 dp design widths; any other value,
     * including the default 0, selects 575/40 dp. Portrait ignores it.
     */
    var columnsNum: Int = 0

    init {
        mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return modelList.size
    }

    fun getDataList(): List<ToolModel> = modelList

    override fun getItem(index: Int): Any {
        return modelList[index]
    }

    /**
     * Ids are positions, so they do not follow an item when the list is replaced.
     */
    override fun getItemId(index: Int): Long {
        return index.toLong()
    }

    override fun getView(index: Int, view: View?, parent: ViewGroup?): View {
        val convertView: View
        val holder: HostMoreAdapter.GridHolder
        // A null view means a fresh cell, so it is inflated and its children are cached in a
        // holder on the tag. A recycled view reuses that holder, so each field below must be reset
        // on every bind to clear the previous item's state.
        if (view == null) {
            convertView = mInflater.inflate(R.layout.gnet_layout_item_tool_more, parent, false)
            holder = HostMoreAdapter.GridHolder()
            holder.image = convertView.findViewById(R.id.item_tool_img)
            holder.hotView = convertView.findViewById<View>(R.id.hotView) as LottieAnimationView
            holder.txt = convertView.findViewById(R.id.item_tool_text)
            holder.tip = convertView.findViewById(R.id.item_tool_tip)
            holder.free = convertView.findViewById(R.id.item_tool_free)
            holder.msg = convertView.findViewById(R.id.item_tool_msg_count)
            holder.redDot = convertView.findViewById(R.id.item_tool_red_dot)
            holder.beta = convertView.findViewById<View>(R.id.item_tool_beta) as CardView
            convertView.tag = holder
        } else {
            convertView = view
            holder = convertView.tag as HostMoreAdapter.GridHolder
        }

        val model = modelList[index]
        holder.image?.setImageResource(model.icon)
        holder.txt?.text = model.title
        if (model.showBadge) {
            holder.tip?.visibility = View.VISIBLE
            val constraintSet = ConstraintSet()
            val width = DisplayHelper.dp2px(convertView.context, 16)
            // Chat gets an 8 dp dot (half of the 16 dp base) pinned to the top end of the item
            // layout. Other items get a 16 dp tip pinned to the parent (id 0) top end.
            if (model.key == ToolModel.CHAT) {
                constraintSet.constrainWidth(R.id.item_tool_tip, width / 2)
                constraintSet.constrainHeight(R.id.item_tool_tip, width / 2)
                constraintSet.connect(
                    R.id.item_tool_tip,
                    ConstraintSet.TOP, R.id.item_tool_layout, ConstraintSet.TOP
                )
                constraintSet.connect(
                    R.id.item_tool_tip,
                    ConstraintSet.END, R.id.item_tool_layout, ConstraintSet.END
                )
                // The set is applied only when the cell root is a ConstraintLayout; otherwise size
                // and position stay as inflated.
                if (convertView is ConstraintLayout) {
                    constraintSet.applyTo(convertView)
                }
                holder.tip?.setImageResource(R.drawable.gnet_dot_new_message_no_border)
            } else {
                constraintSet.constrainWidth(R.id.item_tool_tip, width)
                constraintSet.constrainHeight(R.id.item_tool_tip, width)
                constraintSet.connect(
                    R.id.item_tool_tip,
                    ConstraintSet.TOP, 0, ConstraintSet.TOP
                )
                constraintSet.connect(
                    R.id.item_tool_tip,
                    ConstraintSet.END, 0, ConstraintSet.END
                )
                if (convertView is ConstraintLayout) {
                    constraintSet.applyTo(convertView)
                }
                holder.tip?.setImageResource(R.drawable.gnet_ic_tip)
            }
        } else {
            holder.tip?.visibility = View.GONE
        }

        holder.beta?.visibility = if (model.showBeta) View.VISIBLE else View.GONE
        holder.free?.visibility = if (model.showFree) View.VISIBLE else View.GONE
        // Any nonzero count hides the tip set above and shows the number, capped as text: 42 shows
        // "42", 150 shows "99+".
        if (model.badgeCount != 0L) {
            holder.tip?.visibility = View.GONE
            holder.msg?.visibility = View.VISIBLE
            holder.msg?.text = if (model.badgeCount > 99) "99+" else model.badgeCount.toString()
        } else {
            holder.msg?.visibility = View.GONE
        }
        holder.redDot?.visibility = if (model.showRedDot) View.VISIBLE else View.GONE

        // With a null parent no scale is set, so a recycled cell keeps the scale from its last
        // bind. Scaling is anchored horizontally at 105 dp.
        parent?.let {
            val layout: ConstraintLayout? = convertView.findViewById(R.id.item_tool_layout)
            layout?.scaleX = getItemScale(it)
            layout?.scaleY = getItemScale(it)
            layout?.pivotX = DisplayHelper.dp2px(it.context, 105).toFloat()
        }

        if (model.key == ToolModel.VIDEO_ANNOTATION) {
            // The animation appears on a bind only while the stored value is 1 or less. That bind
            // writes 2, so every later bind, even of the same row, hides it.
            val hasShowVideoAnnotationRedDot = PersistUtil.getInstance().getInt("hasShowVideoAnnotationRedDot")
            if (hasShowVideoAnnotationRedDot <= 1) {
                holder.hotView?.visibility = View.VISIBLE
                PersistUtil.getInstance().putInt("hasShowVideoAnnotationRedDot", 2)
            } else {
                holder.hotView?.visibility = View.GONE
            }
        } else {
            holder.hotView?.visibility = View.GONE
        }

        // The listener is replaced on each bind, so a recycled cell runs the current model's
        // action. The tool bar is closed after the action unless dismissOnClick is false.
        convertView.setOnClickListener {
            model.click?.run()
            if (model.dismissOnClick) {
                callback.dismissToolBar()
            }
        }

        return convertView
    }

    /**
     * Returns 1 when the parent's measured width reaches the design width. Otherwise it returns
     * the ratio of widths with spacing removed: in portrait at density 1, a 305 px parent gives
     * (305 − 30) / (335 − 30) ≈ 0.90.
     */
    private fun getItemScale(parent: ViewGroup): Float {
        return if (isWidthEnough(parent)) {
            1f
        } else {
            val width = parent.measuredWidth - (getSpaceWholeWidth(parent.context)).toFloat()
            width / (getItemWholeWidth(parent.context) - getSpaceWholeWidth(parent.context))
        }
    }

    private fun getItemWholeWidth(context: Context): Int {
        return if (isLandScape(context)) {
            if (columnsNum == 6) DisplayHelper.dp2px(context, 680) else DisplayHelper.dp2px(
                context,
                575
            )
        } else {
            DisplayHelper.dp2px(context, 335)
        }
    }

    private fun getSpaceWholeWidth(context: Context): Int {
        return if (isLandScape(context)) {
            if (columnsNum == 6) DisplayHelper.dp2px(context, 50) else DisplayHelper.dp2px(
                context,
                40
            )
        } else {
            DisplayHelper.dp2px(context, 30)
        }
    }

    private fun isLandScape(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    private fun isWidthEnough(parent: ViewGroup): Boolean {
        return parent.measuredWidth >= getItemWholeWidth(parent.context)
    }

    /**
     * Copies the given items into the adapter's own list, so later additions or removals in the
     * caller's list are not seen until this is called again.
     */
    fun setModelList(parentDatas: List<ToolModel>) {
        modelList.clear()
        modelList.addAll(parentDatas)
        notifyDataSetChanged()
    }

    interface OnDismissListener {
        fun dismissToolBar()
    }

}
