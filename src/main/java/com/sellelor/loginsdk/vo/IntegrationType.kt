/*
 * Two integration modes, each mapped to an integer value, 1 or 2.
 */
package com.sellelor.loginsdk.vo

internal enum class IntegrationType(val value: Int) {
    NORMAL(1),
    PLUGIN(2);
}
