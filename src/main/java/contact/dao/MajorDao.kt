package contact.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.db.Major

@Dao
interface MajorDao {
    @Query(
        """
            select count(id) from gen_major 
            where type = :type and MID in(:phones)
        """
    )
    /**
     * Counts rows of the given type whose MID is any of the phones; above zero means a match. Type
     * defaults to CType.direct.
     */
    suspend fun isMajor(phones: List<String?>, type: String = CType.direct.name): Int

    @Query("select count(id) from gen_major where id=:id")
    suspend fun isMajorById(id: String?): Int

    /**
     * IGNORE keeps the existing row on conflict and returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(major: Major): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(list: List<Major>): List<Long>

    @Query("DELETE FROM gen_major where id=:id")
    suspend fun deleteById(id: String?)

    @Query("DELETE FROM gen_major")
    suspend fun deleteAll()

    /**
     * Casting sorts numerically, so "2" comes before "10".
     */
    @Query("select * from gen_major order by CAST(majorNumber AS INTEGER)")
    fun observeMajors(): LiveData<List<Major>>
}
