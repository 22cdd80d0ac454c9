/*
 * Groups a flat set of settings, each a nullable Status, into one serializable value object whose
 * equality, copy and toString cover every field.
 */
package com.sellelor.settings.bean

import java.io.Serializable

/**
 * Only clientLanguage is a var, so it alone can be changed in place; serializing an instance fails
 * unless each non-null Status is itself serializable.
 */
data class Common(
    var clientLanguage: Status?,
    val emailLanguage: Status?,
    val filePath: Status?,
    val modifiable: Status?,
    val noticeWay: Status?,
    val theme: Status?,
    val clientSpecificParameters: Status?,
    val noiseSuppressionLevel: Status?,
    val appId: Status?,
    val appsecret: Status?,
    val authFile: Status?,
    val auth_url: Status?,
    val bigScreenScheduledUserShow: Status?,
    val bigScreenTips: Status?,
    val boxBrandLogo: Status?,
    val boxBrandLogoUrl: Status?,
    val boxdormancy: Status?,
    val cloudmcu: Status?,
    val defPexip: Status?,
    val disableDefaultDormancy: Status?,
    val dormancylist: Status?,
    val exchangeSync: Status?,
    val playetime: Status?,
    val playstime: Status?,
    val roomBackgroundUrl: Status?,
    val roomSignin: Status?,
    val roomSigninEndAft: Status?,
    val roomSigninStartBef: Status?,
    val safetycode: Status?,
) : Serializable
