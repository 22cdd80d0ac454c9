/*
 * Keeps a sorted list of conferences and shows it in a RecyclerView as day groups, each led by a
 * date header. Incoming lists are merged by conferenceId or replace the list outright, then sorted
 * by start time with eventId breaking ties. The sorted list is turned into one mixed list where a
 * Long (a start time in seconds) marks a header row and a ConferenceEntity is a meeting row. View
 * type, view holder and background shape all depend on the runtime type of each element and of its
 * neighbours. setOnJoinBtnClickListener must be called before any join button is tapped.
 */
package com.sellelor.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.R
import com.cydelix.sdk.linkjoin.BaseContextHolder as ContextSource
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.util.StringUtil
import com.sellelor.db.entity.ConferenceEntity
import com.sellelor.util.AppContextHolder
import com.sellelor.util.TimeUtil
import com.cydelix.tangmeeting.util.SystemUtils

class RecyclerViewAdapter(
    private val context: Context,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerViewAdapter.BaseViewHolder<*>>() {

    /**
     * Merged, sorted source of truth; items is always rebuilt from it and never edited on its own.
     */
    private val conferences = ArrayList<ConferenceEntity>()
    /**
     * Flattened rows: a Long header (the startTime in seconds of the first meeting that day)
     * followed by that day's ConferenceEntity rows.
     */
    private var items: MutableList<Any> = mutableListOf()
    /**
     * lateinit: a join tap before setOnJoinBtnClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onJoinBtnClickListener: OnJoinBtnClickListener

    companion object {
        private const val TYPE_SECTION = 0 // 日期分隔
        private const val TYPE_ITEM = 1
    }

    /**
     * Rebuilds every row and redraws the whole list, with no per-item change notifications.
     */
    fun updateConferences(newList: ArrayList<ConferenceEntity>){
        mergeConferences(newList)
        items = buildItems(conferences)
        notifyDataSetChanged()
    }

    fun clear() {
        conferences.clear()
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Each new entry replaces the stored one with the same conferenceId in place, otherwise it is
     * appended. If newList itself holds a duplicate id, the later entry overwrites the earlier
     * one, because the earlier one was appended first. Cost is the size of newList times the size
     * of conferences.
     */
    private fun mergeConferences(newList: ArrayList<ConferenceEntity>) {
        for (newConf in newList) {
            var isReplaced = false
            for(i in 0 until conferences.size){
                if (newConf.conferenceId == conferences[i].conferenceId) {
                    conferences[i] = newConf
                    isReplaced = true
                    break
                }
            }
            if (!isReplaced) {
                conferences.add(newConf)
            }
        }
        sortConferences(conferences)
    }

    /**
     * Because the list is kept sorted, this is the earliest meeting; an empty list yields a
     * placeholder rather than null.
     */
    fun getFirstConference(): ConferenceEntity{
        if(conferences.size > 0)
            return conferences[0]
        else
            return createEmptyEntity()
    }

    /**
     * Latest meeting by start time, or the same placeholder when the list is empty.
     */
    fun getLastConference(): ConferenceEntity{
        if(conferences.size > 0)
            return conferences[conferences.size - 1]
        else
            return createEmptyEntity()
    }

    /**
     * Placeholder whose tenth constructor argument is the current time in seconds, so callers
     * always get a non-null entity.
     */
    private fun createEmptyEntity(): ConferenceEntity{
        return ConferenceEntity(
            0,
            "",
            "",
            "",
            0L,
            1,
            0,
            "",
            "",
            System.currentTimeMillis()/1000,
            )
    }

    /**
     * Unlike updateConferences, this drops all earlier data and does not merge by conferenceId, so
     * duplicate ids in initList are all kept.
     */
    fun initConferences(initList: ArrayList<ConferenceEntity>) {
        conferences.clear()
        items.clear()
        conferences.addAll(initList)
        sortConferences(conferences)
        items = buildItems(conferences)
        notifyDataSetChanged()
    }

    /**
     * Sorts the passed list in place before grouping, because the header logic only compares each
     * item with the one before it.
     */
    private fun buildItems(list: ArrayList<ConferenceEntity>?): MutableList<Any> {
        val result = mutableListOf<Any>()
        result.clear()
        if (list.isNullOrEmpty()) {
            return result
        }
        sortConferences(list)
        // Sentinel to compare the first item against; its placeholder fields stand in for a
        // previous meeting.
        var previousConf = ConferenceEntity(
            0,
            "",
            "",
            "",
            0L,
            1,
            0,
            "",
            "",
            0,
        )
        // A header is added whenever the day changes. Example: start days A, A, B give [A-time,
        // c1, c2, B-time, c3], so c1's startTime becomes the first header.
        list.forEach { item ->
            if (!TimeUtil.isSameDay(previousConf.startTime * 1000, item.startTime * 1000)) {
                result.add(item.startTime)
            }
            result.add(item)
            previousConf = item
        }
        return result
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any element that is neither a Long nor a ConferenceEntity is rejected here before binding.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Long -> TYPE_SECTION
            is ConferenceEntity -> TYPE_ITEM
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val data = items[position]
        when (holder) {
            is SectionViewHolder -> {
                holder.bind(data as Long, null)
            }
            is ItemViewHolder -> {
                holder.bind(data as ConferenceEntity, getItemPositionType(position))
                // Position and item are captured at bind time, so the click callbacks report the
                // values from the last bind.
                val loc = holder.layoutPosition
                val item =  items[position] as? ConferenceEntity
                holder.itemView.setOnThrottledClickListener {
                    listener.onItemClick(loc, item)
                }
                // Returning true consumes the long press, so no normal click follows it.
                holder.itemView.setOnLongClickListener {
                    listener.onItemLongClick(loc, item?.conferenceId)
                    true
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        LogUtil.i("RecyclerViewAdapter", "onBindViewHolder with payloads")
        // Non-empty payloads get no handling of their own here beyond the call to super.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        return when (viewType) {
            TYPE_SECTION -> {
                // attachToRoot is false, so the RecyclerView attaches the view itself while the
                // parent's layout params still apply.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.conf_recycler_adapter_section, parent, false)
                SectionViewHolder(view)
            }

            TYPE_ITEM -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.conf_recycler_adapter_item, parent, false)
                ItemViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    // Section ViewHolder
    inner class SectionViewHolder(itemView: View) : BaseViewHolder<Long>(itemView) {
        private val sectionTitle: TextView? = itemView.findViewById(R.id.tv_item_section)
        private val appContext: Context = AppContextHolder.getAppContext()

        /**
         * item is in seconds. The checks run in order yesterday, today, tomorrow, and any other
         * day gets text built from its day offset. positionType is not read.
         */
        fun bind(item: Long, positionType: ItemPositionType?) {
            val startTimeMs = item * 1000
            if(TimeUtil.isYesterday(startTimeMs)){
                sectionTitle?.text = appContext.getString(R.string.conf_list_yesterday)
            }else if (TimeUtil.isSameDay(TimeUtil.getCurrentTimeSeconds() * 1000, startTimeMs)){
                sectionTitle?.text = appContext.getString(R.string.conf_list_today)
            }else if(TimeUtil.isTomorrow(startTimeMs)){
                sectionTitle?.text = appContext.getString(R.string.conf_list_tomorrow)
            }else{
                val dayOffset = TimeUtil.getDayOffset(TimeUtil.getCurrentTimeSeconds() * 1000, startTimeMs)
                sectionTitle?.text = TimeUtil.formatDayText(appContext, item, dayOffset, SystemUtils.isZh(ContextSource.getContext()), ' ')
            }
        }
    }

    // Item ViewHolder
    inner class ItemViewHolder(itemView: View) :
        BaseViewHolder<ConferenceEntity>(itemView) {
        private val itemLayout: ConstraintLayout? =
            itemView.findViewById(R.id.recycler_item_cl)
        private val titleView: TextView? = itemView.findViewById(R.id.tv_conf_title)
        private val timeView: TextView? = itemView.findViewById(R.id.tv_conf_time)
        private val joinButton: TextView? = itemView.findViewById(R.id.tv_join_btn)
        private val moreIcon: ImageView? = itemView.findViewById(R.id.iv_right_more)

        fun bind(item: ConferenceEntity, type: ItemPositionType?) {
            // The drawable follows the row's place in its day group, as worked out by
            // getItemPositionType; a null type leaves the current background.
            when (type){
                ItemPositionType.SINGLE -> itemLayout?.background = context.resources.getDrawable(R.drawable.conf_list_item_bg_type_1)
                ItemPositionType.TOP_POS -> itemLayout?.background = context.resources.getDrawable(R.drawable.conf_list_item_bg_type_2)
                ItemPositionType.BOTTOM_POS -> itemLayout?.background = context.resources.getDrawable(R.drawable.conf_list_item_bg_type_3)
                ItemPositionType.INTER_POS -> itemLayout?.background = context.resources.getDrawable(R.drawable.conf_list_item_bg_type_4)
                ItemPositionType.INVALID_POS -> itemLayout?.background = context.resources.getDrawable(R.drawable.conf_clickable_bg)
                else -> {}
            }
            titleView?.text = StringUtil.decode(item.title)
            val startTimeStr = TimeUtil.formatTime(item.startTime * 1000, 1)
            // length is counted in minutes: with length 90, the end shown is startTime + 5400 s.
            val endTimeStr = TimeUtil.formatTime((item.startTime + item.length * 60) * 1000, 1)
            // The next-day label depends on the entity's own endTime, not on the end computed from
            // length above.
            val period = if(TimeUtil.isSameDay(item.startTime * 1000, item.endTime * 1000)){
                "$startTimeStr - $endTimeStr"
            }else{
                val nextDayStr = context.getString(R.string.conf_next_day)
                "$startTimeStr - $nextDayStr $endTimeStr"
            }
            timeView?.text = TimeUtil.formatDate(context, item.startTime * 1000) + period

            // Join is offered only near the start time; otherwise the more icon takes its place.
            if (isWithinJoinWindow(item.startTime * 1000)) {
                joinButton?.visibility = View.VISIBLE
                moreIcon?.visibility = View.GONE
            } else {
                joinButton?.visibility = View.GONE
                moreIcon?.visibility = View.VISIBLE
            }
            // The listener is set again on every bind, so it always acts on the entity bound most
            // recently.
            joinButton?.setOnThrottledClickListener {
                onJoinBtnClickListener.onJoinClick(item)
            }
        }
    }

    private fun isWithinJoinWindow(eventTimeMs: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        // The window is inclusive, from 1,800,000 ms before now to 7,200,000 ms after now. A
        // meeting that started 20 minutes ago shows Join; one that started 40 minutes ago does
        // not.
        val thirtyMinutesBefore = currentTime - 30 * 60 * 1000
        val twoHoursLater = currentTime + 2 * 60 * 60 * 1000
        return eventTimeMs in thirtyMinutesBefore..twoHoursLater
    }

    /**
     * Applies the delegate first and falls back to eventId only on a tie; compareValues orders a
     * null eventId first.
     */
    class EventIdFallbackComparator(
        private val delegate: Comparator<ConferenceEntity>
    ) : Comparator<ConferenceEntity> {
        override fun compare(o1: ConferenceEntity, o2: ConferenceEntity): Int {
            val primary = delegate.compare(o1, o2)
            return if (primary != 0) primary else compareValues(o1.eventId, o2.eventId)
        }
    }

    class StartTimeComparator : Comparator<ConferenceEntity> {
        override fun compare(o1: ConferenceEntity, o2: ConferenceEntity): Int =
            compareValues(o1.startTime, o2.startTime)
    }

    /**
     * sortWith is stable, so entries equal on both startTime and eventId keep their current order.
     */
    fun sortConferences(list: ArrayList<ConferenceEntity>) {
        val baseComparator = StartTimeComparator()
        val finalComparator = EventIdFallbackComparator(baseComparator)
        list.sortWith(finalComparator)
    }

    /**
     * onItemLongClick has an empty default, so implementers only need to provide onItemClick.
     */
    interface OnItemClickListener {
        /** 点击会议项 */
        fun onItemClick(position: Int, item: ConferenceEntity?)

        /** 长按会议项 */
        fun onItemLongClick(position: Int, conferenceId: String?) {}
    }

    fun interface OnJoinBtnClickListener {
        /** 点击加入*/
        fun onJoinClick(item: ConferenceEntity)
    }

    /**
     * T only marks which data a subclass binds; each subclass has its own bind method.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setOnJoinBtnClickListener(onJoinBtnClickListener: OnJoinBtnClickListener){
        this.onJoinBtnClickListener = onJoinBtnClickListener
    }

    /**
     * Returns where the row sits in its day group. For [S, c1, c2, c3, S2, c4]: c1 is TOP_POS, c2
     * is INTER_POS, c3 is BOTTOM_POS (next row is a header), and c4 is SINGLE (header before, end
     * of list after).
     */
    private fun getItemPositionType(position: Int): ItemPositionType{
        val headPos = position - 1
        val nextPos = position + 1
        // Position 0 is always a header in lists built by buildItems, so a meeting row does not
        // reach the headPos < 0 case.
        if(headPos < 0 || nextPos > itemCount) return ItemPositionType.INVALID_POS
        if((items[headPos] is Long && nextPos < itemCount && items[nextPos] is Long)
            || (nextPos == itemCount && items[headPos] is Long))
            return ItemPositionType.SINGLE
        if(items[headPos] is Long && items[nextPos] is ConferenceEntity){
            return ItemPositionType.TOP_POS
        }
        // A meeting row that follows another meeting and is last in the list is also BOTTOM_POS.
        if((items[headPos] is ConferenceEntity && nextPos < itemCount && items[nextPos] is Long) || (nextPos >= itemCount))
            return ItemPositionType.BOTTOM_POS
        if(items[headPos] is ConferenceEntity && nextPos < itemCount && items[nextPos] is ConferenceEntity)
            return ItemPositionType.INTER_POS

        return ItemPositionType.INVALID_POS
    }
}
