package com.sellelor.util

import com.sellelor.common.baselib.util.SizeUtil

object DensityUtil {
    fun dpToPx(dp: Int): Int = SizeUtil.dp2px(dp)
}
