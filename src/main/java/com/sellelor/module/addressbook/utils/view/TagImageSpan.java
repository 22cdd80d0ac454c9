/*
 * Turns a tag label into an image span. getSpanView inflates the tag layout with its text, an
 * optional background color and an optional delete icon. convertViewToDrawable measures that view
 * within the screen width minus an offset and renders it into a bitmap drawable. getImageSpan
 * wraps the drawable, sized to its intrinsic bounds, together with a click listener. An object
 * attached with setObj is handed to the listener through the clicked view's tag.
 */
package com.sellelor.module.addressbook.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.base.ContextHolder;

public class TagImageSpan extends ImageSpan {

    private Object obj;
    private View.OnClickListener listener;

    private TagImageSpan(Drawable d, View.OnClickListener listener) {
        super(d);
        this.listener = listener;
    }

    /**
     * 将标签模板转换为背景图片
     *
     * @param view
     * @return
     */
    public static Drawable convertViewToDrawable(View view, int offset) {
        // Width may be at most the screen width minus offset, while height is unconstrained. On a
        // 1080 px screen with offset 100, the tag can grow to 980 px wide and as tall as its
        // content needs. The view has to be measured and laid out before it can draw.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(ContextHolder.getContext().getResources().getDisplayMetrics().widthPixels - offset, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        // The returned bitmap is a mutable copy of the drawing cache. The cache bitmap itself is
        // then recycled and destroyed, so only the copy stays in use.
        view.setDrawingCacheEnabled(true);
        Bitmap cacheBmp = view.getDrawingCache();
        Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);
        cacheBmp.recycle();
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        BitmapDrawable bmpDrawable = new BitmapDrawable(viewBmp);
        // Setting the target density to the screen's makes the intrinsic size match screen pixels,
        // which getImageSpan then uses as the bounds.
        bmpDrawable.setTargetDensity(ContextHolder.getContext().getResources().getDisplayMetrics());
        return bmpDrawable;

    }

    public static TagImageSpan getImageSpan(Context context, String content, View.OnClickListener listener, int offset) {
        // Short form: no background color override, and the delete icon stays shown.
        return getImageSpan(context, content, 0, true, listener, offset);
    }

    /**
     * 获取关联对象
     *
     * @return
     */
    public Object getObj() {
        return obj;
    }

    public void onClick(View widget) {
        // Stores obj in the widget's tag before calling the listener, so the listener can read it
        // with getTag(). Nothing happens when there is no listener.
        if (null != listener) {
            widget.setTag(obj);
            listener.onClick(widget);
        }
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    /**
     * 获取标签模板
     *
     * @param context
     * @param content
     * @param textColor
     * @param isSelectedMember
     * @return
     */
    public static View getSpanView(Context context, String content, int textColor, boolean isSelectedMember) {
        ViewGroup tag = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.selected_high_level_item_tag, null);
        tag.measure(0, 0);

        // textColor is treated as a color resource id; a value of 0 or less keeps the layout's own
        // background on the first child.
        if (textColor > 0) {
            tag.getChildAt(0).setBackgroundColor(context.getResources().getColor(textColor));
        }

        ((TextView) tag.findViewById(R.id.text)).setText(content);

        // Only tags for selected members keep the delete icon.
        if (!isSelectedMember) {
            tag.findViewById(R.id.delete).setVisibility(View.GONE);
        }
        return tag;
    }

    public static TagImageSpan getImageSpan(Context context, String content, int textColor, boolean isSelectedMember, View.OnClickListener listener, int offset) {
        View view = getSpanView(context, content, textColor, isSelectedMember);
        BitmapDrawable drawable = (BitmapDrawable) convertViewToDrawable(view, offset);
        // ImageSpan needs bounds to size and draw the image inside text; here they equal the
        // bitmap's intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight());
        return new TagImageSpan(drawable, listener);
    }
}
