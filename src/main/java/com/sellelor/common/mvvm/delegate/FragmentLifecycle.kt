package com.sellelor.common.mvvm.delegate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sellelor.common.mvvm.base.IFragment
import com.sellelor.common.mvvm.mvvm.IMvmFragment

/**
 * Runs the hooks of IFragment fragments: view models on create, then initBefore, initView,
 * initListener, initData and dataObserver once the view is created.
 */
object FragmentLifecycle : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        if (f is IMvmFragment) {
            ViewModelBinder.bind(f, f)
        }
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        if (f !is IFragment) return
        f.initBefore()
        f.initView()
        f.initListener()
        f.initData()
        if (f is IMvmFragment) {
            f.dataObserver()
        }
    }
}
