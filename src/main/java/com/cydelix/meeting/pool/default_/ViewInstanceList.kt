/*
 * Keeps a list of ViewInstance objects ordered by ViewInstanceComparator and hands them out from
 * the head. It wraps a CopyOnWriteArrayList. Reads and iterators go straight to that list, while
 * writes lock on it, the same lock sortList takes, so a sort and its copy-back cannot interleave
 * with those writes. add filters and scores each element, then re-sorts, and the pick methods
 * remove from index 0. userStreamMap mirrors the userId/groupId pairs of video instances and drops
 * them on removal. The optional initializer supplies sequences, VIP indices and the closed-camera
 * attendee setting.
 */
package com.cydelix.meeting.pool.default_

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.UserStreamMap
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.comparator.ViewInstanceComparator
import com.cydelix.service.bean.GNetUser
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

class ViewInstanceList : MutableList<ViewInstance> {

    companion object {
        private const val TAG = "ViewPageList"

        /**
         * - 调用本方法前，请别忘了给 ViewInstance 的优先等级赋值 (ensure ViewInstance.priority.sequence)
         * - Comparator 要求在对集合排序过程中，不应修改集合。 而本方法会将集合转换为数组进行排序, 排序完成后，再复制回 list
         * @param list 由 ViewInstance 组成的可变列表
         */
        fun sortList(list: MutableList<ViewInstance>) = synchronized(list) {
            // 更新实例的得分
            list.forEach { viewInstance -> viewInstance.updateScore() }
            // 使用数组排序
            val viewArray: Array<ViewInstance> = list.toTypedArray()
            // Sorting with a comparator is stable, so instances ranked equal keep their previous
            // relative order. The loop above calls each instance's own updateScore, not this
            // class's, so initializer sequences are not refreshed here. When list is mList,
            // list[i] calls CopyOnWriteArrayList.set directly, so each write copies the backing
            // array and userStreamMap is untouched.
            Arrays.sort(viewArray, ViewInstanceComparator())
            // 排序完成后， 重新将数组的元素复制回去
            val cnt = list.size
            (0 until cnt).forEach { i ->
                list[i] = viewArray[i]
            }
        }
    }

    /**
     * Volatile so a value set on one thread is seen by readers on others. While it is null, add
     * treats showVideoCloseAttendee as true and updateScore skips sequence and VIP updates.
     */
    @Volatile
    private var initializer: ViewInstanceInitializer? = null

    /**
     * Holds userId/groupId pairs for video instances. updateScore and set fill it, remove and
     * removeAt drop single entries, and clear empties it.
     */
    val userStreamMap = UserStreamMap()

    /**
     * Elements already in the list are not rescored or re-sorted here; the new initializer takes
     * effect on later adds, setVips and updateScore calls.
     */
    fun setInstanceInitializer(initializer: ViewInstanceInitializer) {
        this.initializer = initializer
    }

    /**
     * The new VIP ids are stored before updateVipIndex walks the whole list, and the sort runs
     * last so positions reflect the refreshed indices.
     */
    fun setVips(list: List<Long>) {
        initializer?.setVips(list)
        initializer?.updateVipIndex(mList)
        sortList(mList) // sort
    }

    /**
     * Iterators taken from a CopyOnWriteArrayList work on a snapshot made when they are created,
     * so loops over this class never see concurrent edits.
     */
    private val mList = CopyOnWriteArrayList<ViewInstance>()
    override val size: Int
        get() = mList.size

    /**
     * Takes from the head, so the result follows the current sort order. Example: with 5 stored,
     * desireCount 3 returns the first three and leaves two, while desireCount 7 returns all five
     * and empties the list. A desireCount of 0 or below returns an empty list and removes nothing.
     */
    fun pickDesireList(desireCount: Int): MutableList<ViewInstance> {
        return mutableListOf<ViewInstance>().also { resultList ->
            if (mList.size >= desireCount) {
                // 数量满足
                repeat(desireCount) {
                    // removeAt on this class, not on mList, so each taken instance also leaves
                    // userStreamMap.
                    resultList.add(removeAt(0))
                }
            } else {
                // 数量不足
                resultList.addAll(mList)
                // clear also empties userStreamMap.
                clear() // 已经被取走了，所以这里应该被清空
            }
        }
    }

    /**
     * Removes and returns the head only when it is a share instance; otherwise the list is
     * unchanged.
     */
    fun pickShareInstance(): ViewInstance? {
        return if (containShare()) removeAt(0) else null
    }

    override fun contains(element: ViewInstance): Boolean {
        return mList.contains(element)
    }

    override fun containsAll(elements: Collection<ViewInstance>): Boolean {
        return mList.containsAll(elements)
    }

    override fun get(index: Int): ViewInstance {
        return mList[index]
    }

    override fun indexOf(element: ViewInstance): Int {
        return mList.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return mList.isEmpty()
    }

    override fun iterator(): MutableIterator<ViewInstance> {
        return mList.iterator()
    }

    override fun lastIndexOf(element: ViewInstance): Int {
        return mList.lastIndexOf(element)
    }

