/*
 * Shows a mixed list of Org and PhoneContacter items for one level of an organisation tree, with
 * an optional selection mode. The row type is chosen by whether an item is an Org, and each type
 * has its own layout. In selection mode, check images come from lists taken from SelectedDataStore
 * in the constructor: items in the default list show the default-checked image, items in the
 * selected list show the checked image, and the rest show the unchecked one. A contact also shows
 * default-checked when parentOrg is selected and the contact's org name matches it. Clicks on an
 * org row's checkbox parent are forwarded with the Org to OnCheckBoxClickListener; contact rows
 * get no click handler here.
 */
package com.sellelor.module.addressbook.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sellelor.addressbookservice.bean.Org;
import com.sellelor.addressbookservice.bean.PhoneContacter;
import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.activity.manager.SelectedDataStore;
import com.sellelor.module.addressbook.utils.AvatarUtil;
import com.sellelor.module.addressbook.utils.view.CircleImageView;

import java.util.List;

/**
 * 组织架构联系人列表Adapter （可选择）
 *
 */
public class AddressBookContacterAdapter extends BaseAdapter {

    /**
     * Holds the list passed to setData by reference; it is null until then, and getCount reports 0
     * while it is null.
     */
    private List<Object> contacterArrayList; //联系人列表
    /**
     * contacter 选中的状态统一存入SelectedDataStore中
     */
    private boolean isSelectMode; //是否是选择模式
    private OnCheckBoxClickListener checkBoxClickListener; //选择对象事件
    private Context mContext;
    /**
     * This list and the three after it are set only in selection mode, and they refer to the lists
     * inside SelectedDataStore. Changes made there show up on the next bind.
     */
    public List<PhoneContacter> selectedList;
    public List<PhoneContacter> defaultSelectedList; //默认已选择人
    public List<Org> orgSelectedList;
    public List<Org> defaultOrgSelectedList;
    public Org parentOrg;

    /**
     * The two type values must stay within 0..getViewTypeCount()-1 for ListView's recycling.
     */
    private final int TYPE_ORG = 0;
    private final int TYPE_CONTACTER = 1;

    /**
     * 构造方法
     *
     * @param context      上下文信息
     * @param selectorMode 是否选择模式
     */
    public AddressBookContacterAdapter(Context context, boolean selectorMode) {
        mContext = context;
        isSelectMode = selectorMode;
        if (isSelectMode) {
            // Outside selection mode these lists stay null, and getView never reaches the code
            // that reads them.
            selectedList = SelectedDataStore.getIntance().getPhoneContacters();
            defaultSelectedList = SelectedDataStore.getIntance().getDefaultPhoneContacters();
            orgSelectedList = SelectedDataStore.getIntance().getOrgList();
            defaultOrgSelectedList = SelectedDataStore.getIntance().getDefaultOrgList();
        }
    }

    public void setParentOrg(Org org) {
        parentOrg = org;
    }

    /**
     * 获取列表项总数
     */
    @Override
    public int getCount() {
        if (contacterArrayList != null) {
            return contacterArrayList.size();
        } else {
            return 0;
        }
    }

    /**
     * 获取列表数据
     *
     * @return 列表数据
     */
    public List<Object> getData() {
        return contacterArrayList;
    }

    /**
     * 获取列表项
     */
    @Override
    public Object getItem(int position) {
        // An out-of-range position returns null instead of throwing.
        if (position >= 0 && position < getCount()) {
            return contacterArrayList.get(position);
        } else {
            return null;
        }
    }

    /**
     * 获取列表项id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取列表项类型数， 用于区分组织和联系人
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * 根据指定position获取列表项类型
     */
    @Override
    public int getItemViewType(int position) {
        // Anything that is not an Org, null included, counts as a contact and is cast to
        // PhoneContacter in getView. The list may therefore hold only these two types.
        if (getItem(position) instanceof Org) {
            return TYPE_ORG;
        } else {
            return TYPE_CONTACTER;
        }
    }

