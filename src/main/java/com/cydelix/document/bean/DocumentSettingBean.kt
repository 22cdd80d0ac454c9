/*
 * Play and follow mode settings, either of which may be null.
 */
package com.cydelix.document.bean

data class DocumentSettingBean(
    var playMode: String?,
    var followMode: String?
)
