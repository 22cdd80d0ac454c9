/*
 * Holds a single non-null integer, cloudDocPermission, as a data class.
 */
package com.cydelix.data

data class ConfPropsResult(
    val cloudDocPermission: Int
)
