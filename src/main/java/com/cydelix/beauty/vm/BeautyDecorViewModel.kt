/*
 * Reads decoration text through BeautyConfig.getBeautyString with the DECOR category, using the
 * application context from TangSdkApp, so no Activity context is kept by this view model.
 */
package com.cydelix.beauty.vm

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.TangSdkApp
import com.cydelix.beauty.bean.BeautyConfig

@SuppressLint("StaticFieldLeak")
class BeautyDecorViewModel : BaseViewModel() {

    companion object {
        val context: Context
            get() = TangSdkApp.appContext

        fun getString(@StringRes idRes: Int): String = context.resources.getString(idRes)
    }

    private fun getDecorString(title: String): String? {
        return BeautyConfig.getBeautyString(context, BeautyConfig.BeautyStatusEnum.DECOR, title)
    }

}
