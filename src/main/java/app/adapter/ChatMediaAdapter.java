/*
 * Backs the grid of extension actions in a chat media panel, one cell per item showing its icon
 * and label resources, with recycled cells reached through a tagged holder. Every
 * notifyDataSetChanged first sorts the shared item list in place by ascending type, so the
 * displayed order follows type rather than insertion order and the caller's list is reordered as
 * well.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.chat.ChatMediaPanel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 聊天扩展面板适配器
 */
public class ChatMediaAdapter extends BaseAdapter {

    private Context context;
    private List<ChatMediaPanel.ChatMediaItem> items;

    public ChatMediaAdapter(Context context,
                            List<ChatMediaPanel.ChatMediaItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // No null check, so the constructor must be given a non-null list.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.chat_media_panel_item, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_chat_panel);
            holder.label = (TextView) convertView.findViewById(R.id.tv_chat_panel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ChatMediaPanel.ChatMediaItem item = items.get(position);
        // A null entry skips binding, so the recycled cell keeps its earlier icon and label.
        if (null != holder && null != item) {
            holder.icon.setImageResource(item.iconRes);
            holder.label.setText(item.labelRes);
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Sort before notifying so cells rebuilt after the change see the ordered list; e.g. types
        // 3, 1, 2 become 1, 2, 3. Collections.sort is stable, so items of equal type keep their
        // relative order.
        Collections.sort(items, new Comparator<ChatMediaPanel.ChatMediaItem>() {
            @Override
            public int compare(ChatMediaPanel.ChatMediaItem lhs,
                               ChatMediaPanel.ChatMediaItem rhs) {
                if (lhs == null || rhs == null) {
                    return -1;
                }

                int left = lhs.type;
                int right = rhs.type;
                return left > right ? 1 : ((left < right) ? -1 : 0);
            }
        });
        super.notifyDataSetChanged();
    }

    public static class ViewHolder {

        public ImageView icon;
        public TextView label;
    }
}
