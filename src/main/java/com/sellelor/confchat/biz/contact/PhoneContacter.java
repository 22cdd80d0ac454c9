/*
 * Models one phone address-book entry with its name, pinyin, numbers, email, organisation and
 * photo bytes. Identity rests on the first number (the first mobile, else the meeting number)
 * together with the display name, or on email when neither entry has a number; equals and hashCode
 * follow these rules. Sorting uses phonebook_label, which is derived lazily from the pinyin's
 * first character, with "#" placed after letters. The photo is kept as PNG bytes because a Bitmap
 * is not Serializable.
 */
package com.sellelor.confchat.biz.contact;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util2.CollectionUtils;
import app.util2.StringUtils2;

public class PhoneContacter implements Serializable, Comparable<PhoneContacter> {

    private static final long serialVersionUID = 8419423051905505410L;
    // 联系人的id
    public String phone_contacterId;
    public int useId;
    // 显示名
    public String displayName;
    // 拼音形式的名字
    public String pinyin;
    // 照片id
    public String photoId;
    /**
     * PNG-encoded bytes written by setPhotoBmp and decoded again by getPhotoBmp.
     */
    public byte[] photoBmp = null;
    public int isDelete;
    // 头像标志, 拼音首字母大写, 否则为"#"
    public String phonebook_label;
    // 手机号码列表
    public List<String> mobileList = new ArrayList<String>();
    //电话
    public String mobile;
    // 单位名称
    public String company = "";

    //通讯录手机号
    public String searchNumber;

    public String position;

    public String email;

    public String org_name;
    public String org_name_pinyin;
    public String country_code;

    /**
     * Exposed only through getHasPhoneNum and setHasPhoneNum.
     */
    private int phoneNum = 0;

    public String meetingPhoneNum;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneContacter)) {
            return false;
        }
        PhoneContacter another = (PhoneContacter) o;
        String firstNum = getFirstNumber();
        // Equal in three cases: the same non-empty name and the same first number, both names
        // empty with the same first number, or neither entry having a number but both sharing a
        // non-empty email. For example, "Li" with mobile "138" equals another "Li" whose mobile
        // list starts with "138", whatever their emails are.
        return (!TextUtils.isEmpty(displayName) && displayName.equals(another.displayName)
                && !TextUtils.isEmpty(firstNum) && firstNum.equals(another.getFirstNumber()))
                || (TextUtils.isEmpty(displayName) && TextUtils.isEmpty(another.displayName)
                && !TextUtils.isEmpty(firstNum) && firstNum.equals(another.getFirstNumber()))
                || (TextUtils.isEmpty(firstNum) && TextUtils.isEmpty(another.getFirstNumber())
                && !TextUtils.isEmpty(email) && email.equals(another.email));
    }

    public String getAllMobileNumberStr() {
        if (CollectionUtils.isEmpty(mobileList)) {
            return "";
        }
        // For ["138", "139"] this gives "138,139".
        return StringUtils2.joinList(mobileList, ",");
    }

    public String getCompany() {
        return company;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The mobile list takes priority over the meeting number. Null means the entry has no number,
     * which moves equals and hashCode over to email.
     */
    public String getFirstNumber() {
        if (!CollectionUtils.isEmpty(mobileList)) {
            return mobileList.get(0);
        }
        if (!TextUtils.isEmpty(meetingPhoneNum)) {
            return meetingPhoneNum;
        }
        return null;
    }

    public int getHasPhoneNum() {
        return phoneNum;
    }

    public String getMeetingPhoneNum() {
        return meetingPhoneNum;
    }

    public List<String> getMobileList() {
        return mobileList;
    }

    public String getPhoneRawId() {
        return phone_contacterId;
    }

    public int getPhoneRawIdInt() {
        return StringUtils2.parseInt(phone_contacterId);
    }

    public String getPhonebook_label() {
        if (TextUtils.isEmpty(phonebook_label)) {
            // label为空时根据拼音重新设置label
            setPhonebook_label(null);
        }
        return phonebook_label;
    }

    public Bitmap getPhotoBmp() {
        if (photoBmp == null || photoBmp.length <= 0) {
            return null;
        }
        // Decodes a new Bitmap on every call, so callers that need it repeatedly should keep the
        // result.
        return BitmapFactory.decodeByteArray(photoBmp, 0, photoBmp.length);
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getSearchNumber() {
        return searchNumber;
    }

    /**
     * Adds the hashes of the non-empty display name and the first number when there is a number,
     * otherwise the hash of the email, and a null field adds nothing.
     */
    @Override
    public int hashCode() {
        int result = 31;
        String firstNumber = getFirstNumber();
        if (!TextUtils.isEmpty(displayName) && !TextUtils.isEmpty(firstNumber)) {
            result += displayName.hashCode();
        }
        if (firstNumber != null) {
            result += firstNumber.hashCode();
        }
        if (TextUtils.isEmpty(firstNumber) && email != null) {
            result += email.hashCode();
        }
        return result;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHasPhoneNum(int phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setMeetingPhoneNum(String meetingPhoneNum) {
        this.meetingPhoneNum = meetingPhoneNum;
    }

    public void setMobileList(List<String> mobileList){
        this.mobileList = mobileList;
    }
    public void setPhoneRawId(String phoneId) {
        phone_contacterId = phoneId;
    }

    /**
     * Ignores its argument. Pinyin "zhang" gives "Z", while "3d" or an empty pinyin gives "#".
     * Character.isLetter also accepts non-Latin letters, so such a first character is kept as the
     * label.
     */
    public void setPhonebook_label(String phonebook_label) {
        if (!TextUtils.isEmpty(pinyin)) {
            if (Character.isLetter(pinyin.substring(0, 1).charAt(0))) {
                this.phonebook_label = pinyin.substring(0, 1).toUpperCase();
            } else {
                this.phonebook_label = "#";
            }
        } else {
            this.phonebook_label = "#";
        }

    }

    public void setPhotoBmp(Bitmap photoBmp) {
        // A null bitmap leaves the earlier bytes in place.
        if (photoBmp == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 0 has no effect on the output.
        photoBmp.compress(Bitmap.CompressFormat.PNG, 0, baos);
        this.photoBmp = baos.toByteArray();
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setSearchNumber(String number) {
        this.searchNumber = number;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PhoneContacter{");
        sb.append("phone_contacterId=").append("'").append(phone_contacterId).append("'").append(", displayName=").
                append("'").append(displayName).append("'").append(", pinyin=").append("'").append(pinyin).append("'").append
                (", phonebook_label=").append("'").append(phonebook_label).append("'").append(", phoneNum=").append
                (mobile).append(", company=").append("'").append(company).append("'").append(", searchNumber=").append("'")
                .append(searchNumber).append("'").append("}");
        return sb.toString();
    }

    @Override
    public int compareTo(PhoneContacter another) {
        // A null argument sorts after this entry.
        if (another == null) {
            return -1;
        }
        // These getter calls fill in any empty labels, so the fields read below are non-empty.
        if (TextUtils.isEmpty(getPhonebook_label())) {
            return 1;
        }
        if (TextUtils.isEmpty(another.getPhonebook_label())) {
            return -1;
        }
        if (phonebook_label.equals(another.phonebook_label)) {
            return 0;
        }
        // "#" sorts after any letter: "#" against "B" gives 1.
        if (phonebook_label.equals("#")) {
            return 1;
        }
        if (another.phonebook_label.equals("#")) {
            return -1;
        }
        // Letter labels compare without regard to case.
        return phonebook_label.compareToIgnoreCase(another.phonebook_label);
    }
}
