/*
 * Feeds a RecyclerView one flat list that mixes user rows, collapsible group headers and audience
 * dividers, and turns clicks on a row, its video icon or its mic icon into listener callbacks
 * keyed by user id. setData rebuilds that list. It restores each group's remembered expand state
 * and places an expanded group's members right after its header, then refreshes everything. A
 * header click flips the group, records the new state, redraws the header and tells the listener,
 * but mData only changes when onGroupToggled is then called with the same group and position.
 * setUser swaps in one user and redraws only what changed, using the payload bind path.
 */
package com.cydelix.user.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.sellelor.common.utils.LogUtil
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.LiveAudienceDivider
import com.cydelix.service.bean.MeetingUserGroupBean
import com.cydelix.tangmeeting.R
import com.cydelix.user.vm.UserListDiffCallBack

@Suppress("MemberVisibilityCanBePrivate")
class UserListAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Holds GNetUser, MeetingUserGroupBean and LiveAudienceDivider items; after setData the
     * non-group items come first, then each group followed by its members when expanded.
     */
    var mData = mutableListOf<Any>()

    /**
     * 当前的搜索关键字
     */
    var currentSearchKeyword: String? = null
    var isGroup = false
    /**
     * Used by getHolder to reach on-screen holders; while null, setUser always falls back to
     * notifyItemChanged.
     */
    var bindRecyclerView: RecyclerView? = null

    /**
     * 置顶列表
     */
    private val topSet = LinkedHashSet<Long>()

    /**
     * 维护一个当前的展开状态
     */
    private val groupExpandStatus = mutableMapOf<String, Boolean>()

    /**
     * 分组默认是否展开
     */
    private var autoExpand = false

    /**
     * When null, clicks are ignored.
     */
    var itemClickListener: OnUserItemClickListener? = null

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val GROUP = 1
        const val ITEM = 2
        const val DIVIDER = 3
        private const val TAG = "UserListAdapter"

    }

    init {
        // Ids come from getItemId, so after notifyDataSetChanged holders stay matched to the same
        // user or group instead of to a position.
        setHasStableIds(true)
    }

    /**
     * Returns null when the row is off-screen or no RecyclerView is bound.
     */
    private fun getHolder(pos: Int): ViewHolder? {
        return bindRecyclerView?.findViewHolderForLayoutPosition(pos)
    }

    private fun getItem(position: Int): Any? {
        // Guards against RecyclerView.NO_POSITION (-1), which bindingAdapterPosition returns for a
        // row that was just removed.
        if(position < 0 || position >= itemCount) {
            return null
        }

        return mData[position]
    }

    fun bindToRecyclerView(rv: RecyclerView) {
        bindRecyclerView = rv
        rv.adapter = this
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemId(position: Int): Long {
        // Users use their uniqueKey directly, groups hash their key string, dividers hash the
        // object, and anything else falls back to its position.
        return when(val data = getItem(position)) {
            is GNetUser -> {
                data.uniqueKey
            }
            is MeetingUserGroupBean-> {
                data.uniqueKey.hashCode().toLong()
            }
            is LiveAudienceDivider -> {
                data.hashCode().toLong()
            }
            else -> {
                position.toLong()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Everything that is neither a group nor a divider, GNetUser included, gets the ITEM
        // layout.
        return when (getItem(position)) {
            is MeetingUserGroupBean -> GROUP
            is LiveAudienceDivider -> DIVIDER
            else -> ITEM
        }
    }

    /**
     * Click handlers read bindingAdapterPosition when clicked rather than capturing position, so
     * they act on the item the row shows after later inserts or removals.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        if(data != null) {
            when (holder) {
                is UserGroupVH -> {
                    holder.bindData(data as MeetingUserGroupBean)
                    holder.header.setOnClickListener {
                        val pos = holder.bindingAdapterPosition
                        (getItem(pos) as? MeetingUserGroupBean)?.let { group ->
                            group.toggle()
                            onGroupExpandStateChanged(pos, group)
                        }
                    }

                }
                is UserListVH -> {
                    val user = data as GNetUser
                    holder.bindData(user, topSet, currentSearchKeyword)
                    holder.itemView.setOnClickListener {
                        val pos = holder.bindingAdapterPosition
                        (getItem(pos) as? GNetUser)?.let{
                            itemClickListener?.onUserSelected(it.userId)
                        }
                    }
                    // TeamsHub room users get no video or mic click handler from this bind.
                    if(!user.isTeamsHubRoomUser) {
                        holder.videoIv.setOnClickListener {
                            val pos = holder.bindingAdapterPosition
                            (getItem(pos) as? GNetUser)?.let{
                                itemClickListener?.onCloseUserVideo(it.userId)
                            }
                        }
                    }

                    if(!user.isTeamsHubRoomUser) {
                        holder.micIv.setOnClickListener {
                            val pos = holder.bindingAdapterPosition
                            (getItem(pos) as? GNetUser)?.let{
                                itemClickListener?.onToggleUserMic(it.userId)
                            }
                        }
                    }
                }
                is UserLiveDividerVH -> {
                    holder.bindData(data as LiveAudienceDivider)
                }
            }
        }else {
            LogUtil.e(TAG, "data is null")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Only the group holder receives the adapter itself.
            GROUP -> UserGroupVH(
                this,
                LayoutInflater.from(parent.context).inflate(R.layout.gnet_user_list_item_group, parent, false)
            )
            DIVIDER -> UserLiveDividerVH(
                LayoutInflater.from(parent.context).inflate(R.layout.gnet_user_list_item_live_divider, parent, false)
            )
            else -> UserListVH(
                LayoutInflater.from(parent.context).inflate(R.layout.gnet_user_list_item, parent, false)
            )
        }
    }

    /**
     * The stored state is what a later setData restores; this only redraws the header and does not
     * add or remove member rows.
     */
    private fun onGroupExpandStateChanged(position: Int, group: MeetingUserGroupBean) {
        groupExpandStatus[group.uniqueKey] = group.isExpand
        notifyItemChanged(position)
        itemClickListener?.onGroupToggled(group, position)
    }

    @Deprecated("老的方法，不用了")
    private fun updateGroup(user: GNetUser, parentIndex: Int, childIndex: Int) {
        val holder = getHolder(parentIndex)
        if (holder is UserGroupVH) {
            holder.userAdapter.setUser(user)
        } else {
            notifyItemChanged(childIndex)
        }
    }

    fun onGroupToggled(group: MeetingUserGroupBean, position: Int) {

        // Example: a header at 3 with 4 users. Expanding inserts them at 4..7 and notifies
        // insertion of 4 items from 4; collapsing removes 4..7, so those rows must still follow
        // the header.
        val positionStart = position + 1
        LogUtil.i(TAG, "positionStart:$positionStart, groupname: ${group.groupname}, size: ${group.users.size}")

        try {
            // Means the header index is at most mData.size. Any index or range failure is caught
            // and printed, and mData stays unchanged.
            if(positionStart < mData.size + 1) {
                if (group.isExpand) {
                    mData.addAll(positionStart, group.users)
                    notifyItemRangeInserted(positionStart, group.users.size)
                } else {
                    val oriSize = mData.size
                    mData.subList(positionStart, positionStart + group.users.size).clear()
                    LogUtil.i(TAG, "group user count: ${group.users.size}, removedCount: ${oriSize - mData.size}")
                    notifyItemRangeRemoved(positionStart, group.users.size)
                }
            }
        }catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * @param data 为null时不更新列表数据
     * @param topSet 置顶列表, 这个可以为null, Null就表示不会更新置顶
     */
    fun setData(data: List<Any>?, topSet: Set<Long>? = null, searchKeyword: String? = null) {
        // The keyword is replaced on every call, even when data is null, so passing none clears
        // any highlight.
        currentSearchKeyword = searchKeyword
        val t = System.currentTimeMillis()

        // With null data the list is kept as is, but topSet is still applied and a full refresh
        // still happens.
        data?.also { temp ->

            val tempData = temp.filter { data ->
                //只保留可以显示的item
                if(data is LiveAudienceDivider) {
                    data.isShow
                } else {
                    true
                }
            }

            // 这里遍历会修改每个 group 的 isExpand 状态
            // 如果有的话，先把已记录的展开也同步一下
            mutableMapOf<String, Boolean>().also { newMap ->
                val named = Array(tempData.size) {
                    if (tempData[it] is MeetingUserGroupBean) {
                        val group = tempData[it] as MeetingUserGroupBean
                        // 包含自己的分组默认展开
                        var shouldBeAutoExpand = autoExpand
                        group.users.forEach { u -> if(u.isMySelf) shouldBeAutoExpand = true}
                        // A remembered state wins. Otherwise the group expands if it contains the
                        // current user, or else follows autoExpand, which is false.
                        group.isExpand = groupExpandStatus[group.uniqueKey]?:shouldBeAutoExpand
                        newMap[group.uniqueKey] = group.isExpand
                    }
                }
                // Replacing the whole map drops states of groups that are no longer in the data.
                groupExpandStatus.apply {
                    clear()
                    putAll(newMap)
                }
            }

            // Group and data 按 group.isExpand 设置
            val groupList = tempData.filterIsInstance<MeetingUserGroupBean>()
            // Loose users and shown dividers go before all groups whatever the input order.
            // Example: [g1 expanded with a,b; u; divider; g2] becomes [u, divider, g1, a, b, g2].
            val dataList = tempData.filter { it !is MeetingUserGroupBean }

            val sortData = mutableListOf<Any>()
            // 展开的分组后接其成员
            groupList.forEach { group ->
                sortData.add(group)
                if (group.isExpand) {
                    sortData.addAll(group.users)
                }
            }

            // The same list object is cleared and refilled, not replaced.
            mData.clear()
            mData.addAll(dataList)
            mData.addAll(sortData)
        }

        // A null topSet keeps the previous pinned ids.
        topSet?.also {
            this.topSet.clear()
            this.topSet.addAll(it)
        }

        notifyDataSetChanged()
        LogUtil.i(TAG, "setData=[size= ${mData.size}, topSet= ${topSet}], cost time: ${System.currentTimeMillis() - t}")
    }

    /**
     * Only the first GNetUser with a matching userId is replaced; a user inside a collapsed group
     * is not in mData, so nothing happens.
     */
    fun setUser(user: GNetUser) {
        mData.forEachIndexed { index, any ->
            if(any !is GNetUser || any.userId != user.userId)
                return@forEachIndexed

            mData[index] = user
            val itemChanged = UserListDiffCallBack.getItemChangePayload(user)
            // holder可见时直接局部刷新, 否则通知列表刷新
            getHolder(index)?.let { viewHolder ->
                // 直接更新相应视图
                onBindViewHolder(
                    viewHolder,
                    index,
                    mutableListOf<Any>().apply {
                        // With no payload the list stays empty, which makes the payload overload
                        // do a full bind.
                        itemChanged ?: return@apply
                        add(itemChanged)
                    }
                )
            } ?: run {
                LogUtil.d(TAG, "setUser: holder is null")
                // A null payload here makes RecyclerView rebind the row fully.
                notifyItemChanged(index, itemChanged)
            }

            return
        }
    }

    /**
     * Only Bundle payloads are used. For users, each key drives one updateUserDiff call on the
     * item at the holder's layoutPosition; dividers ignore payloads.
     */
    override fun onBindViewHolder(holder: ViewHolder, pos: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, pos)
        } else {
            when (holder) {
                is UserListVH -> {
                    payloads.forEach { bundle ->
                        if (bundle is Bundle) {
                            val p = holder.layoutPosition
                            (getItem(p) as? GNetUser)?.also { user ->
                                bundle.keySet().forEach {
                                    holder.updateUserDiff(it, user)  // 更新ui
                                }
                            }
                        }
                    }
                }
                is UserGroupVH -> {
                    // Group headers have no per-key update, so each key in a Bundle triggers a
                    // full bindData of the header.
                    payloads.forEach { bundle ->
                        if (bundle is Bundle) {
                            val p = holder.layoutPosition
                            (getItem(p) as? MeetingUserGroupBean)?.also {
                                when {
                                    else -> {
                                        bundle.keySet().forEach { _ ->
                                            holder.bindData(it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only onUserSelected and onCloseUserVideo must be implemented; the other two default to doing
     * nothing.
     */
    interface OnUserItemClickListener{

        fun onUserSelected(userId: Long)

        fun onCloseUserVideo(userId: Long)

        fun onToggleUserMic(userId: Long) {}

        fun onGroupToggled(group: MeetingUserGroupBean, position: Int) {}

    }
}
