/*
 * Keeps a private, ordered list of barrage chat messages and shows each one in a RecyclerView row
 * as a coloured nickname prefix followed by the message text. The list changes in three ways, each
 * with its matching notification: the items setter replaces everything and refreshes all rows,
 * addList appends and reports only the inserted range, and delete removes one row. Binding stamps
 * the row view and its model with the same timestamp, and taps on content type 1 go to the
 * IBarrageAction supplied through setBarrageAction.
 */
package com.cydelix.barrage.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.barrage.model.LiveBarrageModel
import com.cydelix.barrage.util.LiveBarrageUtil
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.tangmeeting.R

class LiveBarrageAdapter : RecyclerView.Adapter<LiveBarrageAdapter.BarrageVH>(), View.OnClickListener {


    class BarrageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val content: TextView = itemView.findViewById(R.id.gnet_barrage_chat_content)
    }


    private var barrageAction: IBarrageAction? = null
    /**
     * The items getter returns this same list, not a copy, so readers see later changes.
     */
    private val barrageList: MutableList<LiveBarrageModel> = ArrayList()

    var items: List<LiveBarrageModel>
        get() = barrageList
        set(value) {
            barrageList.clear()
            barrageList.addAll(value)
            notifyDataSetChanged()
        }

    fun setBarrageAction(barrageAction: IBarrageAction) {
        this.barrageAction = barrageAction
    }

    override fun onClick(v: View?) {
    }


    /**
     * Returns null instead of throwing when the position is outside the list.
     */
    fun getItem(position: Int): LiveBarrageModel? {
        if (position < 0 || position >= itemCount) {
            return null
        }
        return items[position];
    }


    override fun getItemCount(): Int {
        return barrageList.size
    }

    fun addList(list: List<LiveBarrageModel>) {
        synchronized(this) {
            if (!list.isEmpty()) {
                // The old size is read before appending, so the inserted range starts at the old
                // end: 3 rows plus 2 new ones notifies (3, 2).
                val pos = this.itemCount
                barrageList.addAll(list)
                notifyItemRangeInserted(pos, list.size)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BarrageVH, position: Int) {
        val item = getItem(position) ?: return

        val stringBuilder = SpannableStringBuilder()

        var nickName = item.nickName + ": "
        // Long names keep only their head and tail
        if (nickName.length > 11) {
            // Example: "Alexandrina" becomes "Alexandrina: " (13 chars), which is cut to "Alexa" +
            // "..." + "rina: ".
            nickName = nickName.subSequence(0, 5).toString() + "..." +
                    nickName.subSequence(nickName.length - 6, nickName.length)
        }

        val ss = SpannableString(nickName)

        // The colour comes from the full nickname, so a shortened name keeps the same colour, and
        // the span covers the ": " as well.
        ss.setSpan(
            ForegroundColorSpan(
                LiveBarrageUtil.getNameAvatarColor(item.nickName)
            ), 0, nickName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        stringBuilder.append(ss)

        stringBuilder.append(item.message)

        holder.content.text = stringBuilder

        holder.itemView.alpha = 1f

        // The view and the model get the same millisecond value, so a row can later be matched to
        // the item it last showed.
        val tag = System.currentTimeMillis()
        holder.itemView.tag = tag
        item.tag = tag

        // A new listener replaces the previous one on every bind, so a recycled row reacts for its
        // current item only.
        holder.content.setOnClickListener {
            // content type 1 is a picture message
            if (item.msgContentType == 1) {
                barrageAction?.onBarragePicClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarrageVH {
        val di = LayoutInflater.from(parent.context).inflate(
            R.layout.gnet_live_barrage_list_item, parent, false
        )
        return BarrageVH(di)
    }

    public fun delete(position: Int) {
        // Positions outside the list are ignored.
        if (position < 0 || items.size <= position) return;
        barrageList.removeAt(position);
        notifyItemRemoved(position);
    }
}
