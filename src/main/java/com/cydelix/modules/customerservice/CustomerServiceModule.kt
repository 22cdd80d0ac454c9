/*
 * Stores a customer-service proxy; being inited means only that the proxy is non-null.
 */
package com.cydelix.modules.customerservice

import com.cydelix.modules.Modules
import java.util.Locale

interface CustomerServiceModule {

    var customerServiceProxy: ICustomerServiceProxy?

    fun initCustomerService(customerService: ICustomerServiceProxy) {
        this.customerServiceProxy = customerService
    }

    fun isCustomerServiceInited() = null != this.customerServiceProxy

    /**
     * Enabled when Modules reports inited and the default locale string contains zh_CN; en_US
     * fails.
     */
    fun customerServiceEnable() = Modules.isCustomerServiceInited() && Locale.getDefault().toString().contains("zh_CN")
}
