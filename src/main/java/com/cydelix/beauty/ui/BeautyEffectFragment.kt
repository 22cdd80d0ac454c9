/*
 * Shows a horizontal strip of effect choices whose contents come from BeautyEffectViewModel
 * instead of being built locally. initData asks the view model to fetch the list. The
 * effectListLiveData observer registered in initListener builds the adapter on the first emission
 * and only refreshes it after that. Clicks on the none and effect tiles go to selectEffect, so the
 * highlight follows the isSelected flags in the view model's list, and tipLiveData messages are
 * forwarded to the host's optional OnEffectListener.
 */
package com.cydelix.beauty.ui

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseMvmFragment
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.cydelix.beauty.bean.BeautyEffectUIData
import com.cydelix.beauty.vm.BeautyEffectViewModel
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.bumptech.glide.Glide as ImageLoader
import com.zhy.adapter.recyclerview.base.ViewHolder as ChatActionListener
import com.zhy.adapter.recyclerview.base.ItemViewDelegate

class BeautyEffectFragment : BaseMvmFragment() {

    var adapter: MultiItemTypeAdapter<BeautyEffectUIData>? = null
    /**
     * Optional receiver for tip messages; while it is null, tips are dropped.
     */
    var listener: OnEffectListener? = null
    /**
     * Assigned in initView and read when the adapter is built and by the image loader, so it needs
     * to be set before the first list emission is bound.
     */
    var mContext: Context? = null

    @BindViewModel
    lateinit var effectViewModel: BeautyEffectViewModel


    private val mRecyclerView
        get() = requireView().findViewById<RecyclerView>(R.id.recycler)

    override fun getLayoutId(): Int {
        return R.layout.gnet_layout_beauty_effect
    }


    override fun initData() {
        super.initData()
        effectViewModel.fetchEffectList()
    }

    override fun initListener() {
        super.initListener()

        effectViewModel.apply {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which
            // matches the lifetime of the RecyclerView set up here.
            effectListLiveData.observe(viewLifecycleOwner) {
                // Only the first emission creates the adapter around that list instance; later
                // emissions just redraw, so updates show only if they change that same list.
                if (adapter == null) {
                    val manager = LinearLayoutManager(mContext)
                    manager.orientation = RecyclerView.HORIZONTAL
                    mRecyclerView.layoutManager = manager
                    adapter = MultiItemTypeAdapter(mContext, it)
                    adapter?.addItemViewDelegate(EffectNoneDelegate())
                    adapter?.addItemViewDelegate(EffectTitleDelegate())
                    adapter?.addItemViewDelegate(EffectItemDelegate())
                    mRecyclerView.adapter = adapter
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }

            tipLiveData.observe(viewLifecycleOwner) {
                listener?.onGestureToast(it)
            }
        }
    }


    override fun initView() {
        super.initView()
        mContext = activity
    }


    inner class EffectNoneDelegate : ItemViewDelegate<BeautyEffectUIData> {

        override fun getItemViewLayoutId(): Int {
            return R.layout.gnet_layout_beauty_item_none
        }

        override fun convert(holder: ChatActionListener, bean: BeautyEffectUIData, position: Int) {
            holder.setBackgroundRes(
                R.id.container,
                if (bean.isSelected) R.drawable.gnet_virtual_bg_select_s else R.drawable.gnet_virtual_bg_select_n
            )
            holder.setOnClickListener(R.id.container) {
                // Selection is left to the view model using the bound position; this fragment
                // changes no flags itself.
                effectViewModel.selectEffect(position)
            }
        }

        override fun isForViewType(item: BeautyEffectUIData, position: Int): Boolean {
            return item.type == 0
        }
    }

    inner class EffectTitleDelegate : ItemViewDelegate<BeautyEffectUIData> {

        override fun getItemViewLayoutId(): Int {
            return R.layout.gnet_layout_beauty_item_title
        }

        override fun convert(holder: ChatActionListener, bean: BeautyEffectUIData, position: Int) {
            holder.setText(R.id.tv_title, bean.title)
        }

        override fun isForViewType(item: BeautyEffectUIData, position: Int): Boolean {
            return item.type == 1
        }
    }

    inner class EffectItemDelegate : ItemViewDelegate<BeautyEffectUIData> {

        override fun getItemViewLayoutId(): Int {
            return R.layout.gnet_layout_beauty_item_bg
        }

        override fun convert(holder: ChatActionListener, bean: BeautyEffectUIData, position: Int) {
            // One delegate serves types 2, 3 and 4 with the same layout.
            holder
                .setText(R.id.tv_title, bean.title ?: "")
                .setBackgroundRes(
                    R.id.container,
                    if (bean.isSelected) R.drawable.gnet_virtual_bg_select_s else R.drawable.gnet_virtual_bg_select_n
                ).setOnClickListener(R.id.container) {
                    effectViewModel.selectEffect(position)
                }
                .setVisible(R.id.tv_block, bean.isLast)
                .also {
                    // Loads imgPath into the tile image, shows the placeholder drawable until the
                    // image arrives, and crops it to fill the view.
                    val image = holder.getView<ImageView>(R.id.image)
                    ImageLoader.with(mContext!!)
                        .load(bean.imgPath)
                        .placeholder(R.drawable.gnet_beauty_select_none_bg)
                        .centerCrop()
                        .into(image)
                }
        }

        override fun isForViewType(item: BeautyEffectUIData, position: Int): Boolean {
            // Types 0 and 1 go to the none and title delegates; no delegate registered here
            // handles any other type value.
            return item.type == 2 || item.type == 3 || item.type == 4
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter makes the first list emission after a new view is created build a
        // fresh adapter on the new RecyclerView, instead of notifying the one tied to the old
        // view.
        adapter = null
    }

    /**
     * Implemented by the host to show the gesture tip text taken from tipLiveData.
     */
    interface OnEffectListener {
        fun onGestureToast(msg: String)
    }
}
