package com.cydelix.common.utils

/** The meeting code uses utilcode's TimeUtils under this name. */
typealias TimeUtils = com.blankj.utilcode.util.TimeUtils
