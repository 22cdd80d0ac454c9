/*
 * Request body naming a list of template ids together with one UserInfo.
 */
package com.sellelor.document.api.body

data class DocUserDeleteReq(val templateIds:List<Long>, val userInfo: UserInfo)
