/*
 * Drives a drill-down view of an organization tree, keeping a breadcrumb list, a per-organization
 * cache of children and a shared member cache. queryOrgFromServer either adds a breadcrumb
 * straight from the cache or runs a flow. That flow requests the organization, then requests
 * uncached members in batches, and the collector stores each batch in the database and the member
 * cache. onCompletion writes the child cache and the breadcrumb. popNavigation, trimNavigationTo
 * and queryOrgFromServer all change the list held by navigationItems in place and then post it
 * again.
 */
package com.sellelor.contact.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.db.OrgInfo
import com.sellelor.contact.bean.request.OrgListRequest
import com.sellelor.contact.bean.request.UserInfoRequest
import com.sellelor.contact.bean.response.OrgList
import com.sellelor.contact.db.ContactDBManager
import com.sellelor.contact.db.dao.ContactDao
import com.sellelor.contact.view.ContactNavigationBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * 企业页面ViewModel
 */
class EnterpriseViewModel : AbsViewModel() {

    // 日志标签
    private val logTag = "EnterpriseViewModel"

    // 数据访问接口
    private val contactDao: ContactDao by lazy { ContactDBManager.currentInstance!!.contactDao }

    // 导航栏数据
    var navigationItems = MutableLiveData(
        mutableListOf(
            ContactNavigationBar.NavigationItem("-1", StringUtils.getString(R.string.ct_title_menu))
        )
    )
        /**
         * Starts with one root item whose id is "-1". The setter is private, but the list inside
         * is mutable and is edited directly by the methods below.
         */
        private set

    // 部门成员存储
    var orgChildrenMap: MutableMap<Long, List<IContact>> = mutableMapOf()
        /**
         * Keyed by organization id and written only after a load in which every request succeeded.
         * A key already present makes queryOrgFromServer skip the network.
         */
        private set

    // 联系人信息缓存
    var memberMapData: MutableMap<Long, IContact> = ConcurrentHashMap()
        /**
         * Keyed by user_id and shared by all organization queries, so a member fetched for one
         * organization is not requested again for another.
         */
        private set

    /**
     * 移除导航项（自动处理UI更新）
     * @return 是否移除导航项
     */
    fun popNavigation(): Boolean {
        // A null value falls back to a new empty list that the LiveData does not hold, so the
        // method returns false.
        val currentList = navigationItems.value ?: arrayListOf()
        // At least two items always remain: with 3 items one is removed and true is returned; with
        // 2 nothing changes and false is returned.
        return if (currentList.size > 2) {
            currentList.removeLast()
            navigationItems.postValue(currentList)
            true
        } else false
    }

    /**
     * 截取导航项到指定位置
     * @param position 截取位置
     * @return 是否截取导航项
     */
    fun trimNavigationTo(position: Int): Boolean {
        val currentList = navigationItems.value ?: arrayListOf()
        // Uses the same size threshold as popNavigation. The position is not compared with the
        // size.
        return if (currentList.size > 2) {
            // Keeps the items at indexes 0 to position, e.g. position 1 on a 4-item list keeps 2.
            // subList returns a view backed by the current list.
            navigationItems.postValue(currentList.subList(0, position + 1))
            true
        } else false
    }

