/*
 * Wraps exactly one non-nullable CopyWritingCn, reached through the zh_cn property.
 */
package com.sellelor.onemeeting.vo

data class CopyWriting(
    val zh_cn: CopyWritingCn
)
