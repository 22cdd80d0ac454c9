/*
 * Builds the chat emoji panel: a ViewPager whose pages are GridViews held in one list,
 * gridViewList, in four sections in this order. They are the pages of the animated pack named
 * "yellow", the built-in smiley pages, the pages of the other animated packs, and the pages of the
 * user's custom expressions. init reads the current user's enabled package ids and fills the
 * sections, while custom expressions arrive later from an AsyncTask that reads the local database
 * and the server. When a page is selected, showPage gives its grid a new adapter holding only that
 * page's slice of data, and refreshPageSelect redraws the page dots and highlights the matching
 * tab. Tapping a built-in smiley inserts its text into the EmojiIconEditText given to
 * setChatMsgTV, and the last cell of each built-in page deletes backwards.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.data.Expression;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.util.ImageUtils2;
import com.sellelor.emoji.view.EmojiIconEditText;
import com.sellelor.confchat.base.widget.EmojiSpan;
import com.sellelor.confchat.biz.emojis.CustomEmojiGridView;
import com.sellelor.confchat.biz.emojis.DyGridView;
import com.sellelor.confchat.biz.settings.UserInfo;

import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.im.api.ImApiClient;
import app.util2.DbManager;
import app.util2.DensityUtil;
import app.util2.ImageCache;
import app.util2.StringUtils2;
import app.util2.ThreadPools;

import emoji3.EmojiCodes;
import emoji3.EmojiManager2;
import emoji3.EmojiResources;
import emoji4.EmojiItem;
import emoji4.EmojiPack;
import emoji4.EmojiSelection;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情版面
 */
public class SmileyPanel extends LinearLayout {
    public final static String TAG = "SmileyPanel";

    /**
     * Used to inflate item views and to build tab and dot views in code. It is set by the
     * (Context, AttributeSet) constructor, which the one-argument constructor also reaches.
     */
    private Context context;

    /**
     * System layout inflater used to inflate the page GridViews in initBase, initDynamic,
     * initBaseDynamic and initCustom.
     */
    private LayoutInflater inflater;

    // 横向滚动容器
    private HorizontalScrollView hsv;
    // 页面选择容器
    private LinearLayout pageSelect;
    // 页面容器
    private ViewPager viewPager;

    // 表情分类标签
    private LinearLayout baseEmojily;
    private LinearLayout customEmojily;
    private LinearLayout dynamicEmojily;
    private LinearLayout baseDyEmojily;

    /**
     * Icon of the "yellow" pack tab; initBaseDynamic loads the pack thumbnail into it.
     */
    private ImageView baseDyIv;

    //基础表情列表
    private final int smileyCountPerRow = 7;
    /**
     * With 7 per row, a built-in page has 7 × 3 = 21 cells.
     */
    private final int rowNumPerPage = 3;
    // 每页最后一格留给删除按钮
    private final int smileyCountPerPage = smileyCountPerRow * rowNumPerPage - 1;
    /**
     * Cells per built-in page: 20 smileys plus the delete button, so 21. showPage builds each
     * page's id array at this length and puts the delete icon in the last slot.
     */
    private final int imageCountPerPage = smileyCountPerPage + 1;
    /**
     * Number of built-in smiley resource ids, set in initBase. OnSmileyItemClickListener uses it
     * to reject blank filler cells past the last smiley.
     */
    private int emojiCount = 0;
    /**
     * Drawable ids of the built-in smileys in order. showPage and OnSmileyItemClickListener both
     * index by page × 20 + cell, so the same index picks a smiley's image here and its code in
     * EmojiCodes.codes.
     */
    private Integer[] emojiResIdArray;
    /**
     * Target text field. It is null until setChatMsgTV runs, and both the insert and the delete
     * handlers use it.
     */
    private EmojiIconEditText chatMsgTV;
    /**
     * Page count of the built-in section, ceil(emojiCount / 20). It stays 0 when the built-in set
     * is not enabled.
     */
    private int basePageNum;

    //滚动表情到当前的页码
    private int currentPage = 0;

    //动态表情配置
    private final int dyemjCountPerRow = 4;
    private final int dyemjRowNumPerPage = 2;
    /**
     * Animated packs show 4 × 2 = 8 items per page; the literal 8 in DynamicEmojiAdapter.getItem
     * is this same value.
     */
    private final int dyemjCountPerPage = dyemjCountPerRow * dyemjRowNumPerPage;
    /**
     * Total pages of all animated packs except "yellow"; each pack adds ceil(items / 8).
     */
    private int dynamicPageNum;

    //自定义表情
    private int customPageNum;

    /**
     * Every ViewPager page in display order. Section starts are derived rather than stored:
     * built-in smileys begin at baseDyPageNum, animated packs at getDynamicPrePage(), and custom
     * pages at getCustomPrePage().
     */
    private List<GridView> gridViewList;

    /**
     * The custom-expression grids now inside gridViewList. initCustom removes exactly these before
     * adding a new set, so repeated loads do not stack pages.
     */
    private List<GridView> customGrid;

    //用于控制加载
    private boolean enableBase;
    /**
     * Together with enableBase, these flags record what has been loaded, so the setters act only
     * when a value changes. A second init call with the same settings therefore adds no pages.
     */
    private boolean enableDynamicEmoji;
    private boolean enableCustomEmoji;

    /**
     * Animated packs that own tabs and pages, in tab order. Index i here matches child i of
     * dynamicEmojily because initDynamic appends both together, and selection.position relies on
     * that match.
     */
    private List<EmojiPack> releadynamicEmojis;
    /**
     * The pack named "yellow", shown in its own section before the built-in smileys. It is null
     * when no such pack was passed in.
     */
    private EmojiPack baseDyEmojiPkg;
    /**
     * Pages of the "yellow" pack, ceil(items / 8). This is also the pager index where the built-in
     * section starts.
     */
    private int baseDyPageNum;
    /**
     * Custom expressions for the grid pages, with the settings entry inserted at index 0 by
     * initCustom.
     */
    private List<Expression> customEmojis;

    //消息发送监听器
    private MessageSendListener msgSender;

    /**
     * View holder shared by the animated and custom adapters; desc is filled only for animated
     * items.
     */
    class EmojiHolder {
        public ImageView icon;
        public TextView desc;
    }

