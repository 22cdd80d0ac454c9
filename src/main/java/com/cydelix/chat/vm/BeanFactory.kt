package com.cydelix.chat.vm

import com.cydelix.service.base.BaseService
import com.cydelix.service.ServiceManager

/**
 * Hands out the shared service instances kept by ServiceManager.
 */
object BeanFactory {
    fun <T : BaseService> getBean(clz: Class<T>): T = ServiceManager.getService(clz)
}
