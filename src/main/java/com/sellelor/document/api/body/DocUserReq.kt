/*
 * Paged request body: page and count are mutable and default to 1 and 20, while fileTypeList has
 * no default.
 */
package com.sellelor.document.api.body

data class DocUserReq(val templateType:Int,
                      val userInfo: UserInfo,
                      var page:Int = 1,
                      var count:Int = 20,
                      var fileTypeList:List<String>)
