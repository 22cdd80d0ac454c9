/*
 * Mirrors the activity contract for fragments: loading, empty, error and toast calls forward to
 * IMvmView, and setup hooks forward to IFragment, so each member runs one named parent's default.
 */
package com.sellelor.common.mvvm.mvvm

import com.sellelor.common.mvvm.base.IFragment

/**
 * @Description: Fragment基类
 */
interface IMvmFragment : IFragment, IMvmView{

    /**
     * Empty by default, so a fragment that observes nothing need not override it.
     */
    fun dataObserver() {}

    /**
     * dismissLoadingDialog
     */
    override fun hideLoading() {
        super<IMvmView>.hideLoading()
    }

    /**
     * showEmptyView
     */
    override fun showEmptyView() {
        super<IMvmView>.showEmptyView()
    }

    /**
     * showErrorView
     */
    override fun showError(msg: String) {
        super<IMvmView>.showError(msg)
    }

    /**
     * showLoadingDialog
     */
    override fun showLoading() {
        super<IMvmView>.showLoading()
    }

    /**
     * showToast
     */
    override fun realToast(resId: Int) {
        super<IMvmView>.realToast(resId)
    }

    /**
     * showToast
     */
    override fun realToast(msg: String) {
        super<IMvmView>.realToast(msg)
    }

    override fun showToast(resId: Int) {
        super<IMvmView>.showToast(resId)
    }

    override fun showToast(msg: String) {
        super<IMvmView>.showToast(msg)
    }

    /**
     * These setup hooks run only IFragment's default, so a fragment overriding one should call
     * super to keep that behavior.
     */
    override fun initBefore() {
        super<IFragment>.initBefore()
    }

    override fun initListener() {
        super<IFragment>.initListener()
    }

    override fun initView() {
        super<IFragment>.initView()
    }

    override fun initData() {
        super<IFragment>.initData()
    }
}
