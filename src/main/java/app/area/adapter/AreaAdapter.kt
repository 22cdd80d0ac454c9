/*
 * Shows area entries in a RecyclerView: each row is bound to an AreaViewHolder, and a tap on it
 * passes that row's model to the AreaSelectListener set through setOnAreaSelectedListener. Until
 * updateAreaList supplies a list, the adapter reports no rows; each update replaces the whole list
 * and redraws every row. getPositionForSection finds the first row for an index letter.
 */
package app.area.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.component.R
import com.sellelor.component.area.AreaChoiceActivity.AreaSelectListener
import com.sellelor.component.area.AreaSortModel
import java.util.Locale

class AreaAdapter : RecyclerView.Adapter<AreaViewHolder>() {

    private var areaList: List<AreaSortModel>? = null
    private var listener: AreaSelectListener? = null

    override fun getItemCount(): Int {
        return areaList?.size ?: 0
    }

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        val pos = holder.layoutPosition
        val model = areaList?.get(pos)
        holder.bind(model)
        holder.itemView.setOnClickListener { listener?.onAreaSelected(model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.qs_comp_layout_area_code_item, parent, false)
        return AreaViewHolder(itemView)
    }

    fun getPositionForSection(section: Int): Int {
        val itemCount = itemCount
        for (i in 0 until itemCount) {
            // Compares the char code of the uppercased first letter, so section 65 matches
            // sortLetters starting with "a" or "A".
            if (areaList?.get(i)?.sortLetters!!.uppercase(Locale.getDefault())[0].code == section) {
                return i
            }
        }
        // Returned when no row matches, including for an empty list.
        return -1
    }

    fun setOnAreaSelectedListener(listener: AreaSelectListener?) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAreaList(userList: List<AreaSortModel>) {
        this.areaList = userList
        notifyDataSetChanged()
    }
}
