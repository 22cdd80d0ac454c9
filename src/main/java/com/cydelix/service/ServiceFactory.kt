package com.cydelix.service

/**
 * 服务的取用入口：serviceManager[X::class.java] 与 ServiceManager.getService<X>() 取到同一实例
 */
object ServiceFactory {
    val serviceManager = ServiceManager
}
