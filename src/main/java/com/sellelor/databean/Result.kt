/*
 * Holds a total count alongside a list of ConfSpaceConference items, which may be shorter.
 */
package com.sellelor.databean

data class Result(
    val totalNum: Int,
    val list: List<ConfSpaceConference>
)
