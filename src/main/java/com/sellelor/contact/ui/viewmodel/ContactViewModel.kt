/*
 * Backs a contact picker that walks an organization tree and keeps the set of picked contacts.
 * queryOrgFromServer loads an org's contacts from the local database, asks the server for member
 * IDs when the org is not a leaf, fills the three caches on the main thread and pushes the org
 * onto the orgIds/titles stacks; popOrg pops it again. selectAllMembers, pickContact and
 * selectFromInvite set pick flags on contacts and rewrite selectedContacts, and
 * updateSelectAllState derives allPicked from a list of contacts. The caches are plain maps, and
 * the shown code writes them inside Dispatchers.Main blocks.
 */
package com.sellelor.contact.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.request.AllMemberRequest
import com.sellelor.contact.bean.response.AllMembers
import com.sellelor.contact.db.ContactDBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

class ContactViewModel : BaseViewModel() {

    internal val tag = "ContactViewModel"

    /**
     * Used as a stack whose index 0 is the org now shown; titles is kept parallel, one title
     * pushed or popped with each ID.
     */
    val orgIds = MutableLiveData<MutableList<Long>>()
    val titles = MutableLiveData<MutableList<String>>()

    // 组织ID -> 该组织下的联系人缓存
    val contactsByOrg = mutableMapOf<Long, List<IContact>>()

    // 组织ID -> 成员ID列表（选择整个组织时使用）
    val memberIdsByOrg = mutableMapOf<Long, List<Long>>() // 数据库中所有的+服务器查询出来的

    // 联系人ID -> 联系人
    val contactsById = mutableMapOf<Long, IContact>()

    // 已经选中的联系人
    val selectedContacts = MutableLiveData<MutableList<ContactInfo>>()
    val allPicked = MutableLiveData<Boolean>()
    /**
     * Free selection slots, e.g. maxLimit 5 with 3 selected gives 2; with no selection yet the
     * whole limit is returned.
     */
    val remainingCount: Int
        get() {
            return if (selectedContacts.value != null)
                ContactManager.maxLimit - selectedContacts.value!!.size
            else
                ContactManager.maxLimit
        }
    var pathTitles: Array<String> = arrayOf()

    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()

    /**
     * The !! makes the first access throw if ContactDBManager has no current instance, so the
     * database must exist before any query runs.
     */
    private val orgDao by lazy {
        ContactDBManager.currentInstance!!.syncDao
    }

    internal val contactDao by lazy {
        ContactDBManager.currentInstance!!.contactDao
    }

    // 从服务器查询组织下的全部成员ID
    internal suspend fun queryMembersFromServer(orgId: Long) {
        val response = withContext(Dispatchers.IO) {
            try {
                ContactService.createService().listAllMembers(AllMemberRequest(orgId))
            } catch (e: Throwable) {
                // 请求失败时构造错误响应
                val throwable = ExceptionUtil.handle(e)
                BaseResponse<AllMembers?>(
                    null,
                    throwable.code,
                    throwable.errMsg,
                    "",
                    System.currentTimeMillis(),
                    null,
                    e.stackTraceToString()
                )
            }
        }
        if (response.isSuccess()) {
            withContext(Dispatchers.Main) {
                // Replaces any earlier entry for this org; a success without data stores an empty
                // list.
                memberIdsByOrg[orgId] = response.kData?.member_ids ?: mutableListOf()
            }
        } else {
            ContactManager.logger.error(tag, response.msg ?: "queryMembersFromServer error")
        }
    }

