/*
 * Builds and fills one row of a search list for a phone contact. createItemView inflates the row
 * and keeps its child views in fields, so it must run before setItemValue or
 * setDeleteClickListener. setItemValue draws a colored text badge when the contact has no avatar,
 * then shows the name and mobile number with the current keyword highlighted, so setKeyword should
 * come before binding.
 */
package com.sellelor.module.addressbook.adapter.holder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelor.addressbookservice.bean.PhoneContacter;
import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.utils.AddressBookUtil;
import com.sellelor.module.addressbook.utils.AvatarUtil;
import com.sellelor.module.addressbook.utils.view.CircleImageView;

public class PhoneBookHolder implements SearchHolder<PhoneContacter>
{
    /**
     * Not final and not used by the shown methods.
     */
    private static String TAG = "PhoneBookHolder";
    private TextView contentTV;

    /**
     * Hidden by createItemView, because phone contacts show no group tag here.
     */
    private RelativeLayout groupTagLayout;//群组标签

    /**
     * Stays null until setKeyword is called, and that null is passed on to the highlighting.
     */
    private String keyword;

    private TextView nameTv;


    //联系人头像
            private CircleImageView portraitImg;
    private TextView colorfulTv;


    public View delete;
    public View space;

    @Override
    public View createItemView(Context context)
    {
        // With a null parent the row is inflated without a root, so its own XML layout params are
        // not applied at this point.
        View child = LayoutInflater.from(context).inflate(R.layout.addressbook_phone_contacter_itemlayout, null);
        groupTagLayout = (RelativeLayout) child.findViewById(R.id.tag_item_layout);
        portraitImg = (CircleImageView) child.findViewById(R.id.common_portrait_iv);
        nameTv = (TextView) child.findViewById(R.id.contacter_name_tv);
        colorfulTv = (TextView) child.findViewById(R.id.colorful_show_text);
        contentTV = (TextView) child.findViewById(R.id.phone_item_content_tv);
        // The content line always shows, since it carries the contact's mobile number.
        contentTV.setVisibility(View.VISIBLE);
        groupTagLayout.setVisibility(View.GONE);
        delete = child.findViewById(R.id.contacter_delete_btn_area);
        space = child.findViewById(R.id.space);
        return child;
    }

    /**
     * Works only after createItemView has set delete and space, or it throws a
     * NullPointerException; attaching a delete listener also hides the spacer.
     */
    public void setDeleteClickListener(View.OnClickListener listener)
    {
        delete.setOnClickListener(listener);
        space.setVisibility(View.GONE);
    }

    @Override
    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    @Override
    public void setItemValue(Context context, PhoneContacter item)
    {
        // With no avatar the badge shows the shortened display name over a solid color chosen from
        // the contact's pinyin.
        if (TextUtils.isEmpty(item.getAvatar()))
        {
            colorfulTv.setVisibility(View.VISIBLE);
            String showName = AvatarUtil.truncateHeadName(item.getDisplay_name());
            colorfulTv.setText(showName);
            String tmpContacterPinyin = item.getName_pinyin();
            // Pinyin missing from the record is worked out from the display name, so the color
            // call always gets text derived from the name.
            if (TextUtils.isEmpty(tmpContacterPinyin))
            {
                //查询
                tmpContacterPinyin = AddressBookUtil.chinese2py(item.getDisplay_name(), false);
            }
            Drawable tmpDrawable = new ColorDrawable(AvatarUtil.randomPortraitColor(tmpContacterPinyin));
            portraitImg.setImageDrawable(tmpDrawable);
        }
        else
        {
            //头像模块不支持自定义头像
            colorfulTv.setVisibility(View.GONE);
            // Clears any image an earlier bind left, because only the badge branch sets one.
            portraitImg.setImageBitmap(null);
        }
        // Name and number both use the same stored keyword.
        AddressBookUtil.setHighlightText(nameTv, item.getDisplay_name(), keyword);
        String content = item.getMobile();
        if (TextUtils.isEmpty(content))
        {
            content = item.getMobile();
        }
        AddressBookUtil.setHighlightText(contentTV, content, keyword);

    }

    /**
     * Rows of this holder get no item listener.
     */
    @Override
    public void setItemListener(PhoneContacter item)
    {

    }
}
