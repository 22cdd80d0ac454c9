/*
 * A serializable holder for the nullable common, conference, live and phone configuration
 * sections.
 */
package com.sellelor.settings.bean

import java.io.Serializable

data class ConfigData(
    val common: Common?,
    val conferenceset: Conferenceset?,
    val liveset: LiveSet?,
    val phoneset: PhoneSet?
) : Serializable
