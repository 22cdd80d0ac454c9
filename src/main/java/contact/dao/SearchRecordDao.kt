package contact.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellelor.contact.bean.db.PersonalInfo
import com.sellelor.contact.bean.db.SearchRecord

@Dao
interface SearchRecordDao {
    @Query("select count(contactId) from tb_contact_search_record ")
    suspend fun countSearchHistory(): Int

    @Query("delete from tb_contact_search_record")
    suspend fun clearSearch()

    /**
     * Newest first.
     */
    @Query("select * from tb_contact_search_record order by time desc")
    fun observeSearchRecords(): LiveData<List<SearchRecord>>

    /**
     * The keyword matches anywhere in the phones or the name. Offset is pageSize * (page - 1), so page 1
     * with size 20 gives rows 0–19 and page 2 gives rows 20–39; pages start at 1.
     */
    @Query("select * from tb_contact_personal where phones like '%'||:keyword||'%' or userName like '%'||:keyword||'%'  order by orderNum limit (:pageSize) * (:page - 1), :pageSize")
    suspend fun queryPersonalByKeyword(keyword: String?, page: Int = 1, pageSize: Int = 20): List<PersonalInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchRecord(record: SearchRecord)
}
