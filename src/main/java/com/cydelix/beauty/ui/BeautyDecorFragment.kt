/*
 * Shows a fixed, horizontally scrolling strip of decoration choices: a none tile, then two titled
 * groups of paster and border tiles. initRecyclerView builds the ten entries and hands them to a
 * MultiItemTypeAdapter, which picks one of four inner delegates for each entry by its type field
 * (0 none, 1 title, 2 paster, 3 border). Selection state lives in the shared list. The click
 * handlers of the none, paster and border delegates mark only the clicked index as selected and
 * redraw everything, and each bind paints the selected or unselected background from that flag.
 */
package com.cydelix.beauty.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseMvmFragment
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.cydelix.beauty.bean.BeautyDecorUIData
import com.cydelix.beauty.vm.BeautyDecorViewModel
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder as ChatActionListener
import com.zhy.adapter.recyclerview.base.ItemViewDelegate

class BeautyDecorFragment : BaseMvmFragment() {

    /**
     * Set from the host activity in initBefore and used by initRecyclerView for the layout manager
     * and adapter, so it has to be assigned before initView runs.
     */
    var mContext: Context? = null
    /**
     * Kept as a field so the delegates' click handlers can call notifyDataSetChanged after
     * changing selection flags.
     */
    var adapter: MultiItemTypeAdapter<BeautyDecorUIData>? = null

    @BindViewModel
    lateinit var decorViewModel: BeautyDecorViewModel

    /**
     * Single backing list shared with the adapter; delegates change its isSelected flags in place,
     * so it must stay the same instance the adapter was given.
     */
    val list: MutableList<BeautyDecorUIData> = ArrayList<BeautyDecorUIData>()


    /**
     * Looks the RecyclerView up through requireView on every access, so it can only be used while
     * the fragment has a view.
     */
    private val mRecyclerView
        get() = requireView().findViewById<RecyclerView>(R.id.recycler)

    override fun getLayoutId(): Int {
        return R.layout.gnet_layout_beauty_decor
    }

    override fun initBefore() {
        super.initBefore()
        mContext = activity
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
    }


    private fun initRecyclerView() {
        // Clearing first stops a repeated call from appending a second set of ten entries.
        list.clear()
        // Resulting layout by index: 0 none, 1 title, 2 to 4 paster, 5 title, 6 to 9 border, all
        // starting unselected.
        list.add(BeautyDecorUIData(0, null, false))
        list.add(BeautyDecorUIData(1, "文字贴纸", false))
        list.add(BeautyDecorUIData(2, null, false))
        list.add(BeautyDecorUIData(2, null, false))
        list.add(BeautyDecorUIData(2, null, false))
        list.add(BeautyDecorUIData(1, "装饰边框", false))
        list.add(BeautyDecorUIData(3, null, false))
        list.add(BeautyDecorUIData(3, null, false))
        list.add(BeautyDecorUIData(3, null, false))
        list.add(BeautyDecorUIData(3, null, false))
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.HORIZONTAL
        mRecyclerView.layoutManager = manager
        adapter = MultiItemTypeAdapter(mContext, list)
        // The adapter asks each delegate's isForViewType to pick a layout; the type values 0 to 3
        // do not overlap, so each entry matches exactly one delegate.
        adapter?.addItemViewDelegate(DecorNoneDelegate())
        adapter?.addItemViewDelegate(DecorTitleDelegate())
        adapter?.addItemViewDelegate(DecorPasterDelegate())
        adapter?.addItemViewDelegate(DecorBorderDelegate())
        mRecyclerView.adapter = adapter
    }


    inner class DecorNoneDelegate : ItemViewDelegate<BeautyDecorUIData> {
        override fun getItemViewLayoutId(): Int {
            return R.layout.gnet_layout_beauty_item_none
        }

        override fun convert(holder: ChatActionListener, bean: BeautyDecorUIData, position: Int) {
            holder.setBackgroundRes(
                R.id.container,
                if (bean.isSelected) R.drawable.gnet_virtual_bg_select_s else R.drawable.gnet_virtual_bg_select_n
            )
            holder.setOnClickListener(R.id.container) {
                // For a click at position 3, only list[3] becomes selected and every other entry,
                // titles included, is cleared; position is the value captured when this tile was
                // bound.
                for (i in list.indices) {
                    list[i].isSelected = i == position
                }
                // A full refresh is used because the previously selected tile may be anywhere in
                // the list and its background must revert.
                adapter?.notifyDataSetChanged()
            }
        }

        override fun isForViewType(item: BeautyDecorUIData, position: Int): Boolean {
            return item.type == 0
        }

    }

    inner class DecorTitleDelegate : ItemViewDelegate<BeautyDecorUIData> {
        override fun getItemViewLayoutId(): Int {
            return R.layout.gnet_layout_beauty_item_title
        }

        override fun convert(holder: ChatActionListener, bean: BeautyDecorUIData, position: Int) {
            // Titles get no click handler, so they never become the selected entry.
            holder.setText(R.id.tv_title, bean.title)
        }

        override fun isForViewType(item: BeautyDecorUIData, position: Int): Boolean {
            return item.type == 1
        }

    }

    inner class DecorPasterDelegate : ItemViewDelegate<BeautyDecorUIData> {
        override fun getItemViewLayoutId(): Int {
            return R.layout.gnet_layout_beauty_item_bg
        }

        override fun convert(holder: ChatActionListener, bean: BeautyDecorUIData, position: Int) {

            // Every paster tile shows the same fixed label; the entry's title field is not read.
            holder.setText(R.id.tv_title, "文字")
                .setBackgroundRes(
                    R.id.container,
                    if (bean.isSelected) R.drawable.gnet_virtual_bg_select_s else R.drawable.gnet_virtual_bg_select_n
                ).setOnClickListener(R.id.container) {

                    for (i in list.indices) {
                        list[i].isSelected = i == position
                    }
                    adapter?.notifyDataSetChanged()
                }
                .setVisible(R.id.tv_block, position == list.size - 1)
        }

        override fun isForViewType(item: BeautyDecorUIData, position: Int): Boolean {
            return item.type == 2
        }

    }

    inner class DecorBorderDelegate : ItemViewDelegate<BeautyDecorUIData> {
        override fun getItemViewLayoutId(): Int {
            return R.layout.gnet_layout_beauty_item_bg
        }

        override fun convert(holder: ChatActionListener, bean: BeautyDecorUIData, position: Int) {
            holder.setText(R.id.tv_title, "写字楼")
                .setBackgroundRes(
                    R.id.container,
                    if (bean.isSelected) R.drawable.gnet_virtual_bg_select_s else R.drawable.gnet_virtual_bg_select_n
                ).setOnClickListener(R.id.container) {

                    for (i in list.indices) {
                        list[i].isSelected = i == position
                    }
                    adapter?.notifyDataSetChanged()
                }
                .setVisible(R.id.tv_block, position == list.size - 1)
        }

        override fun isForViewType(item: BeautyDecorUIData, position: Int): Boolean {
            return item.type == 3
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
