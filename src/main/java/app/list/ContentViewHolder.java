/*
 * Concrete holder that SimpleAdapter creates for each item view, unchanged from CachedViewHolder.
 */
package app.list;

import android.view.View;

public class ContentViewHolder extends CachedViewHolder {
    public ContentViewHolder(View view, int viewType) {
        super(view, viewType);
    }
}
