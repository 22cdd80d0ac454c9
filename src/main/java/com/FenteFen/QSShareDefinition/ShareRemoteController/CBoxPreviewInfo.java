/*
 * Gson-mapped preview setup for a box: a layout mode plus an ordered list of per-user preview
 * entries. Callers edit the list in place through the add and remove methods or through the live
 * list from getPreviewInfoList. filterInfoList removes null entries and duplicate entries. equals
 * and clone compare and copy the layout value and the whole list. convertPreviewLayoutToPC and
 * getVideoDifference derive values that are sent elsewhere: a layout code in a second numbering,
 * and the selected-view entries missing from another setup.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CBoxPreviewInfo implements Cloneable {
    @SerializedName("Layout")
    protected long m_lPreviewLayoutType = 1;

    @SerializedName("PreviewList")
    protected ArrayList<CConfUserPreviewInfo> m_clPreviewInfoList = new ArrayList<CConfUserPreviewInfo>();

    public class CPreviewLayoutType {
        /** 布局 **/
        public static final long FULL_SCREEN = 0;                             //全屏模式
        public static final long BALANCE_SCREEN = 1;                         //平衡模式
    }

    public CBoxPreviewInfo() {
    }

    public void setPreviewLayoutType(long lPreviewLayoutType) {
        this.m_lPreviewLayoutType = lPreviewLayoutType;
    }

    public long getPreviewLayoutType() {
        return m_lPreviewLayoutType;
    }

    public void addUserPreviewInfo(CConfUserPreviewInfo clPreviewInfo) {
        m_clPreviewInfoList.add(clPreviewInfo);
    }

    public void addUserPreviewInfo(int index, CConfUserPreviewInfo clPreviewInfo) {
        m_clPreviewInfoList.add(index, clPreviewInfo);
    }

    public void removeUserPreviewInfo(int index) {
        m_clPreviewInfoList.remove(index);
    }

    public void removeUserPreviewInfo(CConfUserPreviewInfo clPreviewInfo) {
        m_clPreviewInfoList.remove(clPreviewInfo);
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this object and
     * affect equals.
     */
    public ArrayList<CConfUserPreviewInfo> getPreviewInfoList() {
        return m_clPreviewInfoList;
    }

    /**
     * Stores the reference as given and may store null. The add, remove, clear and equals methods
     * dereference the list without checking it.
     */
    public void setM_clPreviewInfoList(ArrayList<CConfUserPreviewInfo> m_clPreviewInfoList) {
        this.m_clPreviewInfoList = m_clPreviewInfoList;
    }

    public CConfUserPreviewInfo getFirstPreviewInfo() {
        if (null != m_clPreviewInfoList && m_clPreviewInfoList.size() > 0) {
            return m_clPreviewInfoList.get(0);
        }
        return null;
    }

    public void clear() {
        m_lPreviewLayoutType = CPreviewLayoutType.BALANCE_SCREEN;
        m_clPreviewInfoList.clear();
    }

    /**
     * The comparison is order-sensitive and relies on CConfUserPreviewInfo.equals, so the same
     * entries in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        CBoxPreviewInfo clNewPreviewInfo = (CBoxPreviewInfo) o;
        if (m_lPreviewLayoutType != clNewPreviewInfo.m_lPreviewLayoutType) {
            return false;
        }
        return m_clPreviewInfoList.equals(clNewPreviewInfo.m_clPreviewInfoList);
    }

    /**
     * Makes a deep copy: every non-null entry is cloned into a new list, and null entries are
     * dropped. If the source list is null, the copy from super.clone also keeps it null.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        CBoxPreviewInfo clNewPreviewInfo = null;
        clNewPreviewInfo = (CBoxPreviewInfo) super.clone();
        if (null != clNewPreviewInfo) {
            clNewPreviewInfo.setPreviewLayoutType(this.getPreviewLayoutType());
            if (null != this.m_clPreviewInfoList) {
                clNewPreviewInfo.m_clPreviewInfoList = new ArrayList<CConfUserPreviewInfo>();
                if (null != clNewPreviewInfo.m_clPreviewInfoList) {
                    CConfUserPreviewInfo clOldPreview = null;
                    CConfUserPreviewInfo clNewPreview = null;
                    for (int iPreview = 0; iPreview < this.m_clPreviewInfoList.size(); iPreview++) {
                        clOldPreview = this.m_clPreviewInfoList.get(iPreview);
                        if (null != clOldPreview) {
                            clNewPreview = (CConfUserPreviewInfo) clOldPreview.clone();
                            clNewPreviewInfo.addUserPreviewInfo(clNewPreview);
                        }
                    }
                }
            }
        }

        return clNewPreviewInfo;
    }

    /**
     * Removes nulls and keeps only the first of any equal entries. The outer index advances only
     * when the current entry is non-null, and the inner index advances only when nothing was
     * removed. For example, [A, null, B, A] first loses the trailing A, then the null, and ends as
     * [A, B].
     */
    public void filterInfoList() {
        ArrayList<CConfUserPreviewInfo> clInfoList = this.m_clPreviewInfoList;

        if (null != clInfoList) {
            CConfUserPreviewInfo clCurPreviewInfo = null;
            for (int iIndex = 0; iIndex < clInfoList.size(); ) {
                clCurPreviewInfo = clInfoList.get(iIndex);
                if (null != clCurPreviewInfo) {
                    //可以删除的元素，统一删除
                    for (int iComIndex = iIndex + 1; iComIndex < clInfoList.size(); ) {
                        if (clCurPreviewInfo.equals(clInfoList.get(iComIndex))) {
                            clInfoList.remove(iComIndex);
                            continue;
                        }
                        iComIndex++;
                    }

                    iIndex++;
                } else {
                    clInfoList.remove(iIndex);
                }
            }
        }
    }

    /* 功能：转换驾驶舱使用的轮播模式
     * 参数：无
     * 返回：2 全屏，1 平衡
     * 注意：无
    */
    public long convertPreviewLayoutToPC() {
        // FULL_SCREEN (0) maps to 2, and every other stored value, including 1 and unknown codes,
        // maps to 1.
        long lPreviewLayoutType = 1;

        if (CPreviewLayoutType.FULL_SCREEN == m_lPreviewLayoutType) {
            lPreviewLayoutType = 2;  //全屏
        } else {
            lPreviewLayoutType = 1;  //平衡
        }
        return lPreviewLayoutType;
    }

    /* 功能：获取当前对象中比clNewBoxPreviewInfo多的成员列表，仅添加选看成员
     * 参数：clNewBoxPreviewInfo 新预览列表
     * 返回：差集队列
     * 注意：无
    */
    public ArrayList<CConfUserPreviewInfo> getVideoDifference(CBoxPreviewInfo clNewBoxPreviewInfo) {
        // With a null argument, this returns this object's own live list, unfiltered, not a new
        // list of selected entries.
        if (null == clNewBoxPreviewInfo) {
            return m_clPreviewInfoList;
        }

        ArrayList<CConfUserPreviewInfo> clDifferenceList = new ArrayList<CConfUserPreviewInfo>();

        boolean bIsNeedAdd = false;

        for (CConfUserPreviewInfo clCurUserInfo : this.m_clPreviewInfoList) {
            if (null == clCurUserInfo) {
                continue;
            }

            bIsNeedAdd = true;
            for (CConfUserPreviewInfo clNewUserInfo : clNewBoxPreviewInfo.m_clPreviewInfoList) {
                if (clCurUserInfo.equals(clNewUserInfo)) {
                    bIsNeedAdd = false;
                    break;
                }
            }

            if (bIsNeedAdd) {
                // An entry is added only if no entry in the new list equals it and its preview
                // type is 1.
                if (1 == clCurUserInfo.getPreviewType()) {
                    //差集中只添加选看成员
                    clDifferenceList.add(clCurUserInfo);
                }
            }
        }

        return clDifferenceList;
    }
}
