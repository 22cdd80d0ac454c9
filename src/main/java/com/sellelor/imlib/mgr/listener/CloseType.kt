/*
 * Defines four close-type enum constants; UNKNOWN is declared first, so its ordinal is zero.
 */
package com.sellelor.imlib.mgr.listener

enum class CloseType {
    UNKNOWN ,
    LOGOUT ,
    FORCE_CLOSE ,
    CONFLICT
}
