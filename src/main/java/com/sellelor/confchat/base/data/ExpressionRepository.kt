/*
 * Singleton repository that reads expressions through its DAO and applies lists of changes, where
 * each entry with status 1 is inserted or replaced and any other status deletes it. clearInstance
 * drops the instance so the next getInstance call wraps whatever DAO it is given.
 */
package com.sellelor.confchat.base.data

import com.sellelor.confchat.base.log.LogUtil

/**
 * 表情仓储
 */
class ExpressionRepository private constructor(private val dao: ExpressionDao) {

    companion object {

        private const val TAG = "ExpressionRepo"

        @Volatile
        private var instance: ExpressionRepository? = null

        fun getInstance(expressionDao: ExpressionDao): ExpressionRepository {
            return instance ?: synchronized(this) {
                instance ?: ExpressionRepository(expressionDao).also { instance = it }
            }
        }

        fun clearInstance() {
            instance = null
        }
    }

    fun getExpressions(): List<Expression> {
        val list = dao.getExpressions().toMutableList()
        // Sorts again by Expression's own compareTo on top of the SQL orders_seq ordering, so the
        // Comparable implementation decides the final order.
        list.sort()
        LogUtil.infoFormat(TAG, "getExpressions -> list = ${list}")
        return list
    }

    fun saveExpressions(list: List<Expression>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        list.forEach {
            if (it.status == 1) {
                dao.insert(it)
                LogUtil.infoFormat(TAG, "saveExpressions -> insert $it")
            } else {
                dao.delete(it)
                LogUtil.infoFormat(TAG, "saveExpressions -> delete $it")
            }
        }
    }
}
