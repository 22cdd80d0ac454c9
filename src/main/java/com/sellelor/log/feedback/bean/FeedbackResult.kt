package com.sellelor.log.feedback.bean

/**
 * 反馈结果状态: 成功
 */
const val SUCCESS = 1

/**
 * 反馈结果状态: 失败
 */
const val FAIL = 2

/**
 * 反馈结果状态: 反馈进度
 */
const val PROGRESS = 3

/**
 * 压缩/文件状态回调
 * 文件压缩开始
 */
const val ZIP_START = 4

/**
 * 压缩/文件状态回调
 * 文件压缩进度回调
 */
const val ZIP_PROGRESS = 5

/**
 * total and progress keep their zero defaults for SUCCESS and FAIL.
 */
data class FeedbackResult(
    val state: Int,
    val total: Int = 0,
    val progress: Int = 0
)
