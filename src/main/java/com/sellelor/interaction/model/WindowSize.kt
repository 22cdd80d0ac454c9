/*
 * Holds a window's width, height and position string, each nullable.
 */
package com.sellelor.interaction.model

data class WindowSize(val width: Float?,
                      val height: Float?,
                      val position: String?)
