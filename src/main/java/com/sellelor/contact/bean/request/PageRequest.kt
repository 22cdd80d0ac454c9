/*
 * pageSize and umsId are required, pageNum defaults to 1, and excludeType defaults to null.
 */
package com.sellelor.contact.bean.request

data class PageRequest(val pageNum: Int = 1, val pageSize: Int, val umsId: Int,val excludeType: List<String>? = null )
