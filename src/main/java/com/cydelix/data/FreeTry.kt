/*
 * Holds an Int tried value and a TryRecord that stays null unless supplied.
 */
package com.cydelix.data

data class FreeTry(val tried: Int, val tryRecord: TryRecord? = null)
