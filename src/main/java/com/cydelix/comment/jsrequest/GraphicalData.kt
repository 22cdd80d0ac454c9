/*
 * Holds a figure id together with a payload of any type.
 */
package com.cydelix.comment.jsrequest

data class GraphicalData(val figureId: Long, val data: Any)
