/*
 * Supplies the rows of a list that shows the items currently picked, where one list mixes contact
 * data, department nodes, external contacts, phone contacts, org entries, title strings, integer
 * ids and sets. getItemViewType maps each object's class to a type constant, and getView inflates
 * or reuses a layout for that type and fills it. Each delete button reports its row position
 * through OnClickDeleteListener, and the caller then uses deleteItem and notifyDataSetChanged. The
 * adapter reads and changes the very list handed to it, so it shares that list with the activity.
 * Tag member rows come from SelectedDataStore and are spliced in or removed just after the first
 * two entries.
 */
package com.sellelor.module.addressbook.adapter;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelor.addressbookservice.bean.Contacter;
import com.sellelor.addressbookservice.bean.ExternalContact;
import com.sellelor.addressbookservice.bean.HighLevelTag;
import com.sellelor.addressbookservice.bean.Org;
import com.sellelor.addressbookservice.bean.PhoneContacter;
import com.sellelor.addressbookservice.bean.SelectContacterParam;
import com.sellelor.addressbookservice.bean.ShowContacterEntity;
import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.activity.HighLevelActivity;
import com.sellelor.module.addressbook.activity.SelectedListActivity;
import com.sellelor.module.addressbook.activity.manager.SelectedDataStore;
import com.sellelor.module.addressbook.adapter.holder.PhoneBookHolder;
import com.sellelor.module.addressbook.base.ShaderAnimLayout;
import com.sellelor.module.addressbook.core.ContactData;
import com.sellelor.module.addressbook.core.NodeData;
import com.sellelor.module.addressbook.utils.AddressBookUtil;
import com.sellelor.module.addressbook.utils.AvatarUtil;
import com.sellelor.module.addressbook.utils.Tag;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The super constructor gets no list, so ArrayAdapter's own storage stays empty; getCount and
 * getItem are overridden to read the data field instead.
 */
public class SelectedListAdapter extends ArrayAdapter<Object> {
    private static final String TAG = "SelectedListAdapter";

    /**
     * These constants serve as ListView view types, so each must lie in 0 to MAX_TYPE_COUNT - 1;
     * ShowContacterEntity values are returned as view types unchanged and must keep to the same
     * range.
     */
    public final static int TYPE_CONTACTER = 0;
    public final static int TYPE_PROJECT = 1;
    public final static int TYPE_MULTICHAT = 2;
    public final static int TYPE_DEPARTMENT = 3;
    public final static int TYPE_EXTRENAL_CONTACT = 4;
    public final static int TYPE_TITLE = 5;
    public static final int TYPE_CONTACTER_ID = 6;
    public static final int TYPE_TAG = 7;
    public static final int TYPE_PHONE_CONTACTER = 8;
    public static final int TYPE_CONFERENCE = 9;
    public static final int TYPE_ADDRESSBOOK_TITLE = 10;

    /**
     * Equals TYPE_ADDRESSBOOK_TITLE + 1 (10 + 1), so a new type constant needs this raised too, or
     * ListView's recycler gets a type out of range.
     */
    private static final int MAX_TYPE_COUNT = 11;
    private static final int MAX_COUNT = 3;

    /**
     * The caller's list itself; removals and inserts made here change the caller's data directly.
     */
    private List<Object> data;
    private SelectedListActivity instance;
    private OnClickDeleteListener listener;
    /**
     * External and phone rows whose position is greater than this get a hidden delete button and a
     * disabled view; -1 turns the rule off. With 4 here, row 5 is locked and row 3 is not.
     */
    public int hasPosition = -1; // 已存在的item的位置
    /**
     * When data.size() equals this plus one, external and phone rows hide their delete button;
     * e.g. with 2 here, a list of 3 items hides it.
     */
    public int oldMemberCount = 0;
    /**
     * Its size decides how many rows removeTagMember drops, so it must match what was last
     * inserted into data.
     */
    private List<Contacter> tagMembers;

    // 成员标签
    private boolean hasShowTagMember;
    private SelectContacterParam param;

