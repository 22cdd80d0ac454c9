/*
 * One page of results: files may be null as well as empty, alongside total and page.
 */
package com.sellelor.document.api.result

data class DocListInfo(val files: List<DocUserInfo>?, val total:Int, val page:Int)
