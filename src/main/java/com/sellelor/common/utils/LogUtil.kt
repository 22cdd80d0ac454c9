package com.sellelor.common.utils

/** The same log util under the name most callers import. */
typealias LogUtil = com.sellelor.common.baselib.util.LogUtil
