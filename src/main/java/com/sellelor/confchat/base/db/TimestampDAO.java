/*
 * Stores and reads time values in the key_timestamp table, where each row holds a text key, a
 * utime value and a type byte. The methods derive the row key by appending musid to the skey
 * character, so skey 'T' with musid 42 gives "T42". Each method gets the database from the shared
 * DBHelper and calls waitForUnlock before touching it. Whenever a database was obtained, it is
 * handed back through setDatabase in a finally block, even after an exception. Failures are logged
 * and reported as false or 0 instead of being thrown, so callers must check return values.
 * queryLatestTime and getLatestTime are thin wrappers that fix the ordering and defaults of
 * queryTime.
 */
package com.sellelor.confchat.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sellelor.confchat.base.log.LogUtil;

/**
 * Simple helper class to persist timestamp information.
 * Base structure of  key_timestamp table:
 *  *
 *  * key            key
 *  * utime          timestamp
 *  * type           timestamp type
 *
 */
public class TimestampDAO
{
    /* db @see DBHelper */
    private DBHelper dbHelper = null;

    /*****************************************************
     * Constructor
     * @param context Context
     *****************************************************/
    public TimestampDAO(Context context){
        // The helper comes from DBHelper.getInstance, and every later method relies on this field
        // being non-null.
        dbHelper = DBHelper.getInstance(context);
        LogUtil.infoFormat(TimestampDAO.class.getSimpleName(),
                "Constructor->create TimestampDAO instance for db: %s",
                dbHelper);
    }

