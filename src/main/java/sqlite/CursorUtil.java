/*
 * Passes a Bundle of extras to a Cursor through the Cursor's own setExtras.
 */
package sqlite;

import android.database.Cursor;
import android.os.Bundle;

public final class CursorUtil {
    public static void setExtras(Cursor cursor, Bundle extras) {
        cursor.setExtras(extras);
    }
}
