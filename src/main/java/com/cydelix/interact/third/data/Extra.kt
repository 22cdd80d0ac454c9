/*
 * Holds one integer isPrivate flag; its values are not checked here.
 */
package com.cydelix.interact.third.data

data class Extra(val isPrivate: Int)
