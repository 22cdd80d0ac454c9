/*
 * Drives a contact search screen: it builds the tab list from the enabled contact types, runs
 * paged keyword searches and keeps the merged results as a list of PageData in pages. search()
 * stores the trimmed keyword, cancels the previous job and asks SearchService for one page.
 * processData() turns the response into per-tab item lists and adds the local personal matches.
 * getItemsForTab() and hasMore() then read only the last PageData, indexed through tabTypes.
 * Stored search records are resolved into full contacts by queryRecordList(), and queryContact()
 * resolves one search hit.
 */
package com.sellelor.contact.ui.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.SearchItem
import com.sellelor.contact.bean.db.SearchRecord
import com.sellelor.contact.bean.db.UnfamiliarInfo
import com.sellelor.contact.bean.response.SearchData
import com.sellelor.contact.service.EnterpriseService
import com.sellelor.contact.service.PersonalService
import com.sellelor.contact.service.SearchService
import com.sellelor.contact.ui.SearchFragment

/**
 * Keeps its state in LiveData for observers, and uses page and keyword as the cursor shared by
 * search(), loadNextPage() and processData().
 */
class SearchViewModel: AbsViewModel() {

    private val TAG = "SearchViewModel"
    var fragment: SearchFragment? = null

    /**
     * Each service is fetched from ContactManager on first use, but the records initializer below
     * reads searchService, so that one is resolved during construction.
     */
    private val searchServiceLazy = lazy { ContactManager.instance.getService<SearchService>() }
    private val enterpriseServiceLazy = lazy { ContactManager.instance.getService<EnterpriseService>() }
    private val personalServiceLazy = lazy { ContactManager.instance.getService<PersonalService>() }

    private val searchService: SearchService by searchServiceLazy
    private val enterpriseService: EnterpriseService by enterpriseServiceLazy
    private val personalService: PersonalService by personalServiceLazy

    /**
     * Built in step with tabTitles, so index i of both lists describes the same tab;
     * getItemsForTab() and hasMore() map a tab position to its type through this list.
     */
    private val tabTypes = MutableLiveData<List<CType>>()
    val tabTitles = MutableLiveData<List<Int>>()
    val titlesLiveData get() = tabTitles

    var keyword: String ?= null
        private set

    /**
     * Stored search history observed from the DAO; queryRecordList() works on its current value
     * only.
     */
    val records = searchService.searchDao.observeSearchRecords()
    val contacts = MutableLiveData<List<IContact>>()
    val contactsLiveData get() = contacts
    val recordsLiveData get() = records
    val pagesLiveData get() = pages
    /**
     * One PageData per loaded page, in order; page 1 starts a fresh list and later pages are
     * appended.
     */
    val pages = MutableLiveData<List<PageData>>()             // 分页数据
    /**
     * One-based number of the page being requested; loadNextPage() raises it and a failed later
     * page lowers it again.
     */
    var page = 1
    val pageSize = 20

    init {
        initTabs()
    }

    /**
     * "All" is always the first tab, and the others follow in the fixed order of codes 0 to 3. For
     * example, types [1, 3] give the types [all, corporate, personal]. Because postValue delivers
     * on the main thread later, tabTypes.value can still be null right after construction.
     */
    private fun initTabs() {
        val titles = mutableListOf<Int>()
        val types = mutableListOf<CType>()
        titles.add(R.string.ct_title_menu_all)
        types.add(CType.all)
        val contactsTypes = ContactManager.instance.getContactsTypes()
        if (contactsTypes.contains(0)) {
            titles.add(R.string.ct_title_menu_important2)
            types.add(CType.major) // 重要/主要联系人
        }
        if (contactsTypes.contains(1)) {
            titles.add(R.string.ct_title_menu_enterprise2)
            types.add(CType.corporate) // 企业联系人
        }
        if (contactsTypes.contains(2)) {
            titles.add(R.string.ct_title_menu_customer2)
            types.add(CType.customer) // 客户
        }
        if (contactsTypes.contains(3)) {
            titles.add(R.string.ct_title_menu_personal2)
            types.add(CType.personal) // 个人联系人
        }
        tabTitles.postValue(titles)
        tabTypes.postValue(types)
    }

