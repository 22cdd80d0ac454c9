/*
 * Reports upload status: state is SUCCESS, FAIL or PROGRESS, with the percent in progress.
 */
package com.sellelor.onemeeting.ui.feedback.bean

data class FeedbackResult(val state: Int, val progress: Int = 0)

const val SUCCESS = 1
const val FAIL = 2
const val PROGRESS = 3
