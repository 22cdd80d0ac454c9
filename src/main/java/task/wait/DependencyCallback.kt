/*
 * Receives a finished dependency's result together with its initializer and SortStore.
 */
package task.wait

import app.startup2.Initializer
import sort.SortStore

/**
 * 依赖任务完成回调
 */
interface DependencyCallback {
    fun onDependencyResult(dependencyParent: Initializer<*>, result: Any?, sortStore: SortStore)
}
