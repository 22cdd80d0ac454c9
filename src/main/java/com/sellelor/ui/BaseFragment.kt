/*
 * Base for fragments that logs onCreateView and onDestroyView under a tag built from the concrete
 * subclass name, then delegates unchanged to CommonBaseFragment, so every subclass's view creation
 * and teardown appear in the logs.
 */
package com.sellelor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sellelor.common.baselib.ui.CommonBaseFragment
import com.sellelor.common.baselib.util.LogUtil

abstract class BaseFragment: CommonBaseFragment() {
    private val TAG = "conference_sdk: " + this.javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.i(TAG, "onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        LogUtil.i(TAG, "onDestroyView")
        super.onDestroyView()
    }
}
