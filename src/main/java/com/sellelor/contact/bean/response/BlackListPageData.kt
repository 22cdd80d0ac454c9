/*
 * One page of Blacklist rows, with a total carried as a separate field.
 */
package com.sellelor.contact.bean.response

import com.sellelor.contact.bean.db.Blacklist

data class BlackListPageData(val list: List<Blacklist>, val total: Int)
