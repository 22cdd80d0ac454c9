/*
 * Feeds a RecyclerView with area codes held as AreaSortModel items and reports row taps to an
 * AreaChoiceActivity.AreaCodeCallBack. updateAreaList replaces the whole list and refreshes every
 * row. getPositionForSection maps an index letter to the first matching row.
 */
package com.cydelix.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.call.AreaChoiceActivity
import com.cydelix.call.bean.AreaSortModel
import com.cydelix.tangmeeting.R
import java.util.Locale

class AreaSortAdapter: RecyclerView.Adapter<AreaViewHolder>() {
    /**
     * Null until updateAreaList is first called, which makes the item count 0.
     */
    private var areaList:List<AreaSortModel>? = null
    var areaCallBack: AreaChoiceActivity.AreaCodeCallBack?= null

    override fun getItemCount(): Int {
        return areaList?.size ?: 0
    }

    /**
     * section is a character code, e.g. 'B' = 66; the first row in list order whose uppercased
     * sortLetters starts with that code wins, and -1 means no row matches.
     */
    fun getPositionForSection(section:Int):Int{
        val count = itemCount
        for(i in 0 until count){
            val sortStr = areaList?.get(i)?.sortLetters
            //首字母转为大写
            val firstChar = sortStr!!.uppercase(Locale.getDefault())[0]
            if(firstChar.code == section){
                return i
            }
        }
        return -1
    }

    fun updateAreaList(userList:List<AreaSortModel>){
        areaList = userList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        // The model captured here is the one the click listener below reports.
        val selectArea = areaList?.get(holder.layoutPosition)
        holder.bindData(selectArea)
        holder.itemView.setOnClickListener {
            areaCallBack?.areaCode(selectArea)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.gnet_layout_areacode_item, parent, false)
        return AreaViewHolder(root)
    }
}
