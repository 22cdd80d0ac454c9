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
            select count(*) from tb_contact_major
            where phone in(:phones) and type is :type
        """
    )
    /**
     * Counts rows of the given type whose phone is any of the phones; above zero means a match. Type
     * defaults to CType.direct.
     */
    suspend fun isMajor(phones: List<String?>, type: String = CType.direct.name): Int

    @Query("select count(*) from tb_contact_major where contactId = :id")
    suspend fun isMajorById(id: String?): Int

    /**
     * IGNORE keeps the existing row on conflict and returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(major: Major): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(list: List<Major>): List<Long>

    @Query("DELETE FROM tb_contact_major where contactId = :id")
    suspend fun deleteById(id: String?)

    @Query("DELETE FROM tb_contact_major")
    suspend fun deleteAll()

    /**
     * Every important contact, in table order.
     */
    @Query("select * from tb_contact_major")
    fun observeMajors(): LiveData<List<Major>>
}
