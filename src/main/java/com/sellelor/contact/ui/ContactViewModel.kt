package com.sellelor.contact.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.ContactApi
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.request.AllMemberRequest
import com.sellelor.contact.bean.request.OrgListRequest
import com.sellelor.contact.bean.response.ContactInfo
import com.sellelor.contact.db.ContactDBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the org drill-down stack, caches of org members and member ids, a lookup of loaded
 * contacts, and the list of picked contacts that the screen observes.
 */
class ContactViewModel : BaseViewModel() {
    private val tag = "ContactViewModel"

    /**
     * Works as a stack with the current org at index 0, and orgTitles holds the matching title at
     * the same index.
     */
    var orgIds = MutableLiveData<MutableList<Long>>()
        private set
    var orgTitles = MutableLiveData<MutableList<String>>()
        private set
    /**
     * Once an org id is a key here, queryOrgFromServer reuses these members instead of calling the
     * server.
     */
    var orgMembers: MutableMap<Long, MutableList<IContact>> = mutableMapOf()
        private set
    /**
     * A failed server response leaves any earlier entry for that org unchanged.
     */
    var memberIds: MutableMap<Long, List<Long>> = mutableMapOf()
        private set

    /**
     * pickContact only acts on ids found here; any other id is ignored.
     */
    var allContacts: MutableMap<Long, IContact> = mutableMapOf()
        private set

    var pickedContacts = MutableLiveData<MutableList<ContactInfo>>()
        private set

    val allPicked = MutableLiveData<Boolean>()
    var selectedNames: Array<String> = emptyArray()

    val loading = MutableLiveData<Boolean>()
    val selectingAll = MutableLiveData<Boolean>()

    /**
     * The !! throws on first use if ContactDBManager.instance() returns null.
     */
    private val orgDao by lazy { ContactDBManager.instance()!!.orgDao() }
    private val contactDao by lazy { ContactDBManager.instance()!!.contactDao() }

    /**
     * With 10 total slots and 3 picked, this gives 7; before any picks are posted, it gives the
     * full total.
     */
    val remainingSlots: Int
        get() = pickedContacts.value?.let {
            ContactManager.totalSlots() - it.size
        } ?: ContactManager.totalSlots()

    fun updateAllPicked(
        items: List<IContact>?
    ) {
        if (items.isNullOrEmpty()) {
            allPicked.postValue(false)
            return
        }

        // The current user is left out of the check
        val filteredItems = items.filter { item -> item.id != ContactManager.selfId() }.toMutableList()

        // If every item is the current user, filteredItems is empty, and all() then returns true.
        val all  = filteredItems.all {
            it.isPicked()
        }
        allPicked.postValue(all)
    }

    /**
     * Drops the current level from both stacks. The last remaining level is never removed: [7, 3]
     * becomes [3] and returns true, while [3] stays as it is and returns false.
     */
    fun popOrg(): Boolean {
        val orgs = orgIds.value ?: mutableListOf()
        val reduceLayer = orgs.size > 1
        if (reduceLayer) {
            orgs.removeAt(0)
            orgIds.postValue(orgs)

            val titles = orgTitles.value ?: mutableListOf()
            // This relies on orgTitles having an entry for each entry in orgIds.
            titles.removeAt(0)
            orgTitles.postValue(titles)
        }
        return reduceLayer
    }

    private suspend fun queryMembersFromServer(orgId: Long) {
        val resp = ContactApi.instance().allMembers(AllMemberRequest(orgId))
        if (resp.isSuccess) {
            // A null payload stores an empty id list for the org.
            val newMembers: List<Long> = resp.kData?.member_ids ?: mutableListOf()
            memberIds[orgId] = newMembers
        } else {
            ContactManager.logger().e(
                tag,
                resp.msg ?: "queryMembersFromServer error"
            )
        }
    }

    fun queryOrgFromServer(
        org: Long,
        title: String,
        pick: Boolean
    ) {
        val parsedList = mutableListOf<IContact>()

        // Org already loaded: reuse its cached members and push it onto the stack
        if (orgMembers.containsKey(org)) {
            orgMembers[org]?.forEach {
                // pick=false does not unpick members that are already cached.
                if (pick) {
                    it.pick(pick)
                }
            }

            val orgIds = orgIds.value ?: mutableListOf()
            orgIds.add(0, org)
            this.orgIds.postValue(orgIds)

            val orgTitles = orgTitles.value ?: mutableListOf()
            orgTitles.add(0, title)
            this.orgTitles.postValue(orgTitles)
            return
        }

        // The org list is fetched, its children are parsed, and the member ids are fetched on IO.
        // queryOrgMemberIds then runs in the collector's context. Any error is logged, and
        // updateAllPicked is then skipped.
        viewModelScope.launch {
            showLoading()

            flow {  emit(ContactApi.instance().orgList(OrgListRequest(org))) }
                .onEach { resp -> queryOrgChildren(this@ContactViewModel, resp, parsedList) }
                .onEach { queryMembersFromServer(org) }
                .flowOn(Dispatchers.IO)
                .onEach { resp -> queryOrgMemberIds(this@ContactViewModel, resp, parsedList, org, pick, title) }
                .catch { e -> ContactManager.logger().e(tag, e.message ?: "") }
                .collect { updateAllPicked(parsedList) }
        }
    }

    /**
     * The lock only covers starting the job, because the flow runs after this method returns.
     */
    @Synchronized
    fun selectAllMembers(
        org: Long,
        pick: Boolean
    ) {
        showLoading()

        val members = mutableListOf<Long>()
        // flowOn runs the stages above it on IO and the stages below it in the collector's
        // context. This mutex keeps the two contexts from touching members at the same time.
        val membersLock = Mutex()

        viewModelScope.launch {
            loadAllMemberPages(this@ContactViewModel, org, members)
                .onEach { memberPage -> membersLock.withLock { collectMemberPage(this@ContactViewModel, memberPage, members) } }
                .onEach { queryMembersFromServer(org) }
                .flowOn(Dispatchers.IO)
                .onEach { item -> membersLock.withLock { applyMemberSelection(this@ContactViewModel, item, pick, members) } }
                .catch { e -> ContactManager.logger().e(tag, e.message ?: "") }
                .collect { updateSelectedMembers(this@ContactViewModel) }
        }
    }

    fun pickContact(
        member: Long,
        pick: Boolean
    ) {
        var allPicks = pickedContacts.value ?: mutableListOf()
        // An unknown id changes nothing, but the current list is still posted again.
        allContacts[member]?.let {
            it.pick(pick)
            if (pick) {
                // The cast assumes that allContacts holds ContactInfo instances. Any other
                // IContact throws ClassCastException.
                allPicks.add(it as ContactInfo)
            } else {
                // Every entry with this id is removed.
                allPicks = allPicks.filter { contact -> contact.id != member }.toMutableList()
            }
        }
        pickedContacts.postValue(allPicks)
    }

    fun selectFromInvite(ids: LongArray) {
        viewModelScope.launch {
            val selectedMembers = contactDao.queryByIds(ids.toList())
            selectedMembers.forEach { it.pick(true) }

            // An empty database result keeps the current picks. A non-empty result replaces them
            // entirely.
            if (selectedMembers.isNotEmpty()) {
                pickedContacts.postValue(selectedMembers.toMutableList())
            }
        }
    }
}
