/*
 * Shows IContact entries in the common contact row layout, handing every bind, null items
 * included, to a lazily created AdapterFillter along with the context.
 */
package com.sellelor.contact.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.contact.R
import com.sellelor.contact.bean.IContact

class EnterpriseAdapter : BaseQuickAdapter<IContact, BaseViewHolder>(R.layout.ct_item_contacter_common) {

    private val adapterFillter by lazy { AdapterFillter() }

    override fun convert(helper: BaseViewHolder, item: IContact?) {
        adapterFillter.convertContact(mContext, helper, item)
    }
}
