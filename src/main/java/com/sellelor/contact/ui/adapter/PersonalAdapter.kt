/*
 * Shows PersonalInfo entries grouped under szm headers. setNewData sorts a copy of the input,
 * inserts a blank PersonalInfo carrying only szm before each new szm value, and hands the
 * resulting list to the base adapter. View type 0 prints the header's szm and type 1 delegates to
 * AdapterFillter. The same grouped list also backs the SectionIndexer lookup.
 */
package com.sellelor.contact.ui.adapter

import android.text.TextUtils
import android.widget.SectionIndexer
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.contact.R
import com.sellelor.contact.bean.db.PersonalInfo
import java.util.concurrent.CopyOnWriteArrayList

class PersonalAdapter(data: MutableList<PersonalInfo>) : BaseMultiItemQuickAdapter<PersonalInfo, BaseViewHolder>(data), SectionIndexer {

    companion object

    private val items = ArrayList<PersonalInfo>()
    private val adapterFillter by lazy { AdapterFillter() }

    init {
        addItemType(0, R.layout.ct_item_tag)
        addItemType(1, R.layout.ct_item_contacter_common)
    }

    /**
     * Returns the first position whose szm starts with the character whose code is sectionIndex,
     * after uppercasing; for 66 ('B') an szm of "b…" matches. Headers come first, so the hit is
     * normally the header. Returns -1 when nothing matches.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        items.size.let { size ->
            for (i in 0 until size) {
                val sortStr = items[i].szm
                if (!TextUtils.isEmpty(sortStr) && sortStr!![0].uppercaseChar().toInt() == sectionIndex) {
                    return i
                }
            }
        }
        return -1
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    override fun getSections(): Array<out Any> = arrayOf(0)

    override fun convert(helper: BaseViewHolder, item: PersonalInfo) {
        when (helper.itemViewType) {
            0 -> helper.setText(R.id.tag, item.szm)
            1 -> adapterFillter.convertContact(mContext, helper, item)
        }
    }

    /**
     * items is cleared and reused, so after every call the base adapter's data is this same list;
     * null input leaves it empty. Example: sorted szm values A, A, B give header A, item, item,
     * header B, item.
     */
    override fun setNewData(data: MutableList<PersonalInfo>?) {
        items.clear()
        if (null != data) {
            CopyOnWriteArrayList<PersonalInfo>(data).apply {
                sort()
                forEachIndexed { index, item ->
                    if (index == 0) {
                        items.add(PersonalInfo().apply { szm = item.szm })
                    } else {
                        if (item.szm != this[index - 1].szm) {
                            items.add(PersonalInfo().apply { szm = item.szm })
                        }
                    }
                    items.add(item)
                }
            }
        }
        super.setNewData(items)
    }
}
