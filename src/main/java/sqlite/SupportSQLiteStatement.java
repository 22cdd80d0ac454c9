/*
 * A compiled, bindable statement that runs either as an update or delete returning an int, or as
 * an insert returning a long.
 */
package sqlite;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
