/*
 * Groups common, conference and live settings, and any section may be null.
 */
package com.sellelor.router.app.vo

import java.io.Serializable

data class ConfigData(
    val common: Common?,
    val conferenceset: Conferenceset?,
    val liveset: LiveSet?
): Serializable
