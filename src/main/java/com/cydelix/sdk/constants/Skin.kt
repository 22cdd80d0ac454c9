package com.cydelix.sdk.constants

/**
 * Skins the SDK can switch to: the built-in one and the night skin (assets/skins/night.skin).
 */
enum class Skin {
    DEFAULT,
    NIGHT
}
