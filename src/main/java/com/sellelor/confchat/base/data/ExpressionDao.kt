/*
 * Room DAO for the expression table: a list ordered by orders_seq, an insert that replaces on
 * conflict, and a delete matched by primary key that returns the number of rows removed.
 */
package com.sellelor.confchat.base.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ExpressionDao {

    @Query("SELECT * FROM expression  order by orders_seq asc")
    fun getExpressions(): List<Expression>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(expression: Expression): Long

    @Delete
    fun delete(expression: Expression): Int

}
