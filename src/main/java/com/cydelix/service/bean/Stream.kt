/*
 * Describes a stream by id, type and user id; user and immersiveVideo can be reassigned.
 */
package com.cydelix.service.bean

data class Stream(
    val id: Long,
    val type: String,
    val userid: Long,
    var user: GNetUser?,
    var immersiveVideo: Boolean?=false // 是否是沉浸式流
)
