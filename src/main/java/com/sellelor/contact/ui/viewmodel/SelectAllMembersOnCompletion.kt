/*
 * Runs when the select-all flow ends and applies the requested selection to each id found in
 * contactsById. It then posts the updated selection list. If the list is already full and the
 * request is to select, it only sets loadingState to true. When selectedContacts has a value, that
 * same list is edited in place before it is posted.
 */
package com.sellelor.contact.ui.viewmodel

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.db.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

class SelectAllMembersOnCompletion(
    private val model: ContactViewModel,
    private val selected: Boolean,
    private val ids: List<Long>
): suspend (FlowCollector<BaseResponse<List<ContactInfo>>>, Throwable?) -> Unit {
    override operator suspend fun invoke(
        collector: FlowCollector<BaseResponse<List<ContactInfo>>>,
        cause: Throwable?
    ) {
        ContactManager.logger.info(this@SelectAllMembersOnCompletion.model.tag, "onCompletion")

        // 远程执行完成后，设置选中状态
        val selectedTemp = this@SelectAllMembersOnCompletion.model.selectedContacts.value ?: ArrayList()
        if (selectedTemp.size == ContactManager.maxLimit && selected) {
            this@SelectAllMembersOnCompletion.model.loadingState.postValue(true)
        } else {
            ids.forEach { id ->
                val contact: IContact? = this@SelectAllMembersOnCompletion.model.contactsById[id]
                if (contact != null) {
                    // The current user is always unpicked and is neither added to nor removed from
                    // the selection.
                    if (contact.id.toLong() == ContactManager.userId) {
                        contact.pick(false)
                    } else {
                        contact.pick(selected)
                        // Any existing entry with this id is removed first, so re-adding it cannot
                        // create a duplicate.
                        selectedTemp.removeAll(selectedTemp.filter { it.id == contact.id })
                        // For example, with maxLimit 2, one contact already selected, and ids a,
                        // b, c: a is added to reach 2, then b and c are unpicked.
                        if (selected && selectedTemp.size < ContactManager.maxLimit) {
                            selectedTemp.add(contact as ContactInfo)
                        } else {
                            contact.pick(false)
                        }
                    }
                }
            }
            this@SelectAllMembersOnCompletion.model.selectedContacts.postValue(selectedTemp)
        }
        // This runs on both branches, and also after a failure, since cause is not checked.
        this@SelectAllMembersOnCompletion.model.hideLoading()
    }
}
