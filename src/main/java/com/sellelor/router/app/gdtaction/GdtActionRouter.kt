/*
 * Declares an ARouter provider service whose single method reports an action.
 */
package com.sellelor.router.app.gdtaction

import com.alibaba.android.arouter.facade.template.IProvider

interface GdtActionRouter : IProvider {

    fun reportAction()
}
