/*
 * Models a set of server addresses. ServerUrls holds site and cluster URLs, plus an optional
 * Service and an optional Extra. Service groups one nullable Server entry per service name, and
 * each Server holds an ip, url and internal_url. No method changes state, but cluster_internal_url
 * and uc_cluster_url are var, so they can be reassigned after construction. Custom toString
 * methods control the printed text at each level.
 */
package com.sellelor.common.mvvm.bean.cas

import androidx.annotation.Keep

@Keep
data class ServerUrls(
    var cluster_internal_url: String?,
    val customer_code: String?,
    val ip: String?,
    val meeting_manager_url: String?,
    val service: Service?,
    val site_id: Int?,
    val site_url: String?,
    var uc_cluster_url: String?,
    val extra:Extra?
) {
    /**
     * Replaces the data-class default so that extra is left out of the text, while equals and
     * hashCode still include it; service prints through Service.toString, giving one line per
     * server.
     */
    override fun toString(): String {
        return "ServerUrls(cluster_internal_url=$cluster_internal_url, customer_code=$customer_code, ip=$ip, meeting_manager_url=$meeting_manager_url, service=$service, site_id=$site_id, site_url=$site_url, uc_cluster_url=$uc_cluster_url)"
    }

    /**
     * Every server entry is nullable, so an absent service is null and callers must null-check
     * before reading ip or url.
     */
    data class Service(
        val accountserver: Server?,
        val agileserver: Server?,
        val authserver: Server?,
        val botserver: Server?,
        val boxcenterserver: Server?,
        val callcenterserver: Server?,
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
        val docserver: Server?,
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
        val downloadserver: Server?,
        val wikiserver: Server?,
        val pbxapiserver: Server?,
        val pbxwebserver: Server?,
        val phoneserver: Server?,
        val umsauth: Server?,
        val collectionserver: Server?,
        val eamscenter: Server?,
        val eamsomo: Server?,
        val classcenter: Server?,
        val asrserver: Server?
    ) {
        /**
         * Each server goes on its own line as name=value, and a null entry prints as null; only
         * the fields named here appear, so adding a field to Service does not add it to this
         * output.
         */
        override fun toString(): String {
            return "\n accountserver=$accountserver" +
                    "\n agileserver=$agileserver" +
                    "\n authserver=$authserver" +
                    "\n botserver=$botserver" +
                    "\n boxcenterserver=$boxcenterserver" +
                    "\n callcenterserver=$callcenterserver" +
                    "\n conferenceserver=$conferenceserver" +
                    "\n configserver=$configserver" +
                    "\n confstatisserver=$confstatisserver" +
                    "\n contactserver=$contactserver" +
                    "\n deliverserver=$deliverserver" +
                    "\n filelibrary=$filelibrary" +
                    "\n fs=$fs" +
                    "\n groupserver=$groupserver" +
                    "\n heartbeat=$heartbeat" +
                    "\n joinmeeting=$joinmeeting" +
                    "\n logserver=$logserver" +
                    "\n meetservice=$meetservice" +
                    "\n mktingserver=$mktingserver" +
                    "\n msgv2=$msgv2" +
                    "\n officewebsite=$officewebsite" +
                    "\n pc3uniform=$pc3uniform" +
                    "\n pcplugin=$pcplugin" +
                    "\n presenceserver=$presenceserver" +
                    "\n roomadminserver=$roomadminserver" +
                    "\n tasknoteserver=$tasknoteserver" +
                    "\n teamserver=$teamserver" +
                    "\n ucasserver=$ucasserver" +
                    "\n uniformserver=$uniformserver" +
                    "\n usserver=$usserver" +
                    "\n wikiserver=$wikiserver" +
                    "\n pbxapiserver=$pbxapiserver" +
                    "\n pbxwebserver=$pbxwebserver" +
                    "\n phoneserver=$phoneserver" +
                    "\n umsauth=$umsauth" +
                    "\n collectionserver=$collectionserver" +
                    ")"
        }

        /**
         * All three fields are non-null String types, unlike the nullable fields of the enclosing
         * classes.
         */
        data class Server(
            val ip: String,
            val url: String,
            val internal_url: String,
        ) {
            /**
             * Wraps each value in single quotes, e.g. Server("a","b","c") prints Server(ip='a',
             * url='b', internal_url='c').
             */
            override fun toString(): String {
                return "Server(ip='$ip', url='$url', internal_url='$internal_url')"
            }
        }
    }

    /**
     * Keeps the generated toString, so asr_key shows only when an Extra is printed directly, never
     * through ServerUrls.toString.
     */
    data class Extra(
        val asr_key: String?,
    )
}
