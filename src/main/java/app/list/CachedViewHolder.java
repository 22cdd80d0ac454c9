/*
 * View holder that keeps the view type it was created for.
 */
package app.list;

import android.util.SparseArray;
import android.view.View;

public class CachedViewHolder extends BaseViewHolder2 {
    private int viewType;
    private View rootView;
    private SparseArray<View> views = new SparseArray<>();

    public CachedViewHolder(View view, int viewType) {
        super(view);
        this.viewType = viewType;
        rootView = view;
        // Tags the view with this holder under a fixed key, so code that holds only the view can
        // reach the holder.
        view.setTag(-1211707988,this);
    }

    public int getViewType() {
        return viewType;
    }
}
