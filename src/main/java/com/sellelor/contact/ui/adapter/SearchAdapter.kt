/*
 * Lists search results as type headings (view type 0, showing name) and result rows (type 1) drawn
 * by AdapterFillter with the current keyword. Both public methods store the trimmed keyword before
 * changing data, so the rows bound by the following refresh see it.
 */
package com.sellelor.contact.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.contact.R
import com.sellelor.contact.bean.SearchItem

class SearchAdapter(data: MutableList<SearchItem>) : BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder>(data) {

    companion object

    /**
     * One keyword serves every row, so appending under a new keyword also changes earlier rows
     * when they rebind.
     */
    private var keyword: String = ""
    private val adapterFillter by lazy { AdapterFillter() }

    init {
        addItemType(0, R.layout.ct_item_type)
        addItemType(1, R.layout.ct_item_contacter_search)
    }

    fun appendSearchResults(keyword: String, data: MutableList<SearchItem>) {
        this.keyword = keyword.trim()
        addData(data)
    }

    fun replaceSearchResults(keyword: String, data: MutableList<SearchItem>?) {
        this.keyword = keyword.trim()
        setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: SearchItem) {
        when (helper.itemViewType) {
            0 -> helper.setText(R.id.type, item.name)
            1 -> adapterFillter.convertSearchItem(mContext, keyword, helper, item)
        }
    }
}
