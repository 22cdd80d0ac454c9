/*
 * Shows a bottom sheet of document-type filters in a three-column grid, with the entry whose key
 * matches checkType starting out selected. onCreate sizes the panel, attaches a DocFilterAdapter
 * and fills it from createFilterData. Confirm hands the adapter's current choice to the
 * OnFilterChange listener and then dismisses. Cancel dismisses without calling the listener.
 */
package com.cydelix.document.popup

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.document.popup.adapter.DocFilterAdapter
import com.cydelix.document.popup.bean.DocFilterModel
import com.cydelix.tangmeeting.R

class DocFilterPopup(
    context: Context, private val mOnChangeListener: OnFilterChange,
    private val checkType: String
) : BottomPopupView(context) {
    private lateinit var adapter: DocFilterAdapter

    /**
     * Builds six entries in a fixed order, keyed "", "wedcm", "ppt", "doc", "excel" and "pdf". The
     * keys are distinct, so at most one entry starts selected. A checkType such as "txt" matches
     * none and leaves every entry unselected.
     */
    private fun createFilterData(): List<DocFilterModel> {
        val list = arrayListOf<DocFilterModel>()
        list.add(
            DocFilterModel(
                context.getString(R.string.gnet_cloud_doc_filter_all),
                "",
                checkType == ""
            )
        )
        list.add(
            DocFilterModel(
                context.getString(R.string.gnet_cloud_doc_filter_medical),
                "wedcm",
                checkType == "wedcm"
            )
        )
        list.add(DocFilterModel("PPT", "ppt", checkType == "ppt"))
        list.add(DocFilterModel("Word", "doc", checkType == "doc"))
        list.add(DocFilterModel("Excel", "excel", checkType == "excel"))
        list.add(DocFilterModel("PDF", "pdf", checkType == "pdf"))
        return list
    }

    override fun getImplLayoutId(): Int = R.layout.gnet_doc_popup_filter

    override fun onCreate() {
        super.onCreate()
        // In landscape the width is taken from heightPixels, the shorter side there, so the panel
        // stays as wide as in portrait instead of spanning the screen.
        if (context.resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            findViewById<ConstraintLayout>(R.id.filter_layout).layoutParams.width =
                resources.displayMetrics.heightPixels
        } else {
            findViewById<ConstraintLayout>(R.id.filter_layout).layoutParams.width =
                resources.displayMetrics.widthPixels
        }
        findViewById<RecyclerView>(R.id.filter_rv).layoutManager =
            GridLayoutManager(context, 3)
        // Both spacing values are given in dp and converted to pixels, so the grid gaps scale with
        // screen density.
        val decoration = SpaceItemDecoration(DensityUtils.dp2px(context, 8f), DensityUtils.dp2px(context, 20f))
        findViewById<RecyclerView>(R.id.filter_rv).addItemDecoration(decoration)
        adapter = DocFilterAdapter()
        findViewById<RecyclerView>(R.id.filter_rv).adapter = adapter
        adapter.setData(createFilterData())
        findViewById<TextView>(R.id.filter_cancel).setNoDoubleClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.filter_sure).setNoDoubleClickListener {
            // getFilter() may return null, so implementations of onNewFilter must accept a null
            // filter.
            mOnChangeListener.onNewFilter(adapter.getFilter())
            dismiss()
        }
    }

    interface OnFilterChange {
        fun onNewFilter(filter: DocFilterModel?)
    }
}
