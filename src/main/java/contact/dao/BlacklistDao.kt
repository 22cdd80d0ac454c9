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
            select count(id) from gen_blacklist 
            where type = :type and MID in(:phones)
        """
    )
    /**
     * Counts rows of the given type whose MID is any of the phones; above zero means listed. Type
     * defaults to CType.direct.
     */
    suspend fun isBlacklist(phones: List<String?>, type: String = CType.direct.name): Int

    @Query("select count(id) from gen_blacklist where id=:id")
    suspend fun isBlacklistById(id: String?): Int

    /**
     * IGNORE skips a conflicting row and returns -1 for it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(blacklist: Blacklist): Long

    /**
     * Conflicting rows are skipped one by one, giving -1 at their positions.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(list: List<Blacklist>): List<Long>

    @Query("DELETE FROM gen_blacklist where id=:id")
    suspend fun deleteById(id: String?)

    @Query("DELETE FROM gen_blacklist")
    suspend fun deleteAll()
}
