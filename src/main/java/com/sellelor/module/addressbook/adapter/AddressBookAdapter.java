/*
 * Feeds a ListView of Contacter rows. initData copies a collection in and removes the logged-in
 * user, and getView binds each row, showing an alphabetical catalog header only where the first
 * pinyin letter differs from the row above. The adapter must also be registered as the list's
 * OnScrollListener for deferred avatars to work. During a fling canShowImage is false, so rows
 * whose position is not marked in mLoadedStatus get a default portrait and a LoadImage entry in
 * loadingContainer instead of an avatar. When the fling ends, startImageLoad fills the queued
 * avatars that fall in the visible range and empties the queue. getPositionForSection lets a side
 * index jump to the first contact whose English name starts with a given letter.
 */
package com.sellelor.module.addressbook.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sellelor.addressbookservice.bean.Contacter;
import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.imlib.thrift.PresenceType;
import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.base.CacheManager;
import com.sellelor.module.addressbook.utils.AvatarUtil;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通讯录列表Adapter
 *
 */
public class AddressBookAdapter extends BaseAdapter implements AbsListView.OnScrollListener, SectionIndexer {

    private static final String TAG = AddressBookAdapter.class.getSimpleName();

    /**
     * 联系人列表
     */
    private List<Contacter> data;
    /**
     * 通讯录界面显示状态
     */
    private Map<Integer, PresenceType> userStatus;
    /**
     * 上下文对象
     */
    private Context mContext;
    /**
     * 缓存等待图片展示的position
     */
    private SparseArray<LoadImage> loadingContainer = new SparseArray<>();
    /**
     * 记录图片已缓存在内存中的position
     */
    private BitSet mLoadedStatus = new BitSet();
    /**
     * 是否显示图片
     */
    private boolean canShowImage = true;

    /**
     * Starts with an empty list and an empty ConcurrentHashMap, so getCount is 0 until initData
     * supplies contacts.
     */
    public AddressBookAdapter(Context context) {
        this.mContext = context;
        userStatus = new ConcurrentHashMap<>();
        data = new ArrayList<>();
    }

    /**
     * 去除当前登录用户自己
     */
    private void ensureMeExcluded() {
        if (data == null) {
            return;
        }
        // Every contact whose userID equals the app user id is removed, duplicates included, using
        // the iterator's remove so the list can change while it is being walked without a
        // ConcurrentModificationException.
        int uid = CacheManager.getInstance().getAppUserId();
        Iterator<Contacter> iterator = data.iterator();
        while (iterator.hasNext()) {
            Contacter contacter = iterator.next();
            // Null entries are skipped and left in the list; getView tolerates them by leaving the
            // row unbound.
            if (contacter == null) {
                continue;
            }
            if (contacter.userID == uid) {
                iterator.remove();
            }
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes ListView ask isEnabled for each position, and this class keeps
        // BaseAdapter's default for that.
        return false;
    }

    /**
     * 列表中item的数量
     */
    @Override
    public int getCount() {
        // data is created in the constructor and never reassigned, so no null check is needed
        // here.
        return data.size();
    }

    /**
     * 获取列表项item
     */
    @Override
    public Contacter getItem(int position) {
        // No range check: an out-of-range position throws IndexOutOfBoundsException, and a stored
        // null entry is returned as null.
        return data.get(position);
    }

    /**
     * 获取列表项的id
     */
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever initData reorders or removes
        // contacts.
        return position;
    }

