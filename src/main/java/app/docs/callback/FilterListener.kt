/*
 * Listener told the new filter string whenever filter conditions change.
 */
package app.docs.callback

/**
 * 筛选条件变化监听
 */
interface FilterListener {

    fun onChange(filter: String)
}
