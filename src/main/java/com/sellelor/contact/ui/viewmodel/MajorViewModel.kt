/*
 * Builds one contact list from the stored major entries. majorList observes those rows, and
 * queryList reads its current value, splits the rows by type and resolves each group through a
 * service. The merged list is posted to userListData. Each service is fetched lazily from
 * ContactManager.services and is created and stored there on first use, so other users of that map
 * get the same instance. If majorList has no value yet, every filter is skipped and empty id lists
 * are passed on.
 */
package com.sellelor.contact.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.db.Major
import com.sellelor.contact.service.EnterpriseService
import com.sellelor.contact.service.PersonalService
import com.sellelor.contact.service.SearchService

class MajorViewModel(): AbsViewModel() {
    // Services are created once and cached in ContactManager
    private val enterpriseService: EnterpriseService by lazy {
        // When no instance is registered for the class, one is built by reflection through its
        // no-argument constructor and stored, so later lookups reuse it.
        if (ContactManager.services[EnterpriseService::class.java] == null) {
            ContactManager.services[EnterpriseService::class.java] = EnterpriseService::class.java.newInstance()
        }
        return@lazy ContactManager.services[EnterpriseService::class.java] as EnterpriseService
    }
    private val personalService: PersonalService by lazy {
        if (ContactManager.services[PersonalService::class.java] == null) {
            ContactManager.services[PersonalService::class.java] = PersonalService::class.java.newInstance()
        }
        return@lazy ContactManager.services[PersonalService::class.java] as PersonalService
    }
    private val searchService: SearchService by lazy {
        if (ContactManager.services[SearchService::class.java] == null) {
            ContactManager.services[SearchService::class.java] = SearchService::class.java.newInstance()
        }
        return@lazy ContactManager.services[SearchService::class.java] as SearchService
    }

    val userListData: MutableLiveData<List<IContact>> = MutableLiveData()

    /**
     * queryList reads only the value this LiveData already holds, which may be null before any
     * rows are delivered.
     */
    val majorList: LiveData<List<Major>> = getMajorService().majorDao().observeMajors()

    fun queryList() {
        launch {
            val result = arrayListOf<IContact>()
            val enterpriseIds = arrayListOf<Long>()
            val personalIds = arrayListOf<String>()
            // Corporate contactId strings are parsed with toLong, which throws
            // NumberFormatException on a non-numeric id.
            majorList.value?.filter { data ->
                data.type == CType.corporate.name
            }?.forEach { data ->
                enterpriseIds.add(data.contactId.toLong())
            }
            result.addAll(enterpriseService.queryEnterprises(enterpriseIds, true))
            // Without type 3 in contactsTypes, only enterprise results are posted, and personal
            // and direct rows are never resolved.
            if (!ContactManager.contactsTypes.contains(3)) {
                userListData.postValue(result)
                return@launch
            }
            majorList.value?.filter { data ->
                data.type == CType.personal.name
            }?.forEach { data ->
                personalIds.add(data.contactId)
            }
            result.addAll(personalService.queryPersonals(personalIds))
            majorList.value?.filter { data ->
                data.type == CType.direct.name
            }?.forEach { data ->
                result.addAll(searchService.orgDao.getByNumber("\"${data.contactId}\"")?.filterNotNull() ?: emptyList())
            }
            // The list keeps its build order: enterprises, then personals, then direct matches.
            userListData.postValue(result)
        }
    }

    private companion object
}