    /**
     * 分页数据
     */
    class PageData(private val page: Int) {
        /**
         * The three flags say whether the server or the local query has more rows for that section
         * beyond this page. items maps each tab type to its rows.
         */
        var majorMore = false
        var corporateMore = false
        var personalMore = false
        var items: Map<CType, List<SearchItem>> = mutableMapOf()
        /**  返回当前对象是否与另一个对象相等。 */
        override fun equals(other: Any ?): Boolean {
            // Equality and hashCode use only the page number, so flags and items are ignored when
            // comparing.
            if (this === other) return true
            if (other !is PageData) return false
            return page == other.page
        }

        /**  返回对象的哈希码值。 */
        override fun hashCode(): Int {
            return page
        }
        /**  返回对象的字符串表示形式。 */
        override fun toString(): String {
            return "PageData(page=$page)"
        }
    }

    private suspend fun processData(keyword: String ?, result: SearchData?) {

        val pageData = PageData(page)

        // Later pages copy the list already posted, so the new page is appended without changing
        // the object observers hold.
        val items = if (page == 1) mutableListOf() else pages.value?.toMutableList() ?: mutableListOf()

        val results = mutableMapOf<CType, MutableList<SearchItem>>()

        val list = mutableListOf<SearchItem>()

        // A null result clears the list on page 1; on later pages nothing is posted and the
        // earlier pages stay.
        if (result == null) {
            if (page == 1) {
                pages.postValue(items)
            }
            return
        }

        // More remains when the rows before this page plus this page's rows are fewer than the
        // total. Example: pageSize 20, page 2, 20 rows, count 45 gives 40 < 45, which is true; on
        // page 3 with 5 rows, 45 < 45 is false.
        pageData.majorMore = pageSize * (page - 1) + result.important_contact.detail.size < result.important_contact.count
        pageData.corporateMore = pageSize * (page - 1) + result.pbx.detail.size < result.pbx.count

        //处理重要联系人
        if (result.important_contact.count > 0) {
            val majorItems = mutableListOf<SearchItem>()
            result.important_contact.detail.forEach { hit ->
                val type = when(hit.t) {
                    CType.corporate.name -> CType.corporate
                    CType.personal.name -> CType.personal
                    CType.direct.name -> CType.direct
                    CType.customer.name -> CType.customer
                    else -> CType.none
                }

                val contactsTypes = ContactManager.instance.getContactsTypes()
                // Personal hits are only logged, not shown, when contact type 3 is not enabled.
                if (contactsTypes.contains(3).not() && type == CType.personal) {
                    ContactManager.instance.getLogger().d(TAG, "${hit.name} is personal, but contactsType is ${ContactManager.instance.getContactsTypes()}")
                } else {
                    val searchItem = SearchItem(type)
                    searchItem.contactId = hit.cId
                    searchItem.name = hit.name
                    searchItem.departMent = ""
                    searchItem.phone = hit.mobile
                    // Corporate hits are kept only when their id is in the enterprise member ids.
                    // A non-numeric id throws, and the catch in search() handles it.
                    when(hit.t) {
                        CType.corporate.name -> {
                            val memberIds = enterpriseService.memberIds
                            if (memberIds.contains(hit.cId.toLong())) {
                                majorItems.add(searchItem)
                            }
                        }
                        else -> {
                            majorItems.add(searchItem)
                        }
                    }
                }
            }
            results[CType.major] = majorItems
        }

        //处理企业联系人
        if (result.pbx.count > 0) {
            val corporateItems = mutableListOf<SearchItem>()
            result.pbx.detail.forEach {
                // Fills in the display data on important-contact rows whose id matches this
                // enterprise row. map is used only for its side effects.
                results[CType.major]?.map { major ->
                    if (major.contactId == it.id.toString()) {
                        major.name = it.display_name ?: ""
                        major.email = it.email
                        major.avatar = it.icon_url
                        major.departMent = it.org_name
                        major.pbx_short_number = it.pbx_short_number
                    }
                }
                val searchItem = SearchItem(CType.corporate)
                searchItem.contactId = it.id.toString()
                searchItem.name = it.display_name ?: ""
                searchItem.email = it.email
                searchItem.avatar = it.icon_url
                searchItem.departMent = it.org_name
                searchItem.pbx_short_number = it.pbx_short_number
                // Always a one-element list, holding an empty string when the mobile number is
                // missing.
                searchItem.phone = mutableListOf(it.mobile_number ?: "")
                corporateItems.add(searchItem)
            }
            results[CType.corporate] = corporateItems
            // The all tab receives the corporate rows and then the personal rows;
            // important-contact rows are not added to it.
            list.addAll(corporateItems)
        }

        //处理个人联系人
        val personalItems = mutableListOf<SearchItem>()
        // Personal contacts come from the local DAO, using the same keyword and page number as the
        // remote request.
        if (!keyword.isNullOrEmpty() && ContactManager.instance.getContactsTypes().contains(3)) {
            val res = searchService.searchDao.queryPersonalByKeyword(keyword, page)
            if (res.isNotEmpty()) {
                res.forEach { hit ->
                    val searchItem = SearchItem(CType.personal)
                    searchItem.contactId = hit.uContactId
                    // The name falls back to the first phone number and then to an empty string.
                    searchItem.name = hit.userName ?: hit.phones.firstOrNull() ?: ""
                    searchItem.departMent = hit.corpName
                    searchItem.phone = hit.phones
                    personalItems.add(searchItem)
                    // Personal rows judged major are added to the important list, which is created
                    // if the server returned none. A row whose contactId is already there is
                    // skipped.
                    if (getMajorService().isMajor(searchItem.contactId, searchItem.phone)) {
                        val major = results[CType.major] ?: mutableListOf()
                        if (major.none { it.contactId == searchItem.contactId }) {
                            major.add(searchItem)
                        }
                        results[CType.major] = major
                    }
                }
                ContactManager.instance.getLogger().i(TAG, "queryPersonalByKeyword: $keyword, size: ${res.size}")
            }
            // A full page of local rows is taken as a sign that more exist: 20 rows give true and
            // 19 give false.
            pageData.personalMore = res.size == pageSize
        }

        // The personal and all keys are always present, even when empty; the major and corporate
        // keys may be missing.
        results[CType.personal] = personalItems
        list.addAll(personalItems)

        results[CType.all] = list

        pageData.items = results

        items.add(pageData)

        pages.postValue(items)
    }

