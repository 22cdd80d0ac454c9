/*
 * Models a server-configuration record: a site with identifiers and URLs, a Service block that
 * maps each named service to an optional Server, and an Extra block with one optional key. Every
 * top-level and Service property is nullable, so readers must handle absent entries, while a built
 * Server always holds non-null ip, url and internal_url strings. ServerInfo is composed of the
 * three nested classes. Each class overrides toString with hand-built text but keeps the equals,
 * hashCode and copy that Kotlin generates from its constructor properties.
 */
package com.sellelor.account.api.response

/**
 * Every property may be null; site_id is the only numeric one, and service and extra hold the
 * nested blocks.
 */
data class ServerInfo(val cluster_internal_url: String?,
                      val customer_code: String?,
                      val ip: String?,
                      val meeting_manager_url: String?,
                      val service: Service?,
                      val site_id: Int?,
                      val site_url: String?,
                      val uc_cluster_url: String?,
                      val extra: Extra?) {

    /**
     * Holds one property per named service, each a Server or null. The properties are positional
     * in the constructor, so inserting one shifts the argument order for any direct positional
     * construction.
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
            val heartbeat :Server?,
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
            val downloadserver:Server?,
            val wikiserver:Server?,
            val pbxapiserver:Server?,
            val pbxwebserver:Server?,
            val phoneserver:Server?,
            val umsauth:Server?,
            val collectionserver:Server?,
            val eamscenter:Server?,
            val eamsomo:Server?,
            val classcenter:Server?,
            val asrserver:Server?
    ) {
        // All three strings are non-null Kotlin types, so building a Server requires ip, url and
        // internal_url.
        data class Server(
                val ip: String, val url: String, val internal_url: String
        ) {
            /**
             * Wraps each value in single quotes, e.g. Server(ip='a', url='b', internal_url='c').
             */
            override fun toString(): String {
                return "Server(ip='$ip', url='$url', internal_url='$internal_url')"
            }
        }

        // Puts each listed service on its own line as name=value. An absent service prints as
        // null, and a present one prints through Server.toString.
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
                    "\n downloadserver=$downloadserver" +
                    "\n wikiserver=$wikiserver" +
                    "\n pbxapiserver=$pbxapiserver" +
                    "\n pbxwebserver=$pbxwebserver" +
                    "\n phoneserver=$phoneserver" +
                    "\n umsauth=$umsauth" +
                    "\n collectionserver=$collectionserver)"
        }
    }

    data class Extra(
            val asr_key: String?
    ) {
        /**
         * Prints the value as is, e.g. Extra(asr_key=null) when no key is set.
         */
        override fun toString(): String {
            return "Extra(asr_key=$asr_key)"
        }
    }

    /**
     * Labels the text ServerUrls rather than with the class name, and leaves out extra, so asr_key
     * never appears in it. The service field expands through Service.toString, which embeds its
     * newline-separated lines inside this single string.
     */
    override fun toString(): String {
        return "ServerUrls(cluster_internal_url=$cluster_internal_url," +
                " customer_code=$customer_code," +
                " ip=$ip," +
                " meeting_manager_url=$meeting_manager_url," +
                " service=$service," +
                " site_id=$site_id," +
                " site_url=$site_url," +
                " uc_cluster_url=$uc_cluster_url)"
    }
}
