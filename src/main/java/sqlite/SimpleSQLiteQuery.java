/*
 * Holds a fixed SQL string plus optional positional arguments and writes them, in order, into a
 * SupportSQLiteProgram through bind. bindAll is public too, so any argument array can be bound to
 * any program the same way.
 */
package sqlite;

public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    private final Object[] bindArgs;
    private final String sql;

    public SimpleSQLiteQuery(String sql) {
        // With no arguments, bind writes nothing, so any ? placeholders in the SQL stay unbound.
        this(sql, null);
    }

    public SimpleSQLiteQuery(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void bind(SupportSQLiteProgram statement) {
        bindAll(statement, this.bindArgs);
    }

    /**
     * Maps each Java value to a SQLite storage class. Float and Double go in as REAL; Long,
     * Integer, Short, Byte and Boolean as INTEGER, with true as 1 and false as 0. byte[] goes in
     * as BLOB and String as TEXT. Any other type, such as a Character or a Date, throws
     * IllegalArgumentException.
     */
    private static void bindValue(SupportSQLiteProgram program, int index, Object value) {
        if (value == null) {
            program.bindNull(index);
        } else if (value instanceof byte[]) {
            program.bindBlob(index, (byte[]) value);
        } else if (value instanceof Float) {
            program.bindDouble(index, ((Float) value).floatValue());
        } else if (value instanceof Double) {
            program.bindDouble(index, ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            program.bindLong(index, ((Long) value).longValue());
        } else if (value instanceof Integer) {
            program.bindLong(index, (long) ((Integer) value).intValue());
        } else if (value instanceof Short) {
            program.bindLong(index, (long) ((Short) value).shortValue());
        } else if (value instanceof Byte) {
            program.bindLong(index, (long) ((Byte) value).byteValue());
        } else if (value instanceof String) {
            program.bindString(index, (String) value);
        } else if (value instanceof Boolean) {
            program.bindLong(index, ((Boolean) value).booleanValue() ? 1 : 0);
        } else {
            throw new IllegalArgumentException("Cannot bind " + value + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
        }
    }

    public static void bindAll(SupportSQLiteProgram program, Object[] bindArgs) {
        // A null array binds nothing, and a null element binds NULL at its position.
        if (bindArgs != null) {
            for (int i = 0; i < bindArgs.length; i++) {
                // SQLite bind indexes start at 1
                bindValue(program, i + 1, bindArgs[i]);
            }
        }
    }
}