    /**
     * 获取索引指定起始位置(详情参考SectionIndexer)
     */
    @Override
    public int getPositionForSection(int section) {
        // Stays -1 when no contact matches the section.
        int position = -1;
        //数据源的大小
        List<Contacter> dataList = data;
        int len = dataList != null ? dataList.size() : 0;
        for (int i = 0; i < len; i++) {
            if (dataList.get(i) == null) {
                continue;
            }
            String l = dataList.get(i).realNameEn;
            // A null or empty realNameEn counts as '#', so asking for section '#' finds the first
            // contact without an English name.
            char firstChar = !TextUtils.isEmpty(l) ? l.charAt(0) : '#';
            // The section int is compared as a character code after upper-casing, e.g. section 'B'
            // (66) matches "bob" because 'b' upper-cases to 'B'. Only the first match is returned.
            // Section lookup keys on realNameEn, while the catalog headers in getView key on
            // realPinyin.
            if (Character.toUpperCase(firstChar) == section) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * (SectionIndexer)
     */
    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    /**
     * (SectionIndexer)
     */
    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 获取用户在线状态
     *
     * @return 在线状态
     */
    public Map<Integer, PresenceType> getUserStatus() {
        // Returns the live map itself, so whoever holds it reads and writes the adapter's own
        // entries.
        return userStatus;
    }

    /**
     * 获取item的view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Start time is used only for the timing in the debug log at the end of getView.
        long start = System.currentTimeMillis();
        View view = convertView;
        Contacter contacter = getItem(position);
        final AddrViewHolder holder;
        if (view == null) {
            // Inflating with a null parent means the layout_* attributes on the row's root element
            // are not applied as layout params.
            view = LayoutInflater.from(mContext).inflate(R.layout.addressbook_contacter_item, null);

            holder = new AddrViewHolder();
            holder.catalogTV = (TextView) view.findViewById(R.id.swipe_item_head_tv);
            holder.catalogArea = (RelativeLayout) view.findViewById(R.id.swipe_item_head);
            holder.portraitIV = (ImageView) view.findViewById(R.id.common_portrait_iv);
            holder.portraitTV = (TextView) view.findViewById(R.id.common_portrait_tv);
            holder.statusIV = (ImageView) view.findViewById(R.id.common_userstate_iv);
            holder.nameTV = (TextView) view.findViewById(R.id.contact_add_item_name_tv);
            holder.deptTV = (TextView) view.findViewById(R.id.contact_add_item_dep_tv);
            holder.posTV = (TextView) view.findViewById(R.id.contact_add_item_post_tv);
            // The holder is stored under the keyed tag R.id.tag_add, so the recycled branch must
            // read it back with the same key.
            view.setTag(R.id.tag_add, holder);
        } else {
            holder = (AddrViewHolder) convertView.getTag(R.id.tag_add);
        }
        // For a null entry the recycled view keeps whatever the previous row bound into it.
        if (contacter != null) {
            String currentCatalog = "";
            // The catalog is the first pinyin character upper-cased in the display locale; a null
            // or empty realPinyin gives "". Locale.Category is only used on O and later.
            if (null != contacter.realPinyin && contacter.realPinyin.length() > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    currentCatalog = contacter.realPinyin.substring(0, 1)
                        .toUpperCase(Locale.getDefault(Locale.Category.DISPLAY));
                } else {
                    currentCatalog = contacter.realPinyin.substring(0, 1).toUpperCase(Locale.getDefault());
                }
            }
            // The first row always shows its header.
            if (position == 0) {
                holder.catalogArea.setVisibility(View.VISIBLE);
                holder.catalogTV.setVisibility(View.VISIBLE);
                holder.catalogTV.setText(currentCatalog);
            } else {
                String previousCatalog = "";
                // Example: the previous row has pinyin "li" and this one "liu", so both give "L"
                // and the header is hidden. With "li" then "ma", "L" differs from "M" and the
                // header shows "M". A null previous item gives "", so a header appears unless this
                // row's catalog is also "".
                Contacter previousItem = getItem(position - 1);

                if (null != previousItem && null != previousItem.realPinyin && previousItem.realPinyin.length() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        previousCatalog = previousItem.realPinyin.substring(0, 1)
                            .toUpperCase(Locale.getDefault(Locale.Category.DISPLAY));
                    } else {
                        previousCatalog = previousItem.realPinyin.substring(0, 1).toUpperCase(Locale.getDefault());
                    }
                }

                // Both visibility states are set on every bind because a recycled row may carry
                // the opposite state.
                if (currentCatalog.equals(previousCatalog)) {
                    holder.catalogArea.setVisibility(View.GONE);
                    holder.catalogTV.setVisibility(View.GONE);
                } else {
                    holder.catalogArea.setVisibility(View.VISIBLE);
                    holder.catalogTV.setVisibility(View.VISIBLE);
                    holder.catalogTV.setText(currentCatalog);
                }
            }
            holder.nameTV.setText(contacter.realName);
            holder.deptTV.setText(contacter.deptName);
            holder.posTV.setText(contacter.position);
            // An empty position hides its text view rather than leaving a blank line.
            if (TextUtils.isEmpty(contacter.position)) {
                holder.posTV.setVisibility(View.GONE);
            } else {
                holder.posTV.setVisibility(View.VISIBLE);
            }
            // Three cases: when not flinging, the avatar loads now and the position is marked;
            // when flinging but already marked, it loads again; otherwise it is deferred to the
            // queue.
            if (canShowImage) {//未快速滑动时直接显示图片
                AvatarUtil.setContacterAvatar(holder.portraitIV, contacter.avatarUrl, holder.portraitTV, contacter.realName);
                mLoadedStatus.set(position);//内存中已有缓存
            } else if (mLoadedStatus.get(position)) {//缓存已加载，直接使用内存里的数据进行填充
                AvatarUtil.setContacterAvatar(holder.portraitIV, contacter.avatarUrl, holder.portraitTV, contacter.realName);
            } else {//缓存没有加载进来，放入队列
                // The default portrait is set first so that a recycled view never shows the
                // previous contact's avatar while this row waits in the queue.
                holder.portraitIV.setImageResource(R.drawable.im_contacter_card_default_portrait);
                // This is the same lock startImageLoad holds while it drains and clears the queue.
                synchronized (loadingContainer) {
                    // The queue is keyed by position, so only the first entry for a row during a
                    // fling is kept. A later bind of that position does not replace the views or
                    // URL recorded there.
                    if (loadingContainer.get(position) == null) { //防止重复添加
                        LoadImage object = new LoadImage(position, contacter.avatarUrl, contacter.realName, holder.portraitIV,
                            holder.portraitTV);
                        loadingContainer.put(position, object);
                    }
                }
            }
            // The online-status icon is always hidden, whatever userStatus holds.
            holder.statusIV.setVisibility(View.GONE);
        }
        LogUtil.d(TAG, "getView->position = %d, use time %d ms", position, System.currentTimeMillis() - start);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * 更新数据源
     *
     * @param addressDataList 数据源
     */
    public void initData(Collection<Contacter> addressDataList) {
        // A null collection leaves the current data untouched. A non-null one replaces it
        // wholesale, while positions already marked in mLoadedStatus stay marked.
        if (addressDataList != null) {
            data.clear();
            data.addAll(addressDataList);
            // Removal runs after the copy, so getCount already excludes the logged-in user.
            ensureMeExcluded();
        }
    }

    /**
     * 同步滑动
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // Queued avatars are loaded when a fling ends, by coming to rest or by a new touch
            // scroll. A touch scroll never disables images, so nothing is queued then.
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                LogUtil.d(TAG, "SCROLL_STATE_IDLE");
                if (!canShowImage) {
                    int[] visibleItems = getVisibleItems(view);
                    startImageLoad(visibleItems[0], visibleItems[1]);
                    // Reset after draining, so the next getView loads avatars directly again.
                    canShowImage = true;
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                LogUtil.d(TAG, "SCROLL_STATE_TOUCH_SCROLL");
                if (!canShowImage) {
                    int[] visibleItems = getVisibleItems(view);
                    startImageLoad(visibleItems[0], visibleItems[1]);
                }
                // Set unconditionally, so any touch scroll re-enables direct loading even when
                // nothing was queued.
                canShowImage = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                LogUtil.d(TAG, "SCROLL_STATE_FLING");
                // From here until the fling ends, getView queues avatars that are not marked as
                // loaded instead of loading them.
                canShowImage = false;
                break;
            default:
                LogUtil.i(TAG, "onScrollStateChanged->unknown scrollState: %d", scrollState);
                break;
        }
    }

    /**
     * 加载图片数据
     *
     * @param visibleStart 起始位置
     * @param visibleEnd   结束位置
     */
    private void startImageLoad(int visibleStart, int visibleEnd) {
        synchronized (loadingContainer) {
            LogUtil.d(TAG, "startImageLoad->sIndex = %d, endIndex = %d, count of loadingImage: %d", visibleStart,
                visibleEnd, loadingContainer.size());
            // Entries outside the visible range are discarded by the clear below without loading;
            // their rows load directly the next time getView binds them.
            for (int i = 0; i < loadingContainer.size(); i++) {
                LoadImage load = loadingContainer.valueAt(i);
                int position = load.position;
                // The range is inclusive at both ends. Example: for a visible range of 10..15 with
                // queued positions 9, 12 and 16, only 12 is loaded.
                if (position >= visibleStart && position <= visibleEnd) {
                    AvatarUtil.setContacterAvatar(load.portraitIV, load.imageUrl, load.portraitTV, load.name);
                    mLoadedStatus.set(load.position);
                }
            }
            loadingContainer.clear();
        }
    }

    /**
     * 获取显示项范围（例如：15 > position > 10）
     *
     * @param view 当前View
     * @return 包含起始索引和结束索引的一维数组
     */
    private int[] getVisibleItems(AbsListView view) {
        // Header views are subtracted to turn list positions into adapter positions. The cast
        // means the view must be a ListView.
        int startIndex = view.getFirstVisiblePosition() - ((ListView) view).getHeaderViewsCount();
        // Example: first visible 12, one header, 6 children and a count of 50 give start 11 and
        // end 17, and 17 is left alone because it is below 50. With an empty list the count is 0,
        // end becomes -1, and the range is empty.
        int endIndex = startIndex + view.getChildCount();
        int allCount = view.getCount();
        if (startIndex < 0) {
            startIndex = 0;
        }

        if (endIndex >= allCount) {
            endIndex = allCount - 1;
        }
        return new int[] { startIndex, endIndex };
    }

    /**
     * 等待加载的image信息类
     *
     */
    public static class LoadImage {

        /**
         * 位置
         */
        public int position;

        /**
         * 头像地址
         */
        public String imageUrl;

        /**
         * 联系人名称
         */
        public String name;

        /**
         * 头像view
         */
        public ImageView portraitIV;
        /**
         * 头像姓名
         */
        public TextView portraitTV;

        /**
         * Captures the row's views at queue time; startImageLoad later draws into these same
         * views.
         */
        public LoadImage(int position, String imageUrl, String name, ImageView portraitIV, TextView portraitTV) {
            this.position = position;
            this.imageUrl = imageUrl;
            this.name = name;
            this.portraitIV = portraitIV;
            this.portraitTV = portraitTV;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + position;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            LoadImage other = (LoadImage) obj;
            return position == other.position;

        }
    }

    /**
     * 联系人列表视图类
     */
    public static class AddrViewHolder {
        /**
         * 联系人信息分类的视图区域
         */
        public RelativeLayout catalogArea;

        /**
         * 联系人信息分类的显示文本
         */
        public TextView catalogTV;

        /**
         * 联系人头像
         */
        public ImageView portraitIV;

        /**
         * 联系人头像, 用于显示联系人名字
         */
        public TextView portraitTV;

        /**
         * 联系人在线状态图标
         */
        public ImageView statusIV;

        /**
         * 联系人姓名
         */
        public TextView nameTV;

        /**
         * 联系人所在部门信息
         */
        public TextView deptTV;

        /**
         * 联系人职位信息
         */
        public TextView posTV;

    }

}