    /**
     * Step 1: 查询组织is_leaf
     * Step 2: 根据Step 1查询类型查组织内的联系人
     * Step 3: 更新缓存并通知界面刷新
     */
    fun queryOrgFromServer(orgId: Long, title: String, isCascadePick: Boolean) {
        val contacts = mutableListOf<IContact>()
        val id = orgId

        // A cached org is not reloaded: its cached contacts are re-picked only for a cascade pick,
        // and it is pushed onto the stacks again. allPicked and the loading state are left as they
        // were.
        if (contactsByOrg.containsKey(orgId)) {
            contactsByOrg[id]?.forEach { if (isCascadePick) it.pick(isCascadePick) }
            val oldIds: MutableList<Long> = orgIds.value ?: mutableListOf()
            oldIds.add(0, id)
            orgIds.postValue(oldIds)

            val oldTitles = titles.value ?: mutableListOf()
            oldTitles.add(0, title)
            titles.postValue(oldTitles)
            return
        }

        viewModelScope.launch {
            showLoading()
            // The pipeline carries a single org ID, and contacts is filled as a side effect that
            // the later stages read.
            flow {
                emit(id)
            }
                .transform { currentId ->
                    val isLeaf = orgDao.getOrgIsLeaf(currentId)
                    val memberIds =
                        if (isLeaf) contactDao.getMembers(currentId) else contactDao.getOrgMembers(currentId)
                    ContactManager.logger.info(tag, "从本地组织查出下面的成员个数：" + memberIds.size)
                    // Looks up contacts 1000 IDs at a time, so 2500 IDs become three queries of
                    // 1000, 1000 and 500.
                    for (i in memberIds.indices step 1000) {
                        val subList = memberIds.subList(i, minOf(memberIds.size, i + 1000))
                        val subContacts = contactDao.findByFlag(subList)
                        contacts.addAll(subContacts)
                    }
                    emit(isLeaf)
                }
                .onEach { isLeaf ->
                    // 非叶子组织的成员从服务器查询
                    if (!isLeaf) {
                        // This stage sits above flowOn, so the network call runs on IO, and the
                        // fetched member IDs are stored for non-leaf orgs only.
                        queryMembersFromServer(orgId)
                    }
                }
                .flowOn(Dispatchers.IO)
                .onEach { isLeaf ->
                    if (isCascadePick) {
                        // 下一个层级缓存还未建立，全部选中
                        contacts.forEach { it.pick(isCascadePick) }
                    }
                    // Leaf orgs take their member IDs from the loaded contacts, while non-leaf
                    // orgs keep the server list written above.
                    withContext(Dispatchers.Main) {
                        // 更新所有联系人集合
                        if (isLeaf) {
                            memberIdsByOrg[orgId] = contacts.map { contact -> contact.id.toLong() }
                        }
                        contacts.forEach { contact -> contactsById[contact.id.toLong()] = contact }
                        // Stores a copy, so the cached list does not share storage with the local
                        // working list.
                        contactsByOrg[orgId] = contacts.toMutableList()
                        // 通知下一层刷新界面
                        val oldIds = orgIds.value ?: mutableListOf()
                        oldIds.add(0, id)
                        orgIds.postValue(oldIds)

                        val oldTitles = titles.value ?: mutableListOf()
                        oldTitles.add(0, title)
                        titles.postValue(oldTitles)
                        ContactManager.logger.info(tag, "组织${orgId}下的层${id}找到${contacts.size}个成员")
                    }
                }
                .catch { t ->
                    ContactManager.logger.error(tag, "enterOrg error: " + t.stackTraceToString())
                    // After an error collect never runs, so hideLoading is the only thing that
                    // clears the loading state on this path.
                    hideLoading()
                }
                .collect {
                    loadingState.postValue(false)
                    updateSelectAllState(contacts)
                }
        }
    }

    /**
     * Keeps at least one entry: it pops only when two or more IDs are stacked, e.g. [7, 3, 1]
     * becomes [3, 1] and returns true, while [1] returns false. The same list object is changed
     * and then posted.
     */
    fun popOrg() = if (orgIds.value == null) false else {
        if (orgIds.value!!.size > 1) {
            val oldIds = orgIds.value!!
            oldIds.removeAt(0)
            orgIds.postValue(oldIds)
            val oldTitles = titles.value ?: mutableListOf()
            oldTitles.removeAt(0)
            titles.postValue(oldTitles)
            true
        } else {
            false
        }
    }

