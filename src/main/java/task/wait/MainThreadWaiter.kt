/*
 * Reports whether waiting and creation happen on the main thread, and provides wait and notify
 * hooks.
 */
package task.wait

interface MainThreadWaiter {
    /**
     * 是否在主线程中等待
     */
    fun waitOnMainThread(): Boolean
    fun callCreateOnMainThread(): Boolean
    fun toNotify()
    fun toWait()
}
