/*
 * Feeds an expandable list of settings, with one header per group name and one row per setting
 * bean. The constructor creates one empty bucket per group name, keyed by its index. `initData`
 * then sorts the beans into those buckets by `groudId`. The list callbacks read the buckets and
 * `mGroupNameList` by position, so group indexes, map keys and name positions all line up. Group
 * and child views are recycled through holder objects stored in each view's tag. Divider
 * visibility is derived from the group and child counts.
 */
package com.sellelor.sdk.control.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.bean.Setting.SettingBaseBean;
import com.sellelor.sdk.control.util.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

@SuppressWarnings("unchecked")
public class MeetingSettingAdapter extends BaseExpandableListAdapter {
    private int mLastGroup = 0;
    private Context mContext = null;
    /**
     * Maps a group index to that group's beans in display order; the keys run from 0 to the number
     * of group names minus one, so a list position doubles as the map key.
     */
    private WeakHashMap<Integer, ArrayList<SettingBaseBean>> setting = new WeakHashMap<Integer, ArrayList<SettingBaseBean>>();
    private List<String> mGroupNameList = new ArrayList<String>();

    public MeetingSettingAdapter(Context context, List<SettingBaseBean> settingList, List<String> groupNames) {
        // Holds the application context instead of the caller's, so the adapter keeps no reference
        // to an Activity.
        mContext = context.getApplicationContext();
        if (!ListUtils.isEmpty(groupNames)) {
            int size = groupNames.size();
            // The buckets must exist before `initData` runs, because `initData` only adds to
            // buckets that are already there.
            for (int i = 0; i < size; i++) {
                setting.put(i, new ArrayList<SettingBaseBean>());
            }
            mGroupNameList.addAll(groupNames);
        }
        if (!ListUtils.isEmpty(settingList)) {
            initData(settingList);
        }
    }

    /**
     * Appends to the existing buckets and never clears them, so passing the same list twice shows
     * every bean twice. It does not call `notifyDataSetChanged` itself.
     */
    public void initData(List<SettingBaseBean> settingList) {
        if (!ListUtils.isEmpty(settingList)) {
            int size = settingList.size();
            for (int i = 0; i < size; i++) {
                SettingBaseBean settingBaseBean = settingList.get(i);
                if (settingBaseBean == null) {
                    continue;
                }

                // Example: with three group names, a bean with `groudId` 1 lands in the second
                // group, while one with `groudId` 3 finds no bucket and is dropped.
                ArrayList<SettingBaseBean> list = setting.get(settingBaseBean.groudId);

                if (list != null) {
                    list.add(settingBaseBean);
                }

            }
        }
    }


    @Override
    public int getGroupCount() {
        // Counts the group names given at construction, so a group with no beans still gets a
        // header.
        return setting.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // `setting` is created at field initialisation, so this returns 0 only when no group names
        // were supplied.
        if (setting == null || setting.size() == 0) {
            return 0;
        } else {
            return setting.get(groupPosition).size();
        }
    }