    /**
     * 进入组织层级并加载数据
     * @param org_id 组织ID
     * @param title 组织名称
     */
    fun queryOrgFromServer(org_id: Long, title: String) {
        // 缓存存在时直接添加导航项
        if (orgChildrenMap.containsKey(org_id)) {
            // On a cache hit only the breadcrumb is added, using the caller's id and title; no
            // request is made and no loading is shown.
            val currentList = navigationItems.value ?: arrayListOf()
            currentList.add(ContactNavigationBar.NavigationItem(org_id.toString(), title))
            navigationItems.postValue(currentList)
            return
        }

        // 服务器加载逻辑
        viewModelScope.tryLaunch({
            // Paired with hideLoading in onCompletion and in catch.
            showLoading()
            // These locals are written inside the flow stages and read in onCompletion, so the
            // breadcrumb and cache decision reflect what the stages saw.
            var navigationName = title
            var navigationId = org_id
            var loadFailed = false
            val mutableOrgList = arrayListOf<IContact>()
            flow {
                emit(
                    withContext(Dispatchers.IO) {
                        // Any exception is turned into a failed response, so the next stage sees
                        // !isSuccess instead of the flow failing.
                        try {
                            val kotlinResult = ContactService
                                .serviceFactory
                                .createService()
                                .listOrgs(
                                    OrgListRequest(org_id)
                                )
                            kotlinResult
                        } catch (e: Throwable) {
                            // 请求异常时转为失败响应
                            val throwable = ExceptionUtil.handle(e)
                            // The failure response carries the code and message from
                            // ExceptionUtil.handle and null data.
                            BaseResponse<OrgList?>(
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
                )
            }.flatMapLatest { response ->
                flow {
                    // A failed org query emits nothing downstream. onCompletion still runs but
                    // does not cache the child list for org_id.
                    if (!response.isSuccess()) {
                        loadFailed = true
                        return@flow
                    }
                    response.kData?.let { org ->

                        if (org_id == 0L) {
                            // For the root query (org_id 0) the breadcrumb title is taken from the
                            // server's org_name instead of the caller's title.
                            navigationId = org_id
                            navigationName = org.org_name
                        }

                        // 刷新子组织列表
                        mutableOrgList.addAll(org.child_list)
                    }
                    // member_list holds user ids, which are checked against the member cache.
                    response.data?.member_list?.let { members ->
                        // 筛选出缓存中没有的成员
                        val noCacheMember = ArrayList<Long>()
                        for (uid in members) {
                            if (!memberMapData.containsKey(uid)) {
                                noCacheMember.add(uid)
                            }
                        }

                        // 刷新用户列表
                        val mutableMemberList = arrayListOf<IContact>()
                        // 从memberMap中创建子Map（key ∈ member_list）
                        val memberSubMap = memberMapData.filterKeys { it in members }
                        // 遍历有效子Map
                        for ((userId, memberEntity) in memberSubMap) {
                            // Cached members are added in the cache map's iteration order, not in
                            // member_list order, and go ahead of the child organizations.
                            mutableMemberList += memberEntity
                        }
                        // 已缓存的成员放在列表前面
                        mutableOrgList.addAll(
                            0,
                            mutableMemberList
                        )

                        // When every member is cached, no batch is requested and this inner flow
                        // emits nothing.
                        if (noCacheMember.isEmpty()) return@let

                        ContactManager.instance.logger.error(
                            logTag,
                            "flow【queryOrgFromServer】: （notInDb：${noCacheMember.size}）加载服务器数据"
                        )
                        // 分批请求服务
                        val totalSize = noCacheMember.size
                        // Example: with 250 uncached ids, modSize is 50 and pageSize is 3, giving
                        // batches 0–100, 100–200 and 200–250. With 200 ids, modSize is 0 and
                        // pageSize is 2.
                        val partSize = 100
                        val modSize = totalSize % partSize
                        val pageSize = totalSize / partSize + if (modSize > 0) 1 else 0

                        ContactManager.instance.logger.info("=================", "pageSize: $pageSize")

                        ContactManager.instance.logger.error(
                            logTag,
                            "flow【selectAllMembers】: （noCacheMember：$noCacheMember）加载服务器数据"
                        )
                        for (i in 0 until pageSize) {
                            ContactManager.instance.logger.info("=================", "i: $i")
                            // Every page except the last takes a full 100 ids. The last page ends
                            // at totalSize.
                            val ids = if (i < pageSize - 1) {
                                noCacheMember.subList(
                                    i * partSize,
                                    (i + 1) * partSize
                                )
                            } else {
                                noCacheMember.subList(
                                    i * partSize,
                                    totalSize
                                )
                            }
                            // Batches are requested one after another. Each result, failed or not,
                            // is emitted as its own item.
                            val kotlinResult = withContext(Dispatchers.IO) {
                                try {
                                    val kotlinResult = ContactService
                                        .serviceFactory
                                        .createService()
                                        .queryUserInfo(
                                            UserInfoRequest(
                                                ids
                                            )
                                        )
                                    kotlinResult
                                } catch (e: Throwable) {
                                    // 请求异常时转为失败响应
                                    val throwable = ExceptionUtil.handle(e)
                                    BaseResponse<List<ContactInfo>?>(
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
                            // A failed batch does not stop the loop, so later batches are still
                            // requested and collected.
                            emit(kotlinResult)
                        }
                    }
                }
            }.onStart {
                ContactManager.instance.logger.error(
                    logTag,
                    "onStart【queryOrgFromServer】: org_id=$org_id"
                )
            }.flowOn(Dispatchers.IO).onCompletion {
                // Runs whether the flow ends normally or with an exception. The navigation item
                // is written either way; the cache entry only when every request succeeded.
                ContactManager.instance.logger.info(
                    logTag,
                    "onCompletion: ${mutableOrgList.filter { !it.isOrg }.size}"
                )

                // 更新当前组织成员数据
                if (it == null && !loadFailed) {
                    // && binds tighter than ||, so the filter keeps every non-organization entry
                    // and only those organizations whose member_count is above 0.
                    orgChildrenMap[org_id] = mutableOrgList.filter {
                        it.isOrg && (it as OrgInfo).member_count > 0 || !it.isOrg
                    }
                }

                // 添加导航项
                val currentList = navigationItems.value ?: arrayListOf()
                // The breadcrumb is added even when loading failed or threw. For org_id 0 it uses
                // the server-provided name.
                currentList.add(ContactNavigationBar.NavigationItem(navigationId.toString(), navigationName))
                navigationItems.postValue(currentList)
                // Both hideLoading calls run on an upstream exception, because onCompletion runs
                // before catch handles it.
                hideLoading()
            }.catch {
                // This catches exceptions from the stages above it only. Exceptions thrown inside
                // collect are not handled here.
                ContactManager.instance.logger.error(logTag, "catch: ${it.message}")
                hideLoading()
            }.collect { response ->
                if (!response.isSuccess()) {
                    // Marks the load as failed so onCompletion skips writing the cache. Later
                    // batches are still processed.
                    loadFailed = true
                    return@collect
                }

                ContactManager.instance.logger.info(logTag, "collect:================================================================")
                ContactManager.instance.logger.info(logTag, "collect:${response.data}")

                // 缓存更新
                (response.kData)?.let { members ->
                    // 更新数据库
                    contactDao.insertContacts(members)
                    // 插入到当前组织成员列表前面
                    mutableOrgList.addAll(
                        0,
                        members
                    )
                    // 刷新数据缓存
                    for (member in members) {
                        // Each batch is inserted at index 0, so later batches end up ahead of
                        // earlier ones. These entries keep later queries from requesting the same
                        // users.
                        memberMapData[member.user_id] = member
                    }
                }
            }
        })
    }
}
