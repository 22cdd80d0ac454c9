/*
 * Shows two horizontal pickers, one for filters and one for beautify effects, and tabs between
 * them. The view model's list LiveData feeds the adapters, and its selection LiveData is cached in
 * this fragment. Row clicks send the position back to the view model, which republishes the list
 * and the selection. After every tab switch, selection change and resume or pause, postSeekbarData
 * tells the listener to show or hide the seekbar. Values coming back through onSeekbarUpdate go to
 * whichever list's tab is active. initView must set mContext before the observers build the
 * adapters.
 */
package com.cydelix.beauty.ui

import com.zhy.adapter.recyclerview.base.ViewHolder as ChatActionListener
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellelor.common.base.BaseMvmFragment
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.cydelix.beauty.bean.BeautyBeautifyUIData
import com.cydelix.beauty.bean.BeautyFilterUIData
import com.cydelix.beauty.vm.BeautyBeautifyViewModel
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.bumptech.glide.Glide as ImageLoader
import kotlinx.android.synthetic.main.gnet_layout_beauty_beautify.*

class BeautyBeautifyFragment : BaseMvmFragment() {

    @BindViewModel
    lateinit var beautifyViewModel: BeautyBeautifyViewModel

    // Created on the first list emission for the current view and set back to null in
    // onDestroyView, so each new view gets a fresh adapter.
    private var filterAdapter: MultiItemTypeAdapter<BeautyFilterUIData>? = null
    private var beautifyAdapter: CommonAdapter<BeautyBeautifyUIData>? = null

    // Starts on the filter tab. It decides which selection postSeekbarData reports and which view
    // model update onSeekbarUpdate calls.
    private var isFilterMode = true

    // Set from the hosting activity in initView. The layout managers, the adapters and the filter
    // image loading all read it.
    var mContext: Context? = null

    private val mRlFilter
        get() = rl_filter
    private val mRlBeautify
        get() = rl_beautify

    private val mFilterRecyclerView
        get() = recycler_filter
    private val mBeautifyAdapterRecyclerView
        get() = recycler_beautify

    var listener: OnBeautifyChangeListener? = null
    //当前正在使用的滤镜
    private var selectedFilterUIData:BeautyFilterUIData? = null
    //当前正在使用的美化效果
    private var selectedBeautifyUIData:BeautyBeautifyUIData? = null

    //fragment是否在前台显示
    private var isFragmentActive:Boolean = false

