/*
 * Keeps the user's blacklist on the server and mirrors it in a local table through contactDao,
 * then tells registered listeners whenever the local copy changes. Adding and deleting call the
 * server first and change the local table only when that call succeeds; otherwise they show a
 * toast. loadBlackListPages rebuilds the local table from the server, one page of 100 at a time.
 * The isBlackList and areAllBlackListed checks read only the local table, so they reflect the last
 * sync or edit.
 */
package com.sellelor.contact.service

import com.sellelor.common.mvvm.ext.Toasts
import com.sellelor.common.mvvm.ext.launchUI
import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.db.Blacklist
import com.sellelor.contact.bean.request.BlackListRequest
import com.sellelor.contact.bean.request.PageRequest
import kotlinx.coroutines.MainScope
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 黑名单管理
 */
internal class BlackListService : AbsService() {

    companion object

    private val searchService: SearchService by lazy {
        ContactManager.instance.getService<SearchService>()
    }


    /**
     * A copy-on-write list lets listeners be added or removed while notifyListeners is iterating,
     * without a ConcurrentModificationException.
     */
    private val listeners: CopyOnWriteArrayList<ChangeListener> = CopyOnWriteArrayList()

    private suspend fun updateBlackList(id: String, type: CType, isAdd: Boolean) {

        if (isAdd) {
            val blacklist = Blacklist(id, type.name, ContactManager.instance.userId.toInt())
            // For direct entries the id also serves as user name and phone, matching the request
            // built in addBlackList and delBlackList.
            if (type == CType.direct) {
                blacklist.userName = id
                blacklist.phone = id
            }
            contactDao.insert(blacklist)
        } else if (!isAdd) {
            // Removal matches on id alone, so the type argument plays no part here.
            contactDao.deleteById(id)
        }

        notifyListeners()

    }


    suspend fun addBlackList(id: String, type: CType): Boolean {
        val request = BlackListRequest(id, type.name, ContactManager.instance.userId.toString())
        if (type == CType.direct) {
            request.userName = id
            request.phone = id
        }
        val result = ContactService.apiCall {
            apiService.addBlacklist(request)
        }
        // 返回码 20000 也按成功处理
        if (result.isSuccess() || result.code == 20000) {
            // The local row is written only after the server accepts the change, so a failed call
            // leaves the local table untouched.
            updateBlackList(id, type, true)
            return true
        } else {
            // The toast goes through a new MainScope, because this suspend function may be running
            // off the main thread.
            MainScope().launchUI({
                Toasts.show(result.kMessage ?: "error")
            })
            return false
        }
    }

    fun addListener(listener: ChangeListener) {
        listeners.add(listener)
    }


    suspend fun delBlackList(key: String, type: CType): Boolean {
        val request = BlackListRequest(key, type.name, ContactManager.instance.userId.toString())
        if (type == CType.direct) {
            request.userName = key
            request.phone = key
        }
        val result = ContactService.apiCall {
            apiService.deleteBlacklist(request)
        }
        // Unlike addBlackList, code 20000 is not treated as success here.
        if (result.isSuccess()) {
            updateBlackList(key, type, false)
            return true
        } else {
            MainScope().launchUI({
                Toasts.show(result.kMessage ?: "error")
            })
            return false
        }
    }

    /**
     * 先检查phones，再检查id
     */
    suspend fun isBlackList(id: String, phones: List<String>? = null): Boolean {
        // A full phone match returns early. A null or empty phone list gives false, so the id
        // lookup then decides.
        if (areAllBlackListed(phones ?: emptyList())) {
            return true
        }
        val count = contactDao.isBlacklistById(id)
        return count > 0
    }


    /**
     * phones 全部在黑名单中时返回 true，空列表返回 false
     */
    suspend fun areAllBlackListed(phones: List<String>): Boolean {
        if (phones.isEmpty()) {
            return false
        }
        val count = contactDao.isBlacklist(phones)
        // Every phone must match: three phones with a count of two return false.
        return count == phones.size
    }


    /**
     * 通知黑名单变化
     */
    fun notifyListeners() {
        // Callbacks run one after another on the caller's thread.
        listeners.forEach {
            it.onChanged()
        }
    }


    /**
     * 加载黑名单，每页 100 条，逐页加载
     */
    suspend fun loadBlackListPages(pageNo: Int = 1) {
        logger.info("BlackListService", "load from server ,current page is $pageNo")
        val body = PageRequest(pageNo, 100, ContactManager.instance.userId.toInt())
        val result = ContactService.apiCall {
            apiService.queryBlacklistPage(body)
        }
        if (result.isSuccess()) {
            if (pageNo == 1) {
                // The local table is cleared only once page 1 has come back, so later pages add to
                // it. If page 1 fails, the local list is kept.
                contactDao.deleteAll()
            }
            val list = result.data?.list
            list?.let {
                contactDao.insertAll(it)
            }
            logger.info("BlackListService", "totalCount: ${result.data?.total}, currCount: ${list?.size}")
        } else {
            // Unlike add and delete, this toast is shown directly on the calling coroutine's
            // thread.
            Toasts.show(result.kMessage ?: "")
        }

        // If a failed result carries no data, total becomes 0 and loading stops.
        val totalCount = result.data?.total ?: 0

        // With a total of 250, page 1 continues (250 > 100) and page 2 continues (250 > 200). Page
        // 3 stops (250 > 300 is false) and notifies listeners once.
        val nextPage = totalCount > pageNo * 100

        if (nextPage) {
            loadBlackListPages(pageNo + 1)
        } else {
            notifyListeners()
            logger.info("BlackListService", "load blacklist from server complete !!!")
        }

    }


    fun removeListener(listener: ChangeListener) {
        listeners.remove(listener)
    }


    /**
     * onChanged carries no details, so listeners must query again to see what changed.
     */
    interface ChangeListener {
        fun onChanged()
    }

}
