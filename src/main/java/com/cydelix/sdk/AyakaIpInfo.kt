/*
 * One address entry: an IP string and a name, both nullable.
 */
package com.cydelix.sdk

data class AyakaIpInfo(val ip: String?, val name: String?)
