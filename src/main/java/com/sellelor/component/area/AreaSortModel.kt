/*
 * Holds one parsed area entry and its section letter for sorting.
 */
package com.sellelor.component.area

import java.io.Serializable

class AreaSortModel : Serializable {
    var name: String? = null
    var code: String? = null
    var pinyin: String? = null
    var sortLetters: String? = null
}
