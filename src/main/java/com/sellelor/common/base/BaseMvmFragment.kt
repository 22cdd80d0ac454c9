/*
 * Base fragment that inflates the layout given by getLayoutId and owns its own main-thread
 * coroutine scope. The scope is cancelled in onDestroy, so work launched in it ends with the
 * fragment, not with its view.
 */
package com.sellelor.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sellelor.common.mvvm.mvvm.IMvmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * MainScope() is called once per fragment instance to supply CoroutineScope.
 */
abstract class BaseMvmFragment : Fragment(), IMvmFragment, CoroutineScope by MainScope() {
    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
