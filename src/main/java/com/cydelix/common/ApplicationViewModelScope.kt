package com.cydelix.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModels shared across the meeting screens for the life of the meeting; clear() drops them.
 */
object ApplicationViewModelScope : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    fun <T : ViewModel> getViewModel(clazz: Class<T>): T = ViewModelProvider(this)[clazz]

    fun clear() {
        viewModelStore.clear()
    }
}
