package com.sellelor.common.baselib.util

/** Characters a split number field puts between its groups of digits. */
enum class SplitHolder(val value: Char) {
    MIDDLE_LINE('-')
}
