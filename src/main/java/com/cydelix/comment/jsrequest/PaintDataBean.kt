/*
 * Pairs a figure id with the DrawDataBean whose color, style, width and points describe one
 * stroke.
 */
package com.cydelix.comment.jsrequest

import com.cydelix.comment.bean.DrawDataBean

data class PaintDataBean(val figureId: Long, val data: DrawDataBean)
