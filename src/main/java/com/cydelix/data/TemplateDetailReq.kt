/*
 * Request body pairing user info with a numeric template id.
 */
package com.cydelix.data

data class TemplateDetailReq(
    val user: UserInfo,
    val id: Long
)
