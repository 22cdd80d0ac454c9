package contact.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.robolectric.RuntimeEnvironment
import com.sellelor.contact.bean.db.Blacklist
import com.sellelor.contact.bean.db.Major
import com.sellelor.contact.bean.db.OrgInfo
import com.sellelor.contact.bean.db.PersonalInfo
import com.sellelor.contact.bean.db.SearchRecord
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Test-side database holding the two contact cache tables with the app's own schema lines
// (ContactDBManager_Impl), until ContactDBManager itself is in the build.
abstract class ContactCacheDb : RoomDatabase()

class ContactCacheDb_Impl : ContactCacheDb() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(22) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_org` (`member_count` INTEGER NOT NULL, `node_code` TEXT NOT NULL, `org_id` INTEGER NOT NULL, `org_name` TEXT NOT NULL, `parent_id` INTEGER NOT NULL, `first_level` INTEGER NOT NULL, `member_list` TEXT, `all_member_list` TEXT, PRIMARY KEY(`org_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_major` (`contactId` TEXT NOT NULL, `type` TEXT NOT NULL, `umsId` INTEGER NOT NULL, `userName` TEXT, `phone` TEXT, PRIMARY KEY(`contactId`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_blacklist` (`contactId` TEXT NOT NULL, `type` TEXT NOT NULL, `umsId` INTEGER NOT NULL, `userName` TEXT, `phone` TEXT, PRIMARY KEY(`contactId`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_personal` (`orderNum` INTEGER NOT NULL, `uContactId` TEXT NOT NULL, `userName` TEXT, `phones` TEXT NOT NULL, `corpName` TEXT, `deptName` TEXT, `iconUrl` TEXT, `operateType` TEXT, `syncBatch` INTEGER, PRIMARY KEY(`uContactId`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_search_record` (`contactId` TEXT NOT NULL, `type` TEXT NOT NULL, `time` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, PRIMARY KEY(`contactId`))")
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        internalInitInvalidationTracker(db)
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )

    override fun createInvalidationTracker() =
        InvalidationTracker(this, "tb_contact_org", "tb_contact_major", "tb_contact_blacklist", "tb_contact_personal", "tb_contact_search_record")

    override fun clearAllTables() {}
}

@RunWith(RobolectricTestRunner::class)
class BlacklistDaoTest {
    private lateinit var db: ContactCacheDb

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ContactCacheDb::class.java).build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun blacklistedContactIsFoundByPhoneAndIdUntilRemoved() = runBlocking {
        val dao: BlacklistDao = BlacklistDaoImpl(db)
        dao.insertAll(listOf(Blacklist("c1", "personal", 7, "Ann", "138"), Blacklist("c2", "corporate", 8, "Bob", "139")))
        assertEquals(1, dao.isBlacklist(listOf("c1", "c9"), "personal"))
        assertEquals(0, dao.isBlacklist(listOf("c2"), "personal"))
        assertEquals(1, dao.isBlacklistById("c2"))
        dao.deleteById("c2")
        assertEquals(0, dao.isBlacklistById("c2"))
    }

    @Test
    fun importantContactsAreCountedAndClearedAll() = runBlocking {
        val dao: MajorDao = MajorDaoImpl(db)
        dao.insert(Major("m1", "personal", 7, "Ann", "138"))
        assertEquals(1, dao.isMajorById("m1"))
        dao.deleteAll()
        assertEquals(0, dao.isMajorById("m1"))
    }

    @Test
    fun orgTreeInsertReplacesAnOrgWithTheSameId() = runBlocking {
        OrgInfoDaoImpl(db).insertAll(listOf(OrgInfo(3, "001", 1, "Sales", 0), OrgInfo(5, "001", 1, "Sales and Support", 0), OrgInfo(2, "002", 2, "R&D", 0)))
        db.query("select org_name from tb_contact_org order by org_id", null).use { c ->
            assertEquals(2, c.count)
            c.moveToFirst()
            assertEquals("Sales and Support", c.getString(0))
        }
    }

    private fun phoneContact(id: String, order: Int, name: String, vararg numbers: String, operate: String? = null) = PersonalInfo().apply {
        uContactId = id
        orderNum = order
        userName = name
        phones = arrayListOf(*numbers)
        operateType = operate
    }

    @Test
    fun phoneBookContactsKeepTheirNumbersAndAreFoundByNumberAndKeyword() = runBlocking {
        val dao: PersonalInfoDao = PersonalInfoDaoImpl(db)
        dao.insertAll(listOf(phoneContact("p2", 2, "Zhang Wei", "13800000002"), phoneContact("p1", 1, "Li Na", "13800000001", "010-5550100")))

        assertEquals(listOf("p1", "p2"), dao.getAll()!!.map { it.id })
        val li = dao.getByUContactId("p1")!!
        assertEquals(listOf("13800000001", "010-5550100"), li.phones)
        assertEquals("L", li.szm)
        assertEquals(listOf("p2"), dao.getByNumber("13800000002")!!.map { it!!.id })
        assertEquals(listOf("p2"), SearchRecordDao_Impl(db).queryPersonalByKeyword("Zhang", 1, 20).map { it.id })
        // Page 2 of size 1 holds the second contact in phone-book order.
        assertEquals(listOf("p2"), SearchRecordDao_Impl(db).queryPersonalByKeyword("1380000000", 2, 1).map { it.id })
    }

    @Test
    fun onlyContactsMarkedDeletedAreCountedAndPurged() = runBlocking {
        val dao: PersonalInfoDao = PersonalInfoDaoImpl(db)
        dao.insertAll(listOf(phoneContact("a", 1, "Ann", "1", operate = "del"), phoneContact("b", 2, "Bob", "2", operate = "del"),
            phoneContact("c", 3, "Cid", "3", operate = "add")))
        assertEquals(2, dao.queryPersonalCount())
        assertEquals(1, dao.deleteAllDelData(listOf("a", "c")))
        assertEquals(listOf("b", "c"), dao.getAll()!!.map { it.id })
        assertEquals(1, dao.deleteAllDelData())
        assertEquals(1, dao.countAll())
    }

    @Test
    fun searchHistoryKeepsOneEntryPerContactUntilCleared() = runBlocking {
        val dao: SearchRecordDao = SearchRecordDao_Impl(db)
        dao.insertSearchRecord(SearchRecord("c1", "personal", 10))
        dao.insertSearchRecord(SearchRecord("c1", "personal", 20))
        dao.insertSearchRecord(SearchRecord("c2", "enterprise", 15))
        assertEquals(2, dao.countSearchHistory())
        dao.clearSearch()
        assertEquals(0, dao.countSearchHistory())
    }
}
