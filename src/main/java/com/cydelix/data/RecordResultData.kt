/*
 * Holds a recording flag and an operator id; as a plain class, not a data class, it compares by
 * reference.
 */
package com.cydelix.data

class RecordResultData(
    val isRecordOn: Boolean,
    val operatorId: Long
)//录制/停止录制的结果
