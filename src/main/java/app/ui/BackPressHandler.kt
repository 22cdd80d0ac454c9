/*
 * Contract for components that react to a back press and report a Boolean result.
 */
package app.ui

interface BackPressHandler {
    /**
     * 处理返回事件。
     */
    fun onBackPressed(): Boolean
}
