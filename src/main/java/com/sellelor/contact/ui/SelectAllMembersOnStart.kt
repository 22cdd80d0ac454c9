package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager

/**
 * 【选择全部成员】全人数获取(id) - 启动
 *
 */
internal fun selectAllMembersOnStart(model: ContactViewModel,
                            orgId: Long) = ContactManager.logger().e(ContactViewModel.tagOf(model), "onStart【selectAllMembers】: org_id=$orgId")
