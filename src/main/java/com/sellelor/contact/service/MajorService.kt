/*
 * Keeps a local table of Major records in step with a server. Add and delete call the remote API
 * on the IO dispatcher, and only on success mirror the change into the local DAO and notify
 * registered listeners. queryList pages through the server list 100 records at a time and clears
 * the table on page 1. Lookups by id or phone read only the local DAO, so they reflect the last
 * sync or local change. Network errors become a failed BaseResponse instead of being thrown, so
 * callers get false rather than an exception.
 */
package com.sellelor.contact.service

import com.sellelor.common.mvvm.ext.Toasts
import com.sellelor.common.mvvm.ext.launchUI
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.db.Major
import com.sellelor.contact.bean.request.MajorRequest
import com.sellelor.contact.bean.request.PageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

//风控名单服务
class MajorService : AbsService() {

    /**
     * CopyOnWriteArrayList lets listeners add or remove themselves while notifyListeners is
     * iterating without throwing ConcurrentModificationException.
     */
    private val listeners: CopyOnWriteArrayList<Listener> = CopyOnWriteArrayList()

    //添加风控联系人
    suspend fun addMajor(id: String, type: CType): Boolean {
        val request = MajorRequest(id, type.name, ContactManager.getUserId().toString())
        // For the direct type, the id is sent as both the user name and the phone.
        if (type == CType.direct) {
            request.userName = id
            request.phone = id
        }
        val response = withContext(Dispatchers.IO) {
            try {
                getApiService().addMajor(request)
            } catch (e: Throwable) {
                // The catch turns any Throwable into a failed response carrying the error code,
                // message and stack trace, so the IO block always yields a response.
                val error = ExceptionUtil.handle(e)
                BaseResponse(
                    null,
                    error.code,
                    error.errMsg,
                    "",
                    System.currentTimeMillis(),
                    null,
                    e.stackTraceToString()
                )
            }
        }
        // 30000 is also treated as success here
        return if (response.isSuccess || response.code == 30000) {


            // The local table changes only after the server accepts the request, so a failed call
            // leaves the stored list untouched.
            updateMajorList(id, type, true)
            true

        } else {
            // MainScope uses the main dispatcher, so the toast is posted there whichever thread
            // the suspend caller is on.
            MainScope().launchUI({
                Toasts.show(response.kMessage ?: "error")
            })
            false
        }
    }

    //删除风控联系人
    suspend fun delMajor(id: String, type: CType): Boolean {
        val request = MajorRequest(id, type.name, ContactManager.getUserId().toString())
        if (type == CType.direct) {
            request.userName = id
            request.phone = id
        }
        var response = withContext(Dispatchers.IO) {
            try {
                getApiService().deleteMajor(request)
            } catch (e: Throwable) {
                val error = ExceptionUtil.handle(e)
                BaseResponse(
                    null,
                    error.code,
                    error.errMsg,
                    "",
                    System.currentTimeMillis(),
                    null,
                    e.stackTraceToString()
                )
            }
        }

        // Unlike addMajor, only isSuccess counts here, so a 30000 code returns false and keeps the
        // local row.
        if (response.isSuccess) {
            updateMajorList(id, type, false)
        } else {
            MainScope().launchUI({
                Toasts.show(response.kMessage ?: "error")
            })
            return false
        }
        return true
    }

    //判断此人是否是风控联系人
    suspend fun isMajor(id: String, phones: List<String>?): Boolean {
        //根据id进行查询
        val count = getGroupDao().isMajorById(id)
        // A match by id returns before the phone query runs.
        if (count > 0) {
            return true
        }
        //根据phone进行查询
        return isMajor(phones ?: emptyList())
    }

    //根据手机号查询
    suspend fun isMajor(phones: List<String>): Boolean {
        val count = getGroupDao().isMajor(phones)
        return count > 0
    }

    //初始化数据
    suspend fun queryList(pageNo: Int = 1) {
        getLogger().info("BlackListService", "load from server ,current page is $pageNo")
        // The page size of 100 must stay equal to the 100 used in the paging check below, or pages
        // will be skipped or refetched.
        val request = PageRequest(
            pageNum = pageNo,
            pageSize = 100,
            umsId = ContactManager.getUserId().toInt()
        )

        val apiResponse = withContext(Dispatchers.IO) {
            try {
                getApiService().queryMajorPage(request)
            } catch (e: Throwable) {
                val error = ExceptionUtil.handle(e)
                BaseResponse(
                    null,
                    error.code,
                    error.errMsg,
                    "",
                    System.currentTimeMillis(),
                    null,
                    e.stackTraceToString()
                )
            }
        }

        val response = apiResponse

        if (response.isSuccess) {
            // Only the first page clears the local table, so a full reload replaces the stored list
            // instead of merging into stale rows; a failed first page keeps the stored list.
            if (pageNo == 1) {
                getGroupDao().deleteAll()
            }
            response.data?.list?.let {
                val list = getGroupDao().insertAll(it)
            }
            getLogger().info(
                "BlackListService",
                "totalCount: ${response.data?.total}, currCount: ${response.data?.list?.size}"
            )
        } else {
            // A failed page keeps whatever earlier pages already inserted, and its null data gives
            // a total of 0, which ends paging.
            Toasts.show(response.kMessage ?: "")
        }
        // keep paging while the server reports more records than loaded so far
        if ((response.data?.total ?: 0) > pageNo * 100) {
            // For example, with total 250, page 1 sees 250 > 100 and loads page 2, page 2 sees 250
            // > 200 and loads page 3, and page 3 sees 250 > 300 is false and stops. Each page adds
            // one level of recursion.
            queryList(pageNo + 1)
        } else {
            // Listeners are told once, after the last page, not after each page.
            notifyListeners()
            getLogger().info("BlackListService", "load blacklist from server complete !!!")
        }
    }

    private suspend fun updateMajorList(id: String, type: CType, isAdd: Boolean) {
        //变更本地数据
        if (isAdd) {//添加风控联系人
            //添加到本地数据库
            val entity =
                Major(contactId = id, type = type.name, umsId = ContactManager.getUserId().toInt()).apply {
                    if (type == CType.direct) {
                        userName = id
                        phone = id
                    }
                }
            getGroupDao().insert(entity)
        } else if (!isAdd) {//删除风控联系人
            // The delete matches on the id alone. The type is not used when removing the row.
            getGroupDao().deleteById(id)
        }
        notifyListeners()
    }


    /**
     * Callbacks run synchronously on the caller's thread, and a listener that throws stops the
     * ones after it.
     */
    private fun notifyListeners() {
        for (l in listeners) {
            l.onMajorChanged()
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    interface Listener {
        fun onMajorChanged()
    }


    companion object
}
