/*
 * Builds empty-state placeholders for list adapters. showEmptyView inflates the empty-contact
 * layout, fills its icon and message from a TYPE, and installs the result as the adapter's empty
 * view, which the library shows while the adapter has no data. Each call inflates a new view.
 */
package com.sellelor.contact.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.contact.R

object EmptyViewFactory {
    val instance get() = this

    private fun createEmptyView(context: Context, type: TYPE): View {
        return LayoutInflater.from(context).inflate(R.layout.ct_layout_empty_contact, null).apply {
            findViewById<ImageView>(R.id.icon).setImageResource(type.iconId)
            findViewById<TextView>(R.id.info).setText(type.infoId)
        }
    }

    fun <T> showEmptyView(context: Context, adapter: BaseQuickAdapter<T, BaseViewHolder>, type: TYPE) {
        adapter.emptyView = createEmptyView(context, type)
    }

    /**
     * Each constant pairs a drawable with a string resource; both search types share the search
     * icon and the other three the contact icon.
     */
    enum class TYPE constructor(val iconId: Int, val infoId: Int) {
        MAJOR(R.drawable.ct_ic_empty_contact, R.string.ct_empty_major),
        ENTERPRISE(R.drawable.ct_ic_empty_contact, R.string.ct_empty_enterprise),
        PERSONAL(R.drawable.ct_ic_empty_contact, R.string.ct_empty_personal),
        SEARCH_RECORD(R.drawable.ct_ic_empty_search, R.string.ct_empty_search_record),
        SEARCH_RESULT(R.drawable.ct_ic_empty_search, R.string.ct_empty_search_result)
    }
}
