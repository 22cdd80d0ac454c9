/*
 * Runs keyword searches for conferences with cursor-based paging. The first search resets the
 * cursor and publishes page one to initialConfList, and each later call fetches the page after the
 * cursor into moreConfList. The cursor lastStartTime is shared state taken from the last item of
 * every successful page, so searchInitialConfList must run before searchMoreConfList for a
 * keyword. Requests run on a Main-dispatched scope tied to a SupervisorJob that onCleared cancels.
 */
package com.sellelor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellelor.databean.ConfSpaceConference
import com.sellelor.repository.ConfSpaceRepository
import app.conf.util.ConfDateUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ConfDocSearchViewModel(private val repository: ConfSpaceRepository) : ViewModel() {
    /**
     * SupervisorJob keeps one failed search coroutine from cancelling the others in this scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private var lastStartTime: Long? = null // 最新一条 会议开始时间 的时间戳

    val initialConfList = MutableLiveData<List<ConfSpaceConference>>()
    /*
    搜索
     */
    fun searchInitialConfList(keyword: String) = scope.launch {
        // Reset before the request so a new keyword never pages from a previous search's cursor.
        lastStartTime = null
        val result = repository.searchConfList(keyword)
        // On a failed result neither the LiveData nor the cursor changes, so observers see no
        // update.
        if (result.isOk()) {
            val list = result.result?.list
            updateLastStartTime(list)
            // Assigning value directly works because the scope dispatches on Main; the value is
            // null when the result has no list.
            initialConfList.value = list
        }
    }

    // 加载更多
    val moreConfList = MutableLiveData<List<ConfSpaceConference>>()
    /*
    搜索更多
     */
    fun searchMoreConfList(keyword: String) = scope.launch {
        //保存最后一条数据请求下一页
        val result = repository.searchMoreConfList(keyword, lastStartTime)
        // Before any page has loaded, the cursor passed to the repository is null.
        if (result.isOk()) {
            val list = result.result?.list
            updateLastStartTime(list)
            moreConfList.value = list
        }
    }

    private fun updateLastStartTime(confList: List<ConfSpaceConference>?) {
        // 获取当前 list 的最后一条数据
        val conf = confList?.lastOrNull() ?: return
        // The cursor is the last item's start time in seconds. An empty or null list keeps the
        // current cursor.
        val startTimeStamp = ConfDateUtil.toTimestampSeconds(conf.startTime)
        lastStartTime = startTimeStamp
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels in-flight searches so they cannot post to the LiveData after the ViewModel is
        // cleared.
        job.cancel()
    }
}
