/*
 * Renders IContact entries as selectable rows with a check icon, a title and an avatar. Each bind
 * settles the check first. The current user, and any ContactInfo whose mobile passes checkMobile,
 * get a disabled icon and no click. Every other row shows its picked or unpicked state and
 * registers the check as a child click for the host. OrgInfo rows then show a member count and a
 * fixed organisation icon, while other rows hide the count and load their own avatar.
 */
package com.sellelor.contact.ui.adapter

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.db.OrgInfo
import com.sellelor.contact.utils.display

class ContactsAdapter(private val checkMobile: (mobile: String) -> Boolean) :
    BaseQuickAdapter<IContact, BaseViewHolder>(R.layout.ct_item_contact) {
    /**
     * A null item leaves the recycled row showing whatever it last displayed.
     */
    override fun convert(helper: BaseViewHolder, item: IContact?) {
        item?.let { contact ->
            // set check status
            if (ContactManager.instance.getUserId() == contact.id.toLong() || (contact is ContactInfo && checkMobile(contact.mobile))) {
                // disable: self & contacts whose mobile matches checkMobile; a reused row drops the
                // check click an enabled row registered
                helper.setImageResource(R.id.check, R.drawable.ct_skin_ic_check_disable)
                helper.setOnClickListener(R.id.check, null)
            } else {
                helper.setImageResource(R.id.check, if (contact.isPicked) R.drawable.ct_skin_ic_check_true else R.drawable.ct_skin_ic_check_false)
                // Registers the check with the library's child-click dispatch, so taps reach the
                // adapter's OnItemChildClickListener; isPicked itself is not changed here.
                helper.addOnClickListener(R.id.check)
            }
            // set title and avatar
            if (contact is OrgInfo) {
                helper.setGone(R.id.count, true)
                val counter = mContext.resources.getString(R.string.ct_members_count, contact.member_count)
                helper.setText(R.id.title, contact.displayName)
                helper.setText(R.id.count, counter)
                helper.getView<CircleImageView>(R.id.avatar).apply {
                    setImageResource(R.drawable.ct_skin_ic_org)
                    val padding = SizeUtils.dp2px(6f)
                    setPadding(padding, padding, padding, padding)
                }
            } else {
                helper.setGone(R.id.count, false)
                helper.setText(R.id.title, contact.displayName)
                helper.getView<CircleImageView>(R.id.avatar).apply {
                    display(contact.avatarPath, contact.displayName)
                    // Padding is reset because a recycled row may still carry the 6dp set for an
                    // organisation.
                    setPadding(0, 0, 0, 0)
                }
            }
        }
    }
}
