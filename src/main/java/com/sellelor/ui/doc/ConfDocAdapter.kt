/*
 * Builds one flat list that mixes month header strings with conference rows and renders them with
 * two view holder types. setData replaces the list and appendData extends it. Both skip
 * conferences already present and insert a header before a conference whose month label is not yet
 * listed. Rows read the shared searchKeyword and unreadConfIds fields at bind time, so changes
 * affect rows bound afterwards, and updateUnreadConfIds rebinds every row.
 */
package com.sellelor.ui.doc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.conf.util.ConfDateUtil
import com.sellelor.R
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.databean.ConfPwdType
import com.sellelor.databean.ConfSpaceConference
import androidx.core.content.ContextCompat as ContextColors
import helper.HighlightHelper

class ConfDocAdapter(
        val confItemClick: (ConfSpaceConference) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds String headers and ConfSpaceConference items in display order. getItemViewType and
     * onBindViewHolder choose the holder and cast by each element's runtime type.
     */
    private val dataList = arrayListOf<Any>()
    var searchKeyword = ""
    /**
     * Read only while conferences are added: when true, no headers are inserted. It must therefore
     * be set before setData or appendData to affect the list.
     */
    var searchMode = false

    /**
     * 未读论坛列表
     */
    private var unreadConfIds: Array<String>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ConfHolder(LayoutInflater.from(parent.context).inflate(R.layout.conf_item_conf_doc_conf, parent, false))
            1 -> DateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.conf_item_conf_doc_date, parent, false))
            else -> ConfHolder(View(parent.context))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        if (holder is ConfHolder) {
            holder.bind3(data as ConfSpaceConference, confItemClick)
        } else if (holder is DateViewHolder) {
            holder.bind(data as String)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]
        return when (data) {
            is ConfSpaceConference -> 0
            is String -> 1
            else -> 1
        }
    }

    fun updateUnreadConfIds(unreadConfIdArray: Array<String>?) {
        LogUtil.i("ConfDocAdapter", "updateUnreadConfs -> $unreadConfIdArray")
        unreadConfIds = unreadConfIdArray
        notifyDataSetChanged()
    }

    /**
     * A conference already in dataList by equals is skipped, along with its header; otherwise its
     * header goes in first. Example: three conferences where the first two format to month label
     * M1 and the third to M2 give [M1, c1, c2, M2, c3], with view types [1, 0, 0, 1, 0].
     */
    private fun addConferences(confList: List<ConfSpaceConference>) {
        for (it in confList) {
            if (!dataList.contains(it)) {
                addDateHeader(it)
                dataList.add(it)
            }
        }
    }

    /**
     * A null list returns early and keeps the current rows; an empty list clears them.
     */
    fun setData(confList: List<ConfSpaceConference>?) {
        confList ?: return

        dataList.clear()
        addConferences(confList)

        notifyDataSetChanged()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * Existing headers are reused, so appended conferences from a month already listed land at the
     * end without a new header.
     */
    fun appendData(confList: List<ConfSpaceConference>?) {
        confList ?: return

        addConferences(confList)

        notifyDataSetChanged()
    }

    private fun addDateHeader(conference: ConfSpaceConference) {
        if (searchMode) {
            return
        }
        // Uses the same time field as bindDate: the real start time for fixed-password conferences
        // and the scheduled start otherwise. This way a row sits under the month of the time it
        // shows. Each label is added only once, so a month that reappears after another month gets
        // no second header.
        val dataTime = if (conference.pwdType == ConfPwdType.FIX_PWD.value) {
            conference.realStartTime
        } else {
            conference.startTime
        }

        val date = ConfDateUtil.formatYearMonth(dataTime)
        if (!dataList.contains(date)) {
            dataList.add(date)
        }
    }

    inner class ConfHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        private val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
        private val unReadDot = itemView.findViewById<View>(R.id.unReadDot)
        private val icDocIcon = itemView.findViewById<ImageView>(R.id.ic_doc_icon)

        private fun bindTitle(conf: ConfSpaceConference) {
            tvName.text = conf.conferenceTitle
        }

        private fun bindDate(conf: ConfSpaceConference) {
            val startTime: String?
            val endTime: String?
            if (conf.pwdType == ConfPwdType.FIX_PWD.value) {
                startTime = conf.realStartTime
                endTime = conf.realEndTime
            } else {
                startTime = conf.startTime
                endTime = conf.endTime
            }
            tvDate.text = ConfDateUtil.formatTimeRange(startTime, endTime)
        }

        private fun bindIcon(conf: ConfSpaceConference) {
            val hasAISummary = conf.isSmartSummary()
            if (hasAISummary) {
                icDocIcon.setImageResource(R.drawable.conf_ic_summary_icon)
            } else {
                icDocIcon.setImageResource(R.drawable.conf_ic_doc_icon)
            }
        }

        private fun bindUnreadDot(conf: ConfSpaceConference) {

            // The first value applies only when unreadConfIds is non-null and contains this
            // conference id. A null array or a missing id takes the second value.
            val visibility = if (unreadConfIds?.contains(conf.conferenceId) == true) {
                0
            } else {
                8
            }
            unReadDot.visibility = visibility

        }

        private fun highlightKeyword() {
            // Runs after bindTitle because setting the title replaces the text. With an empty
            // keyword, the plain title stays.
            if (searchKeyword.isNotEmpty()) {
                HighlightHelper.highlight(tvName, searchKeyword, ContextColors.getColor(itemView.context, R.color.bl_soft_blue_two))
            }
        }

        fun bind3(conf: ConfSpaceConference, itemClick: (ConfSpaceConference) -> Unit) {
            itemView.setOnThrottledClickListener {
                itemClick(conf)
            }
            bindDate(conf)
            bindTitle(conf)
            highlightKeyword()
            bindUnreadDot(conf)
            bindIcon(conf)
        }
    }

    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvDate = itemView.findViewById<TextView>(R.id.tv_date)

        fun bind(date: String) {
            tvDate.text = date
        }
    }

    companion object

}
