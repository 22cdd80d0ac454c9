/*
 * Base fragment giving subclasses toast shortcuts and a loading dialog held by the child fragment
 * manager.
 */
package com.sellelor.common.baselib.ui

import androidx.fragment.app.Fragment
import com.sellelor.common.baselib.util.ToastUtil

/**
 * @Description:  通用BaseFragment
 */
abstract class CommonBaseFragment : Fragment() {

    fun toast(text: String, showLong: Boolean = true) = ToastUtil.show(this@CommonBaseFragment, text, showLong)

    fun toast(resId: Int, showLong: Boolean = true) = ToastUtil.show(this@CommonBaseFragment, resId, showLong)

    fun showLoading() {
        // Skipped when the fragment has no activity or the activity is destroyed, so the dialog is
        // never shown against a dead host.
        if (activity != null && (activity?.isDestroyed != true)) {
            DialogHelper.showLoading(childFragmentManager)
        }
    }

    fun hideLoading() {
        if (activity != null && (activity?.isDestroyed != true)) {
            DialogHelper.hideLoading(childFragmentManager)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
