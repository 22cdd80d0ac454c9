/*
 * Describes a role by its ids, name, type and links, all nullable.
 */
package com.cydelix.data

data class BtplRole(
    val link: String?,
    val managerType: Int?,
    val roleId: Int?,
    val roleName: String?,
    val stdRole: Int?,
    val internallink: String? = null
)
