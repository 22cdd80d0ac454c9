/*
 * On a successful org-list response, this starts a member query for each child organization, adds
 * the children to the shared contacts list and inserts them through the org DAO. It then returns
 * orgMembersFlow built from the same response and list. A failed response throws an Exception
 * carrying the response text, so no flow is returned.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.response.ContactInfo
import com.sellelor.contact.bean.response.OrgList
import kotlinx.coroutines.flow.Flow

internal suspend fun ContactViewModel.orgChildrenQuery(
    response: BaseResponse<OrgList>,
    viewModel: ContactViewModel,
    contacts: MutableList<IContact>
): Flow<BaseResponse<List<ContactInfo>>> {
    if (response.isSuccess()) {
        val tag = tagOf(viewModel)
        ContactManager.manager.logger()
            .i(tag, "flatMapConcat:${response.data}")
        // If kData is null, nothing is queried or stored here, but the members flow is still
        // returned.
        response.kData?.apply {
            // 加载子组织成员
            for (org in child_list) {
                queryMembersOf(viewModel, org.org_id)
            }
            contacts.addAll(child_list)
            orgDaoOf(viewModel).insertAll(child_list)
        }
    } else {
        throw Exception(response.toString())
    }
    return orgMembersFlow(response, viewModel, contacts)
}
