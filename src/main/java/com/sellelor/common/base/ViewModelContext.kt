package com.sellelor.common.base

/**
 * 对应可以获取Activity 作用域下 ViewModel 和 Fragment 作用域下 ViewModel 的情况
 */
enum class ViewModelContext {
    /**
     * ACTIVITY is a delegate's scope until bind(fragment) sets FRAGMENT.
     */
    ACTIVITY, FRAGMENT
}
