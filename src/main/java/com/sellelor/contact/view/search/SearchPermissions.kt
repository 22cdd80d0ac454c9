/*
 * Per-field visibility flags that the search result adapter reads while binding each row; every
 * flag defaults to true, so a default instance shows everything.
 */
package com.sellelor.contact.view.search

/**
 * 搜索结果中显示哪些内容
 */
data class SearchPermissions(
    val showName: Boolean = true,
    val showPhone: Boolean = true,
    val showEmail: Boolean = true,
    val showCorpName: Boolean = true,
    val showDepartment: Boolean = true,
    val showPosition: Boolean = true
) {
    override fun toString(): String =
        "Permissions(showName=$showName, showPhone=$showPhone, showEmail=$showEmail, showCorpName=$showCorpName, showDepartment=$showDepartment, showPosition=$showPosition)"
}
