/*
 * Holds a list of Major rows alongside an integer total.
 */
package com.sellelor.contact.bean.response

import com.sellelor.contact.bean.db.Major

data class MajorPageData(
    val list: List<Major>,
    val total: Int
)