    /**
     * 从分页数据中获取当前Tab对应的数据
     */
    fun getItemsForTab(position: Int): List<SearchItem> {
        // position must be within the tab list: an index out of range throws, while a missing list
        // returns empty.
        val tab = tabTypes.value?.get(position) ?: return mutableListOf()
        // Only the most recently appended page is read.
        val list = pages.value?.lastOrNull()?.items?.get(tab)?.toMutableList() ?: return mutableListOf()
        // 按 contactId 去重
        val seen = HashSet<String?>()
        val result = mutableListOf<SearchItem>()
        list.forEach { item ->
            if (seen.add(item.contactId)) result.add(item)
        }
        return result
    }

    fun loadNextPage() {
        // Raised before searching; search() lowers it again if this page fails.
        page++
        search(keyword)
    }

    /**
     * The contact is resolved on IO, then complete runs on the main thread before the loader is
     * hidden. The second block passed to tryLaunch only hides the loader.
     */
    fun queryContact(searchItem: SearchItem, complete: (IContact?) -> Unit) {
        showLoading()
        var operator: IContact ?= null
        viewModelScope.tryLaunch({
            withContext(Dispatchers.IO) {
                operator = when (searchItem.type) {
                    CType.direct,
                    CType.personal -> {
                        // Falls back to a stranger built from the first phone number when no
                        // personal contact matches; with an empty phone list the result is null.
                        personalService.queryPersonals(listOf(searchItem.contactId)).firstOrNull()
                            ?: searchItem.phone?.firstOrNull()?.let { UnfamiliarInfo(it) }
                    }

                    // The contactId must be numeric here; the major, all and other types give
                    // null.
                    CType.corporate -> {
                        enterpriseService.queryEnterprises(listOf(searchItem.contactId.toLong())).firstOrNull()
                    }

                    else -> {
                        null
                    }
                }
            }

            withContext(Dispatchers.Main) {
                complete.invoke(operator)
                hideLoading()
            }
        }, {
            hideLoading()
        })
    }

