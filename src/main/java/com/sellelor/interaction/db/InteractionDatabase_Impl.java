package com.sellelor.interaction.db;

import sqlite.SupportSQLiteDatabase;
import sqlite.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import migration.AutoMigrationSpec;
import migration.Migration;
import util.DBUtil;
import util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.redpacket.dao.AnswerDao;
import dao.AnswerDaoImpl;
import dao.PrizeAddressDao;
import dao.PrizeAddressDaoImpl;
import dao.PrizeDao;
import dao.PrizeDaoImpl;
import app.redpacket.dao.RedPacketDao;
import app.redpacket.dao.RedPacketDaoImpl;
import dao.SurveyDao;
import app.redpacket.dao.SurveyDaoImpl;

/**
 * This is the Room database over five tables. Each DAO is created on first request and then
 * reused.
 */
public final class InteractionDatabase_Impl extends InteractionDatabase {
    private volatile PrizeDao prizeDao;

    private volatile PrizeAddressDao prizeAddressDao;

    private volatile SurveyDao surveyDao;

    private volatile RedPacketDao redPacketDao;

    private volatile AnswerDao answerDao;

    /**
     * The volatile field plus the second null check inside synchronized gives one DAO per database
     * instance. Without volatile, another thread could see a reference to a DAO that is not fully
     * built. All five getters share the same lock on this.
     */
    public AnswerDao getAnswerDao(){
        if(answerDao != null) {
             return this.answerDao;
        } else {
            synchronized(this) {
                if(this.answerDao == null) {
                    this.answerDao = new AnswerDaoImpl(this);
                 }
                return this.answerDao;
            }
        }
    }

