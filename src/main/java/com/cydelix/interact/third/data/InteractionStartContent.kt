package com.cydelix.interact.third.data

import java.io.Serializable

/**
 * Being Serializable, non-null mobileParam and pcParam values must be Serializable too.
 */
data class InteractionStartContent(
    val iteractid: String?,
    val nofloatIcon: Int?,
    val url: String?,
    val floatWindowIconUrl: String?,
    val mobileParam: MobileWindowSize? = null,
    val pcParam: WindowSize? = null,
    val typeid: Int? = null,
    val name: String? = null,
    val iconurl: String? = null
) : Serializable
