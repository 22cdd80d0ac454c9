/*
 * Stores the phone-book sync record with REPLACE, so upsert overwrites a stored record whose key
 * matches. The record and its sync flag are exposed as LiveData that updates after each write.
 */
package contact.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellelor.contact.bean.db.SyncRecord

@Dao
interface SyncRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(record: SyncRecord?)

    @Query("select * from tb_contact_personal_sync_record")
    fun observeSyncRecord(): LiveData<SyncRecord>

    @Query("select sync from  tb_contact_personal_sync_record")
    fun observeSyncing(): LiveData<Boolean>
}
