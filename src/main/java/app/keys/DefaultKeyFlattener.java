/*
 * Joins the user id, the client type as rendered by TypeFormatter.format, the table name and the
 * key into one string with "|" separators.
 */
package app.keys;

import format.TypeFormatter;

public class DefaultKeyFlattener implements KeyFlattener {
    @Override
    public CharSequence flatten(long userId, int clientType, String tableName, String key) {
        return Long.toString(userId) + "|" + TypeFormatter.format(clientType) + "|" + tableName + "|" + key;
    }
}
