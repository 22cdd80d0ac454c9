/*
 * Binds each row of the contact search-record list: it sets the name and avatar, turns off
 * swiping, and registers clicks on the content, major, blacklist and delete views. It then
 * launches a lookup in the scope from rowLookupScope that fills in the major and blacklist button
 * labels. The two services are resolved lazily from ContactManager on first use and shared by
 * every row.
 */
package com.sellelor.contact.ui.adapter

import com.aitsuki.swipe.SwipeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.service.BlackListService
import com.sellelor.contact.service.MajorService
import com.sellelor.contact.utils.display

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 联系人搜索记录列表项适配器
 */
class SearchRecordAdapter : BaseQuickAdapter<IContact, BaseViewHolder>(R.layout.ct_item_contacter_search) {
    private val majorService by lazy { ContactManager.getService<MajorService>() }
    private val blackListService by lazy { ContactManager.getService<BlackListService>() }

    override fun convert(helper: BaseViewHolder, item: IContact) {
        helper.addOnClickListener(R.id.content)

        helper.setText(R.id.name, item.displayName)
        helper.getView<CircleImageView>(R.id.avatar).display(item.avatarPath, item.displayName)

        //禁用左滑
        helper.getView<SwipeLayout>(R.id.swipeLayout).isSwipeEnable = false
        helper.addOnClickListener(R.id.majorBtn)
        helper.addOnClickListener(R.id.blackListBtn)

        //添加删除按钮
        helper.setVisible(R.id.delete, true)
        helper.addOnClickListener(R.id.delete)

        rowLookupScope(helper.itemView).tryLaunch({
            //计算业务状态
            val isMajor = majorService.isMajor(item.id, item.phoneList)
            // Direct contacts count as blacklisted by checking every number in their phone list,
            // with a null list passed as empty; other contact types are checked by id.
            val isBlackList = if (item.realCType != CType.direct) {
                blackListService.isBlackList(item.id)
            } else {
                blackListService.areAllBlackListed(item.phoneList ?: emptyList())
            }

            // Both lookups finish before this single main-dispatcher block, so the two labels are
            // set together.
            withContext(Dispatchers.Main) {
                //更新业务按钮
                helper.setText(R.id.majorBtn, mContext.getString(if (isMajor) R.string.ct_info_btn_major_cancel else R.string.ct_info_btn_major_join))

                helper.setText(R.id.blackListBtn, mContext.getString(if (isBlackList) R.string.ct_info_btn_blacklist_cancel else R.string.ct_info_btn_blacklist_join))
            }
        })

    }

}
