package com.cydelix.ready.data

/**
 * 弹出信息的数据结构
 */
data class Error50756(
        //弹出的网页地址
        val openUrl: String?,
        //弹出网页窗口的高度
        val window_height: Int?,
        //弹出网页窗口的宽度
        val window_width: Int?
)
