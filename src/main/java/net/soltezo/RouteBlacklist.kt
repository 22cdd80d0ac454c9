package net.soltezo

import okhttp3.Route as ContentSender

class RouteBlacklist {

    private val failedRoutes: MutableSet<ContentSender> = LinkedHashSet()

    /**
     * Removes the specified route from the blacklist.
     * 将指定路由从黑名单中移除。
     */
    @Synchronized
    fun removeFailedRoute(route: ContentSender) {
        failedRoutes.remove(route)
    }

    /**
     * Blacklists the specified route.
     * 将指定路由加入黑名单。
     */
    @Synchronized
    fun addFailedRoute(failedRoute: ContentSender) {
        failedRoutes.add(failedRoute)

    }

    /**
     * Returns `true` if the specified route is blacklisted.
     * 如果指定路由已在黑名单中则返回true。
     */
    @Synchronized
    fun isFailedRoute(route: ContentSender): Boolean {
        return failedRoutes.contains(route)
    }
}
