/*
 * Feeds a list view of media albums in which row 0 is a separate header album and every later row
 * is one entry of the album list, shifted by one. getCount, getItem and getView share this offset,
 * so row p maps to albums.get(p - 1). Each row shows the album name, its count and a thumbnail
 * loaded through the supplied image loader. clear empties and drops the list, after which the
 * adapter reports no rows.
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
import com.sellelor.confchat.base.media.AlbumsMediaInfo;

import java.util.List;

import app.image.ImageLoader;

public class AlbumsAdapter extends BaseAdapter {
    private Context context;
    private List<AlbumsMediaInfo> albums;
    private AlbumsMediaInfo header;
    private ImageLoader imageLoader;
    /**
     * Stored and exposed through its getter and setter; the row count and binding here do not read
     * it.
     */
    private boolean showHeader = true;

    public AlbumsAdapter(Context context, List<AlbumsMediaInfo> albums, ImageLoader imageLoader) {
        this.context = context;
        this.albums = albums;
        this.imageLoader = imageLoader;
    }

    public void clear() {
        // Empties the caller's list in place and then drops the reference, so getCount falls to
        // zero; a second call does nothing because albums is then null.
        if (albums != null) {
            onReset();

            albums.clear();
            albums = null;
        }
    }

    private void onReset() {
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean show) {
        showHeader = show;
    }

    public void setAlbums(List<AlbumsMediaInfo> albums) {
        this.albums = albums;
        // Refresh only once a header exists, because row 0 binds the header; setHeader triggers
        // its own refresh.
        if (this.header != null) {
            notifyDataSetChanged();
        }
    }

    public void setHeader(AlbumsMediaInfo header) {
        this.header = header;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for the header, e.g. 3 albums give 4 rows; with no list there are zero
        // rows even if a header is set.
        return albums == null ? 0 : albums.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? header : albums.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;

        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.photo_album_item, null);
            holder = new ViewHolder();
            holder.thumbnail = (ImageView) view.findViewById(R.id.albums_item_img);
            holder.videoMask = (ImageView) view.findViewById(R.id.albums_video_mask);
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.countView = (TextView) view.findViewById(R.id.count);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // Same mapping as getItem: position 0 binds the header, position 3 binds albums.get(2).
        AlbumsMediaInfo album = position == 0 ? header : albums.get(position - 1);
        holder.thumbnail.setTag(album.data);
        holder.nameView.setText(album.albumsName);
        holder.countView.setText(String.valueOf(album.count));
        // The album id and data are both passed to the loader, with the default icon resource for
        // the thumbnail.
        imageLoader.displayImage(album.id,album.data, holder.thumbnail, R.drawable.albums_default_icon);

        return view;
    }

    private class ViewHolder {
        ImageView thumbnail;
        ImageView videoMask;
        TextView nameView;
        TextView countView;
    }

}