    /**
     * 获取列表项视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        final ViewHolder holder;
        // Because both types are declared, ListView passes in a convertView that was inflated for
        // the same type.
        if (getItemViewType(position) == TYPE_ORG) {//组织
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(mContext);
                row = inflater.inflate(R.layout.addressbook_org_name_item, null);
                holder.nameTV = (TextView) row.findViewById(R.id.name);
                holder.checkBox = (CheckBox) row.findViewById(R.id.contact_add_item_check_ck);
                row.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final Org org = (Org) getItem(position);

            // The checkbox is only made visible in selection mode; otherwise the layout's own
            // visibility is left as it is.
            if (isSelectMode) {
                holder.checkBox.setVisibility(View.VISIBLE);

                int resId;
                // The default list is checked before the selected list, so an org in both shows
                // the default-checked image.
                if (defaultOrgSelectedList != null && defaultOrgSelectedList.contains(org)) {
                    resId = R.drawable.bl_select_default_checked;
                } else if (orgSelectedList != null && orgSelectedList.contains(org)) {
                    resId = R.drawable.bl_select_checked;
                } else {
                    resId = R.drawable.bl_select_not_checked;
                }
                holder.checkBox.setBackgroundResource(resId);
                // The tag and click listener go on the checkbox's parent, so a tap anywhere in
                // that area counts, and the listener reads the Org back from the tag at click
                // time.
                View parentView = (View) holder.checkBox.getParent();

                // 把Org整个传入回调接口
                parentView.setTag(org);
                // The first callback argument is true unless the row drew the checked image.
                // Example: an org in orgSelectedList draws bl_select_checked and passes false; an
                // unselected or default-selected org passes true.
                final int resIdF = resId;
                // A fresh listener on every bind replaces the one left on a recycled view, so the
                // captured resId always matches the current org.
                parentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkBoxClickListener != null) {
                            checkBoxClickListener.onCheckboxClick(resIdF != R.drawable.bl_select_checked, v.getTag(), v); //点击前是没有选中状态
                        }
                    }
                });
            }
            String msg = org.name;
            holder.nameTV.setText(msg);
        } else {
            final PhoneContacter contacter = (PhoneContacter) getItem(position);
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(mContext);
                row = inflater.inflate(R.layout.addressbook_contact_item_1, null);
                holder.portraitIV = (CircleImageView) row.findViewById(R.id.common_portrait_iv);
                // The layout's initial drawable is captured once per new row, so it can be
                // restored after a recycled row has been given a colour drawable.
                holder.defaultPortrait = holder.portraitIV.getDrawable();
                holder.nameTV = (TextView) row.findViewById(R.id.contacter_name_tv);
                holder.colorfulText = (TextView) row.findViewById(R.id.colorful_show_text);
                holder.checkBox = (CheckBox) row.findViewById(R.id.contact_add_item_check_ck);
                row.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 选择模式
            if (isSelectMode) {
                holder.checkBox.setVisibility(View.VISIBLE);

                // A selected parent org overrides the contact's own state and shows it as
                // default-checked when the org names match.
                if (parentOrg != null && parentOrg.name.equals(contacter.getOrg_name())
                    && orgSelectedList.contains(parentOrg)) {
                    holder.checkBox.setBackgroundResource(R.drawable.bl_select_default_checked);
                } else {
                    if (defaultSelectedList != null && defaultSelectedList.contains(contacter)) {
                        holder.checkBox.setBackgroundResource(R.drawable.bl_select_default_checked);
                    } else {
                        //判断是否为已经选择状态
                        int resId = selectedList != null && selectedList.contains(contacter) ?
                            R.drawable.bl_select_checked : R.drawable.bl_select_not_checked;
                        holder.checkBox.setBackgroundResource(resId);
                    }
                }

            }

            //use colorful text with background color instead of default head
            if (TextUtils.isEmpty(contacter.getAvatar())) {
                holder.colorfulText.setVisibility(View.VISIBLE);
                String intrcuteText = AvatarUtil.truncateHeadName(contacter.getDisplay_name());
                holder.colorfulText.setText(intrcuteText);
                ColorDrawable colorDrawable = new ColorDrawable(
                        AvatarUtil.randomPortraitColor(contacter.getName_pinyin()));
                holder.portraitIV.setImageDrawable(colorDrawable);
            } else {
                holder.colorfulText.setVisibility(View.GONE);
                holder.portraitIV.setImageDrawable(holder.defaultPortrait);
            }
            holder.nameTV.setText(contacter.getDisplay_name());
        }
        return row;
    }

    /**
     * 设置事件接口（复选框被点击的一个监听回调）
     *
     * @param listener 事件接口
     */
    public void setCheckBoxClickListener(OnCheckBoxClickListener listener) {
        checkBoxClickListener = listener;
    }

    /**
     * 刷新数据
     *
     * @param list 数据
     */
    public void setData(List list) {
        // The raw list is kept as is, not copied, and the view is refreshed at once.
        contacterArrayList = list;
        notifyDataSetChanged();
    }

    /**
     * 视图容器
     */
    public static class ViewHolder {
        /**
         * 联系人头像
         */
        public CircleImageView portraitIV;

        /**
         * 联系人名称
         */
        public TextView nameTV;

        /**
         * 是否选中
         */
        public CheckBox checkBox;

        /**
         * Text shown over the coloured portrait when a contact has no avatar.
         */
        public TextView colorfulText;

        /**
         * The portrait drawable from the inflated layout, used to restore it on recycled rows.
         */
        public Drawable defaultPortrait;

    }

    /**
     * 选择对象事件接口
     */
    public interface OnCheckBoxClickListener {
        /**
         * isSelected is the value worked out from the row's image, object is the tag of the
         * clicked view (an Org for org rows), and checkView is the clicked view.
         */
        void onCheckboxClick(boolean isSelected, Object object, View checkView);
    }

}
