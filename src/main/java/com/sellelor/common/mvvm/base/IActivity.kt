package com.sellelor.common.mvvm.base

import android.os.Bundle

/**
 * Hooks an Activity runs on create, in this order: initWidows, initArgs, setContentView(getLayoutId),
 * initBefore, initView, initListener, initData.
 */
interface IActivity {
    fun initWidows() {}

    /** false finishes the activity before any layout. */
    fun initArgs(bundle: Bundle?): Boolean = true

    fun getLayoutId(): Int

    fun initBefore() {}

    fun initView() {}

    fun initListener() {}

    fun initData() {}

    fun preventCreateViewModel(): Boolean = false
}
