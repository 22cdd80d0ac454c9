package com.sellelor.contact.view.search.adapter

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.contact.R
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.view.search.SearchView

/**
 * The picked contacts as name chips, followed by the keyword input (the ContactInfo(-1) item).
 */
class SearchBoxAdapter(
    data: MutableList<ContactInfo>,
    private val searchView: SearchView,
    private val onRemoved: (Int, ContactInfo) -> Unit
) : BaseMultiItemQuickAdapter<ContactInfo, BaseViewHolder>(data) {
    private var keywordListener: ((String?) -> Unit)? = null
    private var editText: EditText? = null

    init {
        addItemType(ContactInfo.TYPE_EDIT, R.layout.ct_item_search_edit)
        addItemType(ContactInfo.TYPE_NAME, R.layout.ct_item_search_name)
    }

    override fun convert(helper: BaseViewHolder, item: ContactInfo) {
        if (item.itemType == ContactInfo.TYPE_EDIT) {
            val edit = helper.getView<EditText>(R.id.edit)
            if (editText !== edit) {
                editText = edit
                edit.doAfterTextChanged { keywordListener?.invoke(it?.toString()) }
            }
        } else {
            helper.setText(R.id.name, item.displayName)
            helper.addOnClickListener(R.id.name)
        }
    }

    fun setOnKeywordChangeListener(listener: (String?) -> Unit) {
        keywordListener = listener
    }

    fun removeItem(position: Int, key: String) {
        val item = data.getOrNull(position) ?: return
        if (item.key != key) return
        data.removeAt(position)
        notifyDataSetChanged()
        onRemoved(position, item)
    }

    fun isEditClear(): Boolean = editText?.text.isNullOrEmpty()
}
