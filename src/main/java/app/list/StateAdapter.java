/*
 * Adds loading, error and empty placeholders to a SimpleAdapter list. While state is 1, 2 or 3,
 * the list shows a single placeholder row whose view type, view and binding come from that state.
 * Any other state, including the default 0, falls through to the normal data rows of the parent
 * adapters. Subclasses supply the three placeholder views and may override the bind hooks, which
 * do nothing here.
 */
package app.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zhouyou.recyclerview.XRecyclerView;

public abstract class StateAdapter<T> extends SimpleAdapter {

    private int state;
    private XRecyclerView recyclerView;

    @Override
    public int getItemCount() {
        // Example: state 2 gives a count of 1, view type 1001, a view from createErrorView and
        // binding by bindErrorItem.
        if (state == 1 || state == 2 || state == 3) return 1;
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int i) {
        // Placeholder types 1000 to 1002 must not clash with data view types, or
        // onCreateViewHolder would build a placeholder for a data row.
        switch (state) {
            case 1:
                return 1000;
            case 2:
                return 1001;
            case 3:
                return 1002;
            default:
                return super.getItemViewType(i);

        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 v, int i) {
        switch (state) {
            case 1:
                bindLoadingItem((ContentViewHolder) v);
                break;
            case 2:
                bindErrorItem((ContentViewHolder) v);
                break;
            case 3:
                bindEmptyItem((ContentViewHolder) v);
                break;
            default:
                super.onBindViewHolder(v, i);
                break;
        }
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder2 holder;
        switch (i) {
            case 1000:
                // Placeholder holders get view type 0, not the placeholder type.
                holder = new ContentViewHolder(createLoadingView(viewGroup), 0);
                break;
            case 1001:
                holder = new ContentViewHolder(createErrorView(viewGroup), 0);
                break;
            case 1002:
                holder = new ContentViewHolder(createEmptyView(viewGroup), 0);
                break;
            default:
                holder = super.onCreateViewHolder(viewGroup, i);
        }
        return holder;
    }

    public abstract View createLoadingView(ViewGroup viewGroup);

    public abstract View createErrorView(ViewGroup viewGroup);

    public abstract View createEmptyView(ViewGroup viewGroup);

    public void bindLoadingItem(ContentViewHolder holder) {
    }

    public void bindErrorItem(ContentViewHolder holder) {
    }

    public void bindEmptyItem(ContentViewHolder holder) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept only when the list is an XRecyclerView; the base attach runs either way.
        if (recyclerView instanceof XRecyclerView) {
            this.recyclerView = (XRecyclerView) recyclerView;
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    public int getState() {
        return state;
    }
}
