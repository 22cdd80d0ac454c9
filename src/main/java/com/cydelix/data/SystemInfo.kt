/*
 * Snapshot of app and system resource usage plus network stats, with a label lookup for network
 * type.
 */
package com.cydelix.data

data class SystemInfo(
    val app_cpu: Int,//cpu使用率-app
    val app_gpu: Double,//gpu使用率-app
    val app_mem: Double,//内存使用率-app
    val network_rtt: Int,//网络往返时延
    val network_type: Int,//网络类型
    val sys_cpu: Int,//cpu使用率-系统
    val sys_gpu: Double,//gpu使用率-系统
    val sys_mem: Double//内存使用率-系统
) {
    /**
     * Codes 1 to 5 map to labels; any other value, such as 0, gives CM_NWT_INVALID.
     */
    fun getNetWorkType() = when(network_type) {
        1 -> "CM_NWT_ETH"
        2 -> "CM_NWT_WLAN"
        3 -> "CM_NWT_4G"
        4 -> "CM_NWT_3G"
        5 -> "CM_NWT_2G"
        else -> "CM_NWT_INVALID"
    }
    /**
     * The renamed getter avoids a JVM signature clash with getNetWorkType.
     */
    @get:JvmName("netWorkTypeValue") val netWorkType get() = getNetWorkType()
}
