/*
 * Mutable connection flag, false by default, and a nullable name that every constructor call must
 * pass.
 */
package com.cydelix.common.bean

data class HeadSetData(var isConnect: Boolean = false, var name: String?)
