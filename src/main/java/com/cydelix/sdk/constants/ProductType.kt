package com.cydelix.sdk.constants

/**
 * SDK 内定义的产品类型
 */
enum class ProductType {
    Meeting
}
