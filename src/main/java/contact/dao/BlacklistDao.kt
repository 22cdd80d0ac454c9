/*
 * Room queries on tb_contact_blacklist: counts that callers read as listed when above zero,
 * inserts that skip conflicting rows, and deletes by contact id or of the whole table.
 */
package contact.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.db.Blacklist

@Dao
interface BlacklistDao {
    @Query(
        """
            select count(*) from tb_contact_blacklist
            where contactId in(:phones) and type is :type
        """
    )
    /**
     * Counts rows of the given type whose contactId is any of the phones; above zero means listed. Type
     * defaults to CType.direct.
     */
    suspend fun isBlacklist(phones: List<String?>, type: String = CType.direct.name): Int

    /**
     * Unlike isBlacklist, this matches a single id and counts only rows typed personal or
     * corporate.
     */
    @Query("select count(*) from tb_contact_blacklist where contactId = :id and (type is 'personal' or type is 'corporate')")
    suspend fun isBlacklistById(id: String?): Int

    /**
     * With IGNORE, an insert that conflicts leaves the existing row unchanged, and Room returns -1
     * as its row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(blacklist: Blacklist): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(list: List<Blacklist>): List<Long>

    @Query("DELETE FROM tb_contact_blacklist where contactId = :id")
    suspend fun deleteById(id: String?)

    @Query("DELETE FROM tb_contact_blacklist")
    suspend fun deleteAll()
}
