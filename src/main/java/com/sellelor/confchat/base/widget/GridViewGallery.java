/*
 * Pages a list of items into a horizontal ViewPager, where each page is a GridView of rows ×
 * columns cells, with optional indicator dots beneath. init splits the data into pages, builds one
 * GridView and one dot per page, and refreshes the pager. show then makes everything visible and
 * binds page 0, and each page later selected by swiping is bound the same way through
 * onPageSelected. Each page's adapter maps its local positions onto the shared dataList and hands
 * view creation and binding to the ItemAdaptListener, so that listener must be set before show.
 * Cell clicks are passed on to the outer listener with list-wide indices.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GridViewGallery<T> extends RelativeLayout {

    /**
     * Log tag shared by the inner adapters and listeners below.
     */
    final String TAG = GridViewGallery.class.getSimpleName();
    // 列数
    private int columns = 4;
    // 行数
    private int rows = 2;
    // 每页项数
    private int countPerPage;
    // 当前页（从 0 开始）
    private int curPage;
    // 分页数
    private int pageNum;

    /**
     * One GridView per page, indexed by page number; the pager adapter adds and removes these same
     * instances.
     */
    private List<GridView> pages;
    /**
     * The list passed to init is stored by reference, so clear() also empties the caller's list.
     */
    private List<T> dataList;
    private List<ImageView> dots;
    /**
     * True only when dots were requested and there is more than one page.
     */
    private boolean dotsVisible;
    private Context context;
    private LinearLayout dotLayout;
    private ViewPager viewPager;
    private LayoutInflater inflater;
    private ItemAdaptListener<T> itemAdaptListener;
    private OnItemClickListener itemClickListener;

    public GridViewGallery(Context context) {
        this(context, null);
    }

    /**
     * Delegates to the three-argument constructor, which inflates the panel and wires up the pager.
     */
    public GridViewGallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The pagerAdapter and listener fields are initialised before this body runs, so they are
     * non-null when attached here. The panel is inflated directly into this layout, and the
     * gallery stays GONE until show().
     */
    public GridViewGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.common_member_panel, this, true);

        dotLayout = (LinearLayout) findViewById(R.id.common_page_dots);

        viewPager = (ViewPager) findViewById(R.id.common_view_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(listener);
        setVisibility(GONE);
        this.context = context;
    }

    /**
     * countPerPage must be set here before init divides by it.
     */
    private void setRowsAndColumns(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.countPerPage = this.rows * this.columns;
    }

    /**
     * Builds a fresh, detached GridView for each page so the pager can add them itself; the old
     * list is dropped.
     */
    private void initPages() {
        if (pages != null) {
            pages.clear();
            pages = null;
        }
        pages = new ArrayList<GridView>(pageNum);
        for (int i = 0; i < pageNum; i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.common_member_page, null);
            gridView.setNumColumns(columns);
            pages.add(gridView);
        }
    }

    /**
     * Builds fixed 15×15 pixel dots with 10 pixel side margins, removing old dots from the layout
     * first so a repeated init does not add duplicates.
     */
    private void initDots() {
        if (dotsVisible) {
            if (dots != null) {
                dotLayout.removeAllViews();
                dots.clear();
                dots = null;
            }
            dots = new ArrayList<ImageView>(pageNum);
            for (int i = 0; i < pageNum; i++) {
                ImageView dot = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                params.setMargins(10, 0, 10, 0);
                dot.setLayoutParams(params);
                dot.setScaleType(ScaleType.MATRIX);
                dot.setBackgroundResource(R.drawable.page_indicator_bg);
                dots.add(dot);
                dotLayout.addView(dot);
            }
        }
    }

    /**
     * Only hides the views; data and pages are kept, so show() can display them again.
     */
    public void hidden() {
        viewPager.setVisibility(View.GONE);
        dotLayout.setVisibility(View.GONE);
        setVisibility(View.GONE);
    }

    /**
     * 清除数据
     */
    public void clear() {
        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }
        if (pages != null) {
            pages.clear();
            pages = null;
        }
        if (dots != null) {
            dots.clear();
            dots = null;
        }
        context = null;
        dotLayout = null;
        viewPager = null;
        pagerAdapter = null;
        inflater = null;
        itemAdaptListener = null;
        listener = null;
        itemAdaptListener = null;
        itemClickListener = null;
    }

    /**
     * A null list is treated as empty, which yields zero pages. Example: 10 items with 2 rows and
     * 4 columns gives countPerPage 8, and 10 / 8 = 1 with remainder 2, so pageNum becomes 2.
     */
    public void init(List<T> data, int rows, int columns, boolean dotsVisible) {
        if (data != null) {
            dataList = data;
        } else {
            dataList = new ArrayList<T>(0);
        }
        int count = dataList.size();
        setRowsAndColumns(rows, columns);
        int remainder = count % countPerPage;
        pageNum = count / countPerPage;
        if (remainder > 0) {
            pageNum += 1;
        }
        LogUtil.debugFormat(TAG, "init->pageNum = %d", pageNum);
        this.dotsVisible = dotsVisible && pageNum > 1;
        initPages();
        initDots();
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop its current
        // pages and instantiate the new GridViews.
        pagerAdapter.notifyDataSetChanged();
    }

    public void setItemAdaptListener(ItemAdaptListener<T> adapter) {
        this.itemAdaptListener = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The pager does not fire onPageSelected for its first page, so page 0 is bound explicitly
     * here.
     */
    public void show() {
        setVisibility(VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        if (dotsVisible) {
            dotLayout.setVisibility(View.VISIBLE);
        } else {
            dotLayout.setVisibility(View.GONE);
        }
        showPage(0);
    }

    /**
     * Out-of-range pages, including any page when pageNum is 0, are ignored. Only the current
     * page's dot is left enabled. The adapter and click listener are attached once per GridView;
     * later visits only rebind the visible cells through invalidateViews.
     */
    void showPage(int page) {
        if (page < 0 || page >= pageNum) {
            return;
        }
        if (dotsVisible) {
            for (int j = 0; j < pageNum; j++) {
                if (j == page) {
                    dots.get(j).setEnabled(true);
                } else {
                    dots.get(j).setEnabled(false);
                }
            }
        }
        GridView gridView = pages.get(page);
        Adapter oldAdapter = gridView.getAdapter();
        if (oldAdapter == null) {
            gridView.setAdapter(new PageDataAdapter(context, page));
            gridView.setOnItemClickListener(new PageItemClickListener(page));
        }
        gridView.invalidateViews();
    }

    /**
     * createView is called only when the grid has no recycled view to reuse; bindView is called
     * for every cell shown. Both receive the page and the page-local position.
     */
    public interface ItemAdaptListener<T> {
        public View createView(int page, int position);

        public void bindView(View view, T bean, int page, int position);
    }

    /**
     * Turns a page-local click into a list index, for example page 1 with 8 per page and position
     * 3 gives 11. The id is passed on unchanged and is already list-wide from getItemId.
     */
    class PageItemClickListener implements OnItemClickListener {

        private int page;

        public PageItemClickListener(int page) {
            this.page = page;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            int index = page * countPerPage + position;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, index, id);
            } else {
                LogUtil.infoFormat(TAG, "onItemClick->itemClickListener is null");
            }
        }

    }

    /**
     * The ArrayAdapter's own list is left empty; every override below reads the outer dataList and
     * offsets by page.
     */
    class PageDataAdapter extends ArrayAdapter<T> {

        private int page;

        public PageDataAdapter(Context context, int page) {
            super(context, 0);
            this.page = page;
            LogUtil.debugFormat(TAG, "DataAdapter");
        }

        @Override
        public int getCount() {
            int count = dataList.size();
            int countPerPage = GridViewGallery.this.countPerPage;
            if (page == pageNum - 1) {
                countPerPage = count - GridViewGallery.this.countPerPage * page;
            }
            return countPerPage;
        }

        @Override
        public T getItem(int position) {
            // Position 3 on page 1 at 8 per page reads dataList index 11.
            int index = position + GridViewGallery.this.countPerPage * page;
            return dataList.get(index);
        }

        @Override
        public long getItemId(int position) {
            return position + GridViewGallery.this.countPerPage * page;
        }

        @Override
        public int getPosition(T item) {
            // indexOf finds the first equal element in the whole list, so the local result can
            // fall outside this page. A missing item keeps -1.
            int index = dataList.indexOf(item);
            if (index >= 0) {
                index -= GridViewGallery.this.countPerPage * page;
            }
            return index;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LogUtil.debugFormat(TAG, "getView->position = %d", position);
            T t = getItem(position);
            if (convertView == null) {
                // A new view is created only when there is no recycled one; reused views are
                // rebound below.
                convertView = itemAdaptListener.createView(page, position);
            }
            itemAdaptListener.bindView(convertView, t, page, position);
            return convertView;
        }
    }

    /**
     * Only page selection matters; it binds the newly selected page. The other callbacks just log.
     */
    ViewPager.OnPageChangeListener listener = new OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int position) {
            LogUtil.debugFormat(TAG, "onPageScrollStateChanged->currentPage = %d", position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            LogUtil.debugFormat(TAG, "onPageScrolled->currentPage = %d", position);
        }

        @Override
        public void onPageSelected(int page) {
            LogUtil.debugFormat(TAG, "onPageSelected->page = %d", page);
            showPage(page);
        }

    };

    /**
     * Serves the prebuilt GridViews: instantiateItem adds the stored page and returns that same
     * view as its key, which isViewFromObject matches by identity.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public void destroyItem(View container, int position, Object object) {
            LogUtil.debugFormat(TAG, "destroyItem->position = %d", position);
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return pageNum;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            LogUtil.debugFormat(TAG, "instantiateItem->position = %d", position);
            ((ViewPager) container).addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    };

}
