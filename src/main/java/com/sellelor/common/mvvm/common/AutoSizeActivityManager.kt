/*
 * Tracks BaseMvmActivity instances on a stack so that AutoSizeConfig is restarted when the first
 * one is added and stopped when the last one leaves.
 */
package com.sellelor.common.mvvm.common

import com.sellelor.common.base.BaseMvmActivity
import java.util.Stack
import me.jessyan.autosize.AutoSizeConfig

object AutoSizeActivityManager {

    private val mStack = Stack<BaseMvmActivity>()

    fun addActivity(activity: BaseMvmActivity) {
        if (mStack.isEmpty()) {
            try {
                // Runs only on the empty-to-one transition; a thrown exception is printed and the
                // activity is still pushed.
                AutoSizeConfig.getInstance().restart()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mStack.add(activity)
    }

    fun isEmpty(): Boolean {
        return mStack.isEmpty()
    }

    fun removeActivity(activity: BaseMvmActivity) {
        mStack.remove(activity)

        if (isEmpty()) {
            try {
                // Receives the activity just removed, and only once the stack has become empty.
                AutoSizeConfig.getInstance().stop(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
