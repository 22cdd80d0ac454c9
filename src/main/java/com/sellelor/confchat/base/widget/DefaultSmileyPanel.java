/*
 * Shows a fixed set of smiley drawables as pages in a ViewPager, one seven-column GridView per
 * page with one indicator dot each. A tapped smiley is inserted as an ImageSpan into a bound
 * EmojiIconEditText, and the delete button removes text backward from that field's cursor. The
 * constructor inflates the layout, hides the panel and builds every grid and dot up front. Each
 * grid's adapter is created only when showPage first reaches that page. setChatMsgTV must run
 * before any tap or delete, because it binds the edit text and creates the select listener that
 * those paths call. show and hidden switch visibility, and page swipes go through showPage.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.SmileyUtil;

import java.util.ArrayList;
import java.util.List;

public class DefaultSmileyPanel extends LinearLayout {
    public static final String TAG = "SmileyPanel";

    private ViewPager viewPager;
    private ImageButton delBtn;
    private LinearLayout pageSelect;

    /**
     * Drawable ids in display order. Index i pairs with smileyNameArray[i], and a cell's index is
     * page * smileyCountPerPage + grid position.
     */
    private int[] smileyIdArray;
    private String[] smileyNameArray;
    final int smileyCountPerRow = 7;
    final int rowNumPerPage = 3;
    /**
     * 21 cells per page. Used to count pages, to slice ids per page and to map a tapped cell back
     * to a global index.
     */
    final int smileyCountPerPage = smileyCountPerRow * rowNumPerPage;
    /**
     * Page count, the ceiling of the smiley count over smileyCountPerPage. It is also the pager's
     * item count.
     */
    private int pageNum;

    /**
     * One prebuilt grid per page, indexed by page. The pager adds and removes these same
     * instances.
     */
    private List<GridView> grids;
    /**
     * Indicator dots, parallel to grids. showPage enables only the current one.
     */
    private List<ImageView> pages;

    /**
     * Target field for inserts and deletes. It stays null until setChatMsgTV is called.
     */
    private EmojiIconEditText chatMsgTV;


    private LayoutInflater inflater;
    private Context context;

    /**
     * Assigned only in setOnItemSelectListener, which setChatMsgTV triggers. Grid taps call it
     * directly.
     */
    OnItemSelectListener itemSelectListener;
    OnDelBtnClickListener delBtnClickListener;

    public interface OnItemSelectListener {
        // 表情选中回调
        void onSelect(int smileyId, String smileyName);
    }

    public interface OnDelBtnClickListener {
        // 删除按钮点击回调
    }


    public DefaultSmileyPanel(Context context) {
        this(context, null);
    }

    public DefaultSmileyPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultSmileyPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as the attached root, so the findViewById calls below resolve
        // its children.
        LayoutInflater.from(context).inflate(R.layout.chat_smiley_panel, this, true);
        pageSelect = (LinearLayout) findViewById(R.id.common_page_dots);
        viewPager = (ViewPager) findViewById(R.id.common_view_pager);
        delBtn = (ImageButton) findViewById(R.id.chat_smiley_delbtn);

        // Starts hidden; show makes it visible.
        setVisibility(GONE);
        init();
    }

    private void init() {
        // 资源
        smileyNameArray = context.getResources().getStringArray(R.array.smiley_name_array);

        smileyIdArray = new int[] {R.drawable.bkx, R.drawable.wx, R.drawable.fn, R.drawable.bzd, R.drawable.bekc, R.drawable.dx, R.drawable.hx,
                R.drawable.mm, R.drawable.mxhx, R.drawable.zy, R.drawable.sx, R.drawable.bns, R.drawable.bz, R.drawable.byy, R.drawable.tst, R.drawable.cs, R.drawable.xs,
                R.drawable.yh, R.drawable.hh};

        // 计算总页数
        int count = smileyIdArray.length;
        // Ceiling division. With 19 ids and 21 per page, the remainder 19 is positive and the
        // quotient is 0, so page becomes 1. pageNum holds the remainder only until the final count
        // overwrites it.
        pageNum = count % smileyCountPerPage;
        int page = count / smileyCountPerPage;
        if (pageNum > 0) page += 1;
        pageNum = page;
        LogUtil.debugFormat(TAG, "init->pageNum = %d", page);

        // 添加页面
        grids = new ArrayList<GridView>(pageNum);
        pages = new ArrayList<ImageView>(pageNum);
        // Every grid and dot is built now so pages and dots stay index-aligned. showPage fills the
        // grid adapters later.
        for (int i = 0; i < pageNum; i++ ){
            // 1. 添加GridView
            GridView gridView = (GridView) inflater.inflate(R.layout.chat_smiley_page, null);
            gridView.setNumColumns(7);
            grids.add(gridView);
            // 2. 添加ImageView - 即页码
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams para;
            // The dot is 15 by 15 pixels with 10 pixels of horizontal margin. These are raw pixel
            // values, not scaled by density.
            para = new LinearLayout.LayoutParams(15, 15);
            para.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(para);
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            imageView.setBackgroundResource(R.drawable.page_indicator_bg);
            pages.add(imageView);
            pageSelect.addView(imageView);
        }
        // The adapter and page listener are attached only after grids is full, since both read
        // grids and pageNum.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(listener);


        delBtn.setOnClickListener(new OnClickListener()  {

            @Override
            public void onClick(View v) {
                onDelBtnClick();
            }
        });
    }

    /**
     * Deletes backward from the cursor. If an ImageSpan before the cursor ends exactly at it, the
     * whole smiley range goes. Otherwise one character goes. A negative selection start
     * counts as the end of the text. At index 0 nothing is deleted.
     */
    private void onDelBtnClick() {
        LogUtil.debugFormat(TAG, "onClick->delBtn clicked");
        int index = chatMsgTV.getSelectionStart();
        if (index < 0)  index = chatMsgTV.length();
        LogUtil.infoFormat(TAG, "delSmiley-> index = %d", index);
        if (index > 0) {
            // Collects every ImageSpan overlapping [0, index). The loop keeps the last span whose
            // end equals the cursor; otherwise it keeps the array's last element, whose end
            // differs, so only one char goes. With a smiley over 2..5 and the cursor at 5, range
            // 2..5 is deleted. With the cursor at 7, the char at 6 goes.
            ImageSpan[] spans = chatMsgTV.getEditableText().getSpans(0, index, ImageSpan.class);
            if (spans != null && spans.length > 0) {// 表情存在
                ImageSpan span = spans[spans.length - 1];
                for (ImageSpan s : spans) {
                    if (chatMsgTV.getEditableText().getSpanEnd(s) == index) span = s;
                }
                int startIndex = chatMsgTV.getEditableText().getSpanStart(span);
                int endIndex = chatMsgTV.getEditableText().getSpanEnd(span);
                LogUtil.infoFormat(TAG, "delSmiley->startIndex = %d, endIndex = %d", startIndex, endIndex);
                if (endIndex == index) {// 光标在最后面
                    chatMsgTV.getEditableText().delete(startIndex, endIndex);// 删除
                    chatMsgTV.getEditableText().removeSpan(span);// 删除该表情占位符
                } else {// 光标不在最后面
                    chatMsgTV.getEditableText().delete(index - 1, index);// 只删除一个字符
                }
            } else {// 无表情
                chatMsgTV.getEditableText().delete(index - 1, index);// 只删除一个字符
            }
        }
    }


    /**
     * 隐藏
     */
    public void hidden() {
        // Hides the pager and dots as well as the panel, so show must make each of them visible
        // again.
        viewPager.setVisibility(GONE);
        pageSelect.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * Binds the target field and installs both listeners. Call this before any tap or delete.
     */
    public void setChatMsgTV(EmojiIconEditText editText) {
        this.chatMsgTV = editText;
        setListenerForSmileyPanel();
    }

    /**
     * 表情面板监听设置
     */
    public void setListenerForSmileyPanel() {
        setOnDelBtnClickListener();
        setOnItemSelectListener();
    }

    /**
     * 设置删除按钮点击监听
     */
    public void setOnDelBtnClickListener() {
        // The listener has no methods. The delete button calls onDelBtnClick directly, not through
        // it.
        delBtnClickListener = new OnDelBtnClickListener() {
        };
    }

    /**
     * 设置表情选择监听
     */
    public void setOnItemSelectListener() {
        itemSelectListener = new OnItemSelectListener() {

            @Override
            public void onSelect(int smileyResId, String smileyName) {
                LogUtil.debugFormat(TAG, "onSelect->select smiley smileyResId = %d, %s", smileyResId, smileyName);
                SpannableString smileyStr = SmileyUtil.buildSpannable(context, smileyResId, smileyName);
                // Inserts at the selection start, so a selected range is kept, not replaced. With
                // a negative start the smiley is appended.
                int index = chatMsgTV.getSelectionStart();
                if (index >= 0) {
                    chatMsgTV.getEditableText().insert(index, smileyStr);
                } else {
                    chatMsgTV.append(smileyStr);
                }
                LogUtil.infoFormat(TAG, "smileyStr = %s", smileyStr.toString());
            }
        };
    }

    /**
     * 表情点击监听器
     */
    class SmileyItemClickListener implements AdapterView.OnItemClickListener {
        private int pageIndex;

        public SmileyItemClickListener(int index, int size) {
            this.pageIndex = index;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Maps a cell to a global index: page 1, position 3 gives 1 * 21 + 3 = 24. With 19
            // ids, positions 19 and 20 on page 0 are zero-padded cells; they land in the else
            // branch and only log.
            int index = pageIndex * smileyCountPerPage + position;
            if (index >= 0 && index < smileyIdArray.length) {
                itemSelectListener.onSelect(smileyIdArray[index], smileyNameArray[index]);
            } else {// 找不到该表情
                LogUtil.infoFormat(TAG, "onItemClick->not  found smiley at position %d", index);
            }
        }
    }

    /**
     * 显示表情面板
     */
    public void show() {
        setVisibility(VISIBLE);
        viewPager.setVisibility(VISIBLE);
        // Dots appear only when there is more than one page.
        if (pageNum > 1) {
            pageSelect.setVisibility(VISIBLE);
        } else {
            pageSelect.setVisibility(GONE);
        }
        LogUtil.debugFormat(TAG, "panel.height = %d, pageSelect.height = %d", getHeight(), pageSelect.getHeight());

        // Resets the dots to the first page and builds its grid adapter if needed. It does not
        // move the pager itself.
        showPage(0);
    }

    /**
     * Only onPageSelected acts; the other two callbacks just log.
     */
    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int arg0) {
            LogUtil.debugFormat(TAG, "onPageScrollStateChanged->currentPage = %d", arg0);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            LogUtil.debugFormat(TAG, "onPageScrolled->currentPage = %d", arg0);
        }

        @Override
        public void onPageSelected(int page) {
            LogUtil.debugFormat(TAG, "onPageSelected->page = %d", page);
            showPage(page);
        }
    };

    void showPage(int page) {
        // Out-of-range pages are ignored, which also covers a pageNum of zero.
        if (page < 0 || page >= pageNum) return;

        // 显示相应的page
        for (int i = 0; i < pages.size(); i++) {
            if (i == page) {
                pages.get(i).setEnabled(true);
            } else {
                pages.get(i).setEnabled(false);
            }
        }

        GridView view = grids.get(page);
        // The adapter is built once per grid, on its first showing. Later calls only refresh the
        // cells.
        if (view.getAdapter() == null) { // 首次显示时创建适配器
            int count = smileyIdArray.length;
            // The last page holds the remainder, e.g. 19 - 0 * 21 = 19 for a single page. Other
            // pages hold a full 21.
            int displayedCount = page == pageNum - 1 ? count - page * smileyCountPerPage : smileyCountPerPage;
            // The array is always one page long, so unfilled tail slots stay 0 and the grid still
            // has 21 cells.
            int[] smileyIdTempArray = new int[smileyCountPerPage];
            System.arraycopy(smileyIdArray, page * smileyCountPerPage, smileyIdTempArray, 0, displayedCount);
            SmileyAdapter adapter = new SmileyAdapter(context, R.layout.chat_smiley_item, smileyIdTempArray);
            view.setAdapter(adapter);
            view.setOnItemClickListener(new SmileyItemClickListener(page, smileyCountPerPage));
        }
        view.invalidateViews();
    }


    PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Page keys are the GridViews themselves, so an identity comparison matches a page to
            // its view.
            return (arg0 == arg1);
        }

        @Override
        public int getCount() {
            return pageNum;
        }

        @Override
        public void destroyItem(View container, int pos, Object object) {
            LogUtil.debugFormat(TAG, "destroyItem->position = %d", pos);
            ((ViewPager) container).removeView(grids.get(pos));
        }

        @Override
        public Object instantiateItem(View container, int pos) {
            LogUtil.debugFormat(TAG, "instantiateItem->position = %d", pos);
            ((ViewPager) container).addView(grids.get(pos));
            // Returns the grid itself as the page key that isViewFromObject checks.
            return grids.get(pos);
        }
    };

    /**
     * Backs the grid with its own int array instead of the ArrayAdapter list. Count, item, id and
     * position lookups all read that array.
     */
    class SmileyAdapter extends ArrayAdapter<Integer> {
        private int[] smileyIds;

        public SmileyAdapter(Context context, int textViewResourceId, int[] smileyIds) {
            super(context, textViewResourceId);
            this.smileyIds = smileyIds;
            LogUtil.debugFormat(TAG, "SmileyAdapter");
        }

        @Override
        public Integer getItem(int position) {
            return smileyIds[position];
        }

        @Override
        public int getPosition(Integer item) {
            int position = -1;
            int length = getCount();
            for (int i = 0; i < length; i++) {
                // Linear search that returns the first matching position, or -1 when none matches.
                if (smileyIds[i] == item) {
                    position = i;
                    break;
                }
            }
            return position;
        }

        @Override
        public int getCount() {
            return smileyIds.length;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            LogUtil.debugFormat(TAG, "getView->position = %d", position);
            Integer smileyId = getItem(position);
            ImageView view = null;
            // Reuses a recycled cell when one is given. A new cell fills its grid slot.
            if (convertView == null) {
                view = new ImageView(context);
                view.setLayoutParams(new AbsListView.LayoutParams(
                        LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
            } else {
                view = (ImageView) convertView;
            }

            // Zero padding slots get no image set.
            if (smileyId > 0) {
                view.setImageResource(smileyId);
            }

            return view;
        }
    }
}
