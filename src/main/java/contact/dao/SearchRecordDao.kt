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
    @Query("select count(id) from gen_search_record ")
    suspend fun countSearchHistory(): Int

    @Query("delete from gen_search_record")
    suspend fun clearSearch()

    /**
     * Newest first.
     */
    @Query("select * from gen_search_record order by update_time desc")
    fun observeSearchRecords(): LiveData<List<SearchRecord?>?>

    /**
     * The keyword matches anywhere in number or remark. Offset is pageSize * (page - 1), so page 1
     * with size 20 gives rows 0–19 and page 2 gives rows 20–39; pages start at 1.
     */
    @Query("select * from gen_contact where number like '%'||:keyword||'%' or remark like '%'||:keyword||'%'  order by first_letter limit (:pageSize) * (:page - 1), :pageSize")
    suspend fun queryPersonalByKeyword(keyword: String?, page: Int = 1, pageSize: Int = 20): List<PersonalInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchRecord(record: SearchRecord)
}
