/*
 * Adapter base that builds each holder as a ContentViewHolder and splits binding into required
 * content and optional extras.
 */
package app.list;

import android.view.View;

public abstract class SimpleAdapter<T> extends BaseRecyclerAdapter<T> {
    @Override
    protected CachedViewHolder createCachedViewHolder(View view, int viewType) {
        return new ContentViewHolder(view, viewType);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder2 holder, int loc, T data) {
        // The cast relies on createCachedViewHolder producing a ContentViewHolder; extras bind
        // after content, so they can adjust it.
        ContentViewHolder h = (ContentViewHolder) holder;
        bindContent(h, loc, data);
        bindExtras(h, loc, data);
    }

    protected void bindExtras(ContentViewHolder holder, int loc, T data) {
    }

    protected abstract void bindContent(ContentViewHolder holder, int loc, T data);
}
