/*
 * Holds the metadata of one app release as a Serializable bean with mutable, defaulted fields,
 * plus a nested Note type for per-version notes. Two instances count as equal when their
 * versionName strings match, and hashCode uses the same field. As a result, sets and maps treat
 * releases with the same name as one entry even if their versionCode or url differ.
 */
package com.sellelor.update.response

import java.io.Serializable

class VersionInfo : Serializable {
    var versionCode = 0
    var versionName = ""
    var appName = ""
    var apkName = ""
    var packageName = ""
    var minSdkVersion = 0
    var maxSdkVersion = 0
    var targetSdkVersion = 0
    var size: Long = 0
    var notes:MutableList<Note> = mutableListOf()// 版本记录
    var path = "" // apk路徑
    var url = ""   // 服务器url
    var checkSum = "" // 校验和
    var time = "" // 版本更新时间
    var timestamp: Long = 0L
    var isForceUpgrade = false
    var canAutoPrompt = true // 是否能自动弹框
    var needupdate = false // 是否需要更新

    var releaseId = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VersionInfo) {
            return false
        }
        // Only versionName is compared, so versionCode 3 and versionCode 5 that both carry
        // versionName "1.2" are equal.
        return this.versionName == other.versionName
    }

    /**
     * Hashes versionName alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return versionName.hashCode()
    }

    override fun toString(): String {
        return "VersionInfo(versionCode=$versionCode, versionName=$versionName, appName=$appName, apkName=$apkName, packageName=$packageName, minSdkVersion=$minSdkVersion, maxSdkVersion=$maxSdkVersion, targetSdkVersion=$targetSdkVersion, size=$size, notes=$notes, path=$path, url=$url, checkSum=$checkSum, time=$time, timestamp=$timestamp, isForceUpgrade=$isForceUpgrade, canAutoPrompt=$canAutoPrompt, needupdate=$needupdate, releaseId='$releaseId')"
    }

    /**
     * Note pairs a version string with its text and keeps identity-based equality.
     */
    class Note(val version: String, val note: String) {
        override fun toString(): String {
            return "Note{" +
                    "version='" + version + '\'' +
                    ", note='" + note + '\'' +
                    '}'
        }
    }

    companion object {
        /**
         * Fixed serialization id; changing it makes previously serialized instances fail to
         * deserialize.
         */
        const val serialVersionUID = -2613098381092652166L
    }
}
