/*
 * Shared constants: skin and language codes, result codes 200 and -1, an audience role id, and
 * levels STANDARD and PRO.
 */
package com.cydelix.interact.third.data

const val SKIN_DARK = "dark"

const val SKIN_LIGHT = "light"

const val LANG_ZH = "zh"

const val LANG_EN = "en"

const val CODE_SUCCESS = 200

const val CODE_FAILED = -1

const val AUDIENCE_ROLE_ID = 4L

const val STANDARD = 0

const val PRO = 1
