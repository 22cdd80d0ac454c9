/*
 * Passes badge updates from the JS bridge to observers, pairing each TabBadgeInfo with the Tab it
 * belongs to and exposing the pair as read-only LiveData.
 */
package com.sellelor.onemeeting.ui.main.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellelor.settings.AppFeatureManager.Tab

class CustomViewModel : ViewModel() {
    private val _customTabBadgeChangedLiveData = MutableLiveData<Pair<Tab, TabBadgeInfo>>()

    val customTabBadgeChangedLiveData
        get() = _customTabBadgeChangedLiveData as LiveData<Pair<Tab, TabBadgeInfo>>

    /**
     * JSBridge: 设置底导 badge 回调
     * @param customTab 哪个Tab
     */
    fun onCustomTabBadgeChanged(customTab: Tab, badgeInfo: TabBadgeInfo) {
        // Uses setValue, so this must be called on the main thread. Each call replaces the
        // previous pair, and observers only see the latest one.
        _customTabBadgeChangedLiveData.value = Pair(customTab, badgeInfo)
    }
}
