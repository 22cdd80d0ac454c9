/*
 * A serializable holder for only the nullable common and conference configuration sections.
 */
package com.sellelor.settings.bean

import java.io.Serializable

data class ConfigDataV1(val common: CommonV1?, val conferenceset: ConferencesetV1?) : Serializable
