/*
 * Checks a select-all-members response and, if it succeeded, logs its data and returns a flow
 * built from SelectAllMembersFlowBlock over the response, model and id list.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.response.ContactInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 【选择全部成员】全人数获取 - 转换
 *
 */
internal fun selectAllMembersTransform(
    model: ContactViewModel,
    list: List<Long>,
    response: BaseResponse<*>): Flow<BaseResponse<List<ContactInfo>>> {
    // A failed response throws with its msg, so no flow is built.
    if (!response.isSuccess())
        throw Exception("${response.msg}")

    ContactManager.logger().i(ContactViewModel.tagOf(model), "flatMapConcat:${response.data}")

    return flow(SelectAllMembersFlowBlock(response, model, list))
}
