/*
 * ARouter provider reporting whether compatibility handling is pending, its login type and
 * account, and marking it finished.
 */
package com.sellelor.router.app.v3

import com.alibaba.android.arouter.facade.template.IProvider

interface CompatAccountService : IProvider {

    fun shouldCompat(): Boolean

    fun setCompatFinished()

    fun getLoginType(): CompatLoginType

    fun getAccount(): CompatAccount
}
