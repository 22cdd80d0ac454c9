/*
 * Holds serializable version settings: a remote version, an intro page URL and a download URL.
 */
package com.sellelor.confchat.biz.settings

import java.io.Serializable

class VersionConfig : Serializable {
    var remoteVersion: String? = null
    var tbNewIntroUrl: String? = null   //服务端新功能改进介绍网页
    var tbNewVersionUrl: String? = null //新版本的下载地址

    /**
     * Leaves remoteVersion out of the string.
     */
    override fun toString(): String {
        return "VersionConfig(tbNewIntroUrl=$tbNewIntroUrl, tbNewVersionUrl=$tbNewVersionUrl)"
    }
}
