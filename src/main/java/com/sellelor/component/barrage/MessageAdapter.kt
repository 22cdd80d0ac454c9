/*
 * Binds barrage messages to a single row layout, showing each message's content in one TextView
 * with a fixed background drawable. The list is supplied by the owner and read on every count and
 * bind; the adapter never modifies it. Attach and detach events report the holder's position to an
 * optional listener.
 */
package com.sellelor.component.barrage

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.sellelor.component.R
import barrage.BarrageMessage
import util.DensityUtil

class MessageAdapter(
    private val context: Context,
    private val messages: MutableList<BarrageMessage>,
    @DrawableRes
    private val itemDrawable: Int
) : RecyclerView.Adapter<ViewHolder>() {

    interface AdapterPositionListener {
        fun onAdapterPositionChanged(adapterPosition: Int)
    }
    // 监听器对象
    var positionListener: AdapterPositionListener? = null

    override fun getItemCount(): Int = messages.size //记录ui消息的数量

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.qs_comp_item_chat, parent, false)
        return MessageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is MessageViewHolder) {
            // This adapter has only one view type, so the check matches every holder created here.
            holder.bind(messages[position])
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is not bound
        // to this adapter, so listeners may receive -1.
        positionListener?.onAdapterPositionChanged(holder.bindingAdapterPosition)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        positionListener?.onAdapterPositionChanged(holder.bindingAdapterPosition)
    }

    inner class MessageViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * Changes only the left padding, converted from dp through DensityUtil; a view without
         * layout params is left untouched.
         */
        private fun applyPaddingDp(dp: Float) {
            val view = itemView.findViewById<TextView>(R.id.qs_chat_text)
            if (view.layoutParams != null) {
                view.setPadding(
                    DensityUtil.dipToPx(itemView.context, dp),
                    view.paddingTop,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }

        fun bind(info: BarrageMessage): Unit {
            val view = itemView.findViewById<TextView>(R.id.qs_chat_text)
            view?.apply {
                text = info.getContent()
            }
            // Rows are recycled, so padding is set in both branches, 4 dp for any non-zero role
            // and 8 dp for role 0; otherwise a reused row would keep the previous message's
            // padding.
            if (info.getRole() != 0) {
                applyPaddingDp(4f)
            } else {
                applyPaddingDp(8f)
            }
            view.apply {
                tag = info
                setBackgroundResource(itemDrawable)
                // LinkMovementMethod lets clickable spans in the content receive taps; the message
                // itself is kept as the view's tag.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
