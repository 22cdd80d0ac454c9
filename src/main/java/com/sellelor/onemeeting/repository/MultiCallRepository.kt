/*
 * Stores and reads back group-call records, each keyed by a comma-packed list of participant user
 * ids. saveMultiCallRecord stores the contacts through contacterDao, packs their ids into a sorted
 * key, and then either refreshes the timestamp of the record with that exact key or inserts a new
 * one. getMultiCallBeans reverses this: it parses each record's key and loads the matching
 * contacts. obtain hands out one shared instance built from the DAOs given on the first call.
 */
package com.sellelor.onemeeting.repository

import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.db.ContacterEntityDao
import com.sellelor.onemeeting.db.MultiCallRecordDao
import com.sellelor.onemeeting.db.bean.ContacterEntity
import com.sellelor.onemeeting.db.bean.MultiCallBean
import com.sellelor.onemeeting.db.bean.MultiCallRecord

class MultiCallRepository (
    private val contacterDao: ContacterEntityDao,
    private val multiCallDao: MultiCallRecordDao
){
    companion object {
        @Volatile
        private var instance: MultiCallRepository? = null


        /**
         * Double-checked locking on the volatile field: once an instance exists, later calls
         * return it and ignore the DAOs passed in.
         */
        fun obtain(
            contacterDao: ContacterEntityDao,
            multicallDao: MultiCallRecordDao
        ): MultiCallRepository {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = MultiCallRepository(contacterDao, multicallDao)
                    }
                }
            }
            return instance!!
        }
    }
    private fun packUserIds(list: List<ContacterEntity>): String {
        // Sorting makes the key independent of selection order, so the same set of people matches
        // an existing record; ids picked as 7 then 3 still pack to "3,7,".
        val sorted = list.sortedWith(compareBy({ it.userId }, { it.name }))
        // Every id is followed by a comma, including the last one, so ids [3, 7] give "3,7,".
        return sorted.fold("") { acc, entity ->
            "$acc${entity.userId},"
        }
    }

    private fun parseUserIds(s: String): List<Int> {
        return ArrayList<Int>()
            .apply {
                val s1 = s.split(",").toMutableList()
                // the packed string ends with a separator, so the last part is empty
                s1.removeAt(s1.lastIndex)
                // A part that is not a decimal integer makes toInt throw NumberFormatException; a
                // stored empty string splits to [""] and yields an empty list.
                s1.forEach {
                    add(it.toInt())
                }
            }
    }

    fun getMultiCallBeans(): List<MultiCallBean> {
        val list = ArrayList<MultiCallBean>()

        multiCallDao.queryMultiCallRecord().forEach {
            // Each record triggers its own contact lookup by its parsed ids.
            val contacters = contacterDao.queryContacterByIds(parseUserIds(it.idList))
            list.add(MultiCallBean(it.cid, contacters))
        }

        return list
    }

    fun saveMultiCallRecord(contacters: List<ContacterEntity>){
        LogUtil.i("MultiCallRepository", "saveMultiCallRecord: contacters -> $contacters")
        // Contacts are stored before the record so that getMultiCallBeans can later resolve the
        // ids it packs.
        contacterDao.insert(contacters)
        val packIds = packUserIds(contacters)
        val query = multiCallDao.queryMultiCallRecord()
        if (query.isNotEmpty()){
            for (record in query){
                // This is an exact string match, so a record matches only when it holds the same
                // ids in the same sorted packing.
                if (record.idList == packIds){
                    // Only the time of the matching key is refreshed, and the early return keeps a
                    // duplicate record from being inserted.
                    multiCallDao.updateTIME(System.currentTimeMillis(), packIds)
                    LogUtil.i("MultiCallRepository", "saveMultiCallRecord: update -> $packIds")
                    return
                }
            }
        }
        // Reached when no stored key matches, including when the table is empty.
        val record = MultiCallRecord(idList = packIds, time = System.currentTimeMillis())
        multiCallDao.insert(record)
        LogUtil.i("MultiCallRepository", "saveMultiCallRecord: insert -> $record")
    }
}
