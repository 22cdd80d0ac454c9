/*
 * Runs the org-list request on the IO dispatcher and emits its response, success or failure, into
 * the calling collector; the org id is read from the LongRef when the request starts.
 */
package com.sellelor.contact.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.response.OrgList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * emit真正的获取结构的组织列表
 */
internal suspend inline fun FlowCollector<BaseResponse<out OrgList?>>.emitOrgList(
    orgId: Ref.LongRef
) {
    val value = withContext(Dispatchers.IO) {
        apiCallOrgList(orgId.element)
    }
    emit(value)
}
