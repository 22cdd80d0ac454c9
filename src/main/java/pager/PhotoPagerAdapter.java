package pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import external.touchgallery.TouchView.StringPairListener;
import external.touchgallery.TouchView.UrlTouchImageView;

/**
 * One UrlTouchImageView page per element, loading the element's URL; the subclass says the URL,
 * the item type and whether the element is already on the device.
 */
public abstract class PhotoPagerAdapter<T> extends PagerAdapterBase<T> {

    protected final Context context;
    private StringPairListener stringPairListener;
    private View.OnClickListener onItemClickListener;
    private View.OnLongClickListener onItemLongClickListener;

    public PhotoPagerAdapter(Context context, List<T> items) {
        super(items);
        this.context = context;
    }

    public abstract String getUrl(T element);

    public abstract int getItemType(T element);

    public abstract boolean isDownloaded(T element);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T element = items.get(position);
        UrlTouchImageView view = new UrlTouchImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getUrl(element);
        view.setUrl(url.startsWith("/") ? "file://" + url : url, getItemType(element));
        if (isDownloaded(element) && stringPairListener != null) {
            stringPairListener.onStringPair(url, url);
        }
        view.setOnClickListener(onItemClickListener);
        view.setOnLongClickListener(onItemLongClickListener);
        container.addView(view, 0);
        return view;
    }

    public void setStringPairListener(StringPairListener listener) {
        this.stringPairListener = listener;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(View.OnLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }
}
