/*
 * Keeps the personal contact list in the local database in step with the server. syncByPatch runs
 * one sync at a time behind a mutex. Each sync takes the local rows, or the phone book when there
 * are none, and asks the server for its last sync record. When that record exists and belongs to
 * this terminal, only rows with an operation mark are uploaded; otherwise the server copy is wiped
 * and every row is re-sent as an add. Rows go up in pages of 1000, and an end call plus a
 * refreshed record close the sync.
 */
package com.sellelor.contact.service

import android.content.Context
import androidx.lifecycle.LiveData
import com.sellelor.common.utils.DateUtil.getDateTime
import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.PersonalInfo
import com.sellelor.contact.bean.db.SyncRecord
import com.sellelor.contact.bean.request.PageRequest
import com.sellelor.contact.bean.request.PersonalSyncBatchEndRequest
import com.sellelor.contact.bean.request.PersonalSyncBatchRequest
import com.sellelor.contact.bean.request.UmsBody
import com.sellelor.contact.bean.response.PersonalPageData
import com.sellelor.contact.utils.phonebook.PhoneBook
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Date

class PersonalService : AbsService() {

    /**
     * Held for the whole of syncByPatchWithLock, so page uploads and local rewrites from two syncs
     * never interleave.
     */
    private val mutex = Mutex()

    /**
     * Taken from the shared service map, creating and storing an instance by reflection if none
     * exists, so every holder of the map shares one MajorService.
     */
    private val majorService by lazy {
        with(ContactManager.instance.getServiceMap()) {
            if (this[MajorService::class.java] == null) this[MajorService::class.java] = MajorService::class.java.newInstance()
            this[MajorService::class.java] as MajorService
        }
    }

    private val blackListService by lazy {
        with(ContactManager.instance.getServiceMap()) {
            if (this[BlackListService::class.java] == null) this[BlackListService::class.java] =
                BlackListService::class.java.newInstance()
            this[BlackListService::class.java] as BlackListService
        }
    }

    /**
     * Asks the server to clear data with the given flag. Only on success does it purge local
     * deleted rows and store a sync record, building a fresh one stamped with the current time
     * when the server returns none. The return value is the server's success flag alone.
     */
    private suspend fun clean(clean: Boolean): Boolean {
        val baseResponse = ContactService.apiCall {
            apiService.cleanPersonal(UmsBody(clean = clean))
        }
        if (baseResponse.isSuccess) {
            // 清空本地表
            orgDao.deleteAllDelData()
            orgDao.countNew()

            var record = queryRecord()
            if (record == null) {
                record = SyncRecord()
                record.syncTime = getDateTime("yyyy-MM-dd HH:mm:ss", Date(System.currentTimeMillis()))
            }
            userDao.upsert(record)
        }
        return baseResponse.isSuccess
    }

    /**
     * 清空上传数据
     */
    suspend fun cancelSync(): Boolean {
        val result = clean(false)
        logger.info(TAG, "cancelSync, clean server data, result: $result")
        return result
    }

    /**
     * 清空所有数据(上传和非上传)
     */
    suspend fun deleteAll(): Boolean {
        val result = clean(true)
        logger.info(TAG, "deleteAll, clean server data, result: $result")
        // A failed server clean returns before the local count is read.
        if (!result) return false
        val count = orgDao.countAll()
        logger.info(TAG, "deleteAll count: $count")
        return result
    }

    val personalLiveData: LiveData<List<PersonalInfo>>
        get() = orgDao.queryPersonal2()

    /**
     * A null data list is treated as empty. The record refresh below runs even when the query
     * failed, because queryRecord makes its own server call.
     */
    suspend fun loadFromServer() {
        logger.info(TAG, "load all from server")
        val baseResponse = ContactService.apiCall {
            apiService.queryAll()
        }
        if (baseResponse.isSuccess) {
            orgDao.countAll()
            val datas = baseResponse.data ?: ArrayList()
            val insertDatas = orgDao.insertAll(datas)
            logger.info(
                TAG,
                "totalCount: ${baseResponse.data?.size}, insertCount: ${insertDatas.size}"
            )
        }
        // 更新同步时间
        queryRecord()?.let { record -> userDao.upsert(record) }
        logger.info(
            TAG,
            "loadFromServer complete then updateSyncRecord finished !!!"
        )
    }

    /**
     * Requests only the first page of size 10 and reads its total. Any response without data
     * counts as 0, so a failure looks the same as an empty server list unless the caller passes
     * fail.
     */
    suspend fun queryPersonalCount(
        fail: (response: BaseResponse<PersonalPageData>) -> Unit = {}
    ): Int {
        val response = ContactService.apiCall {
            apiService.queryPersonalPage(
                PageRequest(1, 10, ContactManager.instance.getUserId().toInt())
            )
        }
        if (!response.isSuccess) {
            fail(response)
        }
        return response.data?.total ?: 0
    }

    suspend fun queryPersonals(idList: List<String?>): List<PersonalInfo> {
        val result = mutableListOf<PersonalInfo>()
        if (result.isNotEmpty()) {
            return result
        }
        // Null ids are dropped before the lookup, and a null result from the DAO becomes an empty
        // list.
        result.addAll(orgDao.getByUContactIds(idList.filterNotNull()) ?: emptyList())
        return result
    }

