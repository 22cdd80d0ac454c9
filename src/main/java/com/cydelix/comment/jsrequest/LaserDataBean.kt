package com.cydelix.comment.jsrequest

/**
 * Laser pointer position sent by the annotation page.
 */
data class LaserDataBean(val x: Double, val y: Double)
