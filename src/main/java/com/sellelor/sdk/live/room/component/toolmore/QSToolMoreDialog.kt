/*
 * Shows the live room's extra tools as a grid in a dialog, using three built-in items unless a
 * custom list is set first. The static show applies the caller's click listener and the custom
 * items and show listener from QSLiveSDK.liveCustomConfig, then shows the dialog. In onViewCreated
 * the items go into a QSToolMoreAdaptor, and items without a listener get one that forwards clicks
 * to the dialog's OnItemClickListener. Key-based methods such as showRedDot and hideItem need
 * onViewCreated to have run first.
 */
package com.sellelor.sdk.live.room.component.toolmore

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.GridView
import androidx.fragment.app.FragmentManager
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.ui.dialog.QSLiveBaseDialog
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 直播间更多工具栏dialog，以网格形式展示item
 */
class QSToolMoreDialog : QSLiveBaseDialog() {

    private lateinit var gridView: GridView
    private lateinit var adaptor: QSToolMoreAdaptor

    private var customItemList: List<QSToolMoreItem>? = null
    private var onItemClickListener: OnItemClickListener? = null
    private val onShowListeners = mutableListOf<OnShowListener>()

    fun interface OnItemClickListener {
        fun onClicked(item: QSToolMoreItem)
    }

    fun interface OnShowListener {
        fun onShow(dialog: QSToolMoreDialog)
    }

    companion object {
        const val ITEM_RED_PACKET = 1
        const val ITEM_PRIZE = 2
        const val ITEM_RECORD = 3

        /**
         * Keys 1 to 3 are red packet, prize and record; a null context leaves every label empty.
         */
        fun getDefaultItemList(context: Context?): MutableList<QSToolMoreItem> {
            return mutableListOf<QSToolMoreItem>().apply {
                add(
                    QSToolMoreItem(
                        ITEM_RED_PACKET,
                        R.drawable.qs_ic_red_packet,
                        context?.getString(R.string.qs_tool_more_item_red_packet) ?: ""
                    )
                )
                add(
                    QSToolMoreItem(
                        ITEM_PRIZE,
                        R.drawable.qs_ic_prize,
                        context?.getString(R.string.qs_tool_more_item_prize) ?: ""
                    )
                )
                add(
                    QSToolMoreItem(
                        ITEM_RECORD,
                        R.drawable.qs_ic_record,
                        context?.getString(R.string.qs_tool_more_item_record) ?: ""
                    )
                )
            }
        }

        /**
         * 比dialog.show方法更加灵活，能为dialog设置点击监听，可以监听dialog的显示
         */
        fun show(
            fragmentManager: FragmentManager,
            tag: String,
            itemClickListener: OnItemClickListener? = null,
            onShowListener: OnShowListener? = null
        ): QSToolMoreDialog {
            val dialog = QSToolMoreDialog()
            itemClickListener?.let {
                dialog.setOnItemClickListener(it)
            }
            // 自定义item列表
            QSLiveSDK.liveCustomConfig?.toolMoreCustomItemList?.let {
                dialog.setCustomItemList(it)
            }
            // 默认监听
            QSLiveSDK.liveCustomConfig?.toolMoreDialogOnShowListener?.let {
                dialog.addOnShowListener(it)
            }
            // Added after the config's listener, so it runs second in onStart.
            onShowListener?.let {
                dialog.addOnShowListener(it)
            }
            dialog.show(fragmentManager, tag)
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.qs_dialog_tool_more
    }

    override fun dismissOnConfigurationChanged(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gridView = view.findViewById(R.id.qs_dialog_tool_more_gridview)
        val context = requireContext()
        adaptor = QSToolMoreAdaptor(context)
        adaptor.onDismissListener = QSToolMoreAdaptor.OnDismissListener { dismissAllowingStateLoss() }
        gridView.adapter = adaptor
        // A custom list must be set before this runs; setting it later does not change the grid.
        customItemList?.let {
            adaptor.setModelList(it)
        } ?: run {
            adaptor.setModelList(getDefaultItemList(context))
        }
        // 未设置点击监听的item使用默认监听
        for (item : QSToolMoreItem in adaptor.getDataList()) {
            // Only fills gaps, so an item's own listener wins over the dialog-wide
            // OnItemClickListener; the items are changed in place, including those in a custom
            // list passed in.
            if (item.clickListener == null) {
                item.clickListener = defaultMoreItemClickListener
            }
        }
    }

    /**
     * Runs every show listener each time the fragment starts, so one may fire more than once per
     * dialog.
     */
    override fun onStart() {
        super.onStart()
        onShowListeners.forEach {
            it.onShow(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // cancel and launch work on the dialog's coroutine scope from QSLiveBaseDialog; after
        // this, updateItem no longer applies changes.
        cancel() // 取消协程任务
    }

    fun updateItem(item: QSToolMoreItem) {
        launch {
            adaptor.updateItem(item)
        }
    }

    fun setCustomItemList(itemList: List<QSToolMoreItem>) {
        customItemList = itemList
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun addOnShowListener(onShowListener: OnShowListener) {
        onShowListeners.add(onShowListener)
    }

    fun getItem(key: Int): QSToolMoreItem? {
        return adaptor.getItemByKey(key)
    }

    /**
     * Changes the stored item itself, then redraws; an unknown key does nothing, e.g.
     * showRedDot(ITEM_PRIZE, true) shows the prize cell's dot.
     */
    fun showRedDot(key: Int, show: Boolean) {
        getItem(key)?.let {
            it.showRedDot = show
            updateItem(it)
        }
    }

    /**
     * Removes the first item with this key from the grid; the other items keep their order.
     */
    fun hideItem(key: Int) {
        adaptor.removeItemByKey(key)
    }

    /**
     * Lazy and shared by all items; it reads onItemClickListener at click time, so a listener set
     * after the view exists still gets the clicks.
     */
    private val defaultMoreItemClickListener by lazy { object : QSToolMoreItemClickListener {
        override fun onClicked(item: QSToolMoreItem) {
            onItemClickListener?.onClicked(item)
        }
    }
    }
}
