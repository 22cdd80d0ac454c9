/*
 * Holds one department node of the organisation tree, linked to its parent by parentID, with
 * member and online counts. Two departments are equal when their deptID matches, whatever their
 * counts or cache time.
 */
package com.sellelor.confchat.biz.contact;

import java.io.Serializable;

/**
 * 部门表
 */
public class Department implements Serializable {

    private static final long serialVersionUID = -2390679588086111681L;

    /**
     * 部门ID
     */
    public long deptID;

    /**
     * 部门名称
     */
    public String deptName;

    /**
     * 上级部门ID
     */
    public long parentID;

    /**
     * 该部门总人数
     */
    public int totalNum;

    /**
     * 该部门同事总人数
     */
    public int staffNum;

    /**
     * 该部门同事在线总人数
     */
    public int onlineNum;

    /**
     * 部门缓存时间
     */
    public long cacheTime;

    /**
     * 是否是我所属的部门(我的直属部门 而不是哪个层级)
     */
    public boolean isMyDept;

    /**
     * 当前用户是否是该部门的主管
     */
    public boolean isBoss;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null)
            return false;

        if (getClass() != o.getClass())
            return false;

        Department other = (Department) o;
        if (this.deptID != other.deptID)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The long sum is cast to int, which keeps the low 32 bits: deptID 5 gives 31 + 5 = 36,
        // and ids that differ only above bit 31 share a hash, which equals still tells apart.
        result = (int) (prime * result + deptID);
        return result;
    }

    @Override
    public String toString() {
        // cacheTime is left out of the text.
        return "Department{" +
            "deptID=" + deptID +
            ", deptName='" + deptName + '\'' +
            ", parentID=" + parentID +
            ", totalNum=" + totalNum +
            ", staffNum=" + staffNum +
            ", onlineNum=" + onlineNum +
            ", isMyDept=" + isMyDept +
            ", isBoss=" + isBoss +
            '}';
    }
}
