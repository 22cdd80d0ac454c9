/*
 * canSync allows syncing when there is no record, or when the record belongs to this terminal and
 * is not clean.
 */
@file:JvmName("SyncRecordKt")

package com.sellelor.contact.bean.db

fun SyncRecord?.canSync(): Boolean {
    return this == null || (this.isCurrentTerminal() && !this.isClean)
}
