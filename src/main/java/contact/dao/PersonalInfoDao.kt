/*
 * Gives Room access to the local phone-book table tb_contact_personal, where each row has an
 * operateType that can mark it as del. Rows marked del stay until deleteAllDelData removes them.
 * queryPersonal2 and queryPersonalCount2 leave del rows out, while getAll and countAll include
 * them.
 */
package contact.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellelor.contact.bean.db.PersonalInfo

@Dao
interface PersonalInfoDao {
    /**
     * REPLACE overwrites any row whose key conflicts. The returned list holds one row id for each
     * inserted item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(contactList: List<PersonalInfo?>?): List<Long>

    @Query("DELETE FROM tb_contact_personal")
    suspend fun clearAll()

    /**
     * Sorted by phone-book order (orderNum).
     */
    @Query("select * from tb_contact_personal order by orderNum")
    suspend fun getAll(): List<PersonalInfo>?

    @Query("select * from tb_contact_personal where operateType != :operateType order by orderNum")
    fun queryPersonal2(operateType: String = PersonalInfo.OperateType.del.name): LiveData<List<PersonalInfo>>

    /**
     * Counts rows with the given operate type, del by default.
     */
    @Query("select count(uContactId) from tb_contact_personal where operateType =:operateType")
    suspend fun queryPersonalCount(operateType: String = PersonalInfo.OperateType.del.name): Int

    /**
     * Observed counterpart of queryPersonalCount with the test reversed: it counts rows that are
     * not del and emits again whenever the table changes.
     */
    @Query("select count(uContactId) from tb_contact_personal where operateType != :operateType")
    fun queryPersonalCount2(operateType: String = PersonalInfo.OperateType.del.name): LiveData<Int>
    /**
     * Gives the same count as queryPersonalCount with its default, but with del written into the
     * query.
     */
    @Query("select count(uContactId) from tb_contact_personal where operateType='del' ")
    suspend fun countDel(): Int

    @Query("select count(uContactId) from tb_contact_personal")
    suspend fun countAll(): Int

    /**
     * Removes only those listed ids that also have the given type; a listed id with another type
     * stays. Returns the number of rows deleted.
     */
    @Query("delete from tb_contact_personal where uContactId in(:ids) and operateType =:operateType   ")
    suspend fun deleteAllDelData(ids: List<String?>?, operateType: String = PersonalInfo.OperateType.del.name): Int

    /**
     * Without an id list, this removes every row of the given type.
     */
    @Query("delete FROM tb_contact_personal where  operateType =:operateType ")
    suspend fun deleteAllDelData(operateType: String = PersonalInfo.OperateType.del.name): Int

    @Query("select count(uContactId) from tb_contact_personal where operateType=1 ")
    suspend fun countNew(): Int

    /**
     * Null when no row has this id.
     */
    @Query("select * from tb_contact_personal where uContactId =:uContactId")
    suspend fun getByUContactId(uContactId: String?): PersonalInfo?

    @Query("select * from tb_contact_personal where uContactId in(:uContactIds)")
    suspend fun getByUContactIds(uContactIds: List<String>): List<PersonalInfo>?

    @Query("select * from tb_contact_personal where phones like '%' || :number || '%'")
    suspend fun getByNumber(number: String?): List<PersonalInfo?>?
}
