/*
 * Shows Record entries in a RecyclerView, one inflated conf_item_record row per entry. The adapter
 * owns a mutable list that setData replaces wholesale and removeByConfId shrinks, and both then
 * redraw every row. On each bind, the holder wires the two constructor callbacks to click and
 * long-click for that row's record, then sets the icon, title, time range and status from it.
 */
package com.sellelor.ui.doc

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.R
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.databean.Record
import app.conf.util.ConfDateUtil

class RecordAdapter(
    private val itemClickListener: (Record) -> Unit,
    private val itemLongClickListener: (Record) -> Unit
): RecyclerView.Adapter<RecordAdapter.RecordHolder>() {

    /**
     * Only setData and removeByConfId notify the adapter, so callers who change this list directly
     * must notify it themselves.
     */
    val data = mutableListOf<Record>()

    fun removeByConfId(confId: String) {
        // Only the first match is taken, so other records sharing the same tempConferenceId stay
        // in the list.
        val record = data.firstOrNull { it.tempConferenceId == confId }
        // A missing record is passed as null and nothing is removed
        (data as MutableCollection<Record?>).remove(record)
        // Every visible row is rebound, even when no record was removed.
        notifyDataSetChanged()
    }

    /**
     * A null list leaves the adapter empty rather than keeping the old rows.
     */
    fun setData(dataList: List<Record>?) {
        data.clear()
        dataList?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    class RecordHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(record: Record, itemClickListener: (Record: Record) -> Unit,
                 itemLongClickListener: (Record) -> Unit) {
            itemView.setOnThrottledClickListener {
                itemClickListener(record)
            }
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire.
            itemView.setOnLongClickListener {
                itemLongClickListener(record)
                true
            }
            // Every type other than CASESINSIGHT falls through to the summary icon.
            if (record.recordType == Record.RecordType.CASESINSIGHT)
                itemView.findViewById<ImageView>(R.id.ic_type).setImageResource(R.drawable.conf_ic_caseinsight_icon)
            else
                itemView.findViewById<ImageView>(R.id.ic_type).setImageResource(R.drawable.conf_ic_aisummary_icon)
            if (record.recordType == Record.RecordType.CASESINSIGHT)
                itemView.findViewById<TextView>(R.id.tv_name).text = itemView.findViewById<TextView>(R.id.tv_name)
                    .context.getString(R.string.conf_doc_caseinssight_file)
            else {
                // True only for a non-null, non-empty name; both null and "" fall back to the
                // generic record-file title.
                val ret = record.displayName?.let { it.isNotEmpty() } ?: run { false }
                if (ret) {
                    itemView.findViewById<TextView>(R.id.tv_name).text = record.displayName
                } else {
                    itemView.findViewById<TextView>(R.id.tv_name).text = itemView.findViewById<TextView>(R.id.tv_name)
                        .context.getString(R.string.conf_doc_record_file)
                }
            }
            itemView.findViewById<TextView>(R.id.tv_date).text = ConfDateUtil.
            formatTimeRangeNoDate(record.realStartTime, record.realEndTime)
            // When both flags are set, the producing text wins; the status row and the arrow are
            // always shown in opposite states.
            if (record.isProducting || record.isRecording) {
                itemView.findViewById<LinearLayout>(R.id.statusLL).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.arrow).visibility = View.GONE

                if (record.isProducting) {
                    itemView.findViewById<TextView>(R.id.statusText).setText(R.string.conf_record_status_producting)
                } else {
                    itemView.findViewById<TextView>(R.id.statusText).setText(R.string.conf_record_status_recording)
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.statusLL).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.arrow).visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.conf_item_record, parent, false)
        return RecordHolder(view)
    }

    override fun onBindViewHolder(holder: RecordHolder, position: Int) {
        // Listeners are reattached on every bind, so a recycled holder always reports its current
        // record.
        holder.bind(data[position], itemClickListener, itemLongClickListener)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
