package com.cydelix.service

import com.cydelix.service.base.BaseService
import kotlin.reflect.KProperty

/**
 * 取 ServiceManager 中的服务实例，可直接取值，也可作属性委托（by service()）
 */
inline fun <reified T : BaseService> service(): T = ServiceManager.getService()

operator fun <T : BaseService> T.getValue(thisRef: Any?, property: KProperty<*>): T = this

inline fun <reified T : BaseService> getService(): T = ServiceManager.getService()
