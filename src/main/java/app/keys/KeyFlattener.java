/*
 * Declares how a user id, client type, table name and key combine into one character sequence.
 */
package app.keys;

public interface KeyFlattener {
    CharSequence flatten(long userId, int clientType, String tableName, String key);
}
