/*
 * Caches conferences per join parameter and makes sure only one query task runs for a parameter at
 * a time. loadConference answers from the cache when it can. Otherwise it starts a ConfQueryTask,
 * or, if one is already running, queues the callback behind it. When the task finishes, its result
 * is cached and every queued callback for that parameter receives it. removeByEventId drops cached
 * entries so that the next load queries again. All three maps are plain LinkedHashMaps keyed by
 * JoinConfChatParam's equals and hashCode, with no synchronization.
 */
package app.search

import android.util.Log
import app.chatlist.ConfQueryTask
import app.conf.items.JoinConfChatParam
import app.util2.ThreadPools
import com.sellelor.confchat.biz.conf.Conference

/**
 * 按入会参数缓存会议信息
 */
internal object ConfLoader {

    private val conferenceCache: MutableMap<JoinConfChatParam, Conference> = LinkedHashMap()
    private val taskCache: MutableMap<JoinConfChatParam, ConfQueryTask?> = LinkedHashMap()
    /**
     * Callbacks waiting on the running task for each parameter; the list is created with the first
     * caller's action and removed when the task delivers its result.
     */
    private val pendingActions: MutableMap<JoinConfChatParam, MutableList<(Conference) -> Unit>> = LinkedHashMap()

    @JvmStatic
    fun removeByEventId(eventId: Long) {
        if (conferenceCache.isNotEmpty()) {
            // filter copies the matching keys into a new list first, so removing from
            // conferenceCache does not modify the key set while it is being iterated; taskCache
            // and pendingActions are left as they are.
            conferenceCache.keys.filter {
                it.eventId == eventId
            }.run {
                map { conferenceCache.remove(it) }
            }
        }
    }

    /**
     * async
     */
    fun loadConference(joinConfChatParam: JoinConfChatParam, action: (Conference) -> Unit) {
        val cache = conferenceCache[joinConfChatParam]
        if (cache == null) {
            val query = taskCache[joinConfChatParam]
            // A missing or cancelled task means nobody is waiting, so the pending list is replaced
            // rather than appended to.
            if (query == null || query.isCancelled) {
                pendingActions[joinConfChatParam] = mutableListOf(action)
                // Null startTime and groupId become 0; for example, a parameter with groupId null
                // and startTime 5 builds the task with (eventId, 0, 5, 0).
                val task = ConfQueryTask(joinConfChatParam.eventId, 0,
                  joinConfChatParam.startTime ?: 0L,
                  joinConfChatParam.groupId?.toInt() ?: 0
                ) { result ->
                    conferenceCache[joinConfChatParam] = result
                    // Clearing the task slot lets a later miss, such as one after removeByEventId,
                    // start a fresh query instead of queueing behind a finished task.
                    taskCache[joinConfChatParam] = null
                    pendingActions.remove(joinConfChatParam)?.forEach { it.invoke(result) }
                }
                task.executeOnExecutor(ThreadPools.delayedExecutor)
                taskCache[joinConfChatParam] = task
            } else {
                // The task is still running, so this caller is served by the same result rather
                // than by a second query.
                pendingActions[joinConfChatParam]?.add(action)
            }
        } else {
            Log.i("SearchLoader", "loadConf from cache: $cache")
            // On a cache hit the action runs synchronously on the caller's thread before
            // loadConference returns.
            action.invoke(cache)
        }
    }
}