    @Override
    public String getGroup(int groupPosition) {
        if (ListUtils.isEmpty(mGroupNameList)) {
            return "";
        } else {
            return mGroupNameList.get(groupPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as IDs; `hasStableIds` reports them as stable.
        return groupPosition;
    }

    public class MeetingSettingItemHolder {
        TextView title = null;
        TextView title_detail = null;
        ImageView icon = null;
        ImageView righArrow = null;
        View line = null;
        View lineBottom = null;
    }

    class GroupHolder {
        public View lineTop;
        public TextView txt;
        public Space bottomPadding;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        // Inflates and looks up the child views only on first use; a recycled view brings its
        // holder back through the tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gsdk_control_setting_group, parent, false);
            groupHolder = new GroupHolder();
            groupHolder.txt = (TextView) convertView.findViewById(R.id.txt);
            groupHolder.lineTop = convertView.findViewById(R.id.line_top);
            groupHolder.bottomPadding = (Space) convertView.findViewById(R.id.bottom_padding);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        // The first header hides its top divider so the list does not open with a line.
        if (groupPosition == 0) {
            groupHolder.lineTop.setVisibility(View.GONE);
        } else {
            groupHolder.lineTop.setVisibility(View.VISIBLE);
        }

        if (ListUtils.isEmpty(mGroupNameList)) {
            groupHolder.txt.setText("");
        } else {
            groupHolder.txt.setVisibility(View.VISIBLE);
            String groupName = mGroupNameList.get(groupPosition);
            // A blank group name hides the header text instead of showing an empty label.
            if (TextUtils.isEmpty(groupName)) {
                groupHolder.txt.setVisibility(View.GONE);
                groupHolder.txt.setText("");
            } else {
                groupHolder.txt.setVisibility(View.VISIBLE);
                groupHolder.txt.setText(mGroupNameList.get(groupPosition));
            }
            // Only the first group, when its name is blank, drops its bottom spacer, so its rows
            // sit flush at the top; every other header keeps the spacing.
            if (groupPosition == 0 && TextUtils.isEmpty(groupName)) {
                groupHolder.bottomPadding.setVisibility(View.GONE);
            } else {
                groupHolder.bottomPadding.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    @Override
    public SettingBaseBean getChild(int groupPosition, int childPosition) {
        // Returns null for a group with no beans instead of indexing an empty list.
        List<SettingBaseBean> settingBaseBeanList = (List<SettingBaseBean>) setting.get(groupPosition);

        if (settingBaseBeanList != null && settingBaseBeanList.size() > 0) {
            return setting.get(groupPosition).get(childPosition);
        }

        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child IDs are positions within the group, so they are unique only when paired with the
        // group ID.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MeetingSettingItemHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gsdk_control_meeting_setting_item, parent, false);
            holder = new MeetingSettingItemHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.title_detail = (TextView) convertView.findViewById(R.id.title_detail);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.righArrow = (ImageView) convertView.findViewById(R.id.arrow);
            holder.line = convertView.findViewById(R.id.line);
            holder.lineBottom = convertView.findViewById(R.id.line_bottom);
            convertView.setTag(holder);
        } else {
            holder = (MeetingSettingItemHolder) convertView.getTag();
        }

        ArrayList<SettingBaseBean> list = setting.get(groupPosition);
        SettingBaseBean bean = null;
        // For an empty group the bean stays null, and the recycled row is returned without being
        // rebound.
        if (list.size() > 0) {
            bean = list.get(childPosition);
        }
        if (bean != null) {
            holder.title.setTextColor(Color.BLACK);
            holder.title.setText(bean.title);

            if (groupPosition == 0 && childPosition == 1) {
                holder.title_detail.setText(R.string.gsdk_control_about_to_expire);
            }

            if (!TextUtils.isEmpty(bean.detailTitle)) {
                holder.title_detail.setText(bean.detailTitle);
            } else {
                holder.title_detail.setText("");
            }

            // Kept outside the error branch so the arrow branch below can set the error icon on
            // the left and the arrow on the right in one call; that later call is the one that
            // sticks.
            Drawable drawable = null;
            if (bean.isDetailTitleHaveError) {
                holder.title_detail.setTextColor(ContextCompat.getColor(mContext, R.color.gsdk_control_red));
                drawable = ContextCompat.getDrawable(mContext, R.drawable.gsdk_control_alert_err);
                // `setCompoundDrawables` draws nothing without explicit bounds, so the drawable's
                // minimum size is used.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.title_detail.setCompoundDrawablePadding(10);
                holder.title_detail.setCompoundDrawables(drawable, null, null, null);
            } else {
                holder.title_detail.setTextColor(ContextCompat.getColor(mContext, R.color.gsdk_control_dark_gray));
                holder.title_detail.setCompoundDrawables(null, null, null, null);
            }

            Drawable arrowDrawable = null;
            if (bean.isRighArrow) {
                arrowDrawable = ContextCompat.getDrawable(mContext, R.drawable.gsdk_control_setting_arrow);
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                // Wider gap between the text and its drawables whenever the arrow shows, replacing
                // the 10 set for the error icon.
                holder.title_detail.setCompoundDrawablePadding(20);
                holder.title_detail.setCompoundDrawables(drawable, null, arrowDrawable, null);
            } else {
                holder.title_detail.setCompoundDrawables(drawable, null, null, null);
            }

            // An ID of 0 or less means no icon; the view is set to GONE rather than left showing a
            // recycled image.
            if (bean.iconResourceId > 0) {
                holder.icon.setImageResource(bean.iconResourceId);
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }

            // Hides the inner divider under a group's last row. For example, in a group of 3,
            // `childPosition` 2 gives 3 == 2 + 1, so it is hidden.
            if (getChildrenCount(groupPosition) == childPosition + 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }


            // The bottom line appears only under the very last row of the whole list. For example,
            // with 2 groups, the last child of group 1 matches because 1 + 1 == 2.
            if (getChildrenCount(groupPosition) == childPosition + 1 && groupPosition + 1 == getGroupCount()) {
                holder.lineBottom.setVisibility(View.VISIBLE);
            } else {
                holder.lineBottom.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
