package contact.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.sellelor.contact.bean.db.OrgInfo

@Dao
interface OrgInfoDao {
    /**
     * REPLACE deletes a row with the same key and writes the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(orgList: List<OrgInfo?>?)
}
