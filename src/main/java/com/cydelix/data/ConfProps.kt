/*
 * Carries the conference's cloud-document permission value as a plain Int.
 */
package com.cydelix.data

data class ConfProps(
    //获取文档的权限
    val cloudDocPermission: Int
)
