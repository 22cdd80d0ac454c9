/*
 * Immutable holder pairing a numeric user id with a user name.
 */
package com.sellelor.projection.bean.body

data class CmdData(val userId: Int, val userName: String)
