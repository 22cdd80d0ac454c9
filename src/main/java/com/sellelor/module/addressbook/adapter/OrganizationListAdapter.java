/*
 * Feeds a ListView with a mixed list of departments (NodeData), staff (ContactData),
 * ShowContacterEntity rows, section titles (OrgTitle) and organisation types (OrgType), and picks
 * one of five row layouts from each item's class. setData replaces the backing list and notifies
 * the view; in select mode it first drops contacts without a phone. getView then binds each row,
 * reusing recycled rows through per-type holders kept as view tags. In select mode, department
 * checkbox state comes from the shared SelectedDataStore, and staff checkbox state comes from
 * SelectStore and the default-selection ids. Department checkbox and info clicks go to the
 * listener set with setItemViewClickListener.
 */
package com.sellelor.module.addressbook.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelor.addressbookservice.base.SelectStore;
import com.sellelor.addressbookservice.bean.SelectContacterParam;
import com.sellelor.addressbookservice.bean.ShowContacterEntity;
import com.sellelor.common.baselib.ui.CustomImageView;
import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.baselib.util.VerifyUtil;
import com.sellelor.common.baselib.widget.ListCheckBox;
import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.activity.manager.SelectedDataStore;
import com.sellelor.module.addressbook.adapter.bean.OrgTitle;
import com.sellelor.module.addressbook.adapter.bean.OrgType;
import com.sellelor.module.addressbook.base.CacheManager;
import com.sellelor.module.addressbook.core.ContactData;
import com.sellelor.module.addressbook.core.NodeData;
import com.sellelor.module.addressbook.utils.AvatarUtil;
import com.sellelor.router.app.b.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrganizationListAdapter extends ArrayAdapter<Object> {
    /**
     * Must match the number of TAG_ constants, because ListView expects every getItemViewType
     * result to lie in 0..getViewTypeCount()-1; here that is 0..4.
     */
    private static final int MAX_TYPE_COUNT = 5;

    private static final int TAG_DEPT = 0;
    private static final int TAG_STAFF = 1;
    private static final int TAG_VIDEO_ROOM = 2;
    private static final int TAG_TITLE = 3;
    private static final int TAG_ORG_TYPE = 4;

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The rows actually shown; created lazily by getData or setData, so it is null until one of
     * them runs and getCount reports 0 meanwhile.
     */
    private List<Object> orgList;
    /**
     * Ids from param.getDefaultSelectUserIds(), read once in the constructor; isDefaultChecked
     * scans them.
     */
    private int[] selectDefault;
    private boolean isSelectMode;
    /**
     * When this is zero or negative, the app's own user counts as default-checked in
     * isDefaultChecked.
     */
    private int shareUserId;
    public SelectContacterParam param;

    private boolean isSingleSelectMode;

    private onItemViewClickListener listener;

    private final String TAG = "OrganizationListAdapter";

    public OrganizationListAdapter(Context context, int textViewResourceId, boolean isSelectMode, int shareId, boolean singleMode, SelectContacterParam param) {
        super(context, textViewResourceId);
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.isSelectMode = isSelectMode;
        this.isSingleSelectMode = singleMode;
        // param must be non-null here and is kept for later checks such as getCanSelectDepartment
        // and getHideEmptyDept.
        this.selectDefault = param.getDefaultSelectUserIds();
        this.shareUserId = shareId;
        this.param = param;
    }

    /**
     * Only rows bound after this call pick up the new mode, since getView reads the flag when it
     * binds or inflates a row.
     */
    public void setSingleSelectMode(boolean singleMode) {
        this.isSingleSelectMode = singleMode;
    }

    public void setItemViewClickListener(onItemViewClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public int getCount() {
        if (orgList != null)
            return orgList.size();
        return 0;
    }

    /**
     * Returns the live backing list, not a copy; a caller that changes it must call
     * notifyDataSetChanged for the view to follow.
     */
    public List<Object> getData() {
        if (orgList == null) {
            orgList = new ArrayList<Object>();
        }

        return orgList;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null instead of throwing, e.g. position 3 with three items.
        if (position >= 0 && position < getCount()) {
            return orgList.get(position);
        }
        return null;
    }

    private class StaffViewHolder {
        private TextView portraitTV;
        private ImageView portraitIV;
        private TextView nameTV;
        private ListCheckBox box;
    }

    private class DeptViewHolder {
        private TextView nameTV;
        private ConstraintLayout itemArea;

        private ConstraintLayout checkboxArea;
        private ListCheckBox checkBox;

        private ConstraintLayout deptInfoArea;
    }

    private class DeptTitleHolder {
        private TextView titleTv;
    }

    private class DeptTypeHolder {
        private CustomImageView avatarIv;
        private TextView nameTv;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes ListView ask isEnabled for each position rather than assuming
        // every row is clickable.
        return false;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Classifies by runtime class; an object of any other class falls back to the department
        // type.
        Object obj = orgList.get(position);
        if (obj instanceof NodeData) {
            return TAG_DEPT;
        } else if (obj instanceof ContactData) {
            return TAG_STAFF;
        } else if (obj instanceof ShowContacterEntity) {
            return TAG_VIDEO_ROOM;
        } else if (obj instanceof OrgTitle) {
            return TAG_TITLE;
        } else if (obj instanceof OrgType) {
            return TAG_ORG_TYPE;
        }
        return TAG_DEPT;
    }

    @Override
    public int getPosition(Object item) {
        // Returns -1 when the item is null, the list has not been created, or the item is absent;
        // matching uses equals through indexOf.
        int index = -1;
        if (item != null && orgList != null) {
            index = orgList.indexOf(item);
        }
        return index;
    }

    @Override
    public int getViewTypeCount() {
        return MAX_TYPE_COUNT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each branch reuses convertView only when it carries that branch's holder tag, and
        // otherwise inflates a fresh row.
        switch (getItemViewType(position)) {
            case TAG_DEPT: {
                final View rowView;
                DeptViewHolder holder;
                final NodeData contacter = (NodeData) orgList.get(position);
                if ((convertView == null) || (convertView.getTag(R.id.tag_org_dept) == null)) {
                    // The checkbox views are looked up only when the row is inflated in select
                    // mode with department selection allowed, and later binding is guarded by the
                    // same condition. If those flags were not set when the row was created,
                    // checkBox stays null.
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    rowView = inflater.inflate(R.layout.addressbook_item_dept_list, null);
                    holder = new DeptViewHolder();

                    if (isSelectMode && param.getCanSelectDepartment()) {
                        holder.checkboxArea = (ConstraintLayout) rowView.findViewById(R.id.address_dept_item_check_area);
                        holder.checkBox = (ListCheckBox) rowView.findViewById(R.id.address_dept_item_check);

                        // In single-select mode the department checkbox area is hidden, so
                        // departments can only be opened through the info area.
                        holder.checkboxArea.setVisibility(isSingleSelectMode ? View.GONE : View.VISIBLE);
                    }

                    holder.nameTV = (TextView) rowView.findViewById(R.id.address_organization_dept_name);
                    holder.itemArea = (ConstraintLayout) rowView.findViewById(R.id.address_item_dept_list_layout);
                    holder.deptInfoArea = (ConstraintLayout) rowView.findViewById(R.id.address_organization_dept_info_layout);
                    rowView.setTag(R.id.tag_org_dept, holder);
                } else {
                    rowView = convertView;
                    holder = (DeptViewHolder) convertView.getTag(R.id.tag_org_dept);
                }

                if (contacter != null) {
                    // A department whose getNumber() is 0 or less is hidden when the parameter
                    // asks for empty departments to be hidden; for example, a count of 0 hides the
                    // row and a count of 3 shows it.
                    if (param.getHideEmptyDept()) {
                        if (contacter.getNumber() <= 0) {
                            holder.itemArea.setVisibility(View.GONE);
                        } else {
                            holder.itemArea.setVisibility(View.VISIBLE);
                        }
                    }
                    holder.nameTV.setText(contacter.getName());

                    if (isSelectMode && param.getCanSelectDepartment()) {
                        // Checked state comes from the shared selection store, so it stays correct
                        // as rows are recycled.
                        if (isAlreadyChecked(contacter.getNode_id())) {
                            holder.checkBox.setChecked(true);
                        } else {
                            holder.checkBox.setChecked(false);
                        }
                        // Listeners are rebound on every bind so that the captured position and
                        // rowView belong to the item now shown. They call the listener directly,
                        // so setItemViewClickListener has to be called before these rows can be
                        // clicked.
                        holder.checkboxArea.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onCheckboxClick(position, rowView);
                            }
                        });

                        holder.deptInfoArea.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onInfoClick(position);
                            }
                        });
                    }
                } else {
                    LogUtil.i(TAG, "data is null " + position + "/" + getCount(), new Object[0]);
                }
                return rowView;
            }
            case TAG_STAFF: {
                StaffViewHolder staffHolder;
                if (convertView == null || convertView.getTag(R.id.tag_org_staff) == null) {
                    convertView = inflater.inflate(R.layout.addressbook_item_contacter_list, null);
                    staffHolder = new StaffViewHolder();

                    if (isSelectMode) {
                        // The checkbox is only looked up in select mode, and later binding uses it
                        // only under the same flag.
                        ListCheckBox box = (ListCheckBox) convertView.findViewById(R.id.address_contacter_item_check);
                        staffHolder.box = box;
                        // hide the catalog letter in select mode
                        TextView catalogTV = (TextView) convertView.findViewById(R.id.address_contacter_item_n);
                        catalogTV.setVisibility(View.GONE);

                    }
                    staffHolder.portraitIV = (ImageView) convertView.findViewById(R.id.address_user_image);
                    staffHolder.portraitTV = (TextView) convertView.findViewById(R.id.address_user_name);
                    staffHolder.nameTV = (TextView) convertView.findViewById(R.id.address_contacter_item_name);
                    convertView.setTag(R.id.tag_org_staff, staffHolder);
                } else {
                    staffHolder = (StaffViewHolder) convertView.getTag(R.id.tag_org_staff);
                }
                ContactData staff = (ContactData) orgList.get(position);
                AvatarUtil.setUserAvatar(staffHolder.portraitIV, staff.getAvatar(), staffHolder.portraitTV, staff.getName());
                staffHolder.nameTV.setText(staff.getName());

                // Builds an a from the staff id, avatar, name and phone; SelectStore.isContain
                // uses it to test whether this person is already selected.
                a person = new a(staff.getId(), staff.getAvatar(), staff.getName(), staff.getPhone());
                if (isSelectMode) {
                    // Precedence: a current selection shows as checked, otherwise a
                    // default-selected id shows the default-checked state, otherwise the box is
                    // cleared. Clearing it explicitly matters because the row may be recycled from
                    // a checked one.
                    if (SelectStore.INSTANCE.isContain(person)) {
                        staffHolder.box.setChecked(true);
                    } else {
                        if (isDefaultChecked(staff.getId())) {
                            staffHolder.box.setDefautChecked();
                        } else {
                            staffHolder.box.setChecked(false);
                        }
                    }
                    staffHolder.box.setVisibility(isSingleSelectMode ? View.GONE : View.VISIBLE);
                }
                break;
            }
            case TAG_VIDEO_ROOM: {
                DeptViewHolder holder;
                // These rows keep their holder under the untagged view tag, not under a
                // resource-id key like the other branches.
                if (convertView == null) {
                    holder = new DeptViewHolder();
                    convertView = inflater.inflate(R.layout.org_video_room_item, null);
                    holder.nameTV = (TextView) convertView.findViewById(R.id.title);
                    convertView.setTag(holder);
                } else {
                    holder = (DeptViewHolder) convertView.getTag();
                }
                ShowContacterEntity entity = (ShowContacterEntity) orgList.get(position);
                holder.nameTV.setText(entity.getTitle());
                break;
            }
            case TAG_TITLE: {
                DeptTitleHolder holder;
                if (convertView == null || convertView.getTag(R.id.tag_org_staff_title) == null) {
                    holder = new DeptTitleHolder();
                    convertView = inflater.inflate(R.layout.addressbook_item_dept_title, null);
                    holder.titleTv = (TextView) convertView.findViewById(R.id.address_org_item_title_tv);
                    convertView.setTag(R.id.tag_org_staff_title, holder);
                } else {
                    holder = (DeptTitleHolder) convertView.getTag(R.id.tag_org_staff_title);
                }
                OrgTitle titleBean = (OrgTitle) orgList.get(position);
                holder.titleTv.setText(titleBean.getTitle());
                break;
            }
            case TAG_ORG_TYPE: {
                DeptTypeHolder holder;
                if (convertView == null || convertView.getTag(R.id.tag_org_staff_type) == null) {
                    holder = new DeptTypeHolder();
                    convertView = inflater.inflate(R.layout.addressbook_item_phonebook_type, null);
                    holder.avatarIv = (CustomImageView) convertView.findViewById(R.id.address_organization_dept_type_info_type);
                    holder.nameTv = (TextView) convertView.findViewById(R.id.address_organization_dept_type_name);
                    convertView.setTag(R.id.tag_org_staff_type, holder);
                } else {
                    holder = (DeptTypeHolder) convertView.getTag(R.id.tag_org_staff_type);
                }
                OrgType titleBean = (OrgType) orgList.get(position);
                holder.nameTv.setText(titleBean.getName());
                // getAvatar() is used as a drawable resource id and set as the image view's
                // background.
                holder.avatarIv.setBackground(getContext().getResources().getDrawable(titleBean.getAvatar()));
                break;
            }
        }

        return convertView;
    }

    /**
     * Walks the shared checked list and compares the target with the id of each ContactData and
     * the node id of each NodeData; an empty or null list means nothing is checked.
     */
    public boolean isAlreadyChecked(long targetValue) {
        List<?> checkedList = SelectedDataStore.getIntance().getCheckedUIData();
        if (VerifyUtil.isNullOrEmpty(checkedList)) {
            return false;
        }
        for (Object data : checkedList) {
            if (data instanceof ContactData) {
                if (((ContactData) data).getId() == targetValue) {
                    return true;
                }
            } else if (data instanceof NodeData) {
                if (((NodeData) data).getNode_id() == targetValue) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * No id counts as default-checked unless the parameter includes the current user. When it
     * does, the app user is checked while shareUserId is 0 or less; otherwise the id must appear
     * in selectDefault. Example: with ids {5, 9}, target 9 returns true and target 7 returns
     * false.
     */
    public boolean isDefaultChecked(int targetValue) {
        if (!param.getDefaultIncludeMe()) {
            return false;
        }
        if (targetValue == CacheManager.getInstance().getAppUserId()
                && shareUserId <= 0) {
            return true;
        }
        if (selectDefault == null) {
            return false;
        }
        for (int value : selectDefault) {
            if (value == targetValue) {
                return true;
            }
        }
        return false;
    }

    public void setData(List<Object> data) {
        if (orgList == null) {
            orgList = new ArrayList<Object>();
        }
        // The old rows are cleared before the new ones are added, so a null argument leaves the
        // list empty and the view still refreshes.
        orgList.clear();
        if (data != null) {
            // The copy means filtering never changes the caller's list.
            CopyOnWriteArrayList<Object> dataCopy = new CopyOnWriteArrayList<>(data);
            if (isSelectMode) {
                // filter not phone contacter
                filtNotPhone(dataCopy);
            }
            orgList.addAll(dataCopy);
        }
        notifyDataSetChanged();
    }

    private void filtNotPhone(CopyOnWriteArrayList<Object> data) {
        if (data.size() <= 0) {
            return;
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries during the loop
        // does not throw ConcurrentModificationException.
        for (Object contacter : data) {
            // Only ContactData entries are checked; departments, titles and other rows always
            // stay.
            if (contacter instanceof ContactData && TextUtils.isEmpty(((ContactData) contacter).getPhone())) {
                data.remove(contacter);
            }
        }
    }

    public interface onItemViewClickListener {
        /**
         * on department checkbox click
         *
         * @param position
         * @param rowView
         */
        void onCheckboxClick(int position, View rowView);

        /**
         * on department info area clicked
         *
         * @param position
         */
        void onInfoClick(int position);
    }

}
