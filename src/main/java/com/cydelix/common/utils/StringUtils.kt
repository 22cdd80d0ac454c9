package com.cydelix.common.utils

/** The meeting code uses commons-lang StringUtils under this name. */
typealias StringUtils = org.apache.commons.lang.StringUtils
