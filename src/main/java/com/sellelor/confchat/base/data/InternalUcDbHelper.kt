/*
 * Closes the UC database and forgets the expression and app repositories, so all three are rebuilt
 * together on their next getInstance call.
 */
@file:JvmName("InternalUcDbHelper")

package com.sellelor.confchat.base.data

/**
 * 清理 UcDatabase 及相关仓储的内存缓存
 */
fun clearCache() {
    UcDatabase.clearInstance()
    ExpressionRepository.clearInstance()
    AppInfoRepository.clearInstance()
}
