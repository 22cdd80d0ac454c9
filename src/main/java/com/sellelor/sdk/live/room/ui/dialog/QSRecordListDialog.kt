/*
 * Shows a dialog listing live-session records, each row with a cover image, a time range, a live
 * badge and an audience count. When its view is created it binds a member delegate and a record
 * delegate to the host activity. Those delegates report back through the ILiveMemberView and
 * ILiveRecordView callbacks, and both are unbound in onDestroyView. A new record list replaces the
 * adapter's contents, while count and visibility changes only rebind the rows, because each row
 * reads the shared cover, memberCount and memberVisible fields when it is bound. Tapping a row
 * passes that record to the record delegate, and onRecordSelected closes the dialog.
 */
package com.sellelor.sdk.live.room.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.sellelor.live.bean.resp.LiveRecordData
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.delegate.ILiveMemberView
import com.sellelor.sdk.live.room.delegate.LiveViewerType
import com.sellelor.sdk.live.room.delegate.member.LiveMemberViewDelegate
import com.sellelor.sdk.live.room.delegate.record.ILiveRecordView
import com.sellelor.sdk.live.room.delegate.record.LiveRecordViewDelegate
import com.sellelor.sdk.live.util.Util

class QSRecordListDialog : QSLiveBaseDialog(), ILiveRecordView, ILiveMemberView {
    companion object{
        /**
         * Shows a new instance under the tag "qs_record_list" and returns it so the caller can
         * keep a reference.
         */
        fun show(fragmentManager: FragmentManager): QSRecordListDialog {
            val instance = QSRecordListDialog()
            instance.show(fragmentManager, "qs_record_list")
            return instance
        }
    }
    override fun getLayoutId() = R.layout.qs_dialog_record_list

    override fun dismissOnConfigurationChanged() = true
    override fun isFromLiveRoom() = true

    /**
     * Only stores the URL. Rows that are already bound keep the old image until the next setItems
     * or updateItems call.
     */
    override fun onCoverInit(cover: String) {
        this.cover = cover
    }

    private var viewerType = LiveViewerType.ONLINE_COUNT
    /**
     * The total shown in the count row: virtualCount plus the latest viewed count.
     */
    private var memberCount = 0L
    private var virtualCount = 0L
    private var memberVisible = false

    private var cover: String = ""

    private var memberVD: LiveMemberViewDelegate? = null
    private var recordVD: LiveRecordViewDelegate? = null

    private lateinit var recycler: RecyclerView
    private var adapter: RecordAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler is assigned before the delegates are bound, because onRecordUpdate uses
        // this lateinit field, so any list delivered after binding finds it set.
        recycler = view.findViewById(R.id.recycler)
        view.findViewById<TextView>(R.id.tv_close)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        memberVD = LiveMemberViewDelegate(this)
        memberVD?.bind(requireActivity())
        recordVD = LiveRecordViewDelegate(this)
        recordVD?.bind(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the binding done in onViewCreated, so delegate callbacks stop once the views are
        // destroyed.
        memberVD?.unbind()
        memberVD = null
        recordVD?.unbind()
        recordVD = null
    }

    override fun updateViewerType(type: LiveViewerType) {
        this.viewerType = type
    }

    override fun updateOnlineCount(count: Long) {
        // The online count is not shown in this dialog
    }

    override fun updateViewedCount(count: Long) {
        // Uses the virtualCount held at this moment. For example, a virtual count of 100 and a
        // viewed count of 25 give 125. A later updateVirtualCount leaves memberCount unchanged
        // until the next viewed count arrives.
        memberCount = virtualCount + count
        adapter?.updateItems()
    }

    override fun updateViewerVisible(enable: Boolean) {
        memberVisible = enable
        adapter?.updateItems()
    }

    override fun updateVirtualCount(count: Long) {
        virtualCount = count
    }

    override fun onRecordUpdate(list: List<LiveRecordData>) {
        // The layout manager and adapter are created on the first list only, and later lists reuse
        // the same adapter.
        if (adapter == null) {
            recycler.layoutManager = LinearLayoutManager(context)
            adapter = RecordAdapter().apply {
                setItems(list)
            }
            recycler.adapter = adapter
        } else {
            adapter?.setItems(list)
        }
    }

    override fun onRecordSelected() {
        dismissAllowingStateLoss()
    }

    inner class RecordAdapter : RecyclerView.Adapter<RecordAdapter.RecordVH>() {
        private val recordList = mutableListOf<LiveRecordData>()

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(dataList: List<LiveRecordData>) {
            recordList.clear()
            recordList.addAll(dataList)
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateItems() {
            notifyDataSetChanged()
        }

        private fun getItem(position: Int): LiveRecordData? {
            // Returns null for an empty list or an out-of-range position, such as position 3 when
            // there are 3 items.
            if (itemCount == 0 || position < 0 || position > itemCount - 1) {
                return null
            }
            return recordList[position]
        }

        override fun getItemCount(): Int {
            return recordList.size
        }

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecordVH, position: Int) {
            // The position tag is set before the null check, so a row gets its tag even if it has
            // no data.
            holder.container.tag = position
            val data = getItem(position) ?: return
            Glide.with(context!!).load(cover).into(holder.cover)
            holder.tvTitle.text =
                TimeUtils.millis2String(data.startTime, "yyyy-MM-dd HH:mm") +
                        "-" +
                        TimeUtils.millis2String(data.endTime, "HH:mm")
            // The count is shown only on live records, and only while the member delegate has
            // enabled viewer visibility. Its text is still set below for every row.
            holder.tvCount.visibility = if(data.isLive && memberVisible) View.VISIBLE else View.GONE
            holder.groupLive.visibility = if(data.isLive) View.VISIBLE else View.GONE
            // Highlights the record the delegate has marked as selected, and leaves the others
            // transparent.
            holder.container.setBackgroundResource(
                if(data.isSelect) R.color.qs_live_record_select else R.color.qs_live_transparent
            )
            holder.tvCount.text = getString(R.string.qs_record_count, Util.getMemberCount(memberCount))

            holder.container.setOnClickListener {
                // The click handler captures the record bound at this moment and leaves selection
                // handling to the record delegate.
                recordVD?.clickRecord(data)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordVH {
            return RecordVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.qs_item_record, parent, false)
            )
        }

        inner class RecordVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val container: ConstraintLayout = itemView.findViewById(R.id.cl_container)
            val cover: ImageView = itemView.findViewById(R.id.img_cover)
            val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
            val tvCount: TextView = itemView.findViewById(R.id.tv_count)
            val groupLive: Group = itemView.findViewById(R.id.group_live)
        }
    }
}
