/*
 * Wraps a single integer status value as a data class.
 */
package com.sellelor.interaction.model

data class SignStatus(val status: Int)