    /**
     * Callback for the delete cell on built-in pages; setOnDelBtnClickListener installs one that
     * calls onDelBtnClick.
     */
    public interface OnDelBtnClickListener {
        public void onClick();
    }

    /**
     * Callback for a tapped built-in smiley, which receives the smiley's code from
     * EmojiCodes.codes.
     */
    public interface OnItemSelectListener {
        public void onSelect(String emojiStrValue);
    }

    OnDelBtnClickListener delBtnClickListener;

    OnItemSelectListener itemSelectListener;

    /**
     * Passed to each custom grid as initCustom creates it, so it reaches those grids only if set
     * before custom expressions load.
     */
    private AdapterView.OnItemClickListener onCustomEmojiItemClickListener;

    public AdapterView.OnItemClickListener getOnCustomEmojiItemClickListener() {
        return onCustomEmojiItemClickListener;
    }

    public void setOnCustomEmojiItemClickListener(AdapterView.OnItemClickListener onCustomEmojiItemClickListener) {
        this.onCustomEmojiItemClickListener = onCustomEmojiItemClickListener;
    }

    /**
     * Takes no argument: it always installs the panel's own delete handler, which edits chatMsgTV.
     */
    public void setOnDelBtnClickListener() {
        this.delBtnClickListener = new OnDelBtnClickListener() {

            @Override
            public void onClick() {
                onDelBtnClick();
            }
        };
    }

    /**
     * Installs a handler that converts the code through getEmojiStrValue and inserts the text at
     * the cursor. When the field reports no selection (start below 0), the text is appended at the
     * end instead.
     */
    public void setOnItemSelectListener() {
        itemSelectListener = new OnItemSelectListener() {
            @Override
            public void onSelect(String emojiCodePoint) {
                LogUtil.debugFormat(TAG, "onSelect->select smiley emojiCodePoint = %s", emojiCodePoint);
                int index = chatMsgTV.getSelectionStart();
                if (index >= 0) {
                    chatMsgTV.getEditableText().insert(index, getEmojiStrValue(emojiCodePoint));
                } else {
                    chatMsgTV.append(getEmojiStrValue(emojiCodePoint));
                }
            }
        };
    }


    /**
     * Click handler for one built-in page. pageIndex counts pages within the built-in section, not
     * ViewPager positions, and itemCount is the page's cell count including the delete cell.
     */
    class OnSmileyItemClickListener implements AdapterView.OnItemClickListener {
        private int pageIndex;
        private int itemCount;

        /**
         * 构造函数
         *
         * @param pageIndex  页面号
         * @param itemCount 页面中表情的数量
         */
        public OnSmileyItemClickListener(int pageIndex, int itemCount) {
            this.pageIndex = pageIndex;
            this.itemCount = itemCount;
        }

        /**
         * 重写表情条目被点击的效果
         *
         * @param position 点击的位置
         * @param id       id
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The last cell is always the delete button. Example: on pageIndex 2, cell 5 maps to
            // smiley 2 × 20 + 5 = 45; if only 45 smileys exist (0 to 44), that cell is a blank
            // filler and is logged, not inserted.
            if (position == itemCount - 1) {
                if (delBtnClickListener != null) {
                    delBtnClickListener.onClick();
                }
            } else {
                int smileyIndex = pageIndex * smileyCountPerPage + position;
                if (smileyIndex >= 0 && smileyIndex < emojiCount) {
                    // itemSelectListener is not null-checked here, so setChatMsgTV or
                    // setListenerForSmileyPanel must run before a smiley can be tapped.
                    itemSelectListener.onSelect(EmojiCodes.codes[smileyIndex]);
                } else {
                    LogUtil.warnFormat(TAG, "onItemClick->not  found smiley at position %d", smileyIndex);
                }
            }
        }
    }

    /**
     * 重写适配器
     */
    class SmileyAdapter extends BaseAdapter {

        /**
         * One page's drawable ids as built by showPage: the smileys, then blank_background
         * fillers, then the delete icon last.
         */
        private Integer[] resIds;

        class SmileyHolder {
            public ImageView icon;
        }

        public SmileyAdapter(Integer[] resisds) {
            this.resIds = resisds;
        }

        @Override
        public int getCount() {
            return resIds.length;
        }

        @Override
        public Integer getItem(int position) {
            return resIds[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            SmileyHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.chat_smiley_item, parent, false);

                holder = new SmileyHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.emoji_icon);
                convertView.setTag(holder);
            } else {
                holder = (SmileyHolder) convertView.getTag();
            }

