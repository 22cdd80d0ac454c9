/*
 * Declares the ARouter provider for showing logs, writing entries and setting the user and online
 * state attached to them.
 */
package com.sellelor.router.log

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface ILogProvider : IProvider {

    fun startLogActivity(activity: Activity)

    fun log(activity: Activity, type: String, content: String, msgStr: String)

    /**
     * The defaults let callers pass only the fields they know. userId is nullable but defaults to
     * 0.
     */
    fun setLogUserConfig(userId: Int? = 0, name: String = "", mobile: String = "", email: String = "")

    fun setOnline(isOnline: Boolean)

}