    /**
     * The lock covers only this call, which starts the coroutine; the flow itself runs later,
     * outside the lock.
     */
    @Synchronized
    fun selectAllMembers(orgId: Long, doSelect: Boolean) {
        showLoading()
        val pickedContactIds = mutableListOf<Long>()
        viewModelScope.launch {
            flow {
                // The cached member list is used only when some org has already been loaded and
                // this org has an entry; otherwise its leaf members are read from the database.
                val memberIds = if (contactsByOrg.size != 0 && memberIdsByOrg.containsKey(orgId)) {
                    memberIdsByOrg[orgId]!!
                } else {
                    contactDao.getMembers(orgId)
                }
                // The current user is left out, so selecting or clearing a whole org never changes
                // that user's pick state or selection entry.
                pickedContactIds.addAll(memberIds.filter { it != ContactManager.userId })
                emit(memberIds)
            }.transform {
                val newBrought = mutableListOf<ContactInfo>()
                // Only members missing from contactsById are fetched, in chunks of 1000, and are
                // then added to the cache on the main thread.
                pickedContactIds.filter { memberId ->
                    !contactsById.containsKey(memberId)
                }.chunked(1000).forEach {
                    newBrought.addAll(contactDao.findByFlag(it))
                }
                emit(newBrought)
            }.onEach { newBrought ->
                withContext(Dispatchers.Main) {
                    newBrought.forEach {
                        contactsById[it.id.toLong()] = it
                    }
                }
                ContactManager.logger.info(tag, "组织${orgId}补充查出${newBrought.size}个成员")
            }.flowOn(Dispatchers.IO)
                .onEach {
                    // The selection is merged without duplicates, e.g. current [A, B] plus org
                    // members B and C gives [A, B, C]. Clearing the org turns the same case into
                    // [A].
                    pickedContactIds.forEach { memberId -> contactsById[memberId]?.pick(doSelect) }
                    // The org's members are merged into the selection. Deselecting removes only
                    // this org's members.
                    val current = selectedContacts.value ?: mutableListOf()
                    selectedContacts.postValue(
                        if (doSelect)
                            (current + pickedContactIds.mapNotNull { memberId -> contactsById[memberId] as? ContactInfo })
                                .distinctBy { it.id.toLong() }
                                .toMutableList()
                        else
                            current.filter { it.id.toLong() !in pickedContactIds }.toMutableList()
                    )
                }
                .catch {
                    ContactManager.logger.error(tag, it.stackTraceToString())
                }
                .collect {
                    loadingState.postValue(false)
                }
        }
    }


    /**
     * An unknown ID changes nothing but still posts the list. Selection assumes cached contacts
     * are ContactInfo, since the cast throws for any other IContact.
     */
    fun pickContact(id: Long, isSelected: Boolean) {
        var list = selectedContacts.value ?: mutableListOf()
        val contact = contactsById[id]
        if (contact != null) {
            contact.pick(isSelected)
            if (isSelected) {
                list.add(contact as ContactInfo)
            } else {
                list = list.filter { it.id.toLong() != id }.toMutableList()
            }
        }
        selectedContacts.postValue(list)
    }

    /**
     * Null or empty data gives false. Otherwise the current user is ignored and the result is true
     * only when every remaining contact is picked; data holding only the current user also gives
     * true, because noSelect stays false.
     */
    fun updateSelectAllState(data: List<IContact>?) {
        if (data.isNullOrEmpty()) {
            allPicked.postValue(false)
        } else {
            val noSelect = data.filter { it.id.toLong() != ContactManager.userId }.run {
                if (this.isEmpty()) {
                    false
                } else {
                    this.any { !it.isPicked }
                }
            }
            allPicked.postValue(!noSelect)
        }

    }

    /**
     * Replaces the whole selection with the contacts found for the invited IDs; when none are
     * found the selection is left unchanged.
     */
    fun selectFromInvite(ids: LongArray) {
        viewModelScope.launch {
            val contacts = contactDao.findByIds(ids.toList())
            contacts.forEach { contact ->
                contact.pick(true)
            }
            if (contacts.isNotEmpty())
                selectedContacts.postValue(contacts.toMutableList())
        }
    }
}
