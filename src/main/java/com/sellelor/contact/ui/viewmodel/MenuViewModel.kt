/*
 * Android ViewModel that feeds a contact menu with counts and the list of majors as LiveData. Its
 * services come lazily from ContactManager.serviceMap, built by reflection on first use and shared
 * through that map afterwards. On creation it runs majorService.queryList and then
 * blackListService.loadBlackListPages in one coroutine. queryEnterpriseTotalCount posts the
 * enterprise total and then calls checkMajorCount, which posts the number of majors matched to
 * known contacts.
 */
package com.sellelor.contact.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.db.Major
import com.sellelor.contact.bean.db.PersonalInfo
import com.sellelor.contact.service.BlackListService
import com.sellelor.contact.service.EnterpriseService
import com.sellelor.contact.service.MajorService
import com.sellelor.contact.service.PersonalService
import com.sellelor.contact.service.SearchService
import contact.dao.PersonalInfoDao

class MenuViewModel : BaseViewModel() {
    private val TAG = "ContactMenuViewModel"
    /**
     * getOrPut stores the new instance, so later lookups of the same class reuse it; newInstance
     * needs a public no-argument constructor.
     */
    private val enterpriseService: EnterpriseService by lazy { ContactManager.serviceMap.getOrPut(EnterpriseService::class.java) { EnterpriseService::class.java.newInstance() } as EnterpriseService }
    private val personalService: PersonalService by lazy { ContactManager.serviceMap.getOrPut(PersonalService::class.java) { PersonalService::class.java.newInstance() } as PersonalService }
    private val searchService: SearchService by lazy { ContactManager.serviceMap.getOrPut(SearchService::class.java) { SearchService::class.java.newInstance() } as SearchService }
    private val majorService: MajorService by lazy { ContactManager.serviceMap.getOrPut(MajorService::class.java) { MajorService::class.java.newInstance() } as MajorService }
    private val blackListService: BlackListService by lazy {
        ContactManager.serviceMap.getOrPut(BlackListService::class.java) {
            BlackListService::class.java.newInstance()
        } as BlackListService
    }

    val enterpriseTotal = MutableLiveData<Int>()
    /**
     * Reading orgDao here creates personalService during construction rather than on first later
     * use.
     */
    val personalTotal: LiveData<Int> = personalService.orgDao.queryPersonalCount2()
    val memberCount = MutableLiveData<Int>()
    val majors: LiveData<List<Major>> = majorService.groupDao.observeMajors()

    init {
        viewModelScope.tryLaunch(block = {
            majorService.queryList()
            blackListService.loadBlackListPages()
        })
    }

    fun checkMajorCount() {
        // majors.value is a snapshot; if the observed list has not emitted yet it is null, nothing
        // matches and 0 is posted.
        viewModelScope.tryLaunch(block = {
            // 企业联系人成员
            var enterpriseContactCount = 0
            val contactMap = mutableMapOf<String, PersonalInfo>()
            val majorValue = majors.value?.filter {
                // Any major whose type is neither direct nor personal counts as an enterprise
                // major.
                it.type != CType.direct.name && it.type != CType.personal.name
            }
            val contactIds: List<Long> = enterpriseService.queryEnterpriseMember()
            majorValue?.forEach {
                if (contactIds.contains(it.contactId.toLong())) {
                    enterpriseContactCount++
                }
            }
            if (ContactManager.contactsTypes.contains(3)) {
                // 个人联系人成员
                majors.value?.filter {
                    it.type == CType.direct.name
                }?.forEach {
                    // Results are keyed by record id, so a person reached through several majors
                    // is counted once.
                    searchService.orgDao.getByNumber("\"${it.contactId}\"")?.filterNotNull()?.map { d->Pair(d.id, d) }
                        ?.let { d->  contactMap.putAll(d)}
                }

                majors.value?.filter {
                    it.type == CType.personal.name
                }?.forEach {
                    // Personal majors share the same map, so a record also found through a direct
                    // major adds nothing.
                    personalService.orgDao.getByUContactId(it.contactId)?.let { d->contactMap[d.id]=d }
                }

                // Example: 2 enterprise matches, direct lookups giving ids 1 and 2, a personal
                // lookup giving id 2, posts 2 + 2 = 4.
                memberCount.postValue(enterpriseContactCount + contactMap.size)
            } else {
                memberCount.postValue(enterpriseContactCount)
            }
        })
    }

    /**
     * 查询企业联系人总数
     */
    fun queryEnterpriseTotalCount() {
        viewModelScope.tryLaunch(block = {
            val num = enterpriseService.queryEnterpriseTotalCount()
            enterpriseTotal.postValue(num)
            checkMajorCount()
        })
    }

}
