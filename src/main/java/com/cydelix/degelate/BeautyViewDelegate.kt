/*
 * Binds a clickable item to opening the beauty screen, guarded by an optional click interceptor
 * and then by a camera permission check. openBeautyUI is public, so it can also be called directly
 * with an Activity context.
 */
package com.cydelix.degelate

import android.app.Activity
import android.content.Context

import com.sellelor.common.base.IBaseClickItem
import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.cydelix.beauty.ui.BeautyActivity
import com.cydelix.beauty.vm.BeautyViewModel
import com.cydelix.common.permission.PermissionManager
import com.cydelix.components.base.BaseViewDelegate

class BeautyViewDelegate(
    private val beautyView: IBaseClickItem,
    private val interceptor: IItemClickInterceptor? = null
) : BaseViewDelegate() {

    private val beautyViewModel by lazy {
        getViewModel(BeautyViewModel::class.java)
    }

    override fun onBind() {
        super.onBind()
        beautyView.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                if (interceptor?.onIntercept() == true) {
                    return
                }

                openBeautyUI(context)
                interceptor?.onItemClicked()
            }
        })
    }

    fun openBeautyUI(context: Context) {
        // The event is marked before the permission check runs, so it is marked even when
        // permission is denied.
        beautyViewModel.markHandleEvent()
        // The context must be an Activity or this cast throws, and BeautyActivity starts only when
        // the callback reports the permission as granted.
        PermissionManager.checkCameraPermission(context as Activity) { granted ->
            if (granted) {
                BeautyActivity.start(context)
            }
        }
    }
}
