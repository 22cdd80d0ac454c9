/*
 * Pairs SQL text with a bind step that writes its arguments into a program.
 */
package sqlite;

public interface SupportSQLiteQuery {

    String getSql();

    void bind(SupportSQLiteProgram statement);
}
