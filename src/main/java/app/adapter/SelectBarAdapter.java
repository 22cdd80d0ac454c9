/*
 * Holds a generic list of selected items for a selection bar, each row showing an avatar and a
 * name filled in by a caller-supplied ItemBinder. add skips items already present by equals, and
 * the removal methods refresh the view only when something was actually removed. release clears
 * and drops the list, binder and context, after which getItems still answers with a new empty
 * list. setItems swaps the list without a refresh.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectBarAdapter<T> extends BaseAdapter {

    private static final String TAG = "e";
    private Context context;
    /**
     * The initial list is replaced by the constructor's argument.
     */
    private List<T> items = new ArrayList<T>();
    private ItemBinder<T> binder;

    public SelectBarAdapter(Context context, List<T> items, ItemBinder<T> binder) {
        this.context = context;
        this.items = items;
        this.binder = binder;
    }

    public void add(T item) {
        // List.contains compares by equals, so adding an equal item twice keeps one copy and only
        // logs the duplicate.
        if (!items.contains(item)) {
            items.add(item);
            notifyDataSetChanged();
        } else {
            LogUtil.debugFormat(TAG,"add->item already exist: %s",item);
        }
    }

    public void release() {
        items.clear();
        items = null;
        binder = null;
        context = null;
    }

    public boolean contains(T item) {
        return items.contains(item);
    }

    public List<T> getItems() {
        // After release this returns a new empty list instead of null; otherwise it returns the
        // live list, so changes made through it reach the adapter.
        return items != null ? items : new ArrayList<T>(0);
    }

    public T removeAt(int position) {
        T result = null;
        // Out-of-range positions return null and change nothing; removing a null entry does not
        // trigger a refresh.
        if (position >= 0 && position < items.size()) {
            result = items.remove(position);
            if (result != null) {
                notifyDataSetChanged();
            }
        }
        return result;
    }

    public void remove(T iitem) {
        // Removes only the first equal item; no match leaves the view untouched.
        boolean ret = items.remove(iitem);
        if (ret) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions yield null, which the binder then receives.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        if (null == convertView) {
            view = LayoutInflater.from(context).inflate(R.layout.common_select_bar_item, null);
            holder = new ViewHolder();
            holder.avatar = (ImageView) view.findViewById(R.id.choose_item_avatar);
            holder.name = (TextView) view.findViewById(R.id.choose_item_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        T item = getItem(position);
        // Reset to the default portrait before binding so a recycled row does not keep the
        // previous item's avatar if the binder leaves it unchanged.
        holder.avatar.setImageResource(R.drawable.im_contacter_card_default_portrait);
        if (null != binder) {
            // The binder receives the avatar ImageView as its root argument.
            binder.bind(holder.avatar, holder.name, item);
        }
        return view;
    }

    static class ViewHolder {

        public ImageView avatar;
        public TextView name;
    }

    public interface ItemBinder<T> {

        void bind(View root, TextView nameView, T item);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        // Unlike clearItems, replacing the list does not refresh; callers call
        // notifyDataSetChanged themselves.
        this.items = items;
    }

    public int size() {
        return items.size();
    }
}
