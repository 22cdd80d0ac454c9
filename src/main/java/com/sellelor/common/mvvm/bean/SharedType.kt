package com.sellelor.common.mvvm.bean

/** What a view model asks its view to show. */
enum class SharedType {
    TOAST, ERROR, SHOW_LOADING, HIDE_LOADING, RESOURCE, EMPTY
}
