/*
 * Holds one service per class. stopAll cancels each service's scope, then empties the map.
 */
package service

object ServiceRegistry {
    private val serviceMap = HashMap<Class<out BaseService2>, BaseService2>()

    fun getServiceMap(): HashMap<Class<out BaseService2>, BaseService2> = serviceMap

    fun stopAll() {
        for (value in serviceMap.values) {
            value.cancelScope()
        }
        serviceMap.clear()
    }
}
