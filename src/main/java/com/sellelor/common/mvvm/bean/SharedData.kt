package com.sellelor.common.mvvm.bean

/** One request from a view model to its view: a toast text or resource, an error, loading or empty. */
data class SharedData(val type: SharedType, val msg: String = "", val strRes: Int = 0)
