/*
 * Holds the mutable settings for version checks and upgrades: store mode, site, user session, app
 * id, current version name and the upgrade server address. Assigning isOnline picks one of two
 * server addresses and assigns it to server. The server setter then registers that address as
 * ApiService's base URL with RetrofitFactory.
 */
package com.sellelor.update

import android.text.TextUtils
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.update.api.ApiService

class UpdateConfig {

    var isGooglePlay: Boolean = false

    var siteId: Int = 0
    var isOnline: Boolean = true
        set(value) {
            field = value
            // The setter has already stored the new value, so isOnline here reads it, and this
            // assignment runs the server setter below.
            server =
                if (isOnline) "http://upgrade.example:80" else "http://upgrade-lab.example:80"
        }

    var server: String = "http://upgrade.example:80"
        set(value) {
            // An empty address falls back to the default one.
            field = if (TextUtils.isEmpty(value)) {
                "http://upgrade.example:80"
            } else {
                value
            }
            // Initial property values skip setters, so this registration only runs when server or
            // isOnline is assigned.
            RetrofitFactory.addBaseUrl(ApiService::class.java, field)
        }

    var enableUpgrade: Boolean = true

    // 检查版本用的appId，默认为201
    var checkVersionAppId: Int = 201

    var userId: String = "0"
    var sessionId: String = ""

    // 当前版本号，例如1.2.3
    var versionName: String = ""


    companion object {
        /** 站点id */
        const val SITE_ID = 60000

        const val NEW_RELEASE = 1
        const val SKIN_ID = 1
        const val OS_TYPE = "Android"
    }
}
