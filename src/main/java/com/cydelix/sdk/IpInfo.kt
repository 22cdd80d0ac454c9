/*
 * Nullable IP and name pair that fills the language-keyed lists of AyakaInfo.
 */
package com.cydelix.sdk

data class IpInfo(val ip: String?, val name: String?)
