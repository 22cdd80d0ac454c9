/*
 * A horizontal RecyclerView that draws one dot per page and highlights the current page taken from
 * a ViewPagerInfo. setData clears the dots for zero or one page. When the page count is unchanged,
 * it flips only the old and new selection; otherwise it rebuilds the list. It then posts a scroll
 * that keeps a neighbouring dot visible. dataList and currentIndex are shared state between
 * setData and the adapter.
 */
package com.cydelix.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.meeting.pool.ViewPagerInfo
import com.cydelix.tangmeeting.R

class QsPoolViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The adapter reads dataList directly, so each change to it in setData is followed by a notify
     * call.
     */
    private val pagerAdapter: Adapter<PagerViewHolder> by lazy {
        object : Adapter<PagerViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
                return PagerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.gnet_layout_pager_item, parent, false))
            }
            override fun getItemCount(): Int {
                return dataList.size
            }
            override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
                val data = dataList[position]
                holder.dotView.isSelected = data.isSelected
            }
        }
    }

    internal val dataList = mutableListOf<ListData>()

    /**
     * Position of the highlighted dot; it is reset to 0 when the dots are cleared.
     */
    private var currentIndex = 0

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL,
            false)
        adapter = pagerAdapter
        isHorizontalScrollBarEnabled = false
    }

    fun setData(viewPageInfo: ViewPagerInfo?){
        if(viewPageInfo == null || viewPageInfo.totalPageSize <= 1){
            dataList.clear()
            currentIndex = 0
            pagerAdapter.notifyDataSetChanged()
        }else{
            // Computed before currentIndex changes, and equal indices count as backward. Example:
            // going from 3 to 3 scrolls to 2.
            val isBackward = viewPageInfo.currentPageIndex <= currentIndex

            //已经存在了数据集
            if(dataList.size == viewPageInfo.totalPageSize){
                dataList[currentIndex].isSelected = false
                dataList[viewPageInfo.currentPageIndex].isSelected = true
                pagerAdapter.notifyItemChanged(currentIndex)
                pagerAdapter.notifyItemChanged(viewPageInfo.currentPageIndex)
                currentIndex = viewPageInfo.currentPageIndex
                //更新数据集
            }else{
                dataList.clear()
                for (index in 0 until viewPageInfo.totalPageSize){
                    dataList.add(ListData(index).apply {
                        if(index == viewPageInfo.currentPageIndex){
                            this.isSelected = true
                        }
                    })
                }
                currentIndex = viewPageInfo.currentPageIndex
                pagerAdapter.notifyDataSetChanged()
            }

            // Posted so the scroll runs after the adapter change is laid out. Example with 5
            // pages: moving forward to 2 scrolls to 3; moving forward to 4 stays on 4.
            post {
                if(isBackward){
                    if(currentIndex == 0){
                        scrollToPosition(currentIndex)
                    }else{
                        scrollToPosition(currentIndex - 1)
                    }
                }else{
                    if(currentIndex == viewPageInfo.totalPageSize - 1){
                        scrollToPosition(currentIndex)
                    }else{
                        scrollToPosition(currentIndex + 1)
                    }
                }
            }


        }
    }
}
