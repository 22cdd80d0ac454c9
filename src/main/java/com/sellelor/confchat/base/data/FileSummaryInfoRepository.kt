/*
 * Thin process-wide singleton that passes lookups and inserts straight through to
 * FileSummaryInfoDao. It has no clearInstance, so once built it keeps the first DAO it was given.
 */
package com.sellelor.confchat.base.data

/**
 * 文件摘要仓储
 */
class FileSummaryInfoRepository private constructor(private val dao: FileSummaryInfoDao) {

    companion object {

        @Volatile
        private var instance: FileSummaryInfoRepository? = null

        fun getInstance(dao: FileSummaryInfoDao): FileSummaryInfoRepository {
            return instance ?: synchronized(this) {
                instance ?: FileSummaryInfoRepository(dao).also {
                    instance = it
                }
            }
        }
    }

    fun getByFileNameAndSuffix(fileName: String, suffix: String): FileSummaryInfo? {
        return dao.getByFileNameAndSuffix(fileName, suffix)
    }

    fun getByFsUrl(fsUrl: String): FileSummaryInfo? {
        return dao.getByFsUrl(fsUrl)
    }

    /**
     * Returns the row id Room reports for the inserted or replaced row.
     */
    fun insert(fileSummaryInfo: FileSummaryInfo): Long {
        return dao.insert(fileSummaryInfo)
    }
}
