/*
 * Splits a flat list of slices into pages, then works out a layout code and a per-slice view mode
 * for a single page. Page builders put a smaller first page when the list starts with a share, and
 * later pages hold up to six slices. calculateLayoutType removes type-PLACEHOLDER slices, may cut
 * the list to capacity, sets the view modes, and pads landscape grid layouts up to six with cached
 * holder slices. The holder cache is one static map shared by every page and call.
 */
package com.cydelix.meeting.pool;

import android.util.SparseArray;

import com.sellelor.common.baselib.util.LogUtil;
import com.cydelix.service.ConfigService;
import com.cydelix.service.bean.SyncLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ViewPageHelper {

    /**
     * Holder slices are cached by index, so padding the same index on any page reuses the same
     * instance.
     */
    private static SparseArray<ViewInstance> holderList = new SparseArray<>();

    /**
     * Decides from the first slice only: a share gives capacity 2 and a video gives 6. An empty
     * list leaves the capacity unchanged.
     */
    public void updateViewPageCapacity(ViewPage viewPage, boolean needLock) {
        if (viewPage.getMediaList().size() > 0) {
            boolean hasShare = viewPage.getMediaList().get(0).isShare();
            if (hasShare) {
                viewPage.setCapacity(ViewPage.CAPACITY_WITH_SHARE);
            } else {
                viewPage.setCapacity(ViewPage.CAPACITY_ONLY_VIDEO);
            }
        }
    }

    /**
     * i walks the input and j counts pages. Only page 0 shrinks to capacity 1, and only when the
     * first slice is a share. Example: 8 slices with a share first give pages of 1, 6 and 1
     * slices. An empty input gives one empty page, so the result is never empty.
     */
    public static CopyOnWriteArrayList<ViewPage> constructViewPageList(CopyOnWriteArrayList<ViewInstance> instanceList, boolean needLock) {
        CopyOnWriteArrayList<ViewPage> viewPageList = new CopyOnWriteArrayList<>();
        int size = instanceList.size();
        if (size > 0) {
            boolean hasShareFirst = instanceList.get(0).isShare();
            int capacity;
            for (int i = 0, j = 0; i < size; j++) {
                if (j == 0 && hasShareFirst) {
                    capacity = ViewPage.CAPACITY_ONLY_SHARE;
                } else {
                    capacity = ViewPage.CAPACITY_ONLY_VIDEO;
                }
                ViewPage viewPage = ViewPage.createEmptyPage();
                viewPage.setCapacity(capacity);

                for (int c = 0; c < capacity && i < size; c++, i++) {
                    viewPage.getMediaList().add(instanceList.get(i));
                }
                viewPageList.add(viewPage);
            }
        } else {
            viewPageList.add(ViewPage.createEmptyPage());
        }
        return viewPageList;
    }

    /**
     * 构造使用统一同步布局的视图页面
     * @param syncLayoutMode    统一同步的视图布局
     */
    public static CopyOnWriteArrayList<ViewPage> constructSyncViewPageList(CopyOnWriteArrayList<ViewInstance> instanceList,
                                                                           int syncLayoutMode) {
        CopyOnWriteArrayList<ViewPage> viewPageList = new CopyOnWriteArrayList<>();
        int size = instanceList.size();
        if (size > 0) {
            // Mode 1 starts with capacity 6 and any other mode with 4. The first page keeps this
            // value unless a rule below overrides it, and later pages always use 6.
            int capacity = syncLayoutMode == 1 ?
                    ViewPage.CAPACITY_ONLY_VIDEO : ViewPage.CAPACITY_ONLY_VIDEO_4;

            boolean hasShareFirst = false;
            boolean hasVideoAnnotation = false;
            ViewInstance firstInstance = instanceList.get(0);
            if (firstInstance.isShare()) {
                hasShareFirst = true;
                if (firstInstance.isVideoAnnotation()) {
                    hasVideoAnnotation = true;
                }
            }

            for (int index = 0, pageIndex = 0; index < size; pageIndex++) {
                if (pageIndex == 0) {
                    // In live audience voice chat with a left-right sync layout, the first page
                    // holds 4 slices even when it starts with a share.
                    if (ConfigService.INSTANCE.isLiveAudienceVoiceChat() && SyncLayout.INSTANCE.asLeftRight(syncLayoutMode)) {
                        capacity = ViewPage.CAPACITY_ONLY_VIDEO_4;
                    } else if (hasShareFirst) {
                        //有共享，大屏最多上两个
                        capacity = ViewPage.CAPACITY_WITH_SHARE;
                        //直播布局下第二个切片不是主讲人时，大屏最多一个
                        if( syncLayoutMode == 10 ){
                            // In mode 10 the share keeps a second slot only if a second slice
                            // exists and is the main speaker; otherwise the share stands alone.
                            if (instanceList.size() <= 1 || !instanceList.get(1).isMainSpeaker()) {
                                capacity = ViewPage.CAPACITY_ONLY_SHARE;
                            }
                        }
                        //共享有视频元素，共享最多一个
                        if (hasVideoAnnotation) {
                            // Checked last, so a video annotation share gets capacity 1 even after
                            // the mode-10 rule allowed 2.
                            capacity = ViewPage.CAPACITY_ONLY_SHARE;
                        }
                    }
                } else {
                    capacity = ViewPage.CAPACITY_ONLY_VIDEO;
                }

                ViewPage viewPage = ViewPage.createEmptyPage();
                viewPage.setCapacity(capacity);

                int count = 0;
                // The last page may hold fewer slices than its capacity. Example: mode 2 with 6
                // non-share slices gives pages of 4 and 2.
                while (count < capacity && index < size) {
                    viewPage.getMediaList().add(instanceList.get(index));
                    index++;
                    count++;
                }
                viewPageList.add(viewPage);
            }
        } else {
            viewPageList.add(ViewPage.createEmptyPage());
        }
        return viewPageList;
    }

    /**
     * Creates the holder for an index on first use and returns the cached one afterwards.
     */
    public static ViewInstance getHolderViewInstance(int index) {
        ViewInstance holder = holderList.get(index);
        if (holder == null) {
            holder = ViewInstance.newHolderInstance(index);
            holderList.put(index, holder);
        }
        return holder;
    }

    private static void removePlaceHolder(List<ViewInstance> mediaList) {
        // The removal runs on an ArrayList copy because the iterator of a CopyOnWriteArrayList
        // does not support remove.
        List<ViewInstance> newList = new ArrayList<>();
        newList.addAll(mediaList);
        Iterator<ViewInstance> iterator = newList.iterator();
        while (iterator.hasNext()) {
            ViewInstance viewInstance = iterator.next();
            if (viewInstance.getType() == ViewType.PLACEHOLDER) {
                iterator.remove();
            }
        }
        // Writes the filtered slices back into the same list object, so the page's own list loses
        // its placeholders.
        mediaList.clear();
        mediaList.addAll(newList);
    }

    /**
     * Returns 0 for an empty page, 9 for a forced layout, and otherwise a code chosen from the
     * slice count, the orientation and whether a share is among the first two slices. It also sets
     * each slice's view mode and may change the page's list.
     */
    public static int calculateLayoutType(ViewPage viewPage, boolean onlyPortraitMode, boolean needLock) {
        List<ViewInstance> mediaList = viewPage.getMediaList();
        removePlaceHolder(mediaList);

        int size = mediaList.size();
        if (size <= 0) return 0;

        // A forced layout skips the capacity trim: every slice gets mode 3, then the first slice
        // is set to mode 4.
        if (viewPage.isForceLayout()) {
            for (ViewInstance instance : mediaList) {
                instance.setViewMode(3);
            }
            mediaList.get(0).setViewMode(4);
            return 9;
        }

        // Trimming happens only when needLock is set. Example: capacity 2 with 3 slices keeps the
        // first 2. setMediaList copies the subList into a new list, so mediaList is read again to
        // work on the page's current list.
        if (size > viewPage.getCapacity() && needLock) {
            LogUtil.i("PoolContainer", "size over capacity !!!");
            size = viewPage.getCapacity();
            viewPage.setMediaList(viewPage.getMediaList().subList(0, viewPage.getCapacity()));
            mediaList = viewPage.getMediaList();
        }

        int layout = 0;
        ViewInstance firstViewInstance = mediaList.get(0);

        // Portrait codes: 1 slice gives 1; 2 slices give 7 with a share and 2 without; 3 or 4 give
        // 4; 5 or 6 give 10. More than 6 slices leave the layout at 0 and the view modes
        // unchanged.
        if (onlyPortraitMode) {
            // 竖屏模式下的布局
            switch (size) {
                case 1:
                    mediaList.get(0).setViewMode(1);
                    layout = 1;
                    break;
                case 2:
                    ViewInstance secondViewInstance = mediaList.get(1);
                    if (firstViewInstance.isShare() || secondViewInstance.isShare()) {
                        mediaList.get(0).setViewMode(1);
                        mediaList.get(1).setViewMode(5);
                        layout = 7;
                    } else {
                        for (ViewInstance instance : mediaList) {
                            instance.setViewMode(2);
                        }
                        layout = 2;
                    }
                    break;
                case 3:
                case 4:
                    for (ViewInstance instance : mediaList) {
                        instance.setViewMode(2);
                    }
                    layout = 4;
                    break;
                case 5:
                case 6:
                    for (ViewInstance instance : mediaList) {
                        instance.setViewMode(2);
                    }
                    layout = 10;
                    break;
                default:
                    break;
            }

        } else {
            // In landscape, a single non-share slice and two non-share slices also use grid code
            // 10, like 3 to 6 slices.
            switch (size) {
                case 1:
                    if (firstViewInstance.isShare()) {
                        mediaList.get(0).setViewMode(1);
                        layout = 1;
                    } else {
                        firstViewInstance.setViewMode(2);
                        layout = 10;
                    }
                    break;
                case 2:
                    ViewInstance secondViewInstance = mediaList.get(1);
                    if (firstViewInstance.isShare() || secondViewInstance.isShare()) {
                        mediaList.get(0).setViewMode(1);
                        mediaList.get(1).setViewMode(5);
                        layout = 7;
                    } else {
                        for (ViewInstance instance : mediaList) {
                            instance.setViewMode(2);
                        }
                        layout = 10;
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    for (ViewInstance instance : mediaList) {
                        instance.setViewMode(2);
                    }
                    layout = 10;
                    break;
                default:
                    break;
            }
            // Only landscape grids are padded. Example: 2 video slices have size 2, so holders 0
            // to 3 are added and the list reaches 6.
            if( layout == 10 && mediaList.size() < 6 ){
                //补齐空位
                int remainSize = 6 - size;
                for( int index = 0; index < remainSize; index++ ){
                    mediaList.add(getHolderViewInstance(index));
                }
            }
        }
        return layout;
    }
}
