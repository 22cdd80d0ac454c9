/*
 * Resolves one contact by user id from the local contact table, or else by a single-id
 * queryUserInfo request, and hands it to onResult on the main dispatcher. A network exception
 * becomes a BaseResponse with null data, so a failure and an empty answer meet the same check.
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
 * 从请求结果[BaseResponse]判断获取的联系人信息不为空, 调用回调函数返回结果
 */
private suspend fun loadContactById(id: Long, onResult: (ContactInfo?) -> Unit) {
    // Runs on the caller's dispatcher; a missing manager or dao counts as not found.
    val userDbInfo = ContactDBManager.getInstance()?.contactDao?.findByUserId(userId = id)
    if (userDbInfo != null) {
        withContext(Dispatchers.Main) {
            onResult(userDbInfo)
        }
    } else {
        withContext(Dispatchers.IO) {
            return@withContext try {
                ContactService.ContactServiceFactory
                    .createService().queryUserInfo(
                        UserInfoRequest(arrayListOf(id))
                    )
            } catch (e: Throwable) {
                val error = ExceptionUtil.handle(e)
                BaseResponse<List<ContactInfo>?>(null, error.code, error.errMsg, "", System.currentTimeMillis(), null, e.stackTraceToString())
            }
        }.let {
            // Only a non-null first element reaches onResult; empty, null or failed responses
            // return without calling it.
            if (null != it.data?.firstOrNull()) {
                withContext(Dispatchers.Main) {
                    onResult(it.data?.first())
                }
            }
        }
    }
}
