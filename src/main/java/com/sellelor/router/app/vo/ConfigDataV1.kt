/*
 * Pairs CommonV1 and ConferencesetV1 sections, either may be null, with no live section.
 */
package com.sellelor.router.app.vo

import java.io.Serializable

data class ConfigDataV1(
    val common: CommonV1?,
    val conferenceset: ConferencesetV1?
): Serializable