    /**
     * Returns null when the server has no record. Otherwise a second server call for the count
     * sets isClean, true when the server holds 0 contacts, and the record is stored locally before
     * it is returned.
     */
    suspend fun queryRecord(): SyncRecord? {
        val response = ContactService.apiCall {
            apiService.lastRecord()
        }
        val record = response.data ?: return null
        val count = queryPersonalCount()
        record.isClean = count == 0
        userDao.upsert(record)
        return record
    }

    /**
     * 个人通讯录分页同步
     */
    suspend fun syncByPatch(context: Context) {
        // A call made while a sync is running waits for it to finish.
        mutex.withLock {
            logger.info(TAG, "syncByPatch ............")
            syncByPatchWithLock(context)
        }
    }

    private suspend fun syncByPatchWithLock(context: Context) {
        val startTime = System.currentTimeMillis()
        // 查出对应要上传的通讯录数据
        var allList: List<PersonalInfo>? = orgDao.getAll()
        // An empty table falls back to reading the device phone book. If both are empty, the sync
        // ends without contacting the server.
        if (allList.isNullOrEmpty()) {
            allList = PhoneBook.load(context)
        }
        if (allList.isNullOrEmpty()) return

        // 同步前记录截止
        val record = queryRecord()
        // True only when a record exists and isCurrentTerminal accepts it; a missing record forces
        // the full re-upload path.
        val result = (record != null && record.isCurrentTerminal())

        // Only records carrying an operation mark are uploaded, unless the server copy is wiped.
        val personals = if (result) allList.filter { it.operateType != null } else allList

        // 组装分页数据
        val size = 1000
        // Ceiling division. For example, 2500 rows give 2 + 1 = 3 pages and 2000 rows give 2,
        // while 0 rows give 0 pages, which skips both the loop and the end call.
        val pageCount = personals.size / size + if (personals.size % size > 0) 1 else 0

        // The clean result is only logged. Rows are relabelled as add and uploaded even if the
        // wipe failed.
        if (!result) {
            // 不是同一个终端, 要先清空服务端数据
            val clean = clean(true)
            personals.forEach { personal ->
                personal.operateType = PersonalInfo.OperateType.add.name
            }
            logger.info(TAG, "clean server data before update , result: $clean")
        }

        // 分页同步到服务器
        for (page in 1..pageCount) {
            // For 2500 rows, pages 1 and 2 take 1000 rows each and page 3 takes subList(2000,
            // 2500). These are views over personals, so changes below touch the same objects.
            val batchData =
                if (page < pageCount) personals.subList(
                    (page - 1) * size,
                    page * size
                ) else personals.subList((page - 1) * size, personals.size)

            // Every row in the page is tagged with its page number before the upload.
            batchData.forEach { personal -> personal.syncBatch = page }
            // 做同步操作
            val baseResponse = ContactService.apiCall {
                apiService.syncPersonal(
                    PersonalSyncBatchRequest(batchData, page, ContactManager.instance.getUserId().toInt())
                )
            }

            // 同步成功后, 删除掉本地"del"的数据
            if (baseResponse.isSuccess) {
                // 被标记过delete的在上传之后就可以在本地删掉了
                val delContactIds = mutableListOf<String?>()
                // Only rows marked del are collected here; their ids drive the local deletion.
                batchData.forEach { personal ->
                    if (personal.operateType == PersonalInfo.OperateType.del.name) {
                        // 删除数据
                        delContactIds.add(personal.uContactId)
                    }
                }
                val delCount = orgDao.deleteAllDelData(delContactIds)
                logger.info(TAG, "delCount = $delCount")
                // 其余数据清除操作标记后重新写入本地
                val insertPersonals = mutableListOf<PersonalInfo>()
                batchData.forEach { personal ->
                    if (personal.operateType != PersonalInfo.OperateType.del.name) {
                        // Clearing the mark means a later same-terminal sync skips this row until
                        // it is edited again. A failed page changes nothing in the database.
                        personal.operateType = null
                        insertPersonals.add(personal)
                    }
                }
                orgDao.insertAll(insertPersonals)
            }
            logger.info(
                TAG,
                "syncByPatch : $page , size: ${batchData.size} , result: ${baseResponse.isSuccess}"
            )
        }

        // 上传完成
        if (pageCount > 0) {
            // The end request carries the page count, so the server is told how many batches were
            // sent.
            val response = ContactService.apiCall {
                apiService.endPersonalSync(
                    PersonalSyncBatchEndRequest(
                        syncBatch = pageCount
                    )
                )
            }
            // 更新本地同步标志
            if (response.isSuccess) {
                // The refreshed record is stored as the server returns it, without the isClean
                // count that queryRecord adds.
                val recordResponse = ContactService.apiCall {
                    apiService.lastRecord()
                }
                if (recordResponse.isSuccess) recordResponse.data?.let { data -> userDao.upsert(data) }
            }
        }
        logger.info(
            TAG,
            "syncByPatch complete cost ${System.currentTimeMillis() - startTime} ms"
        )
    }

    /**
     * 只同步本地手机通讯录
     */
    suspend fun syncPhoneBook(context: Context) {
        // Only calls PhoneBook.load; nothing is written to the database or sent to the server
        // here.
        PhoneBook.load(context)
    }

    companion object {
        private const val TAG = "PersonalService"
    }

}
