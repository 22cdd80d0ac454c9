/*
 * Binds a fixed list of user fee records to RecyclerView rows, each showing a type label and an
 * optional effective-date range. onCreateViewHolder inflates the row layout, and
 * FeeRecordViewHolder looks up its two text views once. onBindViewHolder then formats the record
 * at each position into those views. The showSimple flag, fixed at construction, decides whether
 * the label is the bare type name or the name followed by a party count and a card-duration word.
 */
package fee

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.account.api.response.config.External
import com.sellelor.onemeeting.R
import com.cydelix.common.utils.TimeUtils

class FeeRecordAdapter(
    private val feeRecords: List<External.Extend.UserFeeRecord>,
    private val showSimple: Boolean // 简化显示，仅展示类型名称
) : RecyclerView.Adapter<FeeRecordAdapter.FeeRecordViewHolder>() {

    override fun getItemCount() = feeRecords.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeeRecordViewHolder {
        return FeeRecordViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_fee_record, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FeeRecordViewHolder, position: Int) {

        val feeRecord = feeRecords[position]

        // The date line is shown only when both timestamps are present; one missing value hides
        // the whole line.
        if (feeRecord.effectiveBeginTime == null || feeRecord.effectiveEndTime == null) {
            holder.effectiveDateView.visibility = View.GONE
        } else {
            val beginTime = TimeUtils.millis2String(
                feeRecord.effectiveBeginTime ?: 0,
                TimeUtils.getSafeDateFormat("yyyy/M/d")
            )
            // An end time of 0 means the fee never expires, so the permanent-expiry string
            // replaces a formatted date; any other value is formatted with the same year/month/day
            // pattern as the begin time.
            val endTime =
                if (feeRecord.effectiveEndTime == 0L) holder.itemView.context.getString(R.string.gnet_vip_center_new_expire_date_permanently) else
                    TimeUtils.millis2String(
                        feeRecord.effectiveEndTime ?: 0, TimeUtils.getSafeDateFormat("yyyy/M/d")
                    )

            holder.effectiveDateView.text = holder.itemView.context.getString(
                R.string.effective_date_format, beginTime, endTime
            )
            // Set back to visible explicitly because a recycled holder may still carry GONE from a
            // record without dates.
            holder.effectiveDateView.visibility = View.VISIBLE
        }

        val typeName = feeRecord.typeName ?: ""
        if (showSimple) {
            holder.accountTypeView.text = typeName
        } else {

            // Only 1, 3 and 12 months have their own labels; any other value, including null,
            // falls back to the monthly label, so a 6-month purchase also reads as monthly.
            val durationType = when (feeRecord.buyMonths) {
                1 -> holder.itemView.context.getString(R.string.monthly_card)
                3 -> holder.itemView.context.getString(R.string.quarterly_card)
                12 -> holder.itemView.context.getString(R.string.annual_card)
                else -> {
                    holder.itemView.context.getString(R.string.monthly_card)
                }
            }

            // A null party count is shown as 100, and the formatted text is appended to the type
            // name with no separator added here.
            holder.accountTypeView.text = typeName + holder.itemView.context.getString(
                R.string.account_type_format, feeRecord.buyParties ?: 100, durationType
            )
        }

    }

    class FeeRecordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val accountTypeView: TextView = view.findViewById(R.id.tv_account_type)
        val effectiveDateView: TextView = view.findViewById(R.id.tv_effective_date)
    }
}
