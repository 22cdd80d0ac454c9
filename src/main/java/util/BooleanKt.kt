/*
 * Picks one of two values from a nullable Boolean; null selects valueFalse.
 */
package util

fun <T> Boolean?.select(valueTrue: T, valueFalse: T):T{
    return when (this) {
        true -> valueTrue
        else -> valueFalse
    }
}
