/*
 * Holds one page of view slices for display: a portrait slice list, a landscape slice list, a
 * capacity, a layout code and several display flags. Both lists are CopyOnWriteArrayList, and the
 * setters copy the list they are given. getMediaList returns the live portrait list, so page
 * builders can add slices to it directly. The query methods scan the slices for shares, documents,
 * PC or phone sources and video annotations. equals and hashCode use the layout flags, the
 * capacity and the portrait list, and ignore the landscape list and the custom pool settings.
 */
package com.cydelix.meeting.pool;

import com.cydelix.meeting.pool.custom.CustomPoolConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ViewPage {

    // 视图只包含video，最大容量为6
    public static final int CAPACITY_ONLY_VIDEO = 6;
    // 视图只包含video，最大容量为4
    public static final int CAPACITY_ONLY_VIDEO_4 = 4;
    // 视图既有video，又有share
    public static final int CAPACITY_WITH_SHARE = 2;
    // 视图只包含share，最大容量为1
    public static final int CAPACITY_ONLY_SHARE = 1;
    // 最大容量3
    public static final int CAPACITY_LIST_4 = 3;

    /**
     * Stays null for a page made with the plain constructor until setMediaList is called;
     * createEmptyPage and copy always set it.
     */
    private CopyOnWriteArrayList<ViewInstance> mediaList;    // 该Page中包含的所有切片
    private CopyOnWriteArrayList<ViewInstance> landscapeMediaList;    // 横屏mediaList
    /**
     * Default 6; isFull compares the portrait list size against this value, and the list itself is
     * not limited by it.
     */
    private int capacity = CAPACITY_ONLY_VIDEO;  // 每页可以容纳的切片数量

    private boolean isUpdated;   // 此page是否被更新过
    private int layout = 1; // 视图布局类型
    private boolean reverse = false;     // 是否需要反转交换位置
    private boolean forceLayout = false; // 强制布局

    private String background;  // 背景色

    private boolean isCustomPool;  // 是否自定义视图池
    private int renderOrientation = -1; // 渲染视图方向
    private CustomPoolConfig portraitCustomPoolConfig;	//竖屏自定义视图池参数
    private CustomPoolConfig landscapeCustomPoolConfig; //横屏自定义视图池参数

    /**
     * ViewPager中的位置
     */
    private ViewPagerInfo viewPagerInfo;

    /**
     * 是否拦截数据模式变化
     */
    private boolean interceptDataModeChange = false;

    /**
     * 是否强制更新整页
     */
    private boolean forceRefresh = false;

    /**
     * Builds a new page with the same capacity, layout flags and custom pool settings. Each slice
     * is copied through ViewInstance.copy; background, isUpdated, viewPagerInfo,
     * interceptDataModeChange and forceRefresh keep their defaults in the copy.
     */
    public static ViewPage copy(ViewPage viewPage){
        ViewPage copyViewPage = new ViewPage();
        copyViewPage.setCapacity(viewPage.capacity);
        copyViewPage.setForceLayout(viewPage.forceLayout);
        copyViewPage.setLayout(viewPage.layout);
        copyViewPage.setReverse(viewPage.reverse);

        CopyOnWriteArrayList<ViewInstance> mediaList = new CopyOnWriteArrayList<>();
        // A null or empty source list gives an empty list in the copy, never null.
        if(viewPage.mediaList != null && viewPage.mediaList.size() > 0){
            for(ViewInstance instance : viewPage.mediaList){
                mediaList.add(ViewInstance.copy(instance));
            }
        }
        copyViewPage.setMediaList(mediaList);

        CopyOnWriteArrayList<ViewInstance> landscapeMediaList = new CopyOnWriteArrayList<>();
        if( viewPage.landscapeMediaList != null && viewPage.landscapeMediaList.size() > 0 ){
            for( ViewInstance instance : viewPage.landscapeMediaList ){
                landscapeMediaList.add(ViewInstance.copy(instance));
            }
        }
        copyViewPage.setLandscapeMediaList(landscapeMediaList);

        copyViewPage.setCustomPool(viewPage.isCustomPool());
        copyViewPage.setRenderOrientation(viewPage.getRenderOrientation());
        // The custom pool configs are passed by reference, so the copy and the source share the
        // same config objects.
        copyViewPage.setPortraitCustomPoolConfig(viewPage.getPortraitCustomPoolConfig());
        copyViewPage.setLandscapeCustomPoolConfig(viewPage.getLandscapeCustomPoolConfig());

        return copyViewPage;
    }

    /**
     * Both lists are set to non-null empty lists, so callers can add through getMediaList right
     * away.
     */
    public static ViewPage createEmptyPage(){
        ViewPage viewPage = new ViewPage();
        viewPage.setMediaList(new ArrayList<ViewInstance>());
        viewPage.setLandscapeMediaList(new ArrayList<ViewInstance>());
        return viewPage;
    }

    /**
     * Returns the live list, not a copy, so adding through it changes the page; it can be null if
     * no list was ever set.
     */
    public List<ViewInstance> getMediaList() {
        return mediaList;
    }

    public List<ViewInstance> getLandscapeMediaList() {
        if( landscapeMediaList == null ){
            // When no landscape list is set, each call returns a new empty list, so anything added
            // to it is not kept.
            return new CopyOnWriteArrayList<>();
        }
        return landscapeMediaList;
    }

    public CustomPoolConfig getLandscapeCustomPoolConfig(){
        return landscapeCustomPoolConfig;
    }

    public CustomPoolConfig getPortraitCustomPoolConfig(){
        return portraitCustomPoolConfig;
    }

    public void setMediaList(List<ViewInstance> mediaList) {
        // Wraps a copy of the given list, so later changes to the caller's list do not reach the
        // page; a null argument throws NullPointerException.
        this.mediaList = new CopyOnWriteArrayList<>(mediaList);
    }

    public void setLandscapeMediaList(List<ViewInstance> mediaList) {
        this.landscapeMediaList = new CopyOnWriteArrayList<>(mediaList);
    }

    public void setLandscapeCustomPoolConfig( CustomPoolConfig config ){
        this.landscapeCustomPoolConfig = config;
    }

    public void setPortraitCustomPoolConfig( CustomPoolConfig config ){
        this.portraitCustomPoolConfig = config;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public boolean getReverse() {
        return reverse;
    }

    public boolean getForceLayout() {
        return forceLayout;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public boolean isForceLayout() {
        return forceLayout;
    }

    public void setForceLayout(boolean forceLayout) {
        this.forceLayout = forceLayout;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    public boolean isFull() {
        // False when the list is null. With capacity 2 and 2 slices it is full; with capacity 2
        // and 3 slices it is also full.
        return mediaList != null && mediaList.size() >= capacity;
    }

    /**
     * 是否包含共享
     **/
    public boolean containsShare() {
        // Scans the portrait list, or the landscape list when the portrait list is null or empty.
        List<ViewInstance> mediaList = getCurrentOrientationMediaList();
        for (ViewInstance instance : mediaList) {
            if (instance.isShare()) {
                return true;
            }
        }
        return false;
    }

    public boolean containsDocument() {
        List<ViewInstance> mediaList = getCurrentOrientationMediaList();
        for (ViewInstance instance : mediaList) {
            // A slice counts only when it is both a share and a document.
            if (instance.isShare() && instance.isDocument()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 去掉占位（ViewType.PLACEHOLDER）后的切片
     */
    public List<ViewInstance> getRealMediaList() {
        // Returns a new list, so removing from it does not change the page. Only type PLACEHOLDER
        // (-3) is dropped; PLACEHOLDER_TIP and PLACEHOLDER_VIDEO slices stay.
        List<ViewInstance> realMediaList = new ArrayList<>();
        if (mediaList != null) {
            for (ViewInstance instance : mediaList) {
                if (instance.getType() != ViewType.PLACEHOLDER) {
                    realMediaList.add(instance);
                }
            }
        }
        return realMediaList;
    }

    /**
     * 返回当前page要使用的mediaList
     */
    public List<ViewInstance> getCurrentOrientationMediaList() {
        // Prefers the portrait list and falls back to the landscape list only when the portrait
        // list is null or empty. If the portrait list is empty and the landscape list is null, the
        // result is a new empty list.
        List<ViewInstance> currentOrientationMediaList = mediaList;
        if (currentOrientationMediaList == null || currentOrientationMediaList.isEmpty()) {
            currentOrientationMediaList = landscapeMediaList;
        }
        if (currentOrientationMediaList == null) {
            return new ArrayList<>();
        }
        return currentOrientationMediaList;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public boolean isCustomPool() {
        return isCustomPool;
    }

    public void setCustomPool(boolean customPool) {
        isCustomPool = customPool;
    }

    public int getRenderOrientation() {
        return renderOrientation;
    }

    public void setRenderOrientation(int renderOrientation) {
        this.renderOrientation = renderOrientation;
    }

     public ViewPagerInfo getViewPagerInfo() {
        return viewPagerInfo;
    }

    public void setViewPagerInfo(ViewPagerInfo viewPagerInfo) {
        this.viewPagerInfo = viewPagerInfo;
    }

    public boolean isInterceptDataModeChange() {
        return interceptDataModeChange;
    }

    public void setInterceptDataModeChange(boolean interceptDataModeChange) {
        this.interceptDataModeChange = interceptDataModeChange;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    @Override
    public int hashCode() {
        // Combines the list hash and the layout fields with the usual multiplier of 31, over the
        // same fields that equals checks.
        int result = mediaList != null ? mediaList.hashCode() : 0;
        result = 31 * result + layout;
        result = 31 * result + (reverse ? 1 : 0);
        result = 31 * result + (forceLayout ? 1 : 0);
        result = 31 * result + capacity;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViewPage that = (ViewPage) o;

        // Cheap field checks come first; the landscape list, background and custom pool settings
        // take no part in equality.
        if (layout != that.layout) return false;
        if (reverse != that.reverse) return false;
        if (forceLayout != that.forceLayout) return false;
        if (capacity != that.capacity) return false;

        // Two null lists are equal; one null and one non-null list are not.
        if (mediaList == null || that.mediaList == null) return mediaList == that.mediaList;
        int size = mediaList.size();
        if(size != that.mediaList.size()) return false;
        if(size == 0) return true;
        for(int i = 0; i < size; i++){
            // Slices are compared pairwise in order with isSame, so the same slices in a different
            // order make the pages unequal.
            if(!(mediaList.get(i).isSame(that.mediaList.get(i)))) return false;
        }

        return true;
    }

    /**
     * 前两个切片中是否有来自PC的共享
     */
    public boolean hasShareFromPC() {
        // Only the first two slices are examined.
        if (mediaList == null) return false;
        if (mediaList.size() == 0) return false;
        int i = 0;
        for (ViewInstance instance : mediaList) {
            // A share with a null user is skipped rather than counted as PC.
            if (instance.isShare() && instance.getUser() != null && instance.getUser().isPC()) {
                return true;
            }
            i++;
            // i counts slices already checked: after the first slice i is 1 and the loop goes on,
            // and after the second i is 2, so the method returns false without looking at a third
            // slice.
            if (i > 1) {
                return false;
            }
        }
        return false;
    }
    /**
     * 前两个切片中是否有来自手机的共享
     */
    public boolean hasShareFromPhone() {
        if (mediaList == null) return false;
        if (mediaList.size() == 0) return false;
        int i = 0;
        for (ViewInstance instance : mediaList) {
            // Same two-slice window as hasShareFromPC, testing for a phone user instead.
            if (instance.isShare() && instance.getUser() != null && instance.getUser().isPhone()) {
                return true;
            }
            i++;
            if (i > 1) {
                return false;
            }
        }
        return false;
    }

    /**
     * 前两个切片中是否包含视频元素
     */
    public boolean containVideoAnnotation() {
        if (mediaList == null) return false;
        if (mediaList.size() == 0) return false;
        int i = 0;
        for (ViewInstance instance : mediaList) {
            // Checks any slice type, not only shares, within the same window of the first two
            // slices.
            if (instance.isVideoAnnotation()) {
                return true;
            }
            i++;
            if (i > 1) {
                return false;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints only the portrait list and the layout code.
        return "MediaListConfig{" +
                "mediaList=" + mediaList +
                ", layout=" + layout +
                '}';
    }
}
