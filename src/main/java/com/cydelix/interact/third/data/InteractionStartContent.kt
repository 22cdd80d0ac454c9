package com.cydelix.interact.third.data

import java.io.Serializable

/**
 * Content of an interaction start: the signal sent to the room (iteractid, url ...) and the
 * start shown on this side (uuid, responseUrl, window size); every field may be left out.
 */
data class InteractionStartContent(
    val iteractid: String? = null,
    val nofloatIcon: Int? = null,
    val url: String? = null,
    val floatWindowIconUrl: String? = null,
    val mobileParam: MobileWindowSize? = null,
    val pcParam: WindowSize? = null,
    val phoneParam: WindowSize? = null,
    val typeid: Int? = null,
    val name: String? = null,
    val iconurl: String? = null,
    val uuid: String? = null,
    val isVerticalScreen: Boolean = true,
    val responseUrl: String? = null,
    val mobileWindowSize: MobileWindowSize? = null
) : Serializable
