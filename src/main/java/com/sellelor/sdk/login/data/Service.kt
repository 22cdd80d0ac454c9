/*
 * Holds a set of named server endpoints, each a nullable Server with an ip, a url and an
 * internal_url. Service groups thirty-two such entries, and its nested Server type holds the three
 * strings. Both classes replace the data-class toString with hand-written text, so the printed
 * form follows these methods rather than the field list.
 */
package com.sellelor.sdk.login.data

/**
 * Every entry is nullable, so an absent server is simply null; the generated equals and hashCode
 * still compare all thirty-two fields, including the three left out of toString.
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
    val urlserver: Server?,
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
    val wikiserver: Server?,
    val pbxapiserver: Server?,
    val pbxwebserver: Server?
) {
    // urlserver, pbxapiserver and pbxwebserver are not part of the text form
    override fun toString(): String {
        // A null entry is printed by the string template as the text null, and a present one
        // through Server.toString, so fs set and heartbeat absent gives fs=Server(...),
        // heartbeat=null.
        return "Service(accountserver=$accountserver, agileserver=$agileserver, authserver=$authserver" +
                ", botserver=$botserver, conferenceserver=$conferenceserver, configserver=" +
                "$configserver, confstatisserver=$confstatisserver, contactserver=$contactserver" +
                ", deliverserver=$deliverserver, filelibrary=$filelibrary, fs=$fs, groupserver=" +
                "$groupserver, heartbeat=$heartbeat, joinmeeting=$joinmeeting, logserver=$logserver" +
                ", meetservice=$meetservice, mktingserver=$mktingserver, msgv2=$msgv2" +
                ", officewebsite=$officewebsite, pc3uniform=$pc3uniform, pcplugin=$pcplugin" +
                ", presenceserver=$presenceserver, roomadminserver=$roomadminserver, tasknoteserver=" +
                "$tasknoteserver, teamserver=$teamserver, ucasserver=$ucasserver, uniformserver=" +
                "$uniformserver, usserver=$usserver, wikiserver=$wikiserver)"
    }

    /**
     * All three strings are non-null, so an entry can exist only with an ip, url and internal_url
     * given.
     */
    data class Server(
        val ip: String,
        val url: String,
        val internal_url: String
    ) {
        override fun toString(): String {
            // Each value is wrapped in single quotes, so an empty url prints as url=''.
            return "Server(ip='$ip', url='$url', internal_url='$internal_url')"
        }
    }
}
