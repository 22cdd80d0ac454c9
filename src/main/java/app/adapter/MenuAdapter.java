/*
 * Lists menu choices inside a dialog as radio-button rows and reports a click to a
 * DialogClickListener together with the dialog. Choices come from string resource ids, from
 * literal titles, or both: when ids are non-empty they set the count, the item and the value
 * passed to the listener, and a title at the same index is appended to the resource text; without
 * ids, titles drive everything and the row position is passed instead. A row matching the
 * cancel-menu title gets its own layout, and every getView call builds a new row rather than
 * reusing convertView.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.chat.DialogClickListener;

import java.util.List;

import app.util2.CollectionUtils;

public class MenuAdapter extends BaseAdapter {
    private List<Integer> ids;
    private List<String> titles;
    private DialogClickListener listener;
    private Dialog dialog;
    /**
     * Rows are inflated from this context, which comes only from the dialog, so a dialog must be
     * supplied.
     */
    private Context context;

    public MenuAdapter(Dialog dialog, List<Integer> ids, List<String> titles, DialogClickListener listener) {
        this.dialog = dialog;
        this.ids = ids;
        this.listener = listener;
        this.titles = titles;
        if (dialog != null) {
            context = dialog.getContext();
        }
    }


    private View createItemView(int position) {
        ViewHolder holder = new ViewHolder();
        View view;
        // Without ids the cancel row is recognised by comparing its title text with the cancel
        // string; with ids it is recognised by its resource id in the next branch.
        if (ids == null && getItem(position) != null && getItem(position).equals(ChatSdk.getApp2().getString(R.string.msg_cancel_menu_title))) {
            view = LayoutInflater.from(context).inflate(R.layout.chat_msg_menu_cancle_item, null);
        } else if (getItemId(position) == R.string.msg_cancel_menu_title) {
            view = LayoutInflater.from(context).inflate(R.layout.chat_msg_menu_cancle_item, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.chat_msg_menu_item, null);
        }
        RadioButton button = (RadioButton) view.findViewById(R.id.menu_item_btn);
        holder.button = button;
        if (button != null) {
            if (ids != null) {
                // With ids the listener receives the resource id, e.g.
                // R.string.msg_cancel_menu_title for the cancel row; otherwise it receives the row
                // position.
                button.setOnClickListener(new ItemClickListener2(ids.get(position), listener, dialog));
            } else {
                button.setOnClickListener(new ItemClickListener2(position, listener, dialog));
            }
        }
        view.setTag(holder);
        return view;

    }

    private void bindText(ViewHolder holder, int position) {
        String title;
        if (titles != null && position < titles.size()) {
            // With ids and titles, a resource text "Copy" and title " 3" give "Copy 3"; titles
            // alone are shown as they are.
            title = ids != null ? context.getString(ids.get(position)) + titles.get(position) : titles.get(position);
        } else {
            // Past the end of titles, or with no titles, the resource text alone is shown, which
            // needs ids.
            title = context.getString(ids.get(position));
        }
        if (holder.button != null)
            holder.button.setText(title);
    }

    @Override
    public int getCount() {
        // ids take precedence over titles when both are non-empty.
        if (!CollectionUtils.isEmpty(ids)) {
            return ids.size();
        } else if (!CollectionUtils.isEmpty(titles)) {
            return titles.size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        if (!CollectionUtils.isEmpty(ids)) {
            return ids.get(position);
        } else if (!CollectionUtils.isEmpty(titles)) {
            return titles.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (ids != null) {
            return ids.get(position);
        } else {
            return position;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row view is built for its own position, so its layout and click listener match
        // that row.
        View view = createItemView(position);
        ViewHolder holder = (ViewHolder) view.getTag();
        bindText(holder, position);

        return view;
    }

    final class ViewHolder {
        RadioButton button;
    }

    /**
     * Captures the value to report at creation time, so each row's button reports its own id or
     * position regardless of later list changes.
     */
    class ItemClickListener2 implements android.view.View.OnClickListener {
        private int position;
        private DialogClickListener listener;
        private Dialog dialog;

        public ItemClickListener2(int position, DialogClickListener listener, Dialog dialog) {
            this.position = position;
            this.listener = listener;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onButtonClick(dialog, position);
            }

        }

    }
}
