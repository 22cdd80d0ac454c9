/*
 * Fills grid cells from a list of ToolModel entries, binding each cell's icon, title, badges, free
 * label, red dot and click action. After a click on an entry marked dismissOnClick, the adapter
 * asks the OnDismissListener to close the toolbar. setModelList must run before any cell is built,
 * because the lateinit inflater is assigned there. It also replaces the list and refreshes the
 * grid. Recycled cells find their child views again through a GridHolder stored in the view's tag.
 */
package com.cydelix.meeting.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import com.cydelix.tangmeeting.R

class HostMoreAdapter(private val mContext: Context, private val callback: ToolMoreAdapter.OnDismissListener) : BaseAdapter() {
    /**
     * Caches a cell's child views so a recycled cell can skip the findViewById lookups.
     */
    class GridHolder {
        var image: ImageView? = null
        var txt: TextView? = null
        var tip: ImageView? = null
        var free: TextView? = null
        var redDot: ImageView? = null
        var msg: TextView? = null
        var hotView: LottieAnimationView? = null
        var beta: CardView? = null
    }

    private var modelList: MutableList<ToolModel> = ArrayList()

    private lateinit var mInflater: LayoutInflater

    /**
     * Returns the adapter's own list rather than a copy, so it shows later setModelList changes.
     */
    fun getData(): List<ToolModel> {
        return modelList
    }

    override fun getCount(): Int {
        return modelList.size
    }

    override fun getItem(position: Int): ToolModel {
        return modelList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rel = convertView
        val holder: GridHolder
        if (null == rel) {
            rel = mInflater.inflate(R.layout.gnet_layout_tool_item_view, parent, false)
            holder = GridHolder()
            holder.image = rel.findViewById<View>(R.id.tool_item_img) as ImageView
            holder.txt = rel.findViewById<View>(R.id.tool_item_txt) as TextView
            holder.tip = rel.findViewById<View>(R.id.tool_item_tip) as ImageView
            holder.free = rel.findViewById<View>(R.id.tool_item_free) as TextView
            holder.redDot = rel.findViewById(R.id.tool_item_red_dot)
            holder.msg = rel.findViewById<View>(R.id.item_tool_msg_count) as TextView
            rel.tag = holder
        } else {
            holder = rel.tag as GridHolder
        }

        val model = modelList[position]
        holder.image?.setImageResource(model.icon)
        holder.txt?.text = model.title
        holder.txt?.tag = model.key
        // Only the "waitingRoom" entry shows a numeric count. For example, a badgeCount of 150
        // shows "99+", 5 shows "5", and 0 hides the count.
        if (model.key == "waitingRoom") {
            if (null != holder.msg) {
                holder.msg?.visibility = if (model.badgeCount > 0)
                    View.VISIBLE
                else
                    View.GONE
                if (model.badgeCount > 99) {
                    holder.msg?.text = "99+"
                } else {
                    holder.msg?.text = model.badgeCount.toString()
                }
            }
            holder.tip?.visibility = View.GONE
        } else {
            // Other entries hide the count, so a recycled waitingRoom cell does not keep showing
            // it.
            holder.msg?.visibility = View.GONE
        }

        // The tip is computed again here, so "waitingRoom" never shows it, whatever its showBadge
        // says.
        holder.tip?.visibility = if (model.showBadge && model.key != "waitingRoom") View.VISIBLE else View.GONE
        holder.free?.visibility = if (model.showFree) View.VISIBLE else View.GONE
        // The listener is set on every bind so a recycled cell runs the current model's action.
        // That action runs before the toolbar is dismissed.
        rel!!.setOnClickListener {
            model.click?.run()
            if (model.dismissOnClick) {
                callback.dismissToolBar()
            }
        }

        // Both branches set the visibility, so a recycled cell never keeps a stale red dot.
        if (model.showRedDot) {
            holder.redDot?.visibility = View.VISIBLE
        } else {
            holder.redDot?.visibility = View.GONE
        }
        return rel
    }

    fun setModelList(mutableList: List<ToolModel>) {
        // The inflater is created here, and getView depends on it.
        mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        modelList.clear()
        modelList.addAll(mutableList)
        notifyDataSetChanged()
    }
}
