/*
 * Adapts android's Filter to a CursorFilterCallbacks client. performFiltering runs the client's
 * query and packs the cursor and its row count into FilterResults. publishResults then passes a
 * new, non-null cursor back through changeCursor, and string conversion also goes to the client.
 */
package cursor.filter;

import android.database.Cursor;
import android.widget.Filter;

class CursorFilter extends Filter {
    CursorFilterCallbacks callback;

    CursorFilter(CursorFilterCallbacks client) {
        callback = client;
    }

    /**
     * @see android.widget.Filter#convertResultToString(Object)
     */
    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return callback.convertToString((Cursor) resultValue);
    }

    /**
     * @see android.widget.Filter#performFiltering(CharSequence)
     */
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = callback.runQuery(constraint);
        FilterResults results = new FilterResults();
        // A null query result yields count 0 and null values, which publishResults ignores, so the
        // current cursor stays.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    /**
     * @see android.widget.Filter#publishResults(CharSequence, android.widget.Filter.FilterResults)
     */
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = callback.getCursor();

        // Skips the swap when the query returned the cursor already in use.
        if (results.values != null && results.values != oldCursor) {
            callback.changeCursor((Cursor) results.values);
        }
    }

    /**
     * Client contract: query, current cursor, cursor replacement and result-to-text conversion.
     */
    interface CursorFilterCallbacks {
         void changeCursor(Cursor cursor);

         Cursor runQuery(CharSequence constraint);

         CharSequence convertToString(Cursor cursor);

         Cursor getCursor();
    }
}
