/*
 * Shows a list of messages as alternating timestamp and event rows. The adapter keeps the raw
 * MessageData in msgList and derives adapterList from it, turning each message into its timestamp
 * followed by a Template parsed from its Base64 content. initDataList replaces the messages, and
 * addBatchItemList appends only those with a new seq. Both then rebuild adapterList from all of
 * msgList and refresh the whole view. getItemViewType picks the row type from each entry's runtime
 * class, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and sends
 * a tapped event's content url to the listener.
 */
package com.sellelor.onemeeting.ui.eventlist

import android.content.Context
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sellelor.common.baselib.util.StringUtil
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.vo.MessageData
import com.sellelor.onemeeting.vo.Template
import com.sellelor.util.DateUtil
import com.google.gson.Gson

class EventRecyclerViewAdapter(
        private val context: Context,
        private val listener: OnItemClickListener
): RecyclerView.Adapter<EventRecyclerViewAdapter.BaseViewHolder<*>>() {
    companion object {
        private const val TAG = "EventRecyclerViewAdapter"
        /**
         * View type ids match adapterList entries: a Long entry becomes a TYPE_TIME row and a
         * Template entry becomes a TYPE_EVENT row.
         */
        private const val TYPE_TIME = 0
        private const val TYPE_EVENT = 1
    }

    /**
     * Messages in arrival order; adapterList is rebuilt from this list after every change rather
     * than edited in place.
     */
    private var msgList = arrayListOf<MessageData>()
    /**
     * Holds two entries per message, the timestamp and then its Template, so its size is twice
     * that of msgList.
     */
    private var adapterList = mutableListOf<Any>()

    fun initDataList(events: ArrayList<MessageData>) {
        msgList.clear()
        adapterList.clear()
        msgList.addAll(events)
        val resultList = wrapperList(msgList)
        adapterList = resultList
        notifyDataSetChanged()
    }

    /**
     * Returns how many messages were really added. For example, a batch of 5 in which 2 seq values
     * already exist returns 3. Every message, old and new, is parsed again on each call.
     */
    fun addBatchItemList(events: List<MessageData>): Int {
        val uniqueIncrement = addBatchRemoveDuplicate(events)
        val resultList = wrapperList(msgList)
        adapterList = resultList
        notifyDataSetChanged()
        return uniqueIncrement
    }

    /**
     * Duplicates are matched by seq alone, against msgList as it grows during the loop. So a seq
     * repeated inside the same batch is also added only once.
     */
    private fun addBatchRemoveDuplicate(list: List<MessageData>): Int {
        var uniqueIncrement = 0
        for (addItem in list) {
            var hasDuplicate = false
            for (msgItem in msgList) {
                if (msgItem.seq == addItem.seq) {
                    hasDuplicate = true
                    break
                }
            }
            if (!hasDuplicate) {
                msgList.add(addItem)
                uniqueIncrement++
            }
        }
        return uniqueIncrement
    }

    fun clearList() {
        msgList.clear()
        adapterList.clear()
        notifyDataSetChanged()
    }

    /**
     * Each content string is Base64-decoded and then cut from the first '{' to the last '}', so
     * bytes around the JSON object are dropped before Gson parses it.
     */
    private fun wrapperList(list: ArrayList<MessageData>): MutableList<Any> {
        val resultList = mutableListOf<Any>()
        resultList.clear()
        if (list.isEmpty()) return resultList
        for (msgItem in list) {
            val decodeBytes: ByteArray = Base64.decode(msgItem.content, Base64.NO_WRAP)
            val decodeStr = String(decodeBytes)
            val startIndex: Int = decodeStr.indexOfFirst { c -> c == '{' }
            val endIndex: Int = decodeStr.indexOfLast{ c -> c == '}' }
            val parseJson = decodeStr.substring(startIndex, endIndex + 1)
            val template: Template = Gson().fromJson(parseJson, Template::class.java)
            // The timestamp is added before its Template so the time row is shown directly above
            // its event row.
            resultList.add(msgItem.timestamp)
            resultList.add(template)
        }
        return resultList
    }

    /**
     * Gives the most recently appended message, or null when there are no messages.
     */
    fun getLastItem(): MessageData? {
        if (msgList.size > 0) return msgList[msgList.size - 1]
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_TIME -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_event_timestamp, parent, false)
                TimeViewHolder(view)
            }
            TYPE_EVENT -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_event_list_item, parent, false)
                ItemViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The casts below rely on getItemViewType having chosen the holder type from this same
        // entry's class.
        val item = adapterList[position]
        if (holder is TimeViewHolder) {
            holder.bind(item as Long)
        } else if (holder is ItemViewHolder) {
            holder.bind(item as Template)
            val clickItem = adapterList[position] as Template
            holder.itemView.setOnClickListener {
                listener.onItemClick(clickItem.content.url)
            }
        }
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (adapterList[position]) {
            is Long -> TYPE_TIME
            is Template -> TYPE_EVENT
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    /// ViewHolder type
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * The Any overload converts any Number to Long and hands it to the Long overload that does the
     * formatting.
     */
    inner class TimeViewHolder(itemView: View) : BaseViewHolder<Any>(itemView)
    {
        private var timeStampTv: TextView? = null

        init {
            timeStampTv = itemView.findViewById(R.id.tv_time) as TextView?
        }

        override fun bind(item: Any) {
            bind((item as Number).toLong())
        }

        fun bind(item: Long) {
            // Today's start is multiplied by 1000 before it is compared with item. A same-year
            // timestamp uses one format style and any other year uses the other.
            val timeStampStr = if (DateUtil.isSameYear(DateUtil.getToday00Time()*1000, item)) {
                DateUtil.formatDate(item, 4)
            } else {
                DateUtil.formatDate(item, 2)
            }
            timeStampTv?.text = timeStampStr
        }
    }

    inner class ItemViewHolder(itemView: View) : BaseViewHolder<Template>(itemView)
    {
        private val eventImgIv: ImageView = itemView.findViewById(R.id.event_image)
        private val titleTv: TextView = itemView.findViewById(R.id.tv_title)
        private val descriptionTv: TextView = itemView.findViewById(R.id.tv_content)

        /**
         * The visibility and text size are set in both branches because recycled holders keep
         * their earlier state. Without an image, the description gets 16sp; with one, it gets
         * 14sp.
         */
        override fun bind(item: Template) {
            if (StringUtil.isEmpty(item.content.imgUrl)) {
                eventImgIv.visibility = View.GONE
                descriptionTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                eventImgIv.visibility = View.VISIBLE
                descriptionTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                Glide.with(context).load(item.content.imgUrl).centerCrop().into(eventImgIv)
            }
            titleTv.text = item.content.title
            descriptionTv.text = item.content.words
        }
    }

    /// Click response
    interface OnItemClickListener {
        /**
         * Called with the tapped Template's content.url, whatever the parameter name suggests.
         */
        fun onItemClick(imgUrl: String?)
    }
}
