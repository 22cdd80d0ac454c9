/*
 * Holds one contact's card data, status and organisation fields, and passes them between Android
 * components through Parcelable as well as through Java serialization. Identity for equals and
 * hashCode is userID alone, while compareTo orders by realPinyin for sorted lists, so two
 * different users with the same pinyin compare as 0. The constructor always attaches an offline
 * ContacterStatus, which isOffline relies on.
 */
package com.sellelor.confchat.biz.contact;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

import app.common2.AppConstants;

/**
 * 联系人
 */
public class Contacter implements Parcelable, Serializable, Comparable<Contacter> {

    private static final long serialVersionUID = 4912498133213482949L;

    /**
     * 用户ID
     */
    public int userID = 0;

    /**
     * 用户账号username
     */
    public String userAccount;

    /**
     * 客户编码
     */
    public String customerCode;

    /**
     * 中文名
     */
    public String realName;

    /**
     * 英文名
     */
    public String realNameEn;

    /**
     * 部门ID
     */
    public long deptID;

    /**
     * 部门名称
     */
    public String deptName;

    /**
     * 职位(角色)
     */
    public String position;

    /**
     * 名片版本信息
     */
    public long cardVersion;

    /**
     * 个性签名
     */
    public String personal_sign;

    /**
     * 自定义签名
     */
    public String description;

    /**
     * 所属站点ID
     */
    public int siteID;

    /**
     * 头像本地路径
     */
    public String avatarLocalPath;

    /**
     * 头像地址
     */
    public String avatarUrl;

    /**
     * 是否是己方联系人
     */
    public boolean isMyContacter;

    /**
     * 添加时间
     */
    public long addTime;

    /**
     * 真名的拼音
     */
    public String realPinyin;

    /**
     * 是否是组织架构成员
     */
    public boolean isOrgMember;

    /**
     * 是否是企业管理员 ;  1是企业管理员,2是子管理员.
     */
    public int isAdmin;

    /**
     * 个人详情信息（不写入Parcel）
     */
    public ContacterDetail detail;

    //部门树路径
    public String[] department_path;
    /**
     * 当前用户产品权限标识 0:禁止使用 1:正常使用,默认为1
     */
    public int open_product_status = 1;

    /**
     * 用户是否在线状态信息
     */
    public ContacterStatus contacterStatus;

    /**
     * 该联系人是否是通过搜索得到的
     */
    public boolean isFromSearch = false;

    /**
     * 所在组织ID
     */
    public long orgId;

    /**
     * 所在组织名称
     */
    public String orgName;

    /**
     * 是否已被删除(0:正常，1:删除)
     */
    public int isDelete;

    /**
     * 是否有效
     * true：表示是有效联系人，不做任何处理
     * false：表示无效联系人，可能需要显示灰色等处理
     */
    public boolean onlyId;

    /**
     * 用户名片状态
     */
    public static class ContacterStatus implements Serializable {

        private static final long serialVersionUID = 3990977345618272117L;

        /**
         * 用户在线状态
         */
        public int status;

        /**
         * 设备类型
         */
        public int device;

        public ContacterStatus() {
        }

        public ContacterStatus(int status, int device) {
            this.status = status;
            this.device = device;
        }
    }

    public Contacter() {
        // Every new contact, including each one built by CREATOR, starts with a non-null status
        // set to offline, so isOffline can read the status without a null check unless a caller
        // replaces the field.
        contacterStatus = new ContacterStatus();
        contacterStatus.status = AppConstants.offlinePresence;
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null)
            return false;

        // Uses instanceof rather than a class check, so a subclass instance with the same userID
        // is also equal.
        if (!(o instanceof Contacter))
            return false;

        Contacter that = (Contacter) o;
        if (this.userID != that.userID)
            return false;

