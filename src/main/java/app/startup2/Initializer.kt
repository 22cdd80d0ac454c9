/*
 * Contract for a startup task that builds a T from a Context, names its dependencies, is told as
 * each one finishes, and can be handed a waiter to dispatch through.
 */
package app.startup2

import android.content.Context
import core.TaskDescriptor
import task.wait.MainThreadWaiter

interface Initializer<T> : MainThreadWaiter, TaskDescriptor {

    fun create(context: Context): T

    /**
     * 获取自己依赖的 Startup
     */
    @Deprecated("Used dependenciesByName instead", ReplaceWith("dependenciesByName()"))
    fun dependencies(): MutableList<Class<out Initializer<*>?>?>

    fun dependenciesByName(): MutableList<String>

    /**
     * Receives the finished dependency together with the value it created.
     */
    fun onDependenciesCompleted(startup: Initializer<*>, result: Any?)

    fun getDependenciesCount(): Int

    fun registerDispatcher(dispatcher: MainThreadWaiter)

    /**
     * return 返回是否可以手动分发自己
     */
    fun manualDispatch(): Boolean
}
