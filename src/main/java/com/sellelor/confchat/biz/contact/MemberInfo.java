/*
 * Holds one discussion member's profile and per-member settings, and passes between Android
 * components as Parcelable or Serializable. Identity is userID alone: equals and hashCode ignore
 * every other field. Only eight fields travel through a Parcel, so the rest come back as 0 or
 * null.
 */
package com.sellelor.confchat.biz.contact;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MemberInfo implements Serializable, Parcelable {

    /**
     * Kept fixed so that serialized copies stay readable after the class changes.
     */
    private static final long serialVersionUID = -5922799353925884921L;

    public int userID;
    public String realName;
    public String realNameEn;// 英文名
    public String avatarUrl;
    public String avatarLocalPath; //本地头像地址
    public String position;
    public String deptName;//部门名称
    public String personal_sign;//个性签名
    public int isDisturb;//免打扰
    public int isTop;//是否置顶
    public int joinTime;
    public int role;//角色

    public int member_status;//用户状态
    public int joinState;//成员加入状态

    public int isRemind;
    public int remindtime;
    public int display_scope;
    public int rule;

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
        // Comparing classes exactly means a subclass instance never equals a MemberInfo.
        if (getClass() != o.getClass())
            return false;
        MemberInfo info = (MemberInfo) o;
        if (this.userID != info.userID) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Equals 31 + userID, for example 38 for userID 7, matching the userID-only equals.
        result = prime * result + userID;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel field for field, so any
        // field added here must be added there in the same place.
        dest.writeInt(this.userID);
        dest.writeString(this.realName);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.position);
        dest.writeString(this.deptName);
        dest.writeString(this.personal_sign);
        dest.writeInt(this.member_status);
        dest.writeInt(this.joinState);
    }

    public static final Creator<MemberInfo> CREATOR = new Creator<MemberInfo>() {
        @Override
        public MemberInfo createFromParcel(Parcel source) {
            // Fields missing from the parcel, such as realNameEn, role, isTop and rule, stay at
            // their defaults.
            MemberInfo memberInfo = new MemberInfo();
            memberInfo.userID = source.readInt();
            memberInfo.realName = source.readString();
            memberInfo.avatarUrl = source.readString();
            memberInfo.position = source.readString();
            memberInfo.deptName = source.readString();
            memberInfo.personal_sign = source.readString();
            memberInfo.member_status = source.readInt();
            memberInfo.joinState = source.readInt();
            return memberInfo;
        }

        @Override
        public MemberInfo[] newArray(int size) {
            return new MemberInfo[size];
        }

    };
}
