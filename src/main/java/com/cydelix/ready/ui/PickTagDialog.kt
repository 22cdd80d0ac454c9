/*
 * Bottom sheet that lists join tags for a single choice. Tapping a row stores its text in tag, and
 * Pick hands it to onPicked through dismissWith; Cancel and a configuration change report onCancel
 * the same way. Each of these paths clears click after using it, so the delayed call in onDismiss
 * and any later path find null and report nothing. The list height adapts to the tag count.
 */
package com.cydelix.ready.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.popup.core.BottomPopupView
import com.cydelix.components.QsToast
import com.cydelix.tangmeeting.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 入会标签选择弹窗
 */
@SuppressLint("ViewConstructor")
class PickTagDialog(
    context: Context,
    private val tags: List<String>,
    private var click: OnClickListener?,
) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.gnet_dialog_pick_tag

    /**
     * This stays empty until a row is tapped, and Pick refuses to close while it is empty.
     */
    private var tag: String = ""
    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.tagView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.tagView).adapter = TagAdapter {
            tag = it
        }.apply {
            setData(tags)
        }
        // Fewer than 3 tags get a 150dp minimum height. More than 7 (say 10) get a fixed 375dp
        // height, and the list scrolls within it. Lists of 3 to 7 keep the layout's own height.
        if (tags.size < 3) {
            findViewById<RecyclerView>(R.id.tagView).minimumHeight = AutoSizeUtils.dp2px(context, 150f)
        } else if (tags.size > 7) {
            findViewById<RecyclerView>(R.id.tagView).layoutParams.height = AutoSizeUtils.dp2px(context, 375f)
        }
        // Cancel hands onCancel to dismissWith, then clears click so no other path repeats it.
        findViewById<ImageView>(R.id.cancelBtn).setOnClickListener { dismissWith { click?.onCancel();
            click = null} }
        findViewById<TextView>(R.id.pickBtn).setOnClickListener {
            if (tag.isEmpty()) {
                QsToast.show(context, context.resources.getString(R.string.gnet_tag_pick_toast))
                return@setOnClickListener
            }
            dismissWith {
                click?.onPicked(tag)
                click = null
            }
        }
    }

    /**
     * A rotation or other configuration change while visible closes the sheet as a cancel.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (this.isShown) {
            dismissWith{
                click?.onCancel()
                click = null
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // This waits the dismiss animation's duration, then reports onCancel only if no other path
        // has cleared click by then.
        Handler().postDelayed({ click?.onCancel() }, animationDuration.toLong())
    }
    class TagAdapter(private val itemClickListener: (String) -> Unit) : RecyclerView.Adapter<TagAdapter.TagHolder>() {
        /**
         * A value of -1 means no row is selected; tapping a row sets it to that row's position.
         */
        private var selIndex = -1
        private var dataList: List<String> = mutableListOf()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(dataList: List<String>) {
            this.dataList = dataList
            notifyDataSetChanged()
        }

        class TagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val item: ConstraintLayout
            val gnet_tag: TextView
            val pickView: ImageView

            init {
                item = itemView.findViewById(R.id.item)
                gnet_tag = itemView.findViewById(R.id.gnet_tag)
                pickView = itemView.findViewById(R.id.pickView)
            }
        }

        override fun onBindViewHolder(holder: TagHolder, position: Int) {
            holder.gnet_tag.text = dataList[position]
            // Only the row at selIndex shows the check icon; resource 0 clears the icon from
            // recycled rows.
            if (position == selIndex) {
                holder.pickView.setImageResource(R.drawable.gnet_ic_item_checked)
            } else {
                holder.pickView.setImageResource(0)
            }
            // Tapping rebinds every row so the previous check disappears, then passes the tag text
            // up to the dialog.
            holder.item.setOnClickListener {
                selIndex = position
                notifyDataSetChanged()
                itemClickListener(dataList[position])
            }
        }

        override fun getItemCount(): Int = dataList.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.gnet_item_join_tag, parent, false)
            return TagHolder(v)
        }

    }

    interface OnClickListener {
        fun onPicked(tag: String)
        fun onCancel()
    }
}
