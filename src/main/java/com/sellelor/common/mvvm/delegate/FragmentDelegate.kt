/*
 * Fragment counterpart of ActivityDelegate, with one hook for each lifecycle stage from attach,
 * through creation and view creation, to view destruction, destroy and detach.
 */
package com.sellelor.common.mvvm.delegate

import android.content.Context
import android.os.Bundle
import android.view.View

interface FragmentDelegate {
    /**
     * 是否已经由 ViewPager 或者 HostActivity 调用过 Add
     */
    fun isAdd(): Boolean

    fun onAttached(context: Context)

    fun onCreated(savedInstanceState: Bundle?)

    fun onActivityCreate(savedInstanceState: Bundle?)

    fun onViewCreated(view: View, savedInstanceState: Bundle?)

    fun onStarted()

    fun onResumed()

    fun onPaused()

    fun onStopped()

    fun onSaveInstanceState(outState: Bundle)

    fun onViewDestroyed()

    fun onDestroyed()

    fun onDetached()
}
