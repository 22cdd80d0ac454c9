/*
 * Pairs a list of figure ids with one stream id, compared by value.
 */
package com.cydelix.comment.bean

data class Data(
    val figureIds: List<Long>,
    val streamId: Int
)