        return true;
    }

    public int getUserID() {
        return this.userID;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash uses userID only, matching equals; e.g. userID 7 gives 31 + 7 = 38.
        result = prime * result + userID;
        return result;
    }

    public boolean isGNetAccount() {
        // True only for a non-null account ending in a fixed domain suffix.
        return userAccount != null && userAccount.endsWith("corp.example");
    }

    public boolean isOffline() {
        return contacterStatus.status == AppConstants.offlinePresence;
    }

    @Override
    public String toString() {
        return "realName: " + realName + ", userID: "+ userID + ", open_product_status: " + open_product_status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format: createFromParcel must read the same types in
        // the same order, so any field added on one side has to be added at the same place on the
        // other.
        dest.writeInt(userID);
        dest.writeString(userAccount);
        dest.writeString(realName);
        dest.writeString(realNameEn);
        dest.writeLong(deptID);
        dest.writeString(deptName);
        dest.writeString(position);
        dest.writeLong(cardVersion);
        dest.writeString(personal_sign);
        dest.writeString(description);
        dest.writeInt(siteID);
        dest.writeString(avatarLocalPath);
        dest.writeString(avatarUrl);
        // Booleans travel as the ints 1 or 0.
        dest.writeInt(isMyContacter ? 1 : 0);
        dest.writeLong(addTime);
        dest.writeString(realPinyin);
        dest.writeInt(isOrgMember ? 1 : 0);
        dest.writeInt(isAdmin);
        // detail and contacterStatus are not written, so an unparcelled copy has a null detail and
        // the constructor's offline status.
        dest.writeStringArray(department_path);
        dest.writeInt(open_product_status);
        dest.writeInt(isFromSearch ? 1 : 0);
        dest.writeInt(onlyId ? 1 : 0);
        dest.writeInt(isDelete);
        dest.writeString(customerCode);
        dest.writeLong(orgId);
        dest.writeString(orgName);
    }

    /**
     * Rebuilds a Contacter from a parcel written by writeToParcel; newArray lets the framework
     * size typed arrays.
     */
    public static final Parcelable.Creator<Contacter> CREATOR = new Parcelable.Creator<Contacter>() {

        @Override
        public Contacter createFromParcel(Parcel source) {
            // Going through the constructor gives the copy the default offline status before the
            // fields are read back in write order.
            Contacter contacter  = new Contacter();
            contacter.userID = source.readInt();
            contacter.userAccount = source.readString();
            contacter.realName = source.readString();
            contacter.realNameEn = source.readString();
            contacter.deptID = source.readLong();
            contacter.deptName = source.readString();
            contacter.position = source.readString();
            contacter.cardVersion = source.readLong();
            contacter.personal_sign = source.readString();
            contacter.description = source.readString();
            contacter.siteID = source.readInt();
            contacter.avatarLocalPath = source.readString();
            contacter.avatarUrl = source.readString();
            // Any value other than 1 reads back as false.
            contacter.isMyContacter = source.readInt() == 1;
            contacter.addTime = source.readLong();
            contacter.realPinyin = source.readString();
            contacter.isOrgMember = source.readInt() == 1;
            contacter.isAdmin = source.readInt();
            // createStringArray restores department_path, including a null array written by
            // writeStringArray.
            contacter.department_path = source.createStringArray();
            contacter.open_product_status = source.readInt();
            contacter.isFromSearch = source.readInt() == 1;
            contacter.onlyId = source.readInt() == 1;
            contacter.isDelete = source.readInt();
            contacter.customerCode = source.readString();
            contacter.orgId = source.readLong();
            contacter.orgName = source.readString();
            return contacter;
        }

        @Override
        public Contacter[] newArray(int size) {
            return new Contacter[size];
        }
    };

    /**
     * 根据realPinyin进行排序，realPinyin为空的排在最后
     * 如果realPinyin为#号则排在a-z的后面
     */
    @Override
    public int compareTo(Contacter another) {
        // A null argument sorts after this contact.
        if (another == null) {
           return -1;
        }

        // Empty pinyin sorts last, and two empty values compare as equal.
        if (TextUtils.isEmpty(realPinyin)) {
            return TextUtils.isEmpty(another.realPinyin) ? 0 : 1;
        }

        if (TextUtils.isEmpty(another.realPinyin)) {
            return -1;
        }

        // Identical pinyin is checked before the '#' rules, so two '#' contacts compare as 0.
        if (realPinyin.equals(another.realPinyin)) {
            return 0;
        }

        // '#' sorts after every other non-empty pinyin, e.g. 'zhang' comes before '#'.
        if (realPinyin.equals("#")) {
            return 1;
        }

        if (another.realPinyin.equals("#")) {
            return -1;
        }

        // Remaining values compare ignoring case, so 'Li' and 'li' compare as 0.
        return this.realPinyin.compareToIgnoreCase(another.realPinyin);
    }
}