            int img = getItem(position);
            // Filler cells carry blank_background and hide their icon, so a short last page still
            // keeps the delete button in the final cell. Every slot must be non-null for the
            // unboxing above, and showPage fills all of them.
            if (img == R.drawable.blank_background) {
                holder.icon.setVisibility(View.GONE);
            } else if (img > 0) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(img);
            } else {
                holder.icon.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

    /**
     * Stores the field and creates both listeners, which read it when they fire. Call this before
     * any cell of the panel is tapped.
     */
    public void setChatMsgTV(EmojiIconEditText et) {
        this.chatMsgTV = et;
        setListenerForSmileyPanel();
    }

    public void setListenerForSmileyPanel() {
        setOnDelBtnClickListener();
        setOnItemSelectListener();
    }

    /**
     * 带有 AttributeSet 的构造函数
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    public SmileyPanel(Context context, AttributeSet attrs) {
        // pagerAdapter and listener are field initializers. Java runs them before this constructor
        // body, so both are non-null when attached below.
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflates the panel layout into this view; every findViewById below depends on it.
        LayoutInflater.from(context).inflate(R.layout.chat_smiley_panel, this, true);
        pageSelect = (LinearLayout) findViewById(R.id.common_page_dots);
        viewPager = (ViewPager) findViewById(R.id.common_view_pager);

        baseEmojily = (LinearLayout) findViewById(R.id.base_emoji_ly);
        customEmojily = (LinearLayout) findViewById(R.id.custom_emoji_ly);
        dynamicEmojily = (LinearLayout) findViewById(R.id.dynamic_emoji_ly);
        baseDyEmojily = (LinearLayout) findViewById(R.id.base_dy_emoji_ly);

        baseDyIv = (ImageView) findViewById(R.id.base_dy_emoji_iv);

        hsv = (HorizontalScrollView) findViewById(R.id.horizontal_sv);

        // The panel starts hidden; show() makes it visible.
        setVisibility(GONE);

        // basePageNum is still 0 here, so this only creates an empty list; init adds the pages
        // later.
        gridViewList = new ArrayList<>(basePageNum);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(listener);
    }

    public SmileyPanel(Context context) {
        this(context, null);
    }

    public SmileyPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示表情版面
     */
    public void show() {
        // Reapplies visibility and reselects currentPage so the dots and tab highlight match it.
        // Pages before the animated-pack section are shown directly. Later pages are shown only
        // when the adapter already has that many pages, because custom pages arrive
        // asynchronously.
        setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // 只有一个页面时不显示页面容器
        if (getToatalNum() > 1) {
            pageSelect.setVisibility(View.VISIBLE);
        } else {
            pageSelect.setVisibility(View.GONE);
        }

        if (currentPage < getDynamicPrePage()) {
            showPage(currentPage);
        } else {
            PagerAdapter adapter = viewPager.getAdapter();
            if (currentPage >= 0 && adapter != null) {
                int count = adapter.getCount();
                if (count > currentPage) {
                    showPage(currentPage);
                }
            }
        }
    }

    /**
     * Reads the current user's enabled ids: "emoji" turns on the built-in smileys and "custom"
     * turns on the custom expressions, while the animated packs come from filterPacks. With an id
     * list, animated packs are added only when supportDyEmoji is true. With no id list, the
     * built-in set and the animated packs are both enabled and custom is off. The built-in setter
     * runs before the animated one because initBase appends its pages to the end of gridViewList.
     */
    public void init(boolean supportDyEmoji) {
        UserInfo user = CacheManager.getInstance().getCurrentUser();
        List<String> allPackageIds = user == null ? null : user.emoji_list;
        List<EmojiPack> packages = emoji4.EmojiManager2.getInstance().filterPacks(allPackageIds);
        boolean enableBase = false;
        boolean enableCustomEmoji = false;
        if (allPackageIds != null && !allPackageIds.isEmpty()) {

            for (String id : allPackageIds) {
                // Duplicate ids do no harm; they only set the same flag again.
                if ("emoji".equals(id)) {
                    enableBase = true;
                } else if ("custom".equals(id)) {
                    enableCustomEmoji = true;
                }
            }

            setEnbaleBase(enableBase);
            if (supportDyEmoji) {
                setEnableDynamicEmoji(packages);
            }
            setEnableCustomEmoji(enableCustomEmoji);
        } else {
            setEnbaleBase(enableBase = true);
            setEnableDynamicEmoji(packages);
            setEnableCustomEmoji(false);
        }
    }

    /**
     * Acts only when the value changes. The field starts false, so a false argument on the first
     * call leaves the tab at its inflated visibility, while true shows the tab and builds the
     * pages.
     */
    private void setEnbaleBase(boolean enable) {
        if (enableBase != enable) {
            enableBase = enable;
            if (enableBase) {
                baseEmojily.setVisibility(View.VISIBLE);
                initBase();
            } else {
                baseEmojily.setVisibility(View.GONE);
            }
        }
    }

    /**
     * true refreshes from the server only, and false reloads only the local database copy. The
     * task's two Boolean arguments are (fromCache, fromNetwork).
     */
    public void reloadCustomEmoji(boolean fromNetWork) {
        if (fromNetWork) {
            new LoadEmojiTask().executeOnExecutor(ThreadPools.defaultExecutor, false, true);
        } else {
            new LoadEmojiTask().executeOnExecutor(ThreadPools.defaultExecutor, true, false);
        }
    }

    /**
     * Loads custom expressions off the UI thread. The cached list goes through publishProgress
     * first, and a non-empty server result is returned for onPostExecute; both paths end in
     * initCustom on the UI thread.
     */
    class LoadEmojiTask extends AsyncTask<Boolean, List<Expression>, ReturnMessage2> {

        boolean fromCache;

        boolean fromNetwork;

        @Override
        protected ReturnMessage2 doInBackground(Boolean... booleans) {
            fromCache = booleans[0];
            if (fromCache) {
                List<Expression> cache = DbManager.INSTANCE.getExpressionDao().getExpressions();
                this.publishProgress(cache);
            }

            fromNetwork = booleans[1];
            if (fromNetwork) {
                // The stored sync time for this user shapes the request: with a time above 0 the
                // second argument is 0, and with no time yet it is 1.
                long sycTime = DaoFactory.getTimestampDAO().getLatestTime('e', CacheManager.getInstance().getUserId());
                ReturnMessage2 rnMsg = ImApiClient.getInstance().requestExpressionList(sycTime, sycTime > 0 ? 0 : 1);
                if (rnMsg.isSuccess()) {
                    // The new sync time is the data value sent by the server when present, else
                    // the device clock. It is stored even when the returned list is empty.
                    long newSycTime = System.currentTimeMillis();
                    if (rnMsg.data != null) {
                        newSycTime = (long) rnMsg.data;
                    }
                    DaoFactory.getTimestampDAO().insertOrUpdateTimestamp('e', CacheManager.getInstance().getUserId(), newSycTime);

                    if (rnMsg.body != null) {
                        List<Expression> glist = (List<Expression>) rnMsg.body;
                        // Only a non-empty reply is saved and returned. Its body is replaced by
                        // the list reread from the database after saving.
                        if (!glist.isEmpty()) {
                            DbManager.INSTANCE.getExpressionDao().saveExpressions(glist);
                            rnMsg.body = DbManager.INSTANCE.getExpressionDao().getExpressions();
                            return rnMsg;
                        }
                    }
                } else {
                    LogUtil.warnFormat(TAG, "CustomEmojiLoadTask-> return  err");
                }
            }

            // null means nothing new arrived, and onPostExecute then leaves the grids as they are.
            return null;
        }

        @Override
        protected void onPostExecute(ReturnMessage2 rMsg) {
            // Network results always ask initCustom to refresh the current page if that page is a
            // custom one.
            if (rMsg != null && rMsg.isSuccess()) {
                initCustom((List<Expression>) rMsg.body, true);
            }
        }

        @Override
        protected void onProgressUpdate(List<Expression>[] values) {
            if (values != null) {
                // Cached data refreshes the visible custom page only in a cache-only run. When a
                // network pass follows, only a non-empty server reply refreshes it.
                initCustom(values[0], fromCache && !fromNetwork);
            }
        }
    }

    /**
     * Rebuilds the custom section from emojiList. It prepends the settings entry, makes ceil(size
     * / 8) grid pages, swaps them in for the previous custom grids at the end of gridViewList, and
     * notifies the pager. Example: 12 expressions plus the settings entry give 13 entries and 2
     * pages. With refreshCurrent, a custom grid now on screen is also refilled and its dots
     * redrawn.
     */
    private void initCustom(List<Expression> emojiList, boolean refreshCurrent) {
        customEmojis = emojiList;
        // A null list becomes empty, so the section still has one page holding only the settings
        // entry.
        if (customEmojis == null) {
            customEmojis = new ArrayList<>(1);
        }
        Expression settingItem = new Expression();
        settingItem.isResource = true;
        settingItem.id = R.drawable.uc_custom_emoji_setting_icon;
        // The entry is inserted into the given list object itself, at index 0. isResource makes
        // CustomEmojiAdapter draw its id as a drawable.
        customEmojis.add(0, settingItem);
        customPageNum = customEmojis.size() % 8 > 0 ?
                customEmojis.size() / 8 + 1 : customEmojis.size() / 8;
        // Tapping the tab jumps to the first custom page, asks the server for updates and scrolls
        // the tab strip to its right end.
        customEmojily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(getCustomPrePage());
                reloadCustomEmoji(true);
                hsv.fullScroll(View.FOCUS_RIGHT);
            }
        });

        // Removing the old grids first keeps the custom section at the end of gridViewList, with a
        // size equal to customGrid.size(), which showPage relies on.
        if (customGrid != null) {
            gridViewList.removeAll(customGrid);
        }
        customGrid = new ArrayList<GridView>(customPageNum);
        for (int i = 0; i < customPageNum; i++) {
            GridView gv = (GridView) inflater.inflate(R.layout.uc_custom_emoji_grid_layout, this, false);

            int dyemjCountPerRow = 4;
            gv.setNumColumns(dyemjCountPerRow);
            gv.setGravity(Gravity.CENTER);
            // Only grids created while a listener is set receive it.
            if (getOnCustomEmojiItemClickListener() != null) {
                gv.setOnItemClickListener(getOnCustomEmojiItemClickListener());
            }
            customGrid.add(gv);
        }
        gridViewList.addAll(customGrid);

        //初始化自定义表情
        if (refreshCurrent) {
            // currentPage may point past the list after the old grids were removed, hence the
            // bound check.
            GridView gv = currentPage < gridViewList.size() ? gridViewList.get(currentPage) : null;
            if (gv instanceof CustomEmojiGridView) {
                CustomEmojiGridView customGridView = (CustomEmojiGridView) gv;
                List<Expression> data;
                int page = currentPage - getCustomPrePage();
                // Fewer than 8 entries fit on one page, so the whole list is used. Otherwise page
                // p gets entries 8p up to 8p + 8, cut at the list end; with 13 entries, page 1
                // gets entries 8 to 12.
                if (customEmojis.size() < 8) {
                    data = customEmojis;
                } else {
                    int end = (page + 1) * 8;
                    data = customEmojis.subList(page * 8, customEmojis.size() <= end ? customEmojis.size() : end);
                }
                customGridView.setAdapter(new CustomEmojiAdapter(data));
                customGridView.setSenderListener(msgSender);
                customGridView.setData(data);
                customGridView.invalidateViews();

                List<ImageView> dotList = new ArrayList<ImageView>();
                pageSelect.removeAllViews();
                for (int i = 0; i < customPageNum; i++) {
                    ImageView imgView = null;
                    // A single page gets no dots, and the loop then adds nothing.
                    if (customPageNum > 1) {
                        imgView = new ImageView(context);
                        LayoutParams params = new LayoutParams(20, 20);
                        params.setMargins(11, 11, 11, 11);
                        imgView.setLayoutParams(params);
                        imgView.setScaleType(ImageView.ScaleType.MATRIX);
                        imgView.setBackgroundResource(R.drawable.page_indicator_bg);
                        imgView.setEnabled(false);
                        dotList.add(imgView);
                        pageSelect.addView(imgView);
                    }
                }

                // Guards the dot lookup; dotList is empty when the section has only one page.
                if (page >= 0 && page < dotList.size()) {
                    dotList.get(page).setEnabled(true);
                }

                customEmojily.setBackgroundColor(getResources().getColor(R.color.base_tab_selbg_grey));
            }
        }

        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Acts only when the value changes. Turning it on shows the tab and starts one task that first
     * shows the cached list and then asks the server.
     */
    private void setEnableCustomEmoji(boolean enabled) {
        if (enableCustomEmoji != enabled) {
            enableCustomEmoji = enabled;
            if (enableCustomEmoji) {
                customEmojily.setVisibility(View.VISIBLE);
                new LoadEmojiTask().executeOnExecutor(ThreadPools.defaultExecutor, true, true);
            } else {
                customEmojily.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null or empty list counts as disabled. Turning off only clears the flag; tabs and pages
     * built earlier stay.
     */
    private void setEnableDynamicEmoji(List<EmojiPack> packs) {
        boolean enabled = packs != null && packs.size() > 0;
        if (enableDynamicEmoji != enabled) {
            enableDynamicEmoji = enabled;
            if (enableDynamicEmoji) {
                initDynamic(packs);
            }
        }
    }

    /**
     * Index of the first custom page, which is the count of all pages before it.
     */
    private int getCustomPrePage() {
        return getDynamicPrePage() + dynamicPageNum;
    }

    /**
     * Index of the first animated-pack page, after the "yellow" pages and the built-in pages.
     */
    private int getDynamicPrePage() {
        return basePageNum + getBasePrePage();
    }

    /**
     * Index of the first built-in page, which equals the page count of the "yellow" pack.
     */
    private int getBasePrePage() {
        return baseDyPageNum;
    }

    /**
     * Maps a pager position to a pack and a page within that pack. For "yellow" pages the offset
     * is the position itself and position is left unset. For animated-pack pages it walks the
     * packs in tab order, counting each pack's ceil(items / 8) pages: with packs of 10 and 5 items
     * (2 and 1 pages), position getDynamicPrePage() + 2 gives pack 1, offset 0. Built-in and
     * custom positions return null.
     */
    private EmojiSelection getCurrentPackage(int currentPage) {
        if (currentPage < getBasePrePage()) {
            EmojiSelection selection = new EmojiSelection();
            selection.pack = baseDyEmojiPkg;
            selection.offset = currentPage;
            return selection;
        }

        if (currentPage >= getDynamicPrePage() && currentPage < getToatalNum()) {
            int realPage = currentPage - getDynamicPrePage();
            for (int i = 0; i < releadynamicEmojis.size(); i++) {
                EmojiPack emojiPackage = releadynamicEmojis.get(i);
                int pkgSize = emojiPackage.items.size();

                // Empty packs are skipped here as in initDynamic, so the walk counts the same
                // pages that were created.
                if (pkgSize > 0) {
                    int pageNums = pkgSize % dyemjCountPerPage > 0 ?
                            pkgSize / dyemjCountPerPage + 1 : pkgSize / dyemjCountPerPage;

                    for (int j = 0; j < pageNums; j++) {
                        if (realPage == 0) {
                            EmojiSelection selection = new EmojiSelection();
                            selection.pack = emojiPackage;
                            selection.position = i;
                            selection.offset = j;
                            return selection;
                        }
                        realPage--;
                    }
                }
            }
        }

        return null;
    }

    /**
     * All pages currently in the pager list.
     */
    private int getToatalNum() {
        return gridViewList.size();
    }

    /**
     * Builds one tab and the pages for each non-empty pack, except that the pack named "yellow"
     * goes to initBaseDynamic instead. The tabs are rebuilt from scratch. The new grids are
     * inserted at getDynamicPrePage(), which already counts any "yellow" pages added during the
     * loop.
     */
    private void initDynamic(List<EmojiPack> packs) {
        dynamicEmojily.removeAllViews();
        dynamicPageNum = 0;
        releadynamicEmojis = new ArrayList<>();
        for (int i = 0; i < packs.size(); i++) {
            EmojiPack emojiPackage = packs.get(i);
            int pkgSize = emojiPackage.items.size();

            if (pkgSize > 0) {
                if (TextUtils.equals(emojiPackage.name, "yellow")) {
                    initBaseDynamic(emojiPackage);
                    continue;
                }

                releadynamicEmojis.add(emojiPackage);
                LinearLayout emojiLL = new LinearLayout(context);
                // The tab is 60dp wide and the icon 26dp with 17dp on each side, so 17 + 26 + 17 =
                // 60 fills it.
                LayoutParams linearParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(60), LayoutParams.MATCH_PARENT);
                emojiLL.setLayoutParams(linearParams);
                emojiLL.setGravity(Gravity.CENTER);
                emojiLL.setBackgroundColor(getResources().getColor(R.color.base_tab_bg_grey));

                ImageView img = new ImageView(context);
                LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dpToPx(26),
                        DensityUtil.dpToPx(26));
                params.setMargins(DensityUtil.dpToPx(17), 0, DensityUtil.dpToPx(17), 0);
                img.setLayoutParams(params);
                emojiLL.addView(img);
                // The tag holds the index of this pack's first page within the dynamic section. The
                // tab click adds the section start and jumps to it.
                emojiLL.setTag(dynamicPageNum);
                emojiLL.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pagePosition = (Integer) v.getTag();
                        viewPager.setCurrentItem(getDynamicPrePage() + pagePosition);
                    }
                });
                dynamicEmojily.addView(emojiLL);

                // Local packs load the thumbnail from a local path and others from a remote path,
                // with the same default icon.
                if (emojiPackage.local) {
                    ImageCache.displayLocal(context, emojiPackage.thumbnailPath, img, R.drawable.albums_default_icon);
                } else {
                    ImageCache.displayRemote(context, emojiPackage.thumbnailPath, img, R.drawable.albums_default_icon);
                }

                // Adds this pack's page count: 10 items give 10 / 8 + 1 = 2 pages, and 16 give
                // exactly 2. With packs of 10 and 5 items the tags set above are therefore 0 and
                // 2.
                dynamicPageNum += pkgSize % dyemjCountPerPage > 0 ?
                        pkgSize / dyemjCountPerPage + 1 : pkgSize / dyemjCountPerPage;
            }

        }

        List<GridView> gvs = new ArrayList<GridView>(dynamicPageNum);
        for (int i = 0; i < dynamicPageNum; i++) {
            // These grids get no adapter yet; showPage supplies one when a page is selected.
            GridView gv = (GridView) inflater.inflate(R.layout.dynamic_emoji_grid_layout, this, false);
            int dyemjCountPerRow = 4;
            gv.setNumColumns(dyemjCountPerRow);
            gv.setGravity(Gravity.CENTER);
            gvs.add(gv);
        }
        gridViewList.addAll(getDynamicPrePage(), gvs);

        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up the "yellow" pack as the first section. It shows the pack's tab, inserts ceil(items
     * / 8) grids at index 0 and sets baseDyPageNum, which shifts the start of every later section.
     */
    private void initBaseDynamic(EmojiPack pkg) {
        baseDyEmojily.setVisibility(View.VISIBLE);
        baseDyEmojiPkg = pkg;

        baseDyEmojily.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This section always starts at page 0.
                viewPager.setCurrentItem(0);
                hsv.fullScroll(View.FOCUS_LEFT);
            }
        });

        int pkgSize = baseDyEmojiPkg.items.size();
        baseDyPageNum = pkgSize % dyemjCountPerPage > 0 ?
                pkgSize / dyemjCountPerPage + 1 : pkgSize / dyemjCountPerPage;
        List<GridView> gvs = new ArrayList<GridView>(baseDyPageNum);
        for (int i = 0; i < baseDyPageNum; i++) {
            GridView gv = (GridView) inflater.inflate(R.layout.dynamic_emoji_grid_layout, this, false);
            int dyemjCountPerRow = 4;
            gv.setNumColumns(dyemjCountPerRow);
            gv.setGravity(Gravity.CENTER);
            gvs.add(gv);
        }
        gridViewList.addAll(0, gvs);
        ImageCache.displayLocal(context, baseDyEmojiPkg.thumbnailPath, baseDyIv, R.drawable.albums_default_icon);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the built-in smiley ids and appends ceil(count / 20) empty grids; 45 smileys give 3
     * pages. Because it appends, it must run before the animated and custom pages are added, which
     * init's order of calls ensures.
     */
    private void initBase() {
        baseEmojily.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // baseDyPageNum is read when the tab is tapped, so the jump still lands on the
                // first built-in page after the "yellow" pages are inserted in front.
                viewPager.setCurrentItem(baseDyPageNum);
                hsv.fullScroll(View.FOCUS_LEFT);
            }
        });
        this.emojiResIdArray = EmojiResources.getResIds();
        this.emojiCount = emojiResIdArray.length;
        //加载base数据源
        basePageNum = emojiCount % smileyCountPerPage > 0 ?
                emojiCount / smileyCountPerPage + 1 : emojiCount / smileyCountPerPage;
        for (int i = 0; i < basePageNum; i++) {
            GridView gv = (GridView) inflater.inflate(R.layout.chat_smiley_page, null);
            gv.setNumColumns(smileyCountPerRow);
            gv.setGravity(Gravity.CENTER);
            gridViewList.add(gv);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Adapter for one page of an animated pack, built from the pack and page offset that
     * getCurrentPackage returns.
     */
    class DynamicEmojiAdapter extends BaseAdapter {

        private EmojiSelection pkgInfo;

        public DynamicEmojiAdapter(EmojiSelection info) {
            this.pkgInfo = info;
        }

        @Override
        public int getCount() {
            int pkgSize = pkgInfo.pack.items.size();
            int pageNums = pkgSize % dyemjCountPerPage > 0 ?
                    pkgSize / dyemjCountPerPage + 1 : pkgSize / dyemjCountPerPage;
            // Pages before the last are full with 8 items. The last page holds the remainder, or 8
            // when the size divides evenly; a 10-item pack gives 8 at offset 0 and 2 at offset 1.
            if (pkgInfo.offset < pageNums - 1) {
                //每页都有8个
                return dyemjCountPerPage;
            } else {
                int result = pkgSize % dyemjCountPerPage;
                return result == 0 ? dyemjCountPerPage : result;
            }
        }

        @Override
        public EmojiItem getItem(int position) {
            int pkgSize = pkgInfo.pack.items.size();
            // offset × 8 + position indexes the whole pack. Positions past the end give null,
            // which getView shows as a hidden icon.
            int dataIndex = pkgInfo.offset * 8 + position;
            if (dataIndex < pkgSize) {
                return pkgInfo.pack.items.get(dataIndex);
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
            EmojiHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.chat_dyemoji_item, parent, false);

                holder = new EmojiHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.dyemoji_icon);
                holder.desc = (TextView) convertView.findViewById(R.id.dyemoji_des);
                convertView.setTag(holder);
            } else {
                holder = (EmojiHolder) convertView.getTag();
            }

            EmojiItem item = getItem(position);
            if (item != null) {
                holder.icon.setVisibility(View.VISIBLE);

                if (pkgInfo.pack.local) {
                    ImageCache.displayLocal(context, item.imagePath, holder.icon, R.drawable.albums_default_icon);
                } else {
                    ImageCache.displayRemote(context, item.imagePath, holder.icon, R.drawable.albums_default_icon);
                }
                // English text is used only outside a Chinese locale and when present. Otherwise
                // Chinese text is used when present; if neither applies, the label keeps the text
                // it already had.
                if (!DeviceUtil.isChineseLocale(context) && !StringUtils2.isNullOrBlank(item.englishDesc)) {
                    holder.desc.setText(item.englishDesc);
                } else if (!StringUtils2.isNullOrBlank(item.chineseDesc)) {
                    holder.desc.setText(item.chineseDesc);
                }
            } else {
                holder.icon.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

    }

    /**
     * Adapter over one page's slice of custom expressions; a null list counts as empty.
     */
    class CustomEmojiAdapter extends BaseAdapter {
        private List<Expression> emojis;

        public CustomEmojiAdapter(List<Expression> emojis) {
            this.emojis = emojis;
        }

        @Override
        public int getCount() {
            return emojis != null ? emojis.size() : 0;
        }

        @Override
        public Expression getItem(int position) {
            return emojis.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EmojiHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.chat_custom_emoji_item, parent, false);

                holder = new EmojiHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.dyemoji_icon);
                convertView.setTag(holder);
            } else {
                holder = (EmojiHolder) convertView.getTag();
            }
            Expression emojiPackage = getItem(position);
            // The settings entry stores a drawable id. Other entries show a thumbnail decoded from
            // base64, or an empty image plus a warning when none is stored.
            if (emojiPackage.isResource) {
                holder.icon.setImageResource(emojiPackage.id);
            } else if (!TextUtils.isEmpty(emojiPackage.thumbnail)) {
                holder.icon.setImageBitmap(ImageUtils2.decodeThumbFromBase64(emojiPackage.thumbnail));
            } else {
                holder.icon.setImageBitmap(null);
                LogUtil.warnFormat(TAG, "thumbnail is null :" + emojiPackage.index + " " + emojiPackage.url);
            }
            return convertView;
        }
    }

    /**
     * Sender passed to each custom and animated grid when showPage or initCustom sets its adapter.
     * Grids set up earlier received the value current at that time.
     */
    public void initListener(MessageSendListener listener) {
        this.msgSender = listener;
    }

    /**
     * Pager callbacks: scrolling dismisses the popup of an animated grid, and selecting a page
     * goes through showPage.
     */
    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The DyGridView type check decides which grids have a popup to dismiss.
            if (position >= basePageNum) {
                GridView gv = gridViewList.get(position);
                if (gv instanceof DyGridView) {
                    DyGridView dyGV = (DyGridView) gv;
                    if (dyGV.getPopView() != null) {
                        dyGV.getPopView().dismiss();
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            showPage(position);
        }
    };

    /**
     * Selects a page and gives its grid fresh data, chosen by the grid's runtime type. Custom
     * grids get their 8-entry slice, DyGridView grids get the pack page from getCurrentPackage,
     * and any other grid is treated as a built-in page. Out-of-range positions are ignored, and
     * currentPage is updated before anything else.
     */
    void showPage(int newPage) {
        if (newPage >= 0 && newPage < getToatalNum()) {
            currentPage = newPage;
            refreshPageSelect(newPage);
            GridView gv = gridViewList.get(newPage);
            if (gv instanceof CustomEmojiGridView) {
                CustomEmojiGridView customGridView = (CustomEmojiGridView) gv;
                List<Expression> data;
                if (customEmojis.size() < 8) {
                    data = customEmojis;
                } else {
                    // Custom grids are the last customGrid.size() pages, so this is the index of
                    // the first custom page.
                    int offset = gridViewList.size() - customGrid.size();
                    int page = newPage - offset;
                    data = customEmojis.subList(page * 8, Math.min(customEmojis.size(), (page + 1) * 8));
                }
                customGridView.setAdapter(new CustomEmojiAdapter(data));
                customGridView.setSenderListener(msgSender);
                customGridView.setData(data);
                customGridView.invalidateViews();
            } else if (gv instanceof DyGridView) {
                DyGridView dyGV = (DyGridView) gv;
                EmojiSelection selection = getCurrentPackage(newPage);
                if (selection == null || selection.pack == null) {
                    return;
                }
                //更换表情的数据源
                int pkgSize = selection.pack.items.size();
                if (pkgSize <= 0) {
                    return;
                }

                int nums = pkgSize % dyemjCountPerPage > 0 ?
                        pkgSize / dyemjCountPerPage + 1 : pkgSize / dyemjCountPerPage;

                // Stops when the offset is past the pack's pages, so the adapter never gets a page
                // outside the pack.
                if (nums < 1 || nums <= selection.offset) {
                    return;
                }
                dyGV.setAdapter(new DynamicEmojiAdapter(selection));
                dyGV.setSenderListener(msgSender);
                dyGV.setPackageInfo(selection);
                dyGV.invalidateViews();
            } else {
                int offset = 0, count = smileyCountPerPage;
                // Only the last built-in page can be short. Example with 45 smileys and no
                // "yellow" pages: page 2 has offset 2 and count 45 − 40 = 5, so slots 5 to 19
                // become blanks and slot 20 holds the delete icon.
                if (newPage == getDynamicPrePage() - 1) {
                    offset = newPage - getBasePrePage();
                    count = emojiCount - (offset * smileyCountPerPage);
                } else {
                    offset = newPage - getBasePrePage();
                }
                Integer[] array = new Integer[imageCountPerPage];
                // Copies count ids starting at smiley offset × 20.
                System.arraycopy(emojiResIdArray, offset * smileyCountPerPage, array, 0, count);
                if (count < smileyCountPerPage) {
                    for (int i = count; i < smileyCountPerPage; i++) {
                        array[i] = R.drawable.blank_background;
                    }
                }
                array[imageCountPerPage - 1] = R.drawable.btn_expression_del_selector;
                gv.setAdapter(new SmileyAdapter(array));
                // array.length is 21, so the listener treats cell 20 as delete, and offset is the
                // page's index within the built-in section.
                gv.setOnItemClickListener(new OnSmileyItemClickListener(offset, array.length));
                gv.invalidateViews();
            }
        }
    }

    /**
     * Deletes backwards from the cursor, or from the end when there is no selection. If the
     * EmojiSpan before the cursor that ends furthest right ends exactly at the cursor, its whole
     * range is removed at once; otherwise one character is removed. Example: with an emoji span
     * over 2..4 and the cursor at 4, both characters go; with the cursor at 5, only the character
     * at 4 goes.
     */
    private void onDelBtnClick() {
        LogUtil.debugFormat(TAG, "onClick->delBtn clicked");
        int index = chatMsgTV.getSelectionStart();
        if (index < 0) {
            index = chatMsgTV.length();
        }
        LogUtil.infoFormat(TAG, "delSmiley-> index = %d", index);
        // At index 0 there is nothing before the cursor to delete.
        if (index > 0) {
            EmojiSpan[] spans = chatMsgTV.getEditableText().getSpans(0, index, EmojiSpan.class);
            if (spans != null && spans.length > 0) {
                // The loop picks the span with the largest end, whatever order getSpans returns
                // them in.
                EmojiSpan target = spans[spans.length - 1];
                for (EmojiSpan span : spans) {
                    if (chatMsgTV.getEditableText().getSpanEnd(span) > chatMsgTV.getEditableText().getSpanEnd(target)) {
                        target = span;
                    }
                }
                int statrtIndex = chatMsgTV.getEditableText().getSpanStart(target);
                int endIndex = chatMsgTV.getEditableText().getSpanEnd(target);

                LogUtil.infoFormat(TAG, "delSmiley->startIndex = %d, endIndex = %d", statrtIndex, endIndex);

                if (endIndex == index) {
                    chatMsgTV.getEditableText().delete(statrtIndex, endIndex);
                    chatMsgTV.getEditableText().removeSpan(target);
                } else {
                    //再删一个字
                    chatMsgTV.getEditableText().delete(index - 1, index);
                }
            } else {
                chatMsgTV.getEditableText().delete(index - 1, index);
            }
        }
    }

    /**
     * Turns an emoji code into the text inserted into the field, through EmojiManager2.
     */
    private String getEmojiStrValue(String hex) {
        return EmojiManager2.getText(hex);
    }

    /**
     * Pager adapter over gridViewList. Each page object is the GridView itself, so
     * isViewFromObject compares identity.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return gridViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // When currentPage is at or past basePageNum + dynamicPageNum, every item is reported
            // gone, so notifyDataSetChanged destroys and re-instantiates the pages. Otherwise
            // existing pages stay in place.
            if (currentPage >= basePageNum + dynamicPageNum)
                return POSITION_NONE;
            else
                return POSITION_UNCHANGED;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            // Positions beyond the current list are skipped.
            if (position >= getToatalNum()) {
                return;
            }
            GridView gv = gridViewList.get(position);
            ViewPager vp = (ViewPager) container;
            // When a custom grid is destroyed, any pager child no longer in gridViewList is
            // removed too, such as a custom grid replaced by initCustom. Children are collected
            // first and removed after the scan, because removing during the scan would shift the
            // child indexes.
            if (gv instanceof CustomEmojiGridView) {
                View child[] = new View[vp.getChildCount()];
                boolean needRm = false;
                for (int i = 0; i < vp.getChildCount(); i++) {
                    if (!gridViewList.contains(vp.getChildAt(i))) {
                        child[i] = vp.getChildAt(i);
                        needRm = true;
                    }
                }
                if (needRm) {
                    for (View view : child) {
                        if (view != null) {
                            vp.removeView(view);
                        }
                    }
                }
            }
            vp.removeView(gridViewList.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            GridView gv = gridViewList.get(position);
            ViewPager vp = (ViewPager) container;
            vp.addView(gv);
            // The tag records the position at which the grid was added.
            gv.setTag(position);
            return gv;
        }
    };

    /**
     * Clears the dots and removes the highlight from every tab. Then, by the section of newPage,
     * it draws that section's dots, highlights its tab and scrolls the tab strip to the left or
     * right end where needed.
     */
    private void refreshPageSelect(int newPage) {
        pageSelect.removeAllViews();
        baseDyEmojily.setBackgroundColor(getResources().getColor(R.color.base_tab_bg_grey));
        baseEmojily.setBackgroundColor(getResources().getColor(R.color.base_tab_bg_grey));
        customEmojily.setBackgroundColor(getResources().getColor(R.color.base_tab_bg_grey));
        for (int i = 0; i < dynamicEmojily.getChildCount(); i++) {
            LinearLayout ly = (LinearLayout) dynamicEmojily.getChildAt(i);
            ly.setBackgroundColor(getResources().getColor(R.color.base_tab_bg_grey));
        }

        List<ImageView> dotList = new ArrayList<>();
        // The "yellow" tab is passed directly, because that pack has no entry in dynamicEmojily.
        if (newPage < getBasePrePage()) {
            hsv.fullScroll(View.FOCUS_LEFT);
            baseDyEmojily.setBackgroundColor(getResources().getColor(R.color.base_tab_selbg_grey));

            EmojiSelection selection = getCurrentPackage(newPage);
            showDyncmicEmojiPage(selection, baseDyEmojily);
        } else if (newPage < getDynamicPrePage()) {
            // newPage − baseDyPageNum is this page's index among the built-in pages, and the
            // branch condition keeps it below basePageNum.
            int offset = getBasePrePage();
            for (int i = 0; i < basePageNum; i++) {
                ImageView imgView = new ImageView(context);
                LayoutParams params = new LayoutParams(20, 20);
                params.setMargins(11, 11, 11, 11);
                imgView.setLayoutParams(params);
                imgView.setScaleType(ImageView.ScaleType.MATRIX);
                imgView.setBackgroundResource(R.drawable.page_indicator_bg);
                imgView.setEnabled(false);
                dotList.add(imgView);
                pageSelect.addView(imgView);
            }
            dotList.get(newPage - offset).setEnabled(true);
            baseEmojily.setBackgroundColor(getResources().getColor(R.color.base_tab_selbg_grey));
        } else if (newPage >= getCustomPrePage()) {
            // This branch is tested before the animated one, so the final else covers only
            // animated-pack pages.
            int offset = getCustomPrePage();
            for (int i = 0; i < customPageNum; i++) {
                ImageView imgView = null;
                if (customPageNum > 1) {
                    imgView = new ImageView(context);
                    LayoutParams params = new LayoutParams(20, 20);
                    params.setMargins(11, 11, 11, 11);
                    imgView.setLayoutParams(params);
                    imgView.setScaleType(ImageView.ScaleType.MATRIX);
                    imgView.setBackgroundResource(R.drawable.page_indicator_bg);
                    imgView.setEnabled(false);
                    dotList.add(imgView);
                    pageSelect.addView(imgView);
                }
            }
            int realPage = newPage - offset;
            if (realPage >= 0 && realPage < dotList.size()) {
                dotList.get(realPage).setEnabled(true);
            }
            hsv.fullScroll(View.FOCUS_RIGHT);
            customEmojily.setBackgroundColor(getResources().getColor(R.color.base_tab_selbg_grey));
        } else {
            EmojiSelection selection = getCurrentPackage(newPage);
            // selection.position is the pack's index in releadynamicEmojis, which is also its
            // tab's index in dynamicEmojily.
            LinearLayout ly = (LinearLayout) dynamicEmojily.getChildAt(selection.position);
            showDyncmicEmojiPage(selection, ly);
        }
    }

    /**
     * Draws one dot per page of the selected pack, lights the dot at selection.offset and
     * highlights the given tab. A pack with a single page gets no dots, and an invalid selection
     * changes nothing.
     */
    private void showDyncmicEmojiPage(EmojiSelection selection, ViewGroup ly) {
        List<ImageView> dotList = new ArrayList<>();
        if (selection == null || selection.pack == null) {
            return;
        }

        int pkgSize = selection.pack.items.size();
        if (pkgSize <= 0) {
            return;
        }
        int nums = pkgSize % dyemjCountPerPage > 0 ?
                pkgSize / dyemjCountPerPage + 1 : pkgSize / dyemjCountPerPage;
        if (nums <= selection.offset || selection.offset < 0) {
            return;
        }

        if (nums > 1) {
            for (int i = 0; i < nums; i++) {
                ImageView imgView = new ImageView(context);
                LayoutParams params = new LayoutParams(20, 20);
                params.setMargins(11, 11, 11, 11);
                imgView.setLayoutParams(params);
                imgView.setScaleType(ImageView.ScaleType.MATRIX);
                imgView.setBackgroundResource(R.drawable.page_indicator_bg);
                imgView.setEnabled(false);
                dotList.add(imgView);
                pageSelect.addView(imgView);
            }
            dotList.get(selection.offset).setEnabled(true);
        }

        if (ly != null) {
            ly.setBackgroundColor(getResources().getColor(R.color.base_tab_selbg_grey));
        }
    }

    /**
     * Hides the pager, the dots and the panel. State such as currentPage is kept, so show()
     * returns to the same page.
     */
    public void hidden() {
        viewPager.setVisibility(View.GONE);
        pageSelect.setVisibility(View.GONE);
        setVisibility(View.GONE);
    }
}
