/*
 * Binds values to a compiled statement's parameters; SimpleSQLiteQuery maps every Java type it
 * supports onto these five methods.
 */
package sqlite;

import java.io.Closeable;

public interface SupportSQLiteProgram extends Closeable {
    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
