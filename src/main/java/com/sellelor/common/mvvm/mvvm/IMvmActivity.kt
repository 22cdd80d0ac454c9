/*
 * Gives activities one default for each setup hook and each view-feedback call by forwarding every
 * override to a named parent interface. Setup hooks go to IActivity, while loading, empty, error
 * and toast calls go to IMvmView. The quickObserve helpers wrap a CommonLiveData in an
 * ActivityActuator bound to the implementing activity.
 */
package com.sellelor.common.mvvm.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.common.mvvm.base.IActivity
import com.sellelor.common.mvvm.mvvm.actuator.ActivityActuator
import com.sellelor.common.mvvm.mvvm.livedata.CommonLiveData

/**
 * @Description: Activity基类
 */
interface IMvmActivity : IActivity, IMvmView {

    /**
     * Empty by default, so an activity with no LiveData to watch need not override it.
     */
    fun dataObserver() {}

    override fun initWidows() {
        super<IActivity>.initWidows()
    }

    override fun initBefore() {
        super<IActivity>.initBefore()
    }

    override fun initListener() {
        super<IActivity>.initListener()
    }

    override fun initView() {
        super<IActivity>.initView()
    }

    override fun initData() {
        super<IActivity>.initData()
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        return super<IActivity>.initArgs(bundle)
    }

    /**
     * 是否阻止创建ViewModel
     */
    override fun preventCreateViewModel(): Boolean {
        return super<IActivity>.preventCreateViewModel()
    }

    /**
     * Hands the caller an actuator tied to this activity so the block can register its own
     * handlers; the implementer must be an AppCompatActivity, or the cast throws
     * ClassCastException.
     */
    fun <R> quickObserve(liveData: CommonLiveData<R>,
                         block: (actuator: ActivityActuator<R>) -> Unit) {
        block.invoke(ActivityActuator(this as AppCompatActivity, liveData))
    }

    /**
     * Shortcut that registers only a success handler on a new actuator; the data given to the
     * handler may be null.
     */
    fun <R> quickObserveSuccess(liveData: CommonLiveData<R>, successBlock: (data: R?) -> Unit) {
        ActivityActuator(this as AppCompatActivity, liveData)
            .onSuccess(successBlock)
    }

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
}
