/*
 * Runs when the select-all fetch finishes and applies selectAll to each cached contact whose id is
 * in list. It keeps the picked list within maxPickCount, posts that list, then hides loading.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.response.ContactInfo

/**
 * 【选择全部成员】全人数获取 - 完成
 *
 */
internal fun selectAllMembersOnCompletion(model: ContactViewModel,
                                 selectAll: Boolean,
                                 list: List<Long>) = ContactManager.run {
    logger().i(ContactViewModel.tagOf(model), "onCompletion")

    val selected = model.pickedContacts.value ?: ArrayList()

    // When the pick is already full and the user is selecting all, the list is left unchanged.
    if (selected.size == maxPickCount() && selectAll) {
        // 选人数已达上限，不再添加联系人
        model.loading.postValue(true)
    } else {
        // 按 selectAll 选中或取消全体成员
        list.forEach { id ->
            val contact = model.contactsById[id] ?: return@forEach

            when {
                contact.id == currentUserId() -> contact.pick(false)// 不能选自己
                else -> {
                    contact.pick(selectAll)

                    // Dropping any entry with the same id first avoids a duplicate when selecting
                    // and removes the contact when deselecting.
                    selected.filter { it.id == contact.id }.run { selected.removeAll(this) }

                    when {
                        // With maxPickCount 3 and two already picked, only the next contact is
                        // added, and later ones are unpicked.
                        selectAll && selected.size < maxPickCount() -> {
                            selected += contact as ContactInfo
                        }
                        else -> contact.pick(false)// 超出上限或取消全选时不选中
                    }
                }
            }
        }

        model.pickedContacts.postValue(selected)
    }

    model.hideLoading()
}