    /**
     * Takes the current tag members from SelectedDataStore up front; they are not put into the
     * list here.
     */
    public SelectedListAdapter(SelectedListActivity activity, int rid, List<Object> list, SelectContacterParam param) {
        super(activity, rid);
        this.instance = activity;
        this.data = list;
        this.param = param;
        tagMembers = SelectedDataStore.getIntance().getTagMembers();
    }

    public interface OnClickDeleteListener {
        void onClickDelete(int position);
    }

    @Override
    public int getViewTypeCount() {
        return MAX_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses data.get directly, so a bad position throws here, unlike getItem, which returns
        // null.
        Object item = data.get(position);
        // Classes matched by none of the checks below fall back to the contact type.
        int type = TYPE_CONTACTER;

        if (item instanceof ContactData) {
            type = TYPE_CONTACTER;
        }
        else if (item instanceof ShowContacterEntity) {
            ShowContacterEntity c = (ShowContacterEntity) item;
            // The entity carries its own type, taken as the view type unchanged.
            type = c.getType();
        }
        else if (item instanceof NodeData) {
            type = TYPE_DEPARTMENT;
        }
        else if (item instanceof ExternalContact) {
            type = TYPE_EXTRENAL_CONTACT;
        }
        else if (item instanceof PhoneContacter) {
            type = TYPE_PHONE_CONTACTER;
        }
        else if (item instanceof String) {
            type = TYPE_TITLE;
        }
        else if (item instanceof Integer) {
            type = TYPE_CONTACTER_ID;
        }
        else if (item instanceof Set) {
            // There is no TYPE_TAG case in getView, so a Set entry gets the default handling
            // there.
            type = TYPE_TAG;
        }
        else if (item instanceof Org) {
            type = TYPE_ADDRESSBOOK_TITLE;
        }
        return type;
    }

    /**
     * Each branch rebinds the delete click listener on every call because the listener captures
     * this call's position; after deleteItem shifts the list, a stale listener would delete the
     * wrong row. For the empty type branches, the incoming convertView is returned as is, or an
     * empty View when there is none.
     */
    @Override
    @SuppressLint("CutPasteId")
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        View view = convertView;
        // getItem yields null for an out-of-range position instead of throwing.
        final Object item = getItem(position);

