/*
 * Declares an ARouter provider that sets up projection from a supplied Context.
 */
package com.sellelor.router.projection

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IProjectionProvider : IProvider {
    fun initProjection(ctx: Context)
}
