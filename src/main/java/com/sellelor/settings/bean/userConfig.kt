/*
 * Identifies a user and optional session, with settings types defaulting to empty.
 */
package com.sellelor.settings.bean

data class userConfig(val userId: Int, val sessionId: String?,val settingsType:Array<String> = arrayOf())