    /**
     * Delete timestamp information from key_timestamp table.
     *
     * @param skey secondary key of timestamp
     * @param musid user id of time line
     * @param startTime start time
     * @param endTime end time
     * @return operation result
     */
    public boolean deleteTimestamps(char skey,long musid,long startTime,long endTime) {
        // A non-positive musid leaves the key as just the character, so skey 'T' with musid 0
        // targets "T" rather than "T0".
        String timelineKey = String.valueOf(skey);
        if(musid > 0){
            timelineKey += musid;
        }

        StringBuffer selection = new StringBuffer();
        selection.append("key");
        selection.append("=");
        selection.append("'");
        selection.append(timelineKey);
        selection.append("'");

        // Each bound is optional, and a value of 0 or less drops it. With startTime 100 and
        // endTime 0 the clause becomes key='T42' AND utime>=100. With both bounds at 0, every row
        // of that key is deleted whatever its type. The bounds here are inclusive, unlike in
        // queryTime.
        if(startTime > 0){
            selection.append(" AND ");
            selection.append("utime");
            selection.append(">=");
            selection.append(startTime);
        }

        if(endTime > 0){
            selection.append(" AND ");
            selection.append("utime");
            selection.append("<=");
            selection.append(endTime);
        }

        LogUtil.debugFormat(TimestampDAO.class.getSimpleName(),
                "delete->skey = %s, selection = %s",
                timelineKey,
                selection.toString());

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            // The delete runs only when waitForUnlock returns true; a false result is handled the
            // same way as a null database.
            if(null != db && dbHelper.waitForUnlock(db)){
                long count = db.delete("key_timestamp", selection.toString(), null);
                LogUtil.infoFormat(TimestampDAO.class.getSimpleName(),
                        "delete->count = %d, skey = %s, startTime = %d, endTime = %d",
                        count,
                        timelineKey,
                        startTime,
                        endTime);
                // True means at least one row was removed; zero matching rows yields false, not an
                // error.
                return (count > 0);
            }else {
                LogUtil.warnFormat(TimestampDAO.class.getSimpleName(),
                        "delete->invalid db null, skey = %s, startTime = %d, endTime = %d",
                        timelineKey,
                        startTime,
                        endTime);
                return false;
            }
        } catch (Exception e){
            LogUtil.errorFormat(TimestampDAO.class.getSimpleName(),
                    "delete->skey = %s, selection = %s",
                    timelineKey,
                    selection.toString());
        } finally {
            // This runs on every exit path, including the early returns inside the try, so the
            // database from getWritableDatabase is always passed back to the helper.
            if(db != null){
                dbHelper.setDatabase(db);
            }
        }
        return false;
    }

    /**
     * Insert timestamp information into key_timestamp table.
     *
     * @param skey secondary key of timestamp
     * @param musid user id of time line
     * @param timeTemp timestamp
     * @param stampType timestamp type
     * @return operation result
     */
    public boolean insertTimestamp(char skey,long musid,long timeTemp,byte stampType){
        // Zero and negative times are rejected before any database work, which keeps 0 free to
        // mean "not found" in queryTime.
        if(timeTemp <= 0){
            LogUtil.warnFormat(TimestampDAO.class.getSimpleName(),
                    "insert->invalid param timestamp: %d",
                    timeTemp);
            return false;
        }

        String timelineKey = String.valueOf(skey);
        if(musid > 0){
            timelineKey += musid;
        }

        LogUtil.debugFormat(TimestampDAO.class.getSimpleName(),
                "insert->skey = %s, timestamp = %d, stampType = %d",
                timelineKey,
                timeTemp,
                stampType);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues value = new ContentValues();
            value.put("key",timelineKey);
            value.put("utime",timeTemp);
            // The type byte is stored as given, and queries filter on it exactly. A row inserted
            // with type 1 is therefore invisible to getLatestTime, which asks for type 0.
            value.put("type",stampType);

            if (null != db && dbHelper.waitForUnlock(db)){
                // With CONFLICT_REPLACE, a row that clashes with an existing one on a unique
                // constraint replaces it instead of failing. insertWithOnConflict returns the new
                // row id or -1, and -1 becomes false.
                long insertRet = db.insertWithOnConflict("key_timestamp",  null, value,SQLiteDatabase.CONFLICT_REPLACE);

                LogUtil.infoFormat(TimestampDAO.class.getSimpleName(),
                        "insert->result = %d, skey = %s, timestamp = %d, stampType = %d",
                        insertRet,
                        timelineKey,
                        timeTemp,
                        stampType);

                return (insertRet > 0);
            }else{
                LogUtil.warnFormat(TimestampDAO.class.getSimpleName(),
                        "insert->db is null, skey = %s, timestamp = %d, stampType = %d",
                        timelineKey,
                        timeTemp,
                        stampType);
                return false;
            }
        } catch (Exception e){
            LogUtil.errorFormat(TimestampDAO.class.getSimpleName(),
                    "insert->failed,skey = %s, timestamp = %d, stampType = %d",
                    timelineKey,
                    timeTemp,
                    stampType);
        } finally {
            if(db != null){
                dbHelper.setDatabase(db);
            }
        }
        return false;
    }

    /**
     * Updates the timestamp of the given key, inserting a new row
     * with type 0 when no row was updated.
     */
    public boolean insertOrUpdateTimestamp(char skey,long musid,long timeTemp) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (null != db && dbHelper.waitForUnlock(db)) {
                ContentValues value = new ContentValues();
                value.put("utime",timeTemp);
                // Unlike the other methods, musid is appended whatever its value, so musid 0
                // produces "T0" here while the rest of the class uses "T".
                String timelineKey = String.valueOf(skey)+musid;
                // Every row with this key gets the new utime, whatever its type; a fresh row is
                // added only when no row was updated. The key is bound as a selection argument
                // instead of being written into the clause.
                long count = db.update("key_timestamp",  value,"key"+"= ?",new String[]{timelineKey} );
                if (count>0) {
                    return true;

                }else{
                    value.put("key", timelineKey);
                    // A row created here always has type 0, which is the type getLatestTime reads.
                    value.put("type", (byte) 0);
                    long insertRet = db.insertWithOnConflict("key_timestamp", null, value, SQLiteDatabase.CONFLICT_REPLACE);
                    // A failed insert, an unavailable database and an exception all fall through
                    // to the final false; only the exception is logged.
                    if (insertRet>0){
                        return true;
                    }
                }
            }

        }catch (Exception ex){
            LogUtil.errorFormat(TimestampDAO.class.getSimpleName(), " insertOrUpdate-> Exception!");
        } finally {
            if(db != null){
                dbHelper.setDatabase(db);
            }
        }
        return false;
    }

    /**
     * This fixes descending order, so seq 1 is the newest matching time.
     */
    public long queryLatestTime(char skey,long musid,long startTime,long endTime,byte stampType,int seq){
        return queryTime(skey,musid,startTime,endTime,stampType,seq,true);
    }

    /**
     * Returns the seq-th timestamp (1-based) of the given key and type,
     * ordered descending or ascending, or 0 if none is found.
     */
    public long queryTime(char skey,long musid,long startTime,long endTime,byte stampType,int seq,boolean isDesc) {
        String timelineKey = String.valueOf(skey);
        if(musid > 0){
            timelineKey += musid;
        }
        StringBuffer selection = new StringBuffer();
        selection.append("key");
        selection.append("=");
        selection.append("'");
        selection.append(timelineKey);
        selection.append("'");
        selection.append(" AND ");
        selection.append("type");
        selection.append("=");
        selection.append(stampType);

        // Both bounds are strict here, so startTime 100 excludes a row at exactly 100, whereas
        // deleteTimestamps would include it. Bounds of zero or less are omitted.
        if(startTime > 0){
            selection.append(" AND ");
            selection.append("utime");
            selection.append('>');
            selection.append(startTime);
        }

        if(endTime > 0){
            selection.append(" AND ");
            selection.append("utime");
            selection.append('<');
            selection.append(endTime);
        }
        Cursor cursor = null;
        SQLiteDatabase db = null;
        long timeLatest = 0;
        try {
            db = dbHelper.getReadableDatabase();
            if(null != db && dbHelper.waitForUnlock(db)){
                // Ordering by utime and limiting the result to seq rows puts the wanted row last.
                // With seq 3 and isDesc true, the query returns up to the three newest times, and
                // position 2 holds the third-newest.
                cursor = db.query("key_timestamp",new String[]{"utime"},selection.toString(),null,null
                        ,null,"utime" + (isDesc?" DESC":" ASC"),String.valueOf(seq));

                // If fewer than seq rows match, moveToPosition fails and timeLatest stays 0, the
                // value that callers read as "none found".
                if(cursor != null && cursor.moveToPosition(seq - 1)) {
                    timeLatest = cursor.getLong(0);

                    LogUtil.infoFormat(TimestampDAO.class.getSimpleName(),
                            "query result is " + timeLatest);
                }else{
                    LogUtil.warnFormat(TimestampDAO.class.getSimpleName(),
                            "queryFirst->cursor is null or empty");
                }

            }else{
                LogUtil.warnFormat(TimestampDAO.class.getSimpleName(),
                        "queryFirst->db object is null");
            }
        } catch (Exception e){
            LogUtil.errorFormat(TimestampDAO.class.getSimpleName(),
                    "insert->skey = %s, seq = %d, selection = %s",
                    timelineKey,
                    seq,
                    selection.toString());
        } finally {
            // The cursor is closed before the database is passed back to the helper.
            if(cursor != null){
                cursor.close();
            }
            if(null != db){
                dbHelper.setDatabase(db);
            }
        }
        return timeLatest;
    }
    /**
     * This reads the newest type-0 time of the key with no bounds, or returns 0 if the key has no
     * such row.
     */
    public long getLatestTime(char skey,long musid){
        return queryLatestTime(skey,musid,0,0,(byte) 0,1);
    }

    /**
     * Update old timestamp information from key_timestamp table.
     *
     * @param skey secondary key of timestamp
     * @param musid use id of time line
     * @param timeOld old timestamp
     * @param timeNew new timestamp
     * @param stampType timestamp type
     * @return operation result
     */
    public boolean updateTimestamp(char skey,long musid,long timeOld,long timeNew,byte stampType){
        String timelineKey = String.valueOf(skey);
        if(musid > 0){
            timelineKey += musid;
        }

        // The old time and the type must both match exactly; rows of the same key with other
        // values are left untouched.
        StringBuffer selection = new StringBuffer();
        selection.append("key");
        selection.append("=");
        selection.append("'");
        selection.append(timelineKey);
        selection.append("'");
        selection.append(" AND ");
        selection.append("utime");
        selection.append('=');
        selection.append(timeOld);
        selection.append(" AND ");
        selection.append("type");
        selection.append('=');
        selection.append(stampType);

        LogUtil.debugFormat(TimestampDAO.class.getSimpleName(),
                "delete->skey = %s, selection = %s",
                timelineKey,
                selection.toString());

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if(null != db && dbHelper.waitForUnlock(db)){
                ContentValues value = new ContentValues();
                value.put("utime",timeNew);

                // Every row matching the key, the old time and the type gets timeNew, and update
                // returns how many rows changed.
                long retUpdate = db.update("key_timestamp", value, selection.toString(), null);
                LogUtil.infoFormat(TimestampDAO.class.getSimpleName(),
                        "update->count = %d, skey = %s, oldTime = %d, newTime = %d, stampType = %d",
                        retUpdate,
                        timelineKey,
                        timeOld,
                        timeNew,
                        stampType);

                // When nothing matched, insertTimestamp adds a row with timeNew and the given
                // type. It obtains and returns the database itself while this call still holds it,
                // and it rejects a timeNew of zero or less. The insert's result is not used, so
                // this path still returns false.
                if(retUpdate <= 0){
                    insertTimestamp(skey,musid,timeNew,stampType);
                }
                return (retUpdate > 0);
            }else{
                LogUtil.infoFormat(TimestampDAO.class.getSimpleName(),
                        "update->invalid db null, skey = %s, oldTime = %d, newTime = %d, stampType = %d",
                        timelineKey,
                        timeOld,
                        timeNew,
                        stampType);
                return false;
            }
        } catch (Exception e){
            LogUtil.errorFormat(TimestampDAO.class.getSimpleName(),
                    "update->skey = %s, selection = %s, oldTime = %d, newTime = %d",
                    timelineKey,
                    selection.toString(),
                    timeOld,
                    timeNew);
        } finally {
            if(db != null){
                dbHelper.setDatabase(db);
            }
        }
        return false;
    }

}
