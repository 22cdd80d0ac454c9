/*
 * Backs a contact database of eight SQLite tables through Room. It creates, drops and validates
 * their schema at version 22, empties them all at once, reports their changes to an invalidation
 * tracker, and builds one DAO object per access interface on first use. Room calls
 * createOpenHelper when the database is built. The helper's callback then runs createAllTables on
 * a new file, migrations or dropAllTables on an older one, onValidateSchema to compare the file
 * against the expected tables, and onOpen on every open. Every DAO is constructed with this
 * instance, so all of them share one connection, one transaction state and one invalidation
 * tracker.
 */
package com.sellelor.contact.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.sellelor.contact.db.dao.ContactDao;
import com.sellelor.contact.db.dao.ContactDaoImpl;

import contact.dao.BlacklistDao;
import contact.dao.BlacklistDaoImpl;
import contact.dao.MajorDao;
import contact.dao.MajorDaoImpl;
import contact.dao.OrgInfoDao;
import contact.dao.OrgInfoDaoImpl;
import contact.dao.PersonalInfoDao;
import contact.dao.PersonalInfoDaoImpl;
import contact.dao.RequiredConverters;
import contact.dao.RequiredConverters_Impl;
import contact.dao.SearchRecordDao;
import contact.dao.SearchRecordDao_Impl;
import contact.dao.SyncRecordDao;
import contact.dao.SyncRecordDao_Impl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContactDBManager_Impl extends ContactDBManager {
  /**
   * Each DAO field starts null and is set at most once, by its getter below. volatile lets the
   * getter's unlocked first read see an instance that another thread stored inside the
   * synchronized block.
   */
  private volatile OrgInfoDao enterpriseDao;

  /**
   * Holds the ContactDaoImpl returned by getContactDao.
   */
  private volatile ContactDao contactDao;

  /**
   * Holds the PersonalInfoDaoImpl returned by getRecordDao.
   */
  private volatile PersonalInfoDao personalDao;

  /**
   * Holds the SyncRecordDao_Impl returned by getMessageDao.
   */
  private volatile SyncRecordDao syncRecordDao;

  /**
   * Holds the MajorDaoImpl returned by getGroupDao.
   */
  private volatile MajorDao majorDao;

  /**
   * Holds the BlacklistDaoImpl returned by getCacheDao.
   */
  private volatile BlacklistDao blacklistDao;

  /**
   * Holds the SearchRecordDao_Impl returned by getSettingDao.
   */
  private volatile SearchRecordDao searchRecordDao;

  /**
   * Deletes every row of all eight entity tables in one transaction, then compacts the file. The
   * schema, the stored version and the room_master_table row are kept, so the next open needs no
   * create or migration step. assertNotMainThread throws on the main thread unless the builder
   * allowed main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, and that open can itself
    // run creation or migration.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database class rather than _db directly, so Room's
      // invalidation tracker syncs first and refreshes observers once the transaction ends.
      super.beginTransaction();
      // No table declares foreign keys, so the order of the DELETEs cannot make one fail. If any
      // DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls all of them
      // back.
      _db.execSQL("DELETE FROM `tb_contact_org`");
      _db.execSQL("DELETE FROM `tb_contact_enterprise`");
      _db.execSQL("DELETE FROM `tb_contact_personal`");
      _db.execSQL("DELETE FROM `tb_contact_personal_sync_record`");
      _db.execSQL("DELETE FROM `tb_contact_major`");
      _db.execSQL("DELETE FROM `tb_contact_blacklist`");
      _db.execSQL("DELETE FROM `tb_contact_search_record`");
      _db.execSQL("DELETE FROM `tb_contact_phone`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is closed before the cleanup below.
      // After a rollback the cleanup runs on the unchanged data.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file. The returned cursor
      // is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When a caller already holds an outer
      // transaction on this connection, the step is skipped and the freed pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Registers all eight tables, so observers of queries on any of them are told after writes. The
   * two empty maps mean no table is an FTS shadow and no view depends on these tables. A new
   * entity table has to appear here, in clearAllTables, createAllTables, dropAllTables and
   * onValidateSchema.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_contact_org","tb_contact_enterprise","tb_contact_personal","tb_contact_personal_sync_record","tb_contact_major","tb_contact_blacklist","tb_contact_search_record","tb_contact_phone");
  }

  /**
   * Builds the SQLite open helper. Its callback is a RoomOpenHelper wrapping the delegate below,
   * and Room drives creation, migration, validation and opening through that delegate.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 22 is the schema version stored in the file. Opening an older file makes RoomOpenHelper look
    // for migrations in the configuration, and it falls back to dropAllTables then createAllTables
    // only if destructive migration is allowed. The first hash passed after the delegate must
    // equal the one createAllTables writes. On open, RoomOpenHelper compares the stored hash with
    // it and with the second hash, and throws if neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // org_id is the single-column primary key. member_list and all_member_list are the only
        // nullable columns in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_org` (`member_count` INTEGER NOT NULL, `node_code` TEXT NOT NULL, `org_id` INTEGER NOT NULL, `org_name` TEXT NOT NULL, `parent_id` INTEGER NOT NULL, `first_level` INTEGER NOT NULL, `member_list` TEXT, `all_member_list` TEXT, PRIMARY KEY(`org_id`))");
        // Twenty-five columns keyed by user_id. Everything up to position is NOT NULL. From
        // root_org_id onward every column may be null except invalidation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_enterprise` (`user_id` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `customer_code` TEXT NOT NULL, `display_name` TEXT NOT NULL, `email` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `mobile` TEXT NOT NULL, `name_pinyin` TEXT NOT NULL, `name_pinyin_full` TEXT NOT NULL, `org_id` INTEGER NOT NULL, `org_name` TEXT NOT NULL, `position` TEXT NOT NULL, `root_org_id` INTEGER, `root_org_name` TEXT, `user_status` INTEGER, `user_account` TEXT, `org_path` TEXT, `invalidation` INTEGER NOT NULL, `pbxDirectNumber` TEXT, `pbxEnableFlag` INTEGER, `pbxLongNumber` TEXT, `pbxShortNumber` TEXT, `umsUserId` INTEGER, PRIMARY KEY(`user_id`))");
        // Keyed by the text uContactId. phones is NOT NULL, while the name and organisation fields
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_personal` (`orderNum` INTEGER NOT NULL, `uContactId` TEXT NOT NULL, `userName` TEXT, `phones` TEXT NOT NULL, `corpName` TEXT, `deptName` TEXT, `iconUrl` TEXT, `operateType` TEXT, `syncBatch` INTEGER, PRIMARY KEY(`uContactId`))");
        // Keyed by syncTime text, so two records with the same syncTime cannot both be stored. A
        // second insert with that key meets whatever conflict strategy the inserting DAO method
        // uses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_personal_sync_record` (`umsId` TEXT NOT NULL, `terminalId` TEXT NOT NULL, `syncTime` TEXT NOT NULL, `syncBatch` INTEGER, `sync` INTEGER, PRIMARY KEY(`syncTime`))");
        // tb_contact_major and tb_contact_blacklist have identical columns, both keyed by
        // contactId, but they remain separate tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_major` (`contactId` TEXT NOT NULL, `type` TEXT NOT NULL, `umsId` INTEGER NOT NULL, `userName` TEXT, `phone` TEXT, PRIMARY KEY(`contactId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_blacklist` (`contactId` TEXT NOT NULL, `type` TEXT NOT NULL, `umsId` INTEGER NOT NULL, `userName` TEXT, `phone` TEXT, PRIMARY KEY(`contactId`))");
        // time and isDelete are INTEGER NOT NULL, so every inserted row needs both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_search_record` (`contactId` TEXT NOT NULL, `type` TEXT NOT NULL, `time` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, PRIMARY KEY(`contactId`))");
        // Keyed by the number text. Every other column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_phone` (`number` TEXT NOT NULL, `avatar` TEXT, `name` TEXT, `shortNumber` TEXT, `type` TEXT, `backgroundColor` TEXT, PRIMARY KEY(`number`))");
        // Created in the same pass as the entity tables, so the identity row below always has a
        // table to go into.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that RoomOpenHelper compares on every later open. INSERT OR
        // REPLACE overwrites any older row that has the same id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ded7620d5f21c5a6caca3a6f0c877593')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tb_contact_org`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_contact_enterprise`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_contact_personal`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_contact_personal_sync_record`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_contact_major`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_contact_blacklist`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_contact_search_record`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_contact_phone`");
        // mCallbacks is null when the builder registered no callbacks, so the loop is guarded.
        if (mCallbacks != null) {
          // The size is read once, and callbacks run in the order they were registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, so code reached from the callbacks below already finds
        // the database open.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any callback runs, so a
        // callback that queries or observes finds it ready.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are the name, declared type, notNull, position in the primary key
        // (0 when not in it), default value and origin. For example, org_id is INTEGER, notNull
        // true and position 1, matching PRIMARY KEY(`org_id`), while member_count has position 0.
        // The initial size 8 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsTbContactOrg = new HashMap<String, TableInfo.Column>(8);
        _columnsTbContactOrg.put("member_count", new TableInfo.Column("member_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactOrg.put("node_code", new TableInfo.Column("node_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactOrg.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactOrg.put("org_name", new TableInfo.Column("org_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactOrg.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactOrg.put("first_level", new TableInfo.Column("first_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactOrg.put("member_list", new TableInfo.Column("member_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactOrg.put("all_member_list", new TableInfo.Column("all_member_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys and no indices. An extra index
        // found in the file would count as a difference.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbContactOrg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbContactOrg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbContactOrg = new TableInfo("tb_contact_org", _columnsTbContactOrg, _foreignKeysTbContactOrg, _indicesTbContactOrg);
        final TableInfo _existingTbContactOrg = TableInfo.read(_db, "tb_contact_org");
        // The comparison covers the table name, columns, foreign keys and indices. For each column
        // it compares the type affinity, notNull and primary-key position.
        if (!_infoTbContactOrg.equals(_existingTbContactOrg)) {
          // The message names the table and its entity class and prints both descriptions. This
          // text is what ends up in the exception.
          return new RoomOpenHelper.ValidationResult(false, "tb_contact_org(com.sellelor.contact.bean.db.OrgInfo).\n"
                  + " Expected:\n" + _infoTbContactOrg + "\n"
                  + " Found:\n" + _existingTbContactOrg);
        }
        // The initial size 25 matches the columns created for tb_contact_enterprise. user_id
        // carries primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsTbContactEnterprise = new HashMap<String, TableInfo.Column>(25);
        _columnsTbContactEnterprise.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("customer_code", new TableInfo.Column("customer_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("middle_name", new TableInfo.Column("middle_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("name_pinyin", new TableInfo.Column("name_pinyin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("name_pinyin_full", new TableInfo.Column("name_pinyin_full", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("org_name", new TableInfo.Column("org_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here must mirror the missing NOT NULL in createAllTables. A mismatch
        // either way, such as a file where root_org_id is NOT NULL, fails the check.
        _columnsTbContactEnterprise.put("root_org_id", new TableInfo.Column("root_org_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("root_org_name", new TableInfo.Column("root_org_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("user_status", new TableInfo.Column("user_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("user_account", new TableInfo.Column("user_account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("org_path", new TableInfo.Column("org_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // invalidation is the only notNull column after position, matching its INTEGER NOT NULL
        // declaration.
        _columnsTbContactEnterprise.put("invalidation", new TableInfo.Column("invalidation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("pbxDirectNumber", new TableInfo.Column("pbxDirectNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("pbxEnableFlag", new TableInfo.Column("pbxEnableFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("pbxLongNumber", new TableInfo.Column("pbxLongNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("pbxShortNumber", new TableInfo.Column("pbxShortNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactEnterprise.put("umsUserId", new TableInfo.Column("umsUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbContactEnterprise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbContactEnterprise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbContactEnterprise = new TableInfo("tb_contact_enterprise", _columnsTbContactEnterprise, _foreignKeysTbContactEnterprise, _indicesTbContactEnterprise);
        final TableInfo _existingTbContactEnterprise = TableInfo.read(_db, "tb_contact_enterprise");
        if (!_infoTbContactEnterprise.equals(_existingTbContactEnterprise)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_contact_enterprise(com.sellelor.contact.bean.db.ContactInfo).\n"
                  + " Expected:\n" + _infoTbContactEnterprise + "\n"
                  + " Found:\n" + _existingTbContactEnterprise);
        }
        // uContactId is the text key at position 1. orderNum and phones are the other notNull
        // columns.
        final HashMap<String, TableInfo.Column> _columnsTbContactPersonal = new HashMap<String, TableInfo.Column>(9);
        _columnsTbContactPersonal.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPersonal.put("uContactId", new TableInfo.Column("uContactId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPersonal.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPersonal.put("phones", new TableInfo.Column("phones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPersonal.put("corpName", new TableInfo.Column("corpName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPersonal.put("deptName", new TableInfo.Column("deptName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPersonal.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPersonal.put("operateType", new TableInfo.Column("operateType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPersonal.put("syncBatch", new TableInfo.Column("syncBatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbContactPersonal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbContactPersonal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbContactPersonal = new TableInfo("tb_contact_personal", _columnsTbContactPersonal, _foreignKeysTbContactPersonal, _indicesTbContactPersonal);
        final TableInfo _existingTbContactPersonal = TableInfo.read(_db, "tb_contact_personal");
        if (!_infoTbContactPersonal.equals(_existingTbContactPersonal)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_contact_personal(com.sellelor.contact.bean.db.PersonalInfo).\n"
                  + " Expected:\n" + _infoTbContactPersonal + "\n"
                  + " Found:\n" + _existingTbContactPersonal);
        }
        // syncTime is both notNull and primary-key position 1, matching the text key in
        // createAllTables. syncBatch and sync are nullable integers.
        final HashMap<String, TableInfo.Column> _columnsTbContactPersonalSyncRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsTbContactPersonalSyncRecord.put("umsId", new TableInfo.Column("umsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPersonalSyncRecord.put("terminalId", new TableInfo.Column("terminalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPersonalSyncRecord.put("syncTime", new TableInfo.Column("syncTime", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPersonalSyncRecord.put("syncBatch", new TableInfo.Column("syncBatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPersonalSyncRecord.put("sync", new TableInfo.Column("sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbContactPersonalSyncRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbContactPersonalSyncRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbContactPersonalSyncRecord = new TableInfo("tb_contact_personal_sync_record", _columnsTbContactPersonalSyncRecord, _foreignKeysTbContactPersonalSyncRecord, _indicesTbContactPersonalSyncRecord);
        final TableInfo _existingTbContactPersonalSyncRecord = TableInfo.read(_db, "tb_contact_personal_sync_record");
        if (!_infoTbContactPersonalSyncRecord.equals(_existingTbContactPersonalSyncRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_contact_personal_sync_record(com.sellelor.contact.bean.db.SyncRecord).\n"
                  + " Expected:\n" + _infoTbContactPersonalSyncRecord + "\n"
                  + " Found:\n" + _existingTbContactPersonalSyncRecord);
        }
        // contactId is the key, and type and umsId are required. userName and phone may be null.
        final HashMap<String, TableInfo.Column> _columnsTbContactMajor = new HashMap<String, TableInfo.Column>(5);
        _columnsTbContactMajor.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactMajor.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactMajor.put("umsId", new TableInfo.Column("umsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactMajor.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactMajor.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbContactMajor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbContactMajor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbContactMajor = new TableInfo("tb_contact_major", _columnsTbContactMajor, _foreignKeysTbContactMajor, _indicesTbContactMajor);
        final TableInfo _existingTbContactMajor = TableInfo.read(_db, "tb_contact_major");
        if (!_infoTbContactMajor.equals(_existingTbContactMajor)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_contact_major(com.sellelor.contact.bean.db.Major).\n"
                  + " Expected:\n" + _infoTbContactMajor + "\n"
                  + " Found:\n" + _existingTbContactMajor);
        }
        // Same column rules as tb_contact_major. The table is still checked on its own because
        // each comparison goes by table name.
        final HashMap<String, TableInfo.Column> _columnsTbContactBlacklist = new HashMap<String, TableInfo.Column>(5);
        _columnsTbContactBlacklist.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactBlacklist.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactBlacklist.put("umsId", new TableInfo.Column("umsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactBlacklist.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactBlacklist.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbContactBlacklist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbContactBlacklist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbContactBlacklist = new TableInfo("tb_contact_blacklist", _columnsTbContactBlacklist, _foreignKeysTbContactBlacklist, _indicesTbContactBlacklist);
        final TableInfo _existingTbContactBlacklist = TableInfo.read(_db, "tb_contact_blacklist");
        if (!_infoTbContactBlacklist.equals(_existingTbContactBlacklist)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_contact_blacklist(com.sellelor.contact.bean.db.Blacklist).\n"
                  + " Expected:\n" + _infoTbContactBlacklist + "\n"
                  + " Found:\n" + _existingTbContactBlacklist);
        }
        // Four columns, all notNull. contactId is the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsTbContactSearchRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsTbContactSearchRecord.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactSearchRecord.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactSearchRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactSearchRecord.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbContactSearchRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbContactSearchRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbContactSearchRecord = new TableInfo("tb_contact_search_record", _columnsTbContactSearchRecord, _foreignKeysTbContactSearchRecord, _indicesTbContactSearchRecord);
        final TableInfo _existingTbContactSearchRecord = TableInfo.read(_db, "tb_contact_search_record");
        if (!_infoTbContactSearchRecord.equals(_existingTbContactSearchRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_contact_search_record(com.sellelor.contact.bean.db.SearchRecord).\n"
                  + " Expected:\n" + _infoTbContactSearchRecord + "\n"
                  + " Found:\n" + _existingTbContactSearchRecord);
        }
        // number is the key at position 1. The five other text columns are all nullable.
        final HashMap<String, TableInfo.Column> _columnsTbContactPhone = new HashMap<String, TableInfo.Column>(6);
        _columnsTbContactPhone.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPhone.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPhone.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPhone.put("shortNumber", new TableInfo.Column("shortNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPhone.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactPhone.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbContactPhone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbContactPhone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbContactPhone = new TableInfo("tb_contact_phone", _columnsTbContactPhone, _foreignKeysTbContactPhone, _indicesTbContactPhone);
        final TableInfo _existingTbContactPhone = TableInfo.read(_db, "tb_contact_phone");
        if (!_infoTbContactPhone.equals(_existingTbContactPhone)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_contact_phone(com.sellelor.contact.bean.db.PhoneRecord).\n"
                  + " Expected:\n" + _infoTbContactPhone + "\n"
                  + " Found:\n" + _existingTbContactPhone);
        }
        // Reached only when all eight tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ded7620d5f21c5a6caca3a6f0c877593", "038fc4da44afcfc8f171f9337cb0be79");
    // The file name comes from the configuration. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the SQLite implementation. Room keeps the
    // returned helper and opens the file on first access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public BlacklistDao getCacheDao() {
    if (blacklistDao != null) {
      return blacklistDao;
    } else {
      synchronized(this) {
        if(blacklistDao == null) {
          blacklistDao = new BlacklistDaoImpl(this);
        }
        return blacklistDao;
      }
    }
  }

  /**
   * Returns an empty list because no auto migrations are declared. Upgrades from an older version
   * therefore depend on migrations given to the builder or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrgInfoDao.class, OrgInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PersonalInfoDao.class, PersonalInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SyncRecordDao.class, SyncRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MajorDao.class, MajorDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BlacklistDao.class, BlacklistDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchRecordDao.class, SearchRecordDao_Impl.getRequiredConverters());
    // RequiredConverters is listed the same way as a DAO, so its implementation's converter needs
    // are checked too.
    _typeConvertersMap.put(RequiredConverters.class, RequiredConverters_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ContactDao getContactDao() {
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        if(contactDao == null) {
          contactDao = new ContactDaoImpl(this);
        }
        return contactDao;
      }
    }
  }

  @Override
  public MajorDao getGroupDao() {
    if (majorDao != null) {
      return majorDao;
    } else {
      synchronized(this) {
        if(majorDao == null) {
          majorDao = new MajorDaoImpl(this);
        }
        return majorDao;
      }
    }
  }

  @Override
  public OrgInfoDao getSyncDao() {
    if (enterpriseDao != null) {
      return enterpriseDao;
    } else {
      synchronized(this) {
        if(enterpriseDao == null) {
          enterpriseDao = new OrgInfoDaoImpl(this);
        }
        return enterpriseDao;
      }
    }
  }

  @Override
  public PersonalInfoDao getRecordDao() {
    if (personalDao != null) {
      return personalDao;
    } else {
      synchronized(this) {
        if(personalDao == null) {
          personalDao = new PersonalInfoDaoImpl(this);
        }
        return personalDao;
      }
    }
  }

  @Override
  public SyncRecordDao getMessageDao() {
    if (syncRecordDao != null) {
      return syncRecordDao;
    } else {
      synchronized(this) {
        if(syncRecordDao == null) {
          syncRecordDao = new SyncRecordDao_Impl(this);
        }
        return syncRecordDao;
      }
    }
  }

  @Override
  public SearchRecordDao getSettingDao() {
    if (searchRecordDao != null) {
      return searchRecordDao;
    } else {
      synchronized(this) {
        if(searchRecordDao == null) {
          searchRecordDao = new SearchRecordDao_Impl(this);
        }
        return searchRecordDao;
      }
    }
  }
}
