/*
 * Stores and reads per-user string values in the t_storage table through Room, keyed by a user id
 * and a key. The constructor builds one insertion adapter that insertData reuses for every insert.
 * insertData runs through CoroutinesRoom inside a transaction and reports completion through the
 * continuation. queryData is a blocking lookup that returns the first matching value or null.
 */
package com.sellelor.smart_meeting.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sellelor.smart_meeting.db.entity.StorageEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

public final class StorageDao_Impl implements StorageDao {
    private final RoomDatabase __db;
    /**
     * Holds the INSERT statement text and the per-entity binding logic defined below.
     */
    private final EntityInsertionAdapter<StorageEntity> __insertionAdapterOfStorageEntity;

    public StorageDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfStorageEntity = new EntityInsertionAdapter<StorageEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // OR REPLACE makes an insert that collides with an existing row on a unique
                // constraint overwrite that row instead of failing, so insertData also serves as
                // an update.
                return "INSERT OR REPLACE INTO `t_storage` (`user_id`,`key`,`value`) VALUES (?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, StorageEntity entity) {
                // Placeholder indexes are 1-based and follow the column list order: user_id, key,
                // value. A null key or value is stored as SQL NULL.
                statement.bindLong(1, entity.getUser_id());
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKey());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getValue());
                }
            }
        };
    }

    /**
     * No type converters are needed, because every column binds as a plain long or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.sellelor.smart_meeting.db.dao.StorageDao
    public Object insertData(final StorageEntity entity, Continuation<? super Unit> continuation) {
        // The true flag makes Room run the callable as a transaction on its coroutine dispatcher,
        // and the result comes back through the continuation.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                StorageDao_Impl.this.__db.beginTransaction();
                try {
                    StorageDao_Impl.this.__insertionAdapterOfStorageEntity.insert(entity);
                    // Marking success before endTransaction commits the insert; if insert throws,
                    // this step is skipped and endTransaction rolls the insert back.
                    StorageDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StorageDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.sellelor.smart_meeting.db.dao.StorageDao
    public String queryData(Integer userId, String key) {
        String value;
        // Takes a pooled query with two bind slots; it must be released after use, which the
        // finally block does.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select value from t_storage where user_id == ? and `key` == ?", 2);
        // A null userId or key binds NULL, and SQL's == never matches NULL, so such a lookup finds
        // no row and returns null.
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, userId.intValue());
        }
        if (key == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, key);
        }
        // Throws if called inside a suspending transaction, because this query blocks the calling
        // thread.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Only the first row is read. No row and a NULL value both give null, so callers can't
            // tell the two apart.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                value = null;
            } else {
                value = cursor.getString(0);
            }
            return value;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
