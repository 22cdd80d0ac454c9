package com.cydelix.interact.third.data

/**
 * Mobile and PC sizes use different types, and either may be null.
 */
data class ExpandData(
        val mobileParam: MobileWindowSize?,
        val pcParam: WindowSize?
)
