/*
 * Keeps a process-wide list of live activities in creation order, so the last entry counts as the
 * top activity. The add and remove methods lock on the class object before changing the list.
 * findActivity scans from the oldest entry, while the other lookups scan back from the newest.
 * finishTargetAndBefore finishes activities from the newest down to the target. ActivityLifecycle
 * calls add on create and remove on destroy.
 */
package com.sellelor.common.mvvm.common

import android.app.Activity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.utils.LogUtil

object ActivityManager {

    /**
     * Insertion order is creation order, so index size-1 is treated as the top.
     */
    private val activityList by lazy { ArrayList<Activity>() }

    fun add(activity: Activity) {
        synchronized(ActivityManager::class.java) {
            //contains 判断对象内存地址是否相同
            if (!activityList.contains(activity)) {
                activityList.add(activity)
            }
        }
    }

    /**
     * Scans oldest first and matches subclasses via isInstance, so with several matches the oldest
     * one is returned.
     */
    fun findActivity(clz: Class<out Activity>): Activity? {
        for (activity in activityList) {
            if (clz.isInstance(activity)) return activity
        }
        return null
    }

    /**
     * Scans newest first and matches exact runtime classes only, so subclasses of a listed class
     * are skipped; with [A1, B, A2] and clzList [A], A2 is returned.
     */
    fun findActivityInList(clzList: List<Class<out Activity>>): Activity? {
        val size = activityList.size
        if (size == 0) return null
        for (i in size - 1 downTo 0) {
            val activity = activityList[i]
            if (clzList.contains(activity.javaClass)) {
                return activity
            }
        }
        return null
    }

    /**
     * The annotation is checked on each activity's runtime class, newest first.
     */
    fun findLastInMeetingActivity(): Activity? {
        val size = activityList.size
        if (size == 0) return null
        for (i in size - 1 downTo 0) {
            val activity = activityList[i]
            if (activity.javaClass.isAnnotationPresent(InMeeting::class.java)) {
                return activity
            }
        }
        return null
    }

    /**
     * finish only requests closing, so entries stay in the list until onActivityDestroyed removes
     * them.
     */
    fun finishAll() {
        synchronized(ActivityManager::class.java) {
            for (activity in activityList) {
                activity.finish()
            }
        }
    }

    fun finishTargetAndBefore(target: Class<out Activity>) {
        // The presence check means nothing is finished when no instance of target is tracked.
        val findActivity = findActivity(target)
        if (findActivity == null) {
            LogUtil.i("ActivityManager", "${target.simpleName} is not in Activity List")
            return
        }
        // With [A, T, B, C] this finishes C, B, then T, and stops, leaving A.
        for (i in activityList.size - 1 downTo 0) {
            val activity = activityList[i]
            if (target.isInstance(activity)) {
                activity.finish()
                return
            } else {
                activity.finish()
            }
        }
    }

    /**
     * JvmName keeps this getter from clashing with getTopActivity() on the JVM, since both would
     * otherwise compile to the same method signature.
     */
    @get:JvmName("topActivityValue") val topActivity get() = getTopActivity()
    fun getTopActivity(): Activity? {
        return if (activityList.size > 0) {
            activityList[activityList.size - 1]
        } else {
            null
        }
    }

    fun hasActivity(clz: Class<out Activity>): Boolean {
        val activity = findActivity(clz)
        return activity != null
    }

    fun remove(activity: Activity) {
        synchronized(ActivityManager::class.java) {
            if (activityList.contains(activity)) {
                activityList.remove(activity)
            }
        }
    }
}
