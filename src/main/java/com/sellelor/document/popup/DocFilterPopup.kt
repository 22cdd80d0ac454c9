/*
 * Bottom popup offering a three-column grid of document-type filters, with the entry whose key
 * equals checkType preselected. On confirm it passes the adapter's selected item, which may be
 * null, to the listener and then closes. Cancel closes without calling the listener.
 */
package com.sellelor.document.popup

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.document.R
import com.sellelor.document.data.DocFilterModel

import document.ui.DocFilterAdapter2

class DocFilterPopup(
    context: Context,
    private val mOnChangeListener: OnChangeListener,
    private val checkType: String
): BottomPopupView(context) {
    private lateinit var adapter: DocFilterAdapter2

    /**
     * Each key is compared with checkType exactly, so an empty checkType checks the all-types
     * entry, and a key outside this list leaves no entry checked.
     */
    private fun createFilterData(): MutableList<DocFilterModel> {
        val list = mutableListOf<DocFilterModel>()
        list.add(DocFilterModel(context.getString(R.string.doc_filter_all_types), "", checkType == ""))
        list.add(DocFilterModel(context.getString(R.string.doc_filter_medical_documents), "wedcm", checkType == "wedcm"))
        list.add(DocFilterModel("PPT", "ppt", checkType == "ppt"))
        list.add(DocFilterModel("Word", "doc", checkType == "doc"))
        list.add(DocFilterModel("Excel", "excel", checkType == "excel"))
        list.add(DocFilterModel("PDF", "pdf", checkType == "pdf"))
        return list
    }

    override fun getImplLayoutId(): Int {
        return R.layout.doc_popup_filter
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.filter_rv).layoutManager = GridLayoutManager(context, 3)
        // The horizontal and vertical gaps are converted from dp to pixels for the current screen
        // density before the decoration is built.
        val decoration = GridSpacingDecoration(DensityUtils.dp2px(context, 8F), DensityUtils.dp2px(context, 20F))
        findViewById<RecyclerView>(R.id.filter_rv).addItemDecoration(decoration)
        // The adapter is assigned only here, so the confirm handler's getSelectedItem call depends
        // on onCreate having run first.
        adapter = DocFilterAdapter2()
        findViewById<RecyclerView>(R.id.filter_rv).adapter = adapter
        adapter.setData(createFilterData())

        findViewById<TextView>(R.id.filter_cancel).setNoDoubleClickListener { dismiss() }
        findViewById<TextView>(R.id.filter_sure).setNoDoubleClickListener {
            mOnChangeListener.onFilterChanged(adapter.getSelectedItem())
            dismiss()
        }
    }

    /**
     * The parameter is nullable, so implementations must handle a missing selection.
     */
    interface OnChangeListener {
        fun onFilterChanged(filter: DocFilterModel?)
    }
}
