/*
 * Resolves contacts for several user ids by reading the local table first and requesting only the
 * missing ids from the server. Cached and fetched contacts are merged into one list for onResult
 * on the main dispatcher, and the fetched ones are then stored.
 */
package com.sellelor.contact

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.request.UserInfoRequest
import com.sellelor.contact.db.ContactDBManager

/**
 * 先从数据库查找联系人, 缺少的再向服务端请求, 合并后调用回调函数返回结果并写入数据库
 */
private suspend fun loadContactsByIds(ids: List<Long>, onResult: (List<ContactInfo>) -> Unit) {
    val oldContactInfos = ArrayList<ContactInfo>()
    oldContactInfos.addAll(ContactDBManager.getInstance()?.contactDao?.findByUserIds(ids) ?: ArrayList())

    // Set difference: ids [1, 2, 3] with 1 and 3 cached leaves {2}, and repeated ids collapse.
    val needRequestUserIds = ids.subtract(oldContactInfos.map { it.user_id })

    if (needRequestUserIds.isEmpty()) {
        withContext(Dispatchers.Main) {
            onResult(oldContactInfos)
        }
        return
    }

    withContext(Dispatchers.IO) {
        return@withContext try {
            ContactService.ContactServiceFactory.createService().queryUserInfo(
                UserInfoRequest(needRequestUserIds.toList())
            )
        } catch (e: Throwable) {
            val error = ExceptionUtil.handle(e)
            BaseResponse<List<ContactInfo>?>(null, error.code, error.errMsg, "", System.currentTimeMillis(), null, e.stackTraceToString())
        }
    }.let {
        // A failed request has null data, so onResult gets only the cached contacts; fetched ones
        // always follow the cached ones.
        it.data?.let { newContactInfos -> oldContactInfos.addAll(newContactInfos) }
        withContext(Dispatchers.Main) {
            onResult(oldContactInfos)
        }
        // Runs after the callback and stores only the fetched contacts.
        ContactDBManager.getInstance()?.contactDao?.insertContacts(it.data ?: ArrayList())
    }
}
