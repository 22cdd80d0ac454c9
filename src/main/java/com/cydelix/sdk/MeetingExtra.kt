/*
 * Groups the language-keyed connector IP lists with a nullable list of public connector strings.
 */
package com.cydelix.sdk

data class MeetingExtra(
    val ayakaConnectorIpList: AyakaConnectorIpList?,
    val publicConnector: List<String>?
)
