package com.sellelor.common.base.lifecycle

/** Told when the app comes to the front or goes to the back. */
interface IAppStateListener {
    fun onFront()

    fun onBack()
}
