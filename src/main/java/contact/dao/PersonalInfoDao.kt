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
     * REPLACE overwrites contacts with the same key; returns one row id per item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(contactList: List<PersonalInfo?>?): List<Long>

    @Query("DELETE FROM gen_contact")
    suspend fun clearAll()

    /**
     * Sorted by first_letter.
     */
    @Query("select * from gen_contact order by first_letter")
    suspend fun getAll(): List<PersonalInfo>?

    @Query("select * from gen_contact where operate_type != :operateType order by first_letter")
    fun queryPersonal2(operateType: String = PersonalInfo.OperateType.del.name): LiveData<List<PersonalInfo>?>

    /**
     * Counts rows with the given operate type, del by default, whose remark contains 新增.
     */
    @Query("select count(id) from gen_contact where operate_type =:operateType  and remark like '%新增%' ")
    suspend fun queryPersonalCount(operateType: String = PersonalInfo.OperateType.del.name): Int

    /**
     * Live count of rows whose operate type is not del by default; updates as the table changes.
     */
    @Query("select count(id) from gen_contact where operate_type != :operateType")
    fun queryPersonalCount2(operateType: String = PersonalInfo.OperateType.del.name): LiveData<Int>
    @Query("select count(id) from gen_contact where operate_type=3 ")
    suspend fun countDel(): Int

    @Query("select count(id) from gen_contact")
    suspend fun countAll(): Int

    /**
     * Only rows that are both in ids and of the given type are removed; returns the number
     * deleted.
     */
    @Query("delete from gen_contact where id in(:ids) and operate_type =:operateType   ")
    suspend fun deleteAllDelData(ids: List<String?>?, operateType: String = PersonalInfo.OperateType.del.name): Int

    /**
     * Removes every row of the given type, del by default.
     */
    @Query("delete FROM gen_contact where  operate_type =:operateType ")
    suspend fun deleteAllDelData(operateType: String = PersonalInfo.OperateType.del.name): Int

    @Query("select count(id) from gen_contact where operate_type=1 ")
    suspend fun countNew(): Int

    @Query("select * from gen_contact where u_contact_id =:uContactId")
    suspend fun getByUContactId(uContactId: String?): PersonalInfo?

    @Query("select * from gen_contact where u_contact_id in(:uContactIds)")
    suspend fun getByUContactIds(uContactIds: List<String>): List<PersonalInfo>?

    @Query("select * from gen_contact where number =:number")
    suspend fun getByNumber(number: String?): List<PersonalInfo?>?
}
