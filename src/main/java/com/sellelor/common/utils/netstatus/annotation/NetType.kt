/*
 * An annotation for type usages that is discarded after compilation, whose companion holds four
 * network-type string constants: none, cellular, Wi-Fi and unknown.
 */
package com.sellelor.common.utils.netstatus.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 网络类型
 */
@kotlin.annotation.Target(AnnotationTarget.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class NetType {
  companion object {
    /** 无网络 */
    const val NONE = "NONE"
    /** 蜂窝网络 */
    const val NET = "NET"
    /** wifi */
    const val WIFI = "WIFI"
    /** 未知网络 */
    const val NET_UNKNOWN = "NET_UNKNOWN"
  }
}
