/*
 * Base for one settings group: subclasses supply a name and a freshly built list of items, and the
 * base turns Status fields of a private config copy into item builders. configData must be
 * assigned before settings is read, because items take their values from confSet. Edits then land
 * in the copy while oldConfig keeps the passed-in reference. isEnabled and isUsable rebuild
 * settings on every access.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import android.content.Context
import androidx.annotation.StringRes
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem
import com.sellelor.router.app.vo.Common
import com.sellelor.router.app.vo.Conferenceset
import com.sellelor.router.app.vo.ConfigData
import com.sellelor.router.app.vo.Status
import com.cydelix.TangSdkApp
import com.cydelix.sdk.TangInterface
import java.io.Serializable

abstract class IConfSetting:Serializable {

    companion object {
        fun getContext2(): Context {
            return TangSdkApp.getAppContext()
        }

        fun getString2(@StringRes resId: Int): String {
            return getContext2().resources.getString(resId)
        }

        fun getFormattedString(@StringRes resId: Int,vararg args: Any): String {
            return getContext2().resources.getString(resId,*args)
        }
    }

    /**
     * The top object, common and conferenceset are each copied. confSet and common then point into
     * the copy, and a null value leaves all three null.
     */
    open var configData: ConfigData? = null
        set(value) {
            oldConfig = value
            // Work on copies so edits don't change the passed-in config
            field = value?.let { it.copy(it.common?.copy(), it.conferenceset?.copy()) }
            confSet = field?.conferenceset
            common = field?.common
        }

    private var oldConfig: ConfigData? = null

    var common: Common? = null

    var confSet: Conferenceset?=null

    /**
     * Maps a Status to item state. v "3" gives value 3, and a non-number gives null. h true makes
     * the item unusable, and l true locks it. A null status leaves the item usable and unlocked,
     * with a listener that changes nothing.
     */
    fun createSettingItemBuilder(key: String = "", status: Status? = null): ConfSettingItem.Builder{
        return ConfSettingItem.Builder()
            .key(key)
            .value(status?.v?.toIntOrNull())
            .usable(status?.h != true)
            .locked(status?.l==true)
            .onValueChangedListener(object : ConfSettingItem.OnValueChangedListener {
                override fun onValueChanged(value: Int) {
                    status?.v = value.toString()
                }
            })
    }

    abstract val name: CharSequence

    abstract val settings: List<ConfSettingItem>

    open val isInMeeting: Boolean
        get(){
            return TangInterface.isConferenceCreated()
        }


    open fun showDivider(): Boolean {
        return false
    }

    /**
     * False for an empty list; unusable items don't count even when enabled.
     */
    open val isEnabled: Boolean
        get() {
            return settings.filter { it.usable }.any { it.enabled }
        }


    open val isUsable: Boolean
        get() {
            return settings.any { it.usable }
        }



}
