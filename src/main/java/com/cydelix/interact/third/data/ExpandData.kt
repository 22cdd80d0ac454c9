package com.cydelix.interact.third.data

/**
 * Window sizes of an interaction: written as mobile/pc when it starts, read as mobileParam/pcParam.
 */
data class ExpandData(
        val mobile: MobileWindowSize? = null,
        val pc: WindowSize? = null,
        val mobileParam: MobileWindowSize? = null,
        val pcParam: WindowSize? = null
)
