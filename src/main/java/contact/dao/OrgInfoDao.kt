package contact.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellelor.contact.bean.db.OrgInfo

@Dao
interface OrgInfoDao {
    /**
     * REPLACE deletes a row with the same key and writes the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(orgList: List<OrgInfo?>?)

    /**
     * An org is a leaf when no org names it as parent.
     */
    @Query("select count(org_id) = 0 from tb_contact_org where parent_id = :orgId")
    suspend fun getOrgIsLeaf(orgId: Long): Boolean
}
