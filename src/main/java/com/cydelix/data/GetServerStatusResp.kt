/*
 * serverStatus is nullable and defaults to null when not supplied.
 */
package com.cydelix.data

data class GetServerStatusResp(val serverStatus: Int? = null)
