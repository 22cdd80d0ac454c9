package com.sellelor.common.mvvm.delegate

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.bean.SharedData
import com.sellelor.common.mvvm.bean.SharedType
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.mvvm.mvvm.IMvmActivity
import com.sellelor.common.mvvm.mvvm.IMvmView

/**
 * MVVM activity delegate: creates the @BindViewModel view models before the hooks run, and
 * calls dataObserver after them.
 */
class MvmActivityDelegateImpl(activity: Activity) : ActivityDelegateImpl(activity) {
    private val mvmActivity = activity as IMvmActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!mvmActivity.preventCreateViewModel()) {
            ViewModelBinder.bind(mvmActivity, mvmActivity as ViewModelStoreOwner)
        }
        super.onCreate(savedInstanceState)
        mvmActivity.dataObserver()
    }
}

/**
 * Sets each public @BindViewModel field of a view to the view model its owner keeps, and shows
 * the view model's shared data on the view.
 */
internal object ViewModelBinder {
    @Suppress("UNCHECKED_CAST")
    fun bind(view: IMvmView, owner: ViewModelStoreOwner) {
        view.javaClass.fields.filter { it.isAnnotationPresent(BindViewModel::class.java) }.forEach { field ->
            val viewModel = ViewModelProvider(owner).get(field.type as Class<BaseViewModel>)
            viewModel.sharedData.observe(view as LifecycleOwner) { dispatch(view, it) }
            field.isAccessible = true
            field.set(view, viewModel)
        }
    }

    private fun dispatch(view: IMvmView, data: SharedData?) {
        data?.let {
            when (it.type) {
                SharedType.TOAST -> view.showToast(it.msg)
                SharedType.ERROR -> view.showError(it.msg)
                SharedType.SHOW_LOADING -> view.showLoading()
                SharedType.HIDE_LOADING -> view.hideLoading()
                SharedType.RESOURCE -> view.showToast(it.strRes)
                SharedType.EMPTY -> view.showEmptyView()
            }
        }
    }
}
