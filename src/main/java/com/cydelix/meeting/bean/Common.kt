/*
 * Holds nine general settings, each a nullable, mutable Status, so any may be absent or be
 * replaced after construction.
 */
package com.cydelix.meeting.bean

data class Common(
        var clientLanguage: Status?,
        var emailLanguage: Status?,
        var filePath: Status?,
        var modifiable: Status?,
        var noticeWay: Status?,
        var theme: Status?,
        var noiseSuppressionLevel: Status?,
        var attCusIcon: Status?,
        var attCusIconUrl: Status?


)
