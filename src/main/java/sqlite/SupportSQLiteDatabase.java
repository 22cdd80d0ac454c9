/*
 * Declares the database operations the sqlite package works against: compiling statements,
 * controlling transactions, running raw and bound queries, and shutting down. It extends
 * Closeable, so it can be used in try-with-resources.
 */
package sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SupportSQLiteDatabase extends Closeable {

    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    boolean isOpen();

    String getPath();

    void execSQL(String sql) throws SQLException;

    Cursor query(SupportSQLiteQuery query, CancellationSignal signal);

    Cursor rawQuery(String sql);

    /**
     * Takes both the SQL and its arguments from a SupportSQLiteQuery such as SimpleSQLiteQuery.
     */
    Cursor rawQueryWithBindings(SupportSQLiteQuery sql);

    boolean isWriteAheadLoggingEnabled();

    List<Pair<String, String>> getAttachedDbs();

    void shutdown();
}
