/*
 * Declares a keyword search over contacts and a per-mobile disable check.
 */
package com.sellelor.contact.view.search

import com.sellelor.contact.bean.response.ContactInfo

interface ISearchProxy {
    fun search(keyword: String?): List<ContactInfo>
    fun isDisableMobile(mobile: String): Boolean
}
