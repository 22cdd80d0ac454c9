/*
 * Holds one nullable Server entry per named service, each carrying an ip, a url and an
 * internal_url. A service with no endpoint is represented by null rather than by a Server with
 * empty strings. Both are data classes, so equality, hashCode and copy come from their constructor
 * properties.
 */
package com.cydelix.sdk.linkjoin.bean

/**
 * service 接口URL集合
 */
data class Service(
    val accountserver: Server?,
    val agileserver: Server?,
    val authserver: Server?,
    val botserver: Server?,
    val conferenceserver: Server?,
    val configserver: Server?,
    val confstatisserver: Server?,
    val contactserver: Server?,
    val deliverserver: Server?,
    val filelibrary: Server?,
    val fs: Server?,
    val groupserver: Server?,
    val heartbeat: Server?,
    val joinmeeting: Server?,
    val logserver: Server?,
    val meetservice: Server?,
    val mktingserver: Server?,
    val msgv2: Server?,
    val officewebsite: Server?,
    val pc3uniform: Server?,
    val pcplugin: Server?,
    val presenceserver: Server?,
    val roomadminserver: Server?,
    val tasknoteserver: Server?,
    val teamserver: Server?,
    val ucasserver: Server?,
    val uniformserver: Server?,
    val usserver: Server?,
    val wikiserver: Server?
) {
    /**
     * Every field is a non-null String, so a missing endpoint can only be expressed one level up,
     * as a null Server.
     */
    data class Server(
        val ip: String,
        val url: String,
        val internal_url: String
    ) {
        /**
         * Replaces the generated toString so that each value is wrapped in single quotes, e.g.
         * Server(ip='a', url='b', internal_url='c').
         */
        override fun toString(): String {
            return "Server(ip='$ip', url='$url', internal_url='$internal_url')"
        }
    }
}