    // The only place that drives the listener. If the active tab's cached selection is still null,
    // neither callback is sent. For example, with the filter tab active and a type 0 filter
    // selected, the seekbar is dismissed; switching to the beautify tab then reports that tab's
    // max, default and value.
    private fun postSeekbarData() {
        //在fragment没有显示在前台或者显示原图的时候，不显示seekbar
        if (!isFragmentActive || (isFilterMode && selectedFilterUIData?.type == 0)) {
            listener?.onSeekbarDismiss()
            return
        }

        if (isFilterMode) {
            selectedFilterUIData?.run {
                listener?.onSeekbarChanged(max, default, value)
            }
        } else {
            selectedBeautifyUIData?.run {
                listener?.onSeekbarChanged(max, default, value)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.gnet_layout_beauty_beautify

    override fun initData() {
        super.initData()
        beautifyViewModel.fetchFilterList()
        beautifyViewModel.fetchBeautifyList()
    }

    override fun initListener() {
        super.initListener()
        // Each tab click swaps the two backgrounds, shows only its own list and refreshes the
        // seekbar for the new mode.
        mRlFilter.setOnClickListener {
            mRlFilter.setBackgroundResource(R.drawable.gnet_virtual_color_select_s)
            mRlBeautify.setBackgroundResource(R.drawable.gnet_virtual_color_select_n)

            mFilterRecyclerView.visibility = View.VISIBLE
            mBeautifyAdapterRecyclerView.visibility = View.GONE

            isFilterMode = true
            postSeekbarData()
        }

        mRlBeautify.setOnClickListener {
            mRlFilter.setBackgroundResource(R.drawable.gnet_virtual_color_select_n)
            mRlBeautify.setBackgroundResource(R.drawable.gnet_virtual_color_select_s)

            mFilterRecyclerView.visibility = View.GONE
            mBeautifyAdapterRecyclerView.visibility = View.VISIBLE

            isFilterMode = false
            postSeekbarData()
        }

        // The first emission builds the layout manager and an adapter around the emitted list.
        // Later emissions only call notifyDataSetChanged, so changes appear only when they are
        // made to that same list object.
        beautifyViewModel.filterListLiveData.observe(viewLifecycleOwner) {
            if (filterAdapter == null) {
                mFilterRecyclerView.layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                filterAdapter = MultiItemTypeAdapter(mContext, it)
                // Rows are dispatched by type: 0 goes to the none delegate, 1 to the title
                // delegate and 2 to the regular item delegate.
                filterAdapter?.addItemViewDelegate(FilterNoneDelegate())
                filterAdapter?.addItemViewDelegate(FilterTitleDelegate())
                filterAdapter?.addItemViewDelegate(FilterItemDelegate())

                mFilterRecyclerView.adapter = filterAdapter
            } else {
                filterAdapter?.notifyDataSetChanged()
            }
        }

        // Caches the newest selected filter so that tab switches and resumes can report it without
        // asking the view model again.
        beautifyViewModel.selectedFilterLiveData.observe(viewLifecycleOwner) {
            selectedFilterUIData = it
            postSeekbarData()
        }

        beautifyViewModel.beautifyListLiveData.observe(viewLifecycleOwner) {
            if (beautifyAdapter == null) {
                mBeautifyAdapterRecyclerView.layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                beautifyAdapter =
                    object : CommonAdapter<BeautyBeautifyUIData>(
                        mContext,
                        R.layout.gnet_layout_beauty_item_bg,
                        it
                    ) {
                        // The background follows isSelected, and tv_block is always hidden for
                        // beautify rows. A click passes the adapter position, not the item, to
                        // selectBeautify.
                        override fun convert(holder: ChatActionListener, item: BeautyBeautifyUIData, position: Int) {
                            holder
                                .setText(R.id.tv_title, item.title ?: "")
                                .setBackgroundRes(R.id.container, if (item.isSelected) R.drawable.gnet_virtual_bg_select_s else R.drawable.gnet_virtual_bg_select_n)
                                .setOnClickListener(R.id.container) {
                                    beautifyViewModel.selectBeautify(position)
                                }
                                .setVisible(R.id.tv_block, false)
                                .setImagePath(R.id.image, item.imgPath)
                        }
                    }
                mBeautifyAdapterRecyclerView.adapter = beautifyAdapter
            } else {
                beautifyAdapter?.notifyDataSetChanged()
            }
        }

        beautifyViewModel.selectedBeautifyLiveData.observe(viewLifecycleOwner) {
            selectedBeautifyUIData = it
            postSeekbarData()
        }
    }

    override fun initView() {
        super.initView()
        mContext = activity
    }

    // Dropping the adapters makes the next view rebuild them against its new RecyclerViews instead
    // of notifying adapters bound to the destroyed ones.
    override fun onDestroyView() {
        super.onDestroyView()
        filterAdapter = null
        beautifyAdapter = null
    }

    // With isFragmentActive false, postSeekbarData always takes the dismiss branch, so a paused
    // fragment never leaves a seekbar showing.
    override fun onPause() {
        super.onPause()
        isFragmentActive = false
        postSeekbarData()
    }

    // Re-shows the seekbar for the current tab and selection, if there is one.
    override fun onResume() {
        super.onResume()
        isFragmentActive = true
        postSeekbarData()
    }

    // Routes the seekbar value to the filter or beautify update, depending on the active tab at
    // the time of the call.
    fun onSeekbarUpdate(value: Float) {
        if (isFilterMode) {
            beautifyViewModel.updateFilter(value)
        } else {
            beautifyViewModel.updateBeautify(value)
        }
    }


    // Implemented by whoever sets listener. All callbacks come from postSeekbarData on the main
    // thread.
    interface OnBeautifyChangeListener {

        /**
         * 显示seekbar，并设置最大值、默认值和当前值
         */
        fun onSeekbarChanged(max: Float, defaultValue: Float, value: Float)

        /**
         * Sent when the fragment is not resumed, or when the filter tab is active with a type 0
         * filter selected.
         */
        fun onSeekbarDismiss()
    }


    // Type 0 rows have no title or image. They only reflect selection and forward the click
    // position to selectFilter.
    inner class FilterNoneDelegate : ItemViewDelegate<BeautyFilterUIData> {
        override fun getItemViewLayoutId(): Int {
            return R.layout.gnet_layout_beauty_item_none
        }

        override fun convert(holder: ChatActionListener, bean: BeautyFilterUIData, position: Int) {
            holder
                .setBackgroundRes(R.id.container, if (bean.isSelected) R.drawable.gnet_virtual_bg_select_s else R.drawable.gnet_virtual_bg_select_n)
                .setOnClickListener(R.id.container) {
                    beautifyViewModel.selectFilter(position)
                }
        }

        override fun isForViewType(item: BeautyFilterUIData, position: Int): Boolean {
            return item.type == 0
        }
    }

    // Type 1 rows only show a title and register no click handler, so they cannot be selected.
    inner class FilterTitleDelegate : ItemViewDelegate<BeautyFilterUIData> {
        override fun getItemViewLayoutId(): Int {
            return R.layout.gnet_layout_beauty_item_title
        }

        override fun convert(holder: ChatActionListener, bean: BeautyFilterUIData, position: Int) {
            holder.setText(R.id.tv_title, bean.title)
        }

        override fun isForViewType(item: BeautyFilterUIData, position: Int): Boolean {
            return item.type == 1
        }
    }

    // Type 2 rows show a title, a selection background and an image. tv_block is visible only on
    // the row whose isLast flag is set.
    inner class FilterItemDelegate : ItemViewDelegate<BeautyFilterUIData> {
        override fun getItemViewLayoutId(): Int {
            return R.layout.gnet_layout_beauty_item_bg
        }

        override fun convert(holder: ChatActionListener, bean: BeautyFilterUIData, position: Int) {

            holder
                .setText(R.id.tv_title, bean.title ?: "")
                .setBackgroundRes(
                    R.id.container,
                    if (bean.isSelected) R.drawable.gnet_virtual_bg_select_s else R.drawable.gnet_virtual_bg_select_n
                )
                .setOnClickListener(R.id.container) {
                    beautifyViewModel.selectFilter(position)
                }
                .setVisible(R.id.tv_block, bean.isLast)

            // The image is loaded asynchronously with centerCrop, and a placeholder appears until
            // the picture arrives. It relies on mContext having been set in initView.
            val img = holder.getView<ImageView>(R.id.image)
            ImageLoader.with(mContext!!).load(bean.imgPath)
                .placeholder(R.drawable.gnet_beauty_select_none_bg)
                .centerCrop()
                .into(img)

        }

        override fun isForViewType(item: BeautyFilterUIData, position: Int): Boolean {
            return item.type == 2
        }
    }
}
