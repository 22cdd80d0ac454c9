/*
 * Exposes casting through the router: initProjection opens the cast scan screen with the given
 * context, and init does nothing.
 */
package com.sellelor.onemeeting

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.sellelor.cast.ui.CastUI
import com.sellelor.router.projection.IProjectionProvider

@Route(path = "/projection/provider")
class ProjectionProviderImpl: IProjectionProvider {

    companion object {}

    override fun initProjection(context: Context) {
        CastUI.startScanActivity(context)
    }

    override fun init(context: Context) {

    }

}