    /**
     * Splits the records by type into id lists and queries each service in one batch. It then
     * rebuilds the list in record order, dropping records that have no match. For example, records
     * [p1, e5, p2] with e5 not found give [p1, p2].
     */
    fun queryRecordList() {
        launch {
            val list = mutableListOf<IContact>()

            val enterpriseIds = mutableListOf<Long>()
            val personalIds = mutableListOf<String>()
            records.value?.filter { it.type == CType.corporate.name }?.forEach {
                enterpriseIds.add(it.contactId.toLong())
            }
            // Personal records are skipped unless contact type 3 is enabled.
            records.value?.filter { it.type == CType.personal.name && ContactManager.instance.getContactsTypes().contains(3) }?.forEach {
                personalIds.add(it.contactId)
            }

            list.addAll(enterpriseService.queryEnterprises(enterpriseIds))
            list.addAll(personalService.queryPersonals(personalIds))

            val resultList = mutableListOf<IContact>()

            records.value?.forEach {
                list.firstOrNull { contact -> contact.id == it.contactId }?.let { contact -> resultList.add(contact) }
            }

            contacts.postValue(resultList)
        }
    }

    private var searchJob: Job? = null
    /**
     * A blank or null keyword clears the results and sends no request. The page number is left as
     * it is, so callers set page for the request they want.
     */
    fun search(v: String?) {
        keyword = v?.trim()
        // 取消上一次搜索
        searchJob?.cancel()
        if (keyword.isNullOrEmpty()) {
            pages.postValue(mutableListOf())
            return
        }
        searchJob = viewModelScope.launch {

            withContext(Dispatchers.IO) {
                try {
                    // Failures other than cancellation become a failed BaseResponse with the code
                    // and message from ExceptionUtil, so they go through the isSuccess check.
                    // Cancellation is rethrown so that a cancelled searchJob stops.
                    val res = ContactService.run {
                        withContext(Dispatchers.IO) {
                            try {
                                searchService.search(keyword ?: "", page, pageSize)
                            } catch (e: Throwable) {
                                if (e is CancellationException) throw e
                                val ex = ExceptionUtil.handle(e)
                                BaseResponse<SearchData?>(null, ex.code, ex.errMsg, "", System.currentTimeMillis(), null, e.stackTraceToString())
                            }
                        }
                    }

                    if (res.isSuccess()) {
                        processData(keyword, res.data)
                    } else {
                        // Failing on page 1 clears the results; a later page steps page back, so
                        // the next loadNextPage() asks for the same page again. Example: page 3
                        // fails, page becomes 2, and the retry requests 3.
                        if (page == 1) {
                            pages.postValue(mutableListOf())
                        } else {
                            page--
                        }
                        withContext(Dispatchers.Main) {
                            showToast(res.msg ?: "未知错误")
                        }
                    }
                } catch (e: Exception) {
                    // Catches errors raised after the response, such as in processData(), and
                    // handles them like a failed response.
                    if (e is CancellationException) throw e
                    if (page == 1) {
                        pages.postValue(mutableListOf())
                    } else {
                        page--
                    }
                    withContext(Dispatchers.Main) {
                        showToast(e.message ?: "未知错误")
                    }
                }
            }

        }
    }

    fun updateRecord(id: String, type: CType, isMe: Boolean = false) {
        viewModelScope.tryLaunch( {
            // The record stores the type's name, which queryRecordList() matches against CType
            // names.
            searchService.searchDao.insertSearchRecord(SearchRecord(id, type.name))

            // The number returned by countSearchHistory is only logged.
            val deletedRows = searchService.searchDao.countSearchHistory()

            ContactManager.instance.getLogger().i(TAG, "deletedRows = $deletedRows")
        })
    }

    fun clearRecords() {
        viewModelScope.tryLaunch({
            searchService.searchDao.clearSearch()
        })
    }

    /**
     * Reads the flags of the last page only; the all tab is true if any section has more, and the
     * customer and other tabs are always false. An out-of-range position throws, as in
     * getItemsForTab().
     */
    fun hasMore(position: Int): Boolean {
        val tab = tabTypes.value?.get(position) ?: return false
        val page = pages.value?.lastOrNull()
        return when (tab) {
            CType.all -> {
                (page?.majorMore == true || page?.corporateMore == true || page?.personalMore == true)
            }
            CType.major -> {
                page?.majorMore == true
            }
            CType.corporate -> {
                page?.corporateMore == true
            }
            CType.personal -> {
                page?.personalMore == true
            }
            else -> {
                false
            }
        }
    }
}
