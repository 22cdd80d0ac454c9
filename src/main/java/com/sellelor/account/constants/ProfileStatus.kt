/*
 * Maps two profile states to the codes 61 and 81.
 */
package com.sellelor.account.constants

enum class ProfileStatus(val value: Int) {
    FREE(61),

    OWE(81)
}