    override fun add(element: ViewInstance): Boolean {
        // Rejects in this order: an element already present by equals, then any type below 1, then
        // an overall page when the initializer hides closed-camera attendees and the user is not
        // invited to speak. With no initializer the setting counts as true, and a null user makes
        // the last test false, so neither case rejects.
        return if (contains(element)) {
            LogUtil.i(TAG, "has contain this instance, fail to add")
            false
        } else if (element.type < 1) {
            LogUtil.i(TAG, "element is invalid")
            false
        } else if (element.isOverAll() && !(initializer?.showVideoCloseAttendee ?: true)
                && element.user?.isInviteSpeaking() == false) {
            // 如果是 OverAll 页面，并且配置了不显示关闭摄像头的成员，且当前元素不是被请为主讲人的则不添加到VIEW PAGE 列表
            LogUtil.i(TAG, "showVideoCloseAttendee: ${initializer?.showVideoCloseAttendee}")
            LogUtil.i(TAG, "element is not inviteSpeaking")
            false
        } else {
            // 更新优先级分数
            updateScore(element)
            // updateScore ran first, so the new element carries its sequence and VIP index when
            // sortList ranks it.
            synchronized(mList) { mList.add(element) }
            // 排序
            sortList(mList)
            return true
        }
    }

    /**
     * Drops the stream entry even when the element is not in the list.
     */
    override fun remove(element: ViewInstance): Boolean {
        userStreamMap.remove(element.userId, element.groupId)
        return synchronized(mList) { mList.remove(element) }
    }

    override fun removeAt(index: Int): ViewInstance {
        return synchronized(mList) { mList.removeAt(index) }.also {
            userStreamMap.remove(it.userId, it.groupId)
        }
    }

    /**
     * Inserts at the given index without the add checks, scoring, sorting or userStreamMap update,
     * so order holds only after the next sort.
     */
    override fun add(index: Int, element: ViewInstance) {
        synchronized(mList) { mList.add(index, element) }
    }

    /**
     * As with the indexed add, elements go in unchecked and unsorted.
     */
    override fun addAll(index: Int, elements: Collection<ViewInstance>): Boolean {
        return synchronized(mList) { mList.addAll(index, elements) }
    }

    /**
     * Goes through add for each element, so every filter and one sort per element apply. Returns
     * true even when every element was rejected.
     */
    override fun addAll(elements: Collection<ViewInstance>): Boolean {
        elements.forEach { element -> add(element) }
        return true
    }

    override fun clear() {
        synchronized(mList) { mList.clear() }
        userStreamMap.clear()
    }

    override fun listIterator(): MutableListIterator<ViewInstance> {
        return mList.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<ViewInstance> {
        return mList.listIterator(index)
    }

    /**
     * Each element goes through remove, so its stream entry goes too. Returns true whatever was
     * found.
     */
    override fun removeAll(elements: Collection<ViewInstance>): Boolean {
        elements.forEach {
            remove(it)
        }
        return true
    }

    /**
     * Leaves userStreamMap entries of the dropped elements in place.
     */
    override fun retainAll(elements: Collection<ViewInstance>): Boolean {
        return synchronized(mList) { mList.retainAll(elements) }
    }

    /**
     * Records the stream for video elements only; the replaced instance's entry stays in
     * userStreamMap.
     */
    override fun set(index: Int, element: ViewInstance): ViewInstance {
        if (element.isVideo()) {
            userStreamMap.set(element.userId, element.groupId)
        }
        return synchronized(mList) { mList.set(index, element) }
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<ViewInstance> {
        return mList.subList(fromIndex, toIndex)
    }

    /**
     * 更新 ViewInstance 的分数
     */
    fun updateScore(element: ViewInstance) {
        // Only positive user ids are looked up; other ids keep their current priority.sequence.
        if (element.userId > 0) {
            val newSeq = initializer?.sequence(element.userId)
            if (newSeq != null && newSeq >= 0) {
                // 只有当新的值不为空 且 顺序号大于等于 0 时，才修改旧的
                element.priority.sequence = newSeq
            }
        }
        // 更新对应硬件的流缓存
        if (element.isVideo()) {
            userStreamMap.set(element.userId, element.groupId)
        }
        // 更新 VIP 标志的索引
        initializer?.updateVipIndex(element)
    }


    /**
     * Changes only the first instance whose userId matches and does not re-sort, so the list order
     * does not change here.
     */
    fun updateViewInstance(user: GNetUser){
        for (instance in mList){
            if (instance.userId == user.getUserId()){
                instance.user = user
                break
            }
        }
    }


    /**
     * 是否为 权限渲染状态为文档共享的实例
     */
    fun containDocumentShare(): Boolean {
        // Looks only at the head element, so a share instance at any later index is not reported.
        return if (isEmpty()) {
            false
        } else {
            val instance = get(0)
            instance.isShare() && instance.isDocument()
        }
    }

    /**
     * 是否为 共享界面
     */
    fun containShare(): Boolean {
        // As in containDocumentShare, only index 0 is checked. getShareInstance and
        // pickShareInstance both rely on this test.
        return if (isEmpty()) {
            false
        } else {
            val instance = get(0)
            instance.isShare()
        }
    }

    /**
     * 取共享界面
     */
    fun getShareInstance(): ViewInstance? {
        // Returns the head without removing it, unlike pickShareInstance.
        return if (containShare()) {
            get(0)
        } else {
            null
        }
    }

    /**
     * Counts every instance whose isOverAll() is false, iterating over a snapshot of the list.
     */
    fun getVideoCount(): Int {
        val filterList = mutableListOf<ViewInstance>().apply {
            this@ViewInstanceList.forEach {
                if (!it.isOverAll())
                addAll(mutableListOf(it))
            }
        }
        return filterList.size
    }

    fun getMainSpeaker(): ViewInstance?{
        //先遍历一遍 然后找出主讲人 然后返回一个对象
        if (mList.isNotEmpty()){
            for (instance in mList){
                // Returns the first video instance whose user has the main speaker role, as
                // instance.copy() rather than the stored object.
                if (instance.isVideo()&& instance.user.isRoleMainSpeaker()){
                    return instance.copy()
                }
            }
        }
        return null
    }


}