        switch (type) {
            case TYPE_CONTACTER_ID:
                break;
            case TYPE_CONTACTER:
                ContacterHolder contacterHolder = null;
                // A recycled view lacking this keyed tag was built for another layout and is
                // replaced by a new inflation.
                if (view == null || view.getTag(R.id.tag_contacter) == null) {
                    // Inflating with a null parent means the layout root's own layout_ attributes
                    // are not applied.
                    view = LayoutInflater.from(instance).inflate(R.layout.selected_contacter_item_layout, null);
                    contacterHolder = new ContacterHolder();
                    contacterHolder.avatarIV = (ImageView) view.findViewById(R.id.contacter_avatar_iv);
                    contacterHolder.avatarTV = (TextView) view.findViewById(R.id.common_portrait_tv);
                    contacterHolder.nameTV = (TextView) view.findViewById(R.id.contacter_name_tv);
                    contacterHolder.deptTV = (TextView) view.findViewById(R.id.contacter_dept_name_tv);
                    contacterHolder.positionTV = (TextView) view.findViewById(R.id.contacter_position_tv);
                    contacterHolder.deleteLayout = (ShaderAnimLayout) view.findViewById(R.id.contacter_delLayout);
                    contacterHolder.leftDeleteBtn = (RelativeLayout) view.findViewById(R.id.contacter_delete_btn_area);
                    view.setTag(R.id.tag_contacter, contacterHolder);
                } else {
                    contacterHolder = (ContacterHolder) view.getTag(R.id.tag_contacter);
                }
                // Fetches the same object as item, cast to ContactData.
                ContactData contacter = (ContactData) getItem(position);
                contacterHolder.leftDeleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClickDelete(position);
                    }
                });
                // Contact rows ignore the hasPosition and oldMemberCount rules; their delete
                // button is shown and the row enabled every time.
                contacterHolder.leftDeleteBtn.setVisibility(View.VISIBLE);
                view.setEnabled(true);
                AvatarUtil.setContacterAvatar(contacterHolder.avatarIV, contacter.getAvatar(), contacterHolder.avatarTV, contacter.getName());
                contacterHolder.nameTV.setText(contacter.getName());
                contacterHolder.deptTV.setText(contacter.getOrganization());
                contacterHolder.positionTV.setText(contacter.getPosition());
                break;
            case TYPE_PROJECT:
                break;
            case TYPE_MULTICHAT:
                break;
            case TYPE_DEPARTMENT: {
                DeptHolder deptHolder = null;
                if (view == null || view.getTag(R.id.tag_department) == null) {
                    view = LayoutInflater.from(instance).inflate(R.layout.selected_department_item_layout, null);
                    deptHolder = new DeptHolder();
                    deptHolder.avatarIV = (ImageView) view.findViewById(R.id.dept_avatar_iv);
                    deptHolder.nameTV = (TextView) view.findViewById(R.id.dept_name_tv);
                    deptHolder.deleteLayout = (ShaderAnimLayout) view.findViewById(R.id.dept_delLayout);
                    deptHolder.leftDeleteBtn = (RelativeLayout) view.findViewById(R.id.dept_delete_btn_area);
                    view.setTag(R.id.tag_department, deptHolder);
                } else {
                    deptHolder = (DeptHolder) view.getTag(R.id.tag_department);
                }

                NodeData dept = (NodeData) item;
                deptHolder.nameTV.setText(dept.getName());
                // Every department row gets the same fixed icon, not a per-node image.
                deptHolder.avatarIV.setImageResource(R.drawable.dept_icon);

                deptHolder.leftDeleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClickDelete(position);
                    }
                });

            }
                break;
            case TYPE_EXTRENAL_CONTACT: {
                ExternalConHolder ecHolder = null;
                if (view == null || view.getTag(R.id.tag_external_cont) == null) {
                    // External contacts reuse the department layout and its view ids, but their
                    // holder sits under its own tag key, so a department view is inflated anew
                    // rather than reused for them.
                    view = LayoutInflater.from(instance).inflate(R.layout.selected_department_item_layout, null);
                    ecHolder = new ExternalConHolder();
                    ecHolder.avatarIV = (ImageView) view.findViewById(R.id.dept_avatar_iv);
                    ecHolder.nameTV = (TextView) view.findViewById(R.id.dept_name_tv);
                    ecHolder.deleteLayout = (ShaderAnimLayout) view.findViewById(R.id.dept_delLayout);
                    ecHolder.leftDeleteBtn = (RelativeLayout) view.findViewById(R.id.dept_delete_btn_area);
                    view.setTag(R.id.tag_external_cont, ecHolder);
                } else {
                    ecHolder = (ExternalConHolder) view.getTag(R.id.tag_external_cont);
                }

                ExternalContact ec = (ExternalContact) item;

                // getContent supplies the text shown in the name field.
                ecHolder.nameTV.setText(ec.getContent());
                ecHolder.avatarIV.setImageResource(R.drawable.external_cont_icon);

                // With oldMemberCount 2 and 3 items, the button is hidden and the method returns
                // at once, skipping the click binding below and the enabled-state reset.
                if (data != null && data.size() == oldMemberCount + 1) {
                    ecHolder.leftDeleteBtn.setVisibility(View.INVISIBLE);
                    return view;
                } else {
                    // Example: hasPosition 4 and position 5 hide the button and disable the row;
                    // position 3 shows it and enables the row.
                    if (hasPosition > -1 && position > hasPosition) {
                        ecHolder.leftDeleteBtn.setVisibility(View.INVISIBLE);
                        view.setEnabled(false);
                    } else {
                        ecHolder.leftDeleteBtn.setVisibility(View.VISIBLE);
                        view.setEnabled(true);
                    }
                }

                ecHolder.leftDeleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClickDelete(position);
                    }
                });
                break;
            }
            case TYPE_CONFERENCE:
                break;
            case TYPE_TITLE: {
                ContacterHolder titleTextHolder = null;
                // Title rows store their holder under the untagged slot and check only for null,
                // relying on ListView to pass back a view of the same type.
                if (view == null) {
                    view = LayoutInflater.from(instance).inflate(R.layout.select_contact_subgroup_bar, null);
                    titleTextHolder = new ContacterHolder();
                    titleTextHolder.nameTV = (TextView) view.findViewById(R.id.title);
                    view.setTag(titleTextHolder);
                } else {
                    titleTextHolder = (ContacterHolder) view.getTag();
                }
                String title = (String) item;
                titleTextHolder.nameTV.setText(title);
                // Titles are headers, so the row view is disabled.
                view.setEnabled(false);
                break;
            }
            case TYPE_PHONE_CONTACTER: {
                PhoneBookHolder phoneHolder = null;
                if (view == null) {
                    phoneHolder = new PhoneBookHolder();
                    // PhoneBookHolder builds its own row view instead of inflating a layout here.
                    view = phoneHolder.createItemView(instance);
                    view.setTag(phoneHolder);
                } else {
                    phoneHolder = (PhoneBookHolder) view.getTag();
                }
                phoneHolder.setItemValue(instance, (PhoneContacter) item);
                // Unlike the external branch, the listener is bound before the visibility rules
                // and there is no early return, so every phone row gets a fresh listener.
                phoneHolder.setDeleteClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClickDelete(position);
                    }
                });
                // Same rules as for external contacts: hidden when the list holds one item more
                // than oldMemberCount, else locked past hasPosition.
                if (data != null && data.size() == oldMemberCount + 1) {
                    phoneHolder.delete.setVisibility(View.INVISIBLE);
                } else {
                    if (hasPosition > -1 && position > hasPosition) {
                        phoneHolder.delete.setVisibility(View.INVISIBLE);
                        view.setEnabled(false);
                    } else {
                        phoneHolder.delete.setVisibility(View.VISIBLE);
                        view.setEnabled(true);
                    }
                }
                break;
            }
            case TYPE_ADDRESSBOOK_TITLE: {
                DeptHolder orgHolder = null;
                // Org rows reuse the department layout but keep their holder in the untagged slot.
                if (view == null) {
                    orgHolder = new DeptHolder();
                    view = LayoutInflater.from(instance).inflate(R.layout.selected_department_item_layout, null);
                    orgHolder.avatarIV = (ImageView) view.findViewById(R.id.dept_avatar_iv);
                    orgHolder.nameTV = (TextView) view.findViewById(R.id.dept_name_tv);
                    orgHolder.deleteLayout = (ShaderAnimLayout) view.findViewById(R.id.dept_delLayout);
                    orgHolder.leftDeleteBtn = (RelativeLayout) view.findViewById(R.id.dept_delete_btn_area);
                    view.setTag(orgHolder);
                } else {
                    orgHolder = (DeptHolder) view.getTag();
                }
                Org org = (Org) item;
                // Reads the public name field directly.
                orgHolder.nameTV.setText(org.name);
                // Org entries show a fixed icon.
                orgHolder.avatarIV.setImageResource(R.drawable.phone_contacter_icon);
                orgHolder.leftDeleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClickDelete(position);
                    }
                });
                break;
            }
            default:
                break;
        }
        if (view == null) {
            view = new View(instance);
        }
        return view;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions yield null instead of an exception, which keeps getView's first
        // lookups from throwing.
        if (position >= 0 && position < getCount()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    /**
     * Removes from the shared list and returns the removed object; it does not refresh the view,
     * so the caller must call notifyDataSetChanged. A bad index throws IndexOutOfBoundsException.
     */
    public Object deleteItem(int selectedPosition) {
        Object item = data.remove(selectedPosition);
        return item;
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Holder for contact rows; the title branch also uses it, filling only nameTV.
     */
    public class ContacterHolder extends ViewHolder {
        public ImageView avatarIV;
        public TextView nameTV;
        public TextView deptTV;
        public TextView positionTV;
    }

    public class ProjectHolder extends ViewHolder {
        public ImageView avatarIV;
        public TextView nameTV;
    }

    public class MultichatHolder extends ViewHolder {
        public TextView nameTV;
        public ImageView singleIV;
        public ImageView ownerAvatarIV;
        public ImageView firMemberIV;
    }

    /**
     * Same fields as DeptHolder, but a separate class so that casting the value under its own tag
     * key stays type-correct.
     */
    public class ExternalConHolder extends ViewHolder {
        public ImageView avatarIV;
        public TextView nameTV;
    }

    public class DeptHolder extends ViewHolder {
        public ImageView avatarIV;
        public TextView nameTV;
    }

    public class ConferenceHolder extends ViewHolder {
        public TextView nameTV;
        public ImageView confAvatarIV;
        public ImageView confPhoneIV;
        public TextView confStartDateTV;
    }

    /**
     * Fields shared by every row holder: the avatar text, the delete button area and its animated
     * layout.
     */
    public class ViewHolder extends Tag {
        public TextView avatarTV;
        public RelativeLayout leftDeleteBtn;
        public ShaderAnimLayout deleteLayout;
    }

    class TagHolder {
        ImageView arrow;
        FrameLayout avater_ll;
        LinearLayout tag_ll;
        TextView text;
    }

    /**
     * Must be set before any delete button is tapped, since the click handlers call it without a
     * null check.
     */
    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Old rows are removed using the old tagMembers size before the field is reloaded; reversing
     * that would remove rows counted from the new list. The reload happens even when nothing is
     * shown, and no refresh of the view is triggered.
     */
    public void refreshTagMembers() {
        if (hasShowTagMember) {
            removeTagMember();
        }
        tagMembers = SelectedDataStore.getIntance().getTagMembers();
        if (tagMembers != null && !tagMembers.isEmpty()) {
            if (hasShowTagMember) {
                addTagMember();
            }
        }
    }

    /**
     * The error text is formatted into the confirm message. Confirming removes the object from the
     * store's set for the given tag; only when HighLevelActivity has no tag params is the whole
     * tag section also removed from the list and the store.
     */
    private void showConfirmDialog(final String error, final HighLevelTag tag, final Object object) {
        AddressBookUtil.showCustomAlertMessage(null, instance.getString(R.string.uc_selected_tag_delete, error), instance.getString(R.string.setting_base_status_confirm), null, instance,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        dlg.dismiss();
                        // The removal acts on the collection SelectedDataStore returns for this
                        // tag, not on the adapter's list.
                        SelectedDataStore.getIntance().getHighLevelTag(tag).remove(object);
                        if (HighLevelActivity.getTagParams() == null) {
                            if (hasShowTagMember) {
                                removeTagMember();
                                // Once this is null, removeTagMember does nothing until
                                // refreshTagMembers loads the members again.
                                SelectedListAdapter.this.tagMembers = null;
                            }
                            // The member rows were removed first so that the two header entries
                            // now sit at index 0 and 1.
                            data.remove(0); // 移除成员标签
                            data.remove(0); // 移除TYPE_TAG
                            SelectedDataStore.getIntance().setTagJsonParam(null);
                            SelectedDataStore.getIntance().setTagMembers(null);
                            // The confirm button state is refreshed from the store before the list
                            // redraws.
                            instance.updateConfirmBtn();
                            notifyDataSetChanged();
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        dlg.dismiss();
                    }
                }, false);
    }

    /**
     * Expects the list to begin with the member label, then the TYPE_TAG set, then one row per tag
     * member. With 3 members, [label, set, m1, m2, m3, x] becomes [label, set, x]. If fewer rows
     * follow, it.next throws NoSuchElementException.
     */
    private void removeTagMember() {
        if (tagMembers != null && !tagMembers.isEmpty()) {
            Iterator<Object> it = data.iterator();
            //跳过成员标签和TYPE_TAG两项
            it.next();
            it.next();
            for (int i = 0; i < tagMembers.size(); i++) {
                it.next();
                it.remove();
            }
        }
}

    private void addTagMember() {
        // Inserts right after the two header entries; the list must already hold at least two
        // items or IndexOutOfBoundsException is thrown.
        data.addAll(2, tagMembers);
    }
}