    /**
     * This throws if called on the main thread. All five DELETEs run in one transaction, so either
     * every table is emptied or, on failure, none are. The tables and room_master_table stay, so
     * the schema is untouched.
     */
    public void clearAllTables() {
        this.assertNotMainThread();
        SupportSQLiteDatabase _db = this.getOpenHelper().getWritableDatabase();
        try {
            this.beginTransaction();
            _db.execSQL("DELETE FROM `PrizeInfo`");
            _db.execSQL("DELETE FROM `Prize_Address`");
            _db.execSQL("DELETE FROM `SurveyInfo`");
            _db.execSQL("DELETE FROM `RedPacketInfo`");
            _db.execSQL("DELETE FROM `Answer_Entity`");
            this.setTransactionSuccessful();
        } finally {
            this.endTransaction();
             // The checkpoint and VACUUM sit in finally, so they run even when a DELETE throws. A
             // FULL WAL checkpoint first copies pending log pages into the main file, so VACUUM
             // can then compact it. SQLite refuses VACUUM inside a transaction, so it is skipped
             // while a caller's outer transaction is still open after endTransaction.
             _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if(!_db.inTransaction()) {
                 _db.execSQL("VACUUM");
             }
        }
    }

    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String,String> _shadowTablesMap = new HashMap<String,String>(0);
        HashMap<String,Set<String>> _viewTables = new HashMap<String,Set<String>>(0);
        // Observers are keyed by these names. A new table must be listed here in addition to
        // createAllTables, or writes to it notify no one. The shadow-table and view maps stay
        // empty because no FTS table or view is declared.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"PrizeInfo", "Prize_Address", "SurveyInfo", "RedPacketInfo", "Answer_Entity"});
    }

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 8 passed to the delegate is the schema version. Changing any table means raising it
        // and replacing the identity hash here and in room_master_table together, because Room
        // compares the stored hash with the expected one on open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run against a file that already holds some tables
                // without failing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PrizeInfo` (`prizeId` INTEGER NOT NULL, `accId` TEXT NOT NULL, `roomId` TEXT NOT NULL, `tempUserId` TEXT NOT NULL, `prizeName` TEXT, `startTime` INTEGER NOT NULL, `win` INTEGER NOT NULL, `fillIn` INTEGER NOT NULL, PRIMARY KEY(`prizeId`))");
                // With AUTOINCREMENT, a uid is never reused, even after its row is deleted or
                // clearAllTables runs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Prize_Address` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prize_user_name` TEXT, `prize_phone` TEXT, `prize_address` TEXT, `create_time` INTEGER NOT NULL, `conference_id` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyInfo` (`surveyId` INTEGER NOT NULL, PRIMARY KEY(`surveyId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RedPacketInfo` (`orderNo` TEXT NOT NULL, `customerCode` TEXT NOT NULL, `confId` TEXT NOT NULL, `confName` TEXT NOT NULL, `compereUmsId` INTEGER NOT NULL, `sourceType` INTEGER NOT NULL, `redPacketType` INTEGER NOT NULL, `totalAmount` INTEGER NOT NULL, `totalNum` INTEGER NOT NULL, `wishing` TEXT NOT NULL, `creatorTempId` TEXT NOT NULL, `creatorAccId` TEXT NOT NULL, `creatorUmsId` INTEGER NOT NULL, `creatorName` TEXT NOT NULL, `creatorHeadImgUrl` TEXT NOT NULL, `creatorRole` INTEGER NOT NULL, `isOpen` INTEGER NOT NULL, `isReceived` INTEGER NOT NULL, `isFail` INTEGER NOT NULL, `childOrder` TEXT NOT NULL, `qrLink` TEXT, `receivedAmount` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, PRIMARY KEY(`orderNo`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Answer_Entity` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accId` TEXT NOT NULL, `surveyId` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `value` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps exactly one row in room_master_table.
                // This string must equal the first hash argument after the delegate, or the
                // open-time check treats the schema as changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2cfdeb79b1b61bdaa181323acb408827')");
            }

            // Used for destructive migration. Only the five data tables are dropped, not
            // room_master_table. Callbacks are told only after all drops have run.
            public void dropAllTables(SupportSQLiteDatabase _db) {
                 _db.execSQL("DROP TABLE IF EXISTS `PrizeInfo`");
                 _db.execSQL("DROP TABLE IF EXISTS `Prize_Address`");
                 _db.execSQL("DROP TABLE IF EXISTS `SurveyInfo`");
                 _db.execSQL("DROP TABLE IF EXISTS `RedPacketInfo`");
                 _db.execSQL("DROP TABLE IF EXISTS `Answer_Entity`");
                if(mCallbacks != null) {
                    for(int _i = 0; _i < mCallbacks.size(); ++_i) {
                         mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                 }
            }

            protected void onCreate(SupportSQLiteDatabase _db) {
                if(mCallbacks != null) {
                    for(int _i = 0; _i < mCallbacks.size(); ++_i) {
                        mCallbacks.get(_i).onCreate(_db);
                     }
                 }
            }

            public void onOpen(SupportSQLiteDatabase _db) {
                 // The open handle is stored before the invalidation tracker and callbacks run, so
                 // both already see an open database.
                 mDatabase = _db;
                 internalInitInvalidationTracker(_db);
                if(mCallbacks != null) {
                    for(int _i = 0; _i < mCallbacks.size(); ++_i) {
                         mCallbacks.get(_i).onOpen(_db);
                     }
                 }
            }

            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // FTS sync triggers are removed before any migration step runs, so the migration
                // can alter tables without leftover triggers firing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // This checks each table in turn and returns at the first mismatch, with a message
            // holding both the expected and the found layout. The Column arguments are name, type,
            // notNull, primary key position, default and origin. For example, ("prizeId",
            // "INTEGER", true, 1, ...) means NOT NULL and first column of the primary key,
            // matching the CREATE statement.
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String,TableInfo.Column> _columnsPrizeInfo = new HashMap<String,TableInfo.Column>(8);
                _columnsPrizeInfo.put("prizeId", new TableInfo.Column("prizeId", "INTEGER", true, 1, null, 1));
                _columnsPrizeInfo.put("accId", new TableInfo.Column("accId", "TEXT", true, 0, null, 1));
                _columnsPrizeInfo.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 0, null, 1));
                _columnsPrizeInfo.put("tempUserId", new TableInfo.Column("tempUserId", "TEXT", true, 0, null, 1));
                // prizeName is the only nullable column in PrizeInfo, as in the CREATE statement.
                // A mismatch in nullability alone fails validation.
                _columnsPrizeInfo.put("prizeName", new TableInfo.Column("prizeName", "TEXT", false, 0, null, 1));
                _columnsPrizeInfo.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsPrizeInfo.put("win", new TableInfo.Column("win", "INTEGER", true, 0, null, 1));
                _columnsPrizeInfo.put("fillIn", new TableInfo.Column("fillIn", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPrizeInfo = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesPrizeInfo = new HashSet<TableInfo.Index>(0);
                TableInfo _infoPrizeInfo = new TableInfo("PrizeInfo", _columnsPrizeInfo, _foreignKeysPrizeInfo, _indicesPrizeInfo);
                TableInfo _existingPrizeInfo = TableInfo.read(_db, "PrizeInfo");
                if(!_infoPrizeInfo.equals(_existingPrizeInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "PrizeInfo(com.sellelor.interaction.db.entity.PrizeInfo).\n Expected:\n" + _infoPrizeInfo + "\n Found:\n" + _existingPrizeInfo);
                } else {
                    HashMap<String,TableInfo.Column> _columnsPrizeAddress = new HashMap<String,TableInfo.Column>(6);
                    _columnsPrizeAddress.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                    _columnsPrizeAddress.put("prize_user_name", new TableInfo.Column("prize_user_name", "TEXT", false, 0, null, 1));
                    _columnsPrizeAddress.put("prize_phone", new TableInfo.Column("prize_phone", "TEXT", false, 0, null, 1));
                    _columnsPrizeAddress.put("prize_address", new TableInfo.Column("prize_address", "TEXT", false, 0, null, 1));
                    _columnsPrizeAddress.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                    _columnsPrizeAddress.put("conference_id", new TableInfo.Column("conference_id", "TEXT", false, 0, null, 1));
                    HashSet<TableInfo.ForeignKey> _foreignKeysPrizeAddress = new HashSet<TableInfo.ForeignKey>(0);
                    HashSet<TableInfo.Index> _indicesPrizeAddress = new HashSet<TableInfo.Index>(0);
                    TableInfo _infoPrizeAddress = new TableInfo("Prize_Address", _columnsPrizeAddress, _foreignKeysPrizeAddress, _indicesPrizeAddress);
                    TableInfo _existingPrizeAddress = TableInfo.read(_db, "Prize_Address");
                    if(!_infoPrizeAddress.equals(_existingPrizeAddress)) {
                        return new RoomOpenHelper.ValidationResult(false, "Prize_Address(com.sellelor.interaction.db.entity.PrizeAddress).\n Expected:\n" + _infoPrizeAddress + "\n Found:\n" + _existingPrizeAddress);
                    } else {
                        HashMap<String,TableInfo.Column> _columnsSurveyInfo = new HashMap<String,TableInfo.Column>(1);
                        _columnsSurveyInfo.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 1, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysSurveyInfo = new HashSet<TableInfo.ForeignKey>(0);
                        HashSet<TableInfo.Index> _indicesSurveyInfo = new HashSet<TableInfo.Index>(0);
                        TableInfo _infoSurveyInfo = new TableInfo("SurveyInfo", _columnsSurveyInfo, _foreignKeysSurveyInfo, _indicesSurveyInfo);
                        TableInfo _existingSurveyInfo = TableInfo.read(_db, "SurveyInfo");
                        if(!_infoSurveyInfo.equals(_existingSurveyInfo)) {
                            return new RoomOpenHelper.ValidationResult(false, "SurveyInfo(com.sellelor.interaction.db.entity.SurveyInfo).\n Expected:\n" + _infoSurveyInfo + "\n Found:\n" + _existingSurveyInfo);
                        } else {
                            // The capacity of 23 equals the number of RedPacketInfo columns put
                            // below.
                            HashMap<String,TableInfo.Column> _columnsRedPacketInfo = new HashMap<String,TableInfo.Column>(23);
                            _columnsRedPacketInfo.put("orderNo", new TableInfo.Column("orderNo", "TEXT", true, 1, null, 1));
                            _columnsRedPacketInfo.put("customerCode", new TableInfo.Column("customerCode", "TEXT", true, 0, null, 1));
                            _columnsRedPacketInfo.put("confId", new TableInfo.Column("confId", "TEXT", true, 0, null, 1));
                            _columnsRedPacketInfo.put("confName", new TableInfo.Column("confName", "TEXT", true, 0, null, 1));
                            _columnsRedPacketInfo.put("compereUmsId", new TableInfo.Column("compereUmsId", "INTEGER", true, 0, null, 1));
                            _columnsRedPacketInfo.put("sourceType", new TableInfo.Column("sourceType", "INTEGER", true, 0, null, 1));
                            _columnsRedPacketInfo.put("redPacketType", new TableInfo.Column("redPacketType", "INTEGER", true, 0, null, 1));
                            _columnsRedPacketInfo.put("totalAmount", new TableInfo.Column("totalAmount", "INTEGER", true, 0, null, 1));
                            _columnsRedPacketInfo.put("totalNum", new TableInfo.Column("totalNum", "INTEGER", true, 0, null, 1));
                            _columnsRedPacketInfo.put("wishing", new TableInfo.Column("wishing", "TEXT", true, 0, null, 1));
                            _columnsRedPacketInfo.put("creatorTempId", new TableInfo.Column("creatorTempId", "TEXT", true, 0, null, 1));
                            _columnsRedPacketInfo.put("creatorAccId", new TableInfo.Column("creatorAccId", "TEXT", true, 0, null, 1));
                            _columnsRedPacketInfo.put("creatorUmsId", new TableInfo.Column("creatorUmsId", "INTEGER", true, 0, null, 1));
                            _columnsRedPacketInfo.put("creatorName", new TableInfo.Column("creatorName", "TEXT", true, 0, null, 1));
                            _columnsRedPacketInfo.put("creatorHeadImgUrl", new TableInfo.Column("creatorHeadImgUrl", "TEXT", true, 0, null, 1));
                            _columnsRedPacketInfo.put("creatorRole", new TableInfo.Column("creatorRole", "INTEGER", true, 0, null, 1));
                            _columnsRedPacketInfo.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, null, 1));
                            _columnsRedPacketInfo.put("isReceived", new TableInfo.Column("isReceived", "INTEGER", true, 0, null, 1));
                            _columnsRedPacketInfo.put("isFail", new TableInfo.Column("isFail", "INTEGER", true, 0, null, 1));
                            _columnsRedPacketInfo.put("childOrder", new TableInfo.Column("childOrder", "TEXT", true, 0, null, 1));
                            _columnsRedPacketInfo.put("qrLink", new TableInfo.Column("qrLink", "TEXT", false, 0, null, 1));
                            _columnsRedPacketInfo.put("receivedAmount", new TableInfo.Column("receivedAmount", "INTEGER", true, 0, null, 1));
                            _columnsRedPacketInfo.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                            HashSet<TableInfo.ForeignKey> _foreignKeysRedPacketInfo = new HashSet<TableInfo.ForeignKey>(0);
                            HashSet<TableInfo.Index> _indicesRedPacketInfo = new HashSet<TableInfo.Index>(0);
                            TableInfo _infoRedPacketInfo = new TableInfo("RedPacketInfo", _columnsRedPacketInfo, _foreignKeysRedPacketInfo, _indicesRedPacketInfo);
                            TableInfo _existingRedPacketInfo = TableInfo.read(_db, "RedPacketInfo");
                            if(!_infoRedPacketInfo.equals(_existingRedPacketInfo)) {
                                return new RoomOpenHelper.ValidationResult(false, "RedPacketInfo(com.sellelor.interaction.db.entity.RedPacketInfo).\n Expected:\n" + _infoRedPacketInfo + "\n Found:\n" + _existingRedPacketInfo);
                            } else {
                                HashMap<String,TableInfo.Column> _columnsAnswerEntity = new HashMap<String,TableInfo.Column>(5);
                                _columnsAnswerEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                                _columnsAnswerEntity.put("accId", new TableInfo.Column("accId", "TEXT", true, 0, null, 1));
                                _columnsAnswerEntity.put("surveyId", new TableInfo.Column("surveyId", "TEXT", true, 0, null, 1));
                                _columnsAnswerEntity.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, 1));
                                _columnsAnswerEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                                HashSet<TableInfo.ForeignKey> _foreignKeysAnswerEntity = new HashSet<TableInfo.ForeignKey>(0);
                                HashSet<TableInfo.Index> _indicesAnswerEntity = new HashSet<TableInfo.Index>(0);
                                TableInfo _infoAnswerEntity = new TableInfo("Answer_Entity", _columnsAnswerEntity, _foreignKeysAnswerEntity, _indicesAnswerEntity);
                                TableInfo _existingAnswerEntity = TableInfo.read(_db, "Answer_Entity");
                                if(!_infoAnswerEntity.equals(_existingAnswerEntity)) {
                                    return new RoomOpenHelper.ValidationResult(false, "Answer_Entity(com.sellelor.interaction.db.entity.AnswerEntity).\n Expected:\n" + _infoAnswerEntity + "\n Found:\n" + _existingAnswerEntity);
                                } else {
                                    return new RoomOpenHelper.ValidationResult(true, null);
                                }
                            }
                        }
                    }
                }
            }
        }, "2cfdeb79b1b61bdaa181323acb408827", "114a033b9c6f268516e6e40660ad3f4e");
        // The file name and callback come from the configuration. A null name is passed through
        // unchanged.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory comes from the caller's configuration, so the concrete helper type is
        // decided there, not here.
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    public PrizeAddressDao getPrizeAddressDao() {
        if(prizeAddressDao != null) {
             return prizeAddressDao;
        } else {
            synchronized(this) {
                if(prizeAddressDao == null) {
                     prizeAddressDao = new PrizeAddressDaoImpl(this);
                 }
                return prizeAddressDao;
            }
        }
    }

    public PrizeDao getPrizeDao() {
        if(prizeDao != null) {
             return prizeDao;
        } else {
            synchronized(this) {
                if(prizeDao == null) {
                     prizeDao = new PrizeDaoImpl(this);
                 }
                return prizeDao;
            }
        }
    }

    public RedPacketDao getRedPacketDao() {
        if(redPacketDao != null) {
             return redPacketDao;
        } else {
            synchronized(this) {
                if(redPacketDao == null) {
                     redPacketDao = new RedPacketDaoImpl(this);
                 }
                return redPacketDao;
            }
        }
    }

    public SurveyDao getSurveyDao() {
        if(surveyDao != null) {
             return surveyDao;
        } else {
            synchronized(this) {
                if(surveyDao == null) {
                     surveyDao = new SurveyDaoImpl(this);
                 }
                return surveyDao;
            }
        }
    }

    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // There are no auto-migrations, so this always returns an empty list whatever map is
        // passed.
        return Arrays.asList(new Migration[0]);
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec is required, so callers get an empty set.
        HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    /**
     * Each DAO interface maps to the converter classes its implementation needs. Room checks this
     * against the converters that were supplied.
     */
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(PrizeDao.class, PrizeDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PrizeAddressDao.class, PrizeAddressDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SurveyDao.class, SurveyDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(RedPacketDao.class, RedPacketDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AnswerDao.class, AnswerDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
