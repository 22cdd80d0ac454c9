/*
 * Describes a set of named services, each nullable and each mapped to a nested Server entry with
 * an ip, an external url and an internal url. Both classes are annotated with androidx Keep, so
 * code shrinkers keep them and their members. Both classes override the data-class toString for
 * log output: the outer one embeds each Server's own string through templates.
 */
package com.sellelor.common.mvvm.bean.cas

import androidx.annotation.Keep

/**cas bean*/
@Keep
data class Service(
    val accountserver:Server?,
    val agileserver: Server?,
    val authserver:Server?,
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
    val downloadServer: Server?,
    val wikiserver: Server?,
    val pbxapiserver: Server?,
    val pbxwebserver: Server?,
    val phoneserver: Server?,
    val umsauth: Server?
){
    /**
     * Replaces the generated data-class string with one line per service, each written as
     * name=value. A null service prints as the word null.
     */
    override fun toString(): String {
        // The string starts with a newline, so the first entry begins on its own line after any
        // log prefix.
        return "\n accountserver=$accountserver\n agileserver=$agileserver\n authserver=$authserver" +
                "\n botserver=$botserver\n boxcenterserver=$boxcenterserver\n callcenterserver=$callcenterserver" +
                "\n conferenceserver=$conferenceserver\n configserver=$configserver" +
                "\n confstatisserver=$confstatisserver\n contactserver=$contactserver\n deliverserver=$deliverserver" +
                "\n filelibrary=$filelibrary\n fs=$fs\n groupserver=$groupserver" +
                "\n heartbeat=$heartbeat\n joinmeeting=$joinmeeting\n logserver=$logserver" +
                "\n meetservice=$meetservice\n mktingserver=$mktingserver\n msgv2=$msgv2" +
                "\n officewebsite=$officewebsite\n pc3uniform=$pc3uniform\n pcplugin=$pcplugin" +
                "\n presenceserver=$presenceserver\n roomadminserver=$roomadminserver\n tasknoteserver=$tasknoteserver" +
                "\n teamserver=$teamserver\n ucasserver=$ucasserver\n uniformserver=$uniformserver" +
                "\n usserver=$usserver\n downloadServer=$downloadServer\n wikiserver=$wikiserver" +
                "\n pbxapiserver=$pbxapiserver\n pbxwebserver=$pbxwebserver\n phoneserver=$phoneserver" +
                "\n umsauth=$umsauth)"
    }

    /**
     * cas匹配结果结构
     */
    @Keep
    data class Server(
        /**服务ip*/
        val ip: String?,
        /**服务地址*/
        val url: String?,
        /**服务内网地址*/
        val internal_url: String?
    ) {
        /**
         * Wraps each field in single quotes, so empty text shows as '' and a null field shows as
         * 'null'.
         */
        override fun toString(): String {
            // A null field and the literal text null print the same way here, so this output
            // cannot tell them apart.
            return "Server(ip='$ip', url='$url', internal_url='$internal_url')"
        }
    }
}
