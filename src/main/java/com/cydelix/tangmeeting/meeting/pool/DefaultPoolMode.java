/*
 * Keeps a meeting's view instances (videos and shares) split into pages and pushes the current
 * page to a MediaListUpdateHandler. Each public change first stamps sequence and VIP priority on
 * the instances. It then runs an AsyncTask whose doInBackground edits viewPageList while holding
 * this object's monitor and whose onPostExecute may call notifyMediaListChanged on the main
 * thread. rebuildPageRange is the shared re-split step: from a given page on, it re-sorts
 * everything by ViewInstanceComparator and refills pages, parking overflow in the last page's
 * backward list and carried-over items in the first rebuilt page's forward list. currentPage and
 * userHideVideo are shared by the tasks and the paging calls, and addUpdateHandler must be called
 * before the first notification because the handler is used without a null check.
 */
package com.cydelix.tangmeeting.meeting.pool;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.cydelix.client.bean.CbTangUser;
import com.cydelix.client.tangsdkwapper.MainBusiness;
import com.cydelix.net.utils.LogUtil;
import com.cydelix.tangmeeting.meeting.pool.comparator.ViewInstanceComparator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DefaultPoolMode implements IPoolMode {

    private static final String TAG = "DefaultExecutor";

    /**
     * Capacity given to each page that rebuildPageRange creates, except a first page that leads
     * with a share.
     */
    private static int VIEW_SIZE = 6;
    /**
     * Cap on how many instances rebuildPageRange puts into shown media lists across pages; one
     * more is allowed when a share is present, and the rest go to the last page's backward list.
     */
    private static int VIDEO_MAX = 25;

    // 画面总数
    private int viewCount = 0;

    // 当前所在页面
    private int currentPage = 0;
    // 记录当前的layout
    private int currentLayout = 1;
    // 用户是否隐藏了视频
    private boolean userHideVideo = false;

    /**
     * Pages in display order, index 0 first; each page has a forward list, a shown media list and
     * a backward list. The init task replaces the whole list, and edits happen while holding this
     * object's monitor.
     */
    private List<ViewPage> viewPageList = new ArrayList<>();

    /**
     * Receives each displayed page; set only by addUpdateHandler.
     */
    private MediaListUpdateHandler handler;

    /**
     * UMS user ids in VIP order; a position here becomes an instance's vipIndex in updateVipIndex.
     */
    private List<Long> conferenceVips;

    private ViewInstanceComparator viewInstanceComparator;

    private ViewInstanceInitializer viewInstanceInitializer;

    /**
     * Starts with one empty page so get(0) and get(currentPage) work before initList's task has
     * replaced the list.
     */
    public DefaultPoolMode() {
        ViewPage viewPage = new ViewPage();
        viewPage.setMediaList(new ArrayList<>());
        viewPageList.add(viewPage);
        conferenceVips = new ArrayList<>();
        viewInstanceComparator = new ViewInstanceComparator();
        viewInstanceInitializer = new ViewInstanceInitializer();
    }

    @Override
    public void release() {
        viewInstanceInitializer.release();
    }

    /**
     * Takes the instances from viewInstanceInitializer, stamps VIP indexes on them and lets
     * InitMediaListSyncTask build the pages off the main thread; the handler hears about it only
     * after that task finishes.
     */
    @Override
    public void initList() {
        LogUtil.i(TAG,"ZXCVV initList"
                + " join order:" + getParticipantOrder()
                + " "
                + Thread.currentThread());
        List<ViewInstance> list =viewInstanceInitializer.initPage();
        updateVipIndex(list);
        new InitMediaListSyncTask(this).execute(list);
    }

    //添加视图
    @Override
    public ViewPage addMedia(@NonNull ViewInstance instance) {
        //更新排序序号
        updateSequence(Collections.singletonList(instance));
        // Returns null at once; the placed result reaches the handler from AddMediaSyncTask, and
        // only when that task returns true.
        updateVipIndex(Collections.singletonList(instance));
        // An existing share at the head of page 0 is queued for removal before this add, so page 0
        // never leads with two shares. That removal queues no document re-add.
        removeDocBeforeDesktopAdded(instance);
        LogUtil.i(TAG,"ZXCVV addMedia " + instance + " " + Thread.currentThread());
        // AsyncTask.execute runs tasks one after another in submission order on the platform's
        // default serial executor, so a share removal queued just above runs before this add.
        new AddMediaSyncTask(this).execute(instance);
        return null;
    }

    @Override
    public void addMedias(List<ViewInstance> instanceList) {
    }

    @Override
    public ViewPage removeMedia(@NonNull ViewInstance instance) {
        updateSequence(Collections.singletonList(instance));
        updateVipIndex(Collections.singletonList(instance));
        // Clearing userHideVideo lets the next share-led first page take two slots again when a
        // main speaker is present.
        if (instance.isShare()) {
            userHideVideo = false;
        }
        LogUtil.i(TAG,"ZXCVV removeMedia " + instance + " " + Thread.currentThread());
        new RemoveMediaSyncTask(this).execute(instance);
        // Runs after the removal is queued, so the re-added document instance is placed once the
        // share has gone.
        restoreDocAfterDesktopRemoved(instance);
        return null;
    }

    /**
     * Moves viewInstance off the shown page. It goes to the front of the next page's media list,
     * and that page onward is re-sorted and re-split; on the last page it instead gets a new page
     * of its own. userHideVideo stays set, so later rebuilds give a share-led first page capacity
     * 1 instead of 2. For example, page 0 [share, speaker] becomes [share], with the speaker
     * pushed to page 1. currentPage is not changed and the handler is told at once.
     */
    @Override
    public synchronized void hideVideo(ViewInstance viewInstance) {
        // 把正在播放的视频隐藏掉
        userHideVideo = true;
        viewPageList.get(currentPage).getMediaList().remove(viewInstance);

        if (currentPage != viewPageList.size() - 1) {
            viewPageList.get(currentPage + 1).getMediaList().add(0, viewInstance);
            // 本页移除了一个视图, 从下一页开始重新划分
            rebuildPageRange(currentPage + 1);
        } else {
            ViewPage mEmptyViewPage = ViewPage.createEmptyPage();
            mEmptyViewPage.getMediaList().add(viewInstance);
            viewPageList.add(mEmptyViewPage);
        }
        String[] ps = printPages(viewPageList);
        LogUtil.i(TAG,"ZXCVV hideVideo[" + ps[0] + "] "
                + viewInstance + " "
                + ps[1]);
        notifyMediaListChanged();
    }

    /**
     * 更新两个视频的位置, 通过移除后重新添加实现
     */
    @Override
    public void changeMediaPosition(ViewInstance pin1, ViewInstance pin2) {
        // Each non-null pin is removed and re-added through the serial tasks; only the last add
        // may notify, so the handler sees one update, and only if that add returns true. With both
        // null nothing is queued.
        updateSequence(Arrays.asList(pin1, pin2));
        updateVipIndex(Arrays.asList(pin1, pin2));
        if (pin1 == null || pin2 == null) {
            if (pin1 != null) {
                RemoveMediaSyncTask.unPostResultTask(this).execute(pin1);
                AddMediaSyncTask.postResultTask(this).execute(pin1);
            } else if (pin2 != null) {
                RemoveMediaSyncTask.unPostResultTask(this).execute(pin2);
                AddMediaSyncTask.postResultTask(this).execute(pin2);
            }
        } else {
            RemoveMediaSyncTask.unPostResultTask(this).execute(pin1);
            RemoveMediaSyncTask.unPostResultTask(this).execute(pin2);
            AddMediaSyncTask.unPostResultTask(this).execute(pin1);
            AddMediaSyncTask.postResultTask(this).execute(pin2);
        }
    }

    /**
     * 获取当前页正在显示的视频/桌面共享个数
     */
    @Override
    public synchronized int getMediaCount() {
        // Counts only the shown media list of the current page, not its forward or backward lists.
        return getPage(currentPage).getMediaList().size();
    }

    /**
     * 与getMediaCount相同
     */
    @Override
    public int getRealMediaCount() {
        return getMediaCount();
    }

    /**
     * 是否在显示桌面
     *
     * @return true:正在显示
     */
    @Override
    public synchronized boolean containShareInstance() {
        if (viewPageList.isEmpty()) {
            return false;
        }

        // True only when page 0's first shown instance is a share; a share anywhere else is not
        // counted.
        return viewPageList.get(0).getMediaList().size() > 0 && viewPageList.get(0).getMediaList().get(0).isShare();
    }

    /**
     * 直接选择变换Layout
     */
    @Override
    public ViewPage changeLayoutType(ViewInstance viewInstance) {
        // Always returns null and changes nothing.
        return null;
    }

    /**
     * 添加List变换Handler
     */
    @Override
    public void addUpdateHandler(MediaListUpdateHandler handler) {
        this.handler = handler;
    }

    /**
     * Sends a copy of the current page's media list so the handler never holds the live list; the
     * layout is recomputed from that copy via ViewPageHelper and kept in currentLayout.
     */
    private synchronized void notifyMediaListChanged() {
        ViewPage dispViewPage = new ViewPage();
        ArrayList<ViewInstance> mediaList = new ArrayList<>(viewPageList.get(currentPage).getMediaList());
        dispViewPage.setMediaList(mediaList);
        currentLayout = updateLayoutType(mediaList);
        dispViewPage.setLayout(currentLayout);
        handler.onMediaListChanged(dispViewPage);
    }


    /**
     * 更新Layout类型
     *
     * @param viewInstanceList 视图列表
     * @return 能容纳该列表的Layout类型
     */
    @Override
    public int updateLayoutType(List<ViewInstance> viewInstanceList) {
        return ViewPageHelper.calculateLayoutType(viewInstanceList);
    }

    /**
     * 是否能加载下一页
     *
     * @return canLoadNextPage
     */
    @Override
    public synchronized boolean canLoadNextPage() {
        // True while pages exist after currentPage.
        return viewPageList.size() > 1 && currentPage < viewPageList.size() - 1;
    }

    /**
     * 是否能加载前一页
     *
     * @return canLoadPrevPage
     */
    @Override
    public boolean canLoadPrevPage() {
        // Always false.
        return false;
    }

    /**
     * Sets cbTangUser on each shown instance with the same user id on any page, but marks
     * instances as updated, and notifies, only when a match is on the current page. Forward and
     * backward lists are not searched. For example, the user's view on page 2 while currentPage is
     * 0 gets the new user data silently.
     */
    @Override
    public synchronized void updateViewConfig(CbTangUser cbTangUser) {
        boolean dispUpdate = false;
        // 从第一页开始查询
        if (viewPageList.size() > 0) {
            for (int index = 0; index < viewPageList.size(); index++) {
                ViewPage viewPage = viewPageList.get(index);
                if (!viewPage.getMediaList().isEmpty()) {
                    int size = viewPage.getMediaList().size();
                    for (int i = 0; i < size; i++) {
                        // 找到了, 配置视频
                        if (viewPage.getMediaList().get(i).getUserId() == cbTangUser.getUserId()) {
                            viewPage.getMediaList().get(i).setUser(cbTangUser);
                            if (index == currentPage) {
                                viewPage.getMediaList().get(i).setUpdated(true);
                                dispUpdate = true;
                            }
                        }
                    }
                }
            }
        }
        if (dispUpdate) {
            notifyMediaListChanged();
        }
    }

    @Override
    public void notifyConferenceVips(List<Long> vips) {
        // The stored list is replaced only when vips is non-empty and holds at least one id not
        // already stored. For example, stored [1,2,3] with incoming [2] or [3,2,1] stays [1,2,3].
        // Nothing is re-sorted here; a new order takes effect on later stamping.
        if (vips != null && !vips.isEmpty() && !conferenceVips.containsAll(vips)) {
            LogUtil.i(TAG,"notifyConferenceVips " + vips);
            conferenceVips.clear();
            conferenceVips.addAll(vips);
        }
    }

    /**
     * Only page 0's first shown instance is checked, and its removal is queued with posting on.
     */
    private synchronized void removeDocBeforeDesktopAdded(ViewInstance viewInstance) {
        if (viewInstance.isShare() && !viewPageList.get(0).getMediaList().isEmpty()) {
            ViewInstance viewInstance1 = viewPageList.get(0).getMediaList().get(0);
            if (viewInstance1.isShare()) {
                userHideVideo = false;
                new RemoveMediaSyncTask(this).execute(viewInstance1);
            }
        }
    }

    /**
     * Only a removed share of type 2, while MainBusiness reports a document share, triggers this.
     * A type-3 instance is built for the document sharer with group id 0 and goes through
     * addMedia. If the sharer is not found, nothing is added.
     */
    private void restoreDocAfterDesktopRemoved(ViewInstance viewInstance) {
        if (viewInstance.isShare()) {
            if (viewInstance.getType() == 2 && MainBusiness.getInstance().hasDocSharing()) {
                long docShareUserId = MainBusiness.getInstance().getSharingDocUserId();
                CbTangUser cbTangUser = MainBusiness.getInstance().getUserByID(docShareUserId);
                if (cbTangUser != null) {
                    ViewInstance docViewInstance = new ViewInstance.ViewInstanceBuilder()
                            .setUser(cbTangUser)
                            .setUserId(cbTangUser.getUserId())
                            .setGroupId(0L)
                            .setType(3).build();
                    this.addMedia(docViewInstance);
                }
            }
        }
    }

    /**
     * Copies the initializer's sequence into each instance's priority. Null instances, user ids of
     * 0 or less, and a missing or negative sequence leave the priority unchanged.
     */
    private void updateSequence(List<ViewInstance> viewInstanceList) {
        if (viewInstanceList != null && !viewInstanceList.isEmpty()) {
            for (ViewInstance instance : viewInstanceList) {
                if (instance == null) continue;
                long userId = instance.getUserId();
                if (userId > 0) {
                    Integer sequence = viewInstanceInitializer.sequence(userId);
                    if (sequence != null && sequence >= 0) {
                        instance.getPriority().setSequence(sequence);
                    }
                }
            }
        }
    }

    /**
     * vipIndex is the position in conferenceVips minus its size, so it is always negative and
     * earlier VIPs get smaller values. With vips [10, 20, 30], user 10 gets -3 and user 30 gets
     * -1. Nothing happens while conferenceVips is empty, and getUser() is dereferenced, so each
     * instance needs a user here.
     */
    private void updateVipIndex(List<ViewInstance> viewInstanceList) {
        if (viewInstanceList != null && !viewInstanceList.isEmpty() && !conferenceVips.isEmpty()) {
            for (ViewInstance instance : viewInstanceList) {
                if (instance == null) continue;
                if (conferenceVips.contains(instance.getUser().getUmsUserId())) {
                    instance.getPriority().setVipIndex(conferenceVips.indexOf(instance.getUser().getUmsUserId()) - conferenceVips.size());
                }
            }
        }
    }

    /**
     * 划分从指定分页开始当前到结束中的MediaList
     *
     * @param page 重新划分的起始页码
     */
    private void rebuildPageRange(int page) {
        // Pages before page keep their contents. Everything from page on is gathered, VIP-stamped,
        // sorted by ViewInstanceComparator and poured into fresh pages. An empty list or an
        // out-of-range page returns without change.
        if (this.viewPageList == null || this.viewPageList.isEmpty()) return;
        if (page < 0 || page >= this.viewPageList.size()) {
            LogUtil.w(TAG,"rebuildPageRange with wrong page[" + page + "] num.");
            return;
        }
        //正常容纳的数目
        int maxForVideo = VIDEO_MAX;

        //如果存在共享屏幕，容纳数+1
        for (int index = 0; index < viewPageList.size(); index++) {
            // The break leaves only the inner loop, but a share in any page's full media list is
            // enough to raise the cap to VIDEO_MAX + 1.
            for (ViewInstance viewInstance : viewPageList.get(index).getFullMediaList()) {
                if (viewInstance.isShare()) {
                    maxForVideo = VIDEO_MAX + 1;
                    break;
                }
            }
        }

        //已展示在页上的个数
        int sumUntilNow = 0;
        // Only shown media lists of earlier pages use up the cap. For example, with a share (cap
        // 26) and pages 0 and 1 holding 1 and 6, rebuilding from page 2 leaves canAdds = 19;
        // rebuilding from page 0 leaves the whole cap.
        for (int index = 0; index < page; index++) {
            sumUntilNow += this.viewPageList.get(index).getMediaList().size();
        }
        //剩余的位置
        int canAdds = maxForVideo - sumUntilNow;

        //需要重新排序列表
        List<ViewInstance> buildList = new ArrayList<>();
        //重建的页面
        List<ViewPage> rebuiltPages = new ArrayList<>();
        //上一页排列到这一页末尾的队列
        List<ViewInstance> headList = new ArrayList<>(this.viewPageList.get(page).getForwardMediaList());
        //尾队列
        List<ViewInstance> tailList = new ArrayList<>();

        // 重新扫描所有数目
        for (int index = page; index < this.viewPageList.size(); index++) {
            //如果是第一个，页面内的和超出的尾都拿出来
            if (index == page && page > 0) {
                // For a start page after 0, only its shown and backward lists are re-sorted; its
                // forward list is carried in headList and re-attached unchanged. Later pages, and
                // page 0 as the start, give their full media list.
                List<ViewInstance> pageViewList = new ArrayList<>(this.viewPageList.get(index).getMediaList());
                pageViewList.addAll(this.viewPageList.get(index).getBackwardMediaList());
                for (ViewInstance viewInstance : pageViewList) {
                    // contains keeps one entry for an instance that appears in more than one list.
                    if (!buildList.contains(viewInstance)) {
                        buildList.add(viewInstance);
                    }
                }
            } else {
                for (ViewInstance viewInstance : this.viewPageList.get(index).getFullMediaList()) {
                    if (!buildList.contains(viewInstance)) {
                        buildList.add(viewInstance);
                    }
                }
            }
        }
        //更新VIP序号
        updateVipIndex(buildList);
        //根据优先级排序
        Collections.sort(buildList, new ViewInstanceComparator());

        // Only the last main speaker found in the sorted list is moved.
        boolean isScreenShare = false;
        boolean mainspeaker = false;
        int mainSpeakerIndex = -1;
        // 检查是否有共享和主讲人

        for (ViewInstance instance : buildList) {
            if (instance.isShare()) {
                isScreenShare = true;
            }
            if (instance.isMainSpeaker()) {
                mainspeaker = true;
                mainSpeakerIndex = buildList.indexOf(instance);
            }
        }

        //优先排主讲人，第一个是共享的话排第二个
        if (mainSpeakerIndex > 1) {
            //移除主讲人，放到下标为1的位置
            ViewInstance mainViewInstance = buildList.remove(mainSpeakerIndex);
            // A speaker at index 0 or 1 stays put; one further back moves to index 1, right after
            // a leading share or first entry. For example, [share, a, b, speaker] becomes [share,
            // speaker, a, b].
            buildList.add(1, mainViewInstance);
        }

        //假如buildList长度大于canAdds，剩余的放到尾队列
        if (buildList.size() > canAdds) {
            // Overflow past canAdds goes to tailList in sorted order. For example, 30 items with
            // canAdds 26 puts the last 4 there; they end up in the last rebuilt page's backward
            // list and are not shown.
            tailList.addAll(buildList.subList(canAdds, buildList.size()));
            buildList.removeAll(tailList);
        }
        // 开始不停的创建页面
        do {
            //拿一个空页面
            ViewPage newPage = ViewPage.createEmptyPage();
            // 首页需要放上桌面共享
            if (rebuiltPages.isEmpty() && isScreenShare) {
                // Capacity 1 is used for the first page built in this pass when buildList holds a
                // share, whichever index that page ends up at.
                newPage.setCapacity(1);
                //有主讲人且用户未隐藏视频，容纳2个
                if (mainspeaker && !userHideVideo) {
                    // Two slots let the main speaker, moved to index 1 above, sit beside the share
                    // unless the user hid video. For example, a share, a speaker and 7 videos
                    // rebuilt from page 0 give pages of 2, 6 and 1.
                    newPage.setCapacity(2);
                }
            } else {
                newPage.setCapacity(VIEW_SIZE);
            }
            // 拉取Buffer, 尽量满页
            while (!newPage.isFull() && !buildList.isEmpty()) {
                // Takes from the head, so sorted order is kept across pages.
                newPage.getMediaList().add(buildList.remove(0));
            }

            // The do-while always makes at least one page, so even an empty buildList yields a
            // page carrying headList and tailList.
            if (rebuiltPages.isEmpty()) {
                newPage.setForwardMediaList(headList);
            }
            if (buildList.isEmpty()) {
                newPage.setBackwardMediaList(tailList);
            }
            rebuiltPages.add(newPage);
        } while (!buildList.isEmpty());

        // 移除掉重构前的页面
        List<ViewPage> removeRange = this.viewPageList.subList(page, this.viewPageList.size());
        // Pages from the start page on are dropped and replaced by the rebuilt ones, in order.
        this.viewPageList.removeAll(removeRange);

        // 添加新的页面
        this.viewPageList.addAll(rebuiltPages);

        //刷新画面数
        viewCount = 0;
        // viewCount counts only shown media lists.
        for (int i = 0; i < this.viewPageList.size(); i++) {
            this.viewCount += this.viewPageList.get(i).getMediaList().size();
        }

        // 清除末尾的空白页(第一页除外)
        while (this.viewPageList.size() > 1 && this.viewPageList.get(this.viewPageList.size() - 1).getMediaList().isEmpty()) {
            // Empty trailing pages are removed, but page 0 is always kept.
            this.viewPageList.remove(this.viewPageList.size() - 1);
        }

        // 由于有画面移除, 可能需要将当前页面前移
        while (currentPage >= this.viewPageList.size()) {
            // Pulls currentPage back to the last page when the rebuild produced fewer pages.
            currentPage--;
        }
    }


    /**
     * Re-splits from page 0 first so the page count is fresh, then moves forward only when a later
     * page exists; an empty next page is entered without notifying.
     */
    @Override
    public synchronized void fetchNextPage() {
        rebuildPageRange(0);
        String[] ps = printPages(viewPageList);
        LogUtil.i(TAG,"ZXCVV fetchNextPage[" + ps[0] + "] "
                + currentPage + "/" + viewPageList.size() + " "
                + ps[1]);
        if (currentPage < viewPageList.size() - 1) {
            currentPage++;
            if (!getPage(currentPage).getMediaList().isEmpty())
                notifyMediaListChanged();
        }
    }

    /**
     * Also re-splits from page 0 first; moving back always notifies, while staying on page 0 sends
     * nothing.
     */
    @Override
    public synchronized void fetchPrevPage() {
        rebuildPageRange(0);
        String[] ps = printPages(viewPageList);
        LogUtil.i(TAG,"ZXCVV fetchPrevPage[" + ps[0] + "] "
                + currentPage + " "
                + viewPageList.size() + " "
                + ps[1]);
        if (currentPage > 0) {
            currentPage = currentPage - 1;
            notifyMediaListChanged();
        }
    }

    /**
     * A null instance or user counts as common; otherwise common means the user is none of main
     * speaker, master or self.
     */
    private boolean isCommonVideo(ViewInstance viewInstance) {
        if (viewInstance == null || viewInstance.getUser() == null) return true;
        CbTangUser cbTangUser = viewInstance.getUser();
        return !(cbTangUser.isRoleMainSpeaker() || cbTangUser.isRoleMaster() || cbTangUser.isMySelf());
    }

    /**
     * A null entry causes a new page with an empty media list to be inserted at that index and
     * returned.
     */
    private synchronized ViewPage getPage(int index) {
        ViewPage viewPage = viewPageList.get(index);
        if (viewPage == null) {
            viewPage = new ViewPage();
            viewPage.setMediaList(new ArrayList<>());
            viewPageList.add(index, viewPage);
        }
        return viewPage;
    }

    /**
     * Returns the last page only if it is partly filled, holding between 1 and capacity minus 1
     * items. An empty or full last page, or no pages at all, gets a new empty page appended and
     * returned.
     */
    private ViewPage getLastPage() {
        ViewPage viewPage;
        int size = viewPageList.size();
        if (size > 0) {
            viewPage = viewPageList.get(size - 1);
            List<ViewInstance> viewPageMediaList = viewPage.getMediaList();
            if (!(viewPageMediaList.size() > 0 && viewPageMediaList.size() < viewPage.getCapacity())) {
                viewPage = new ViewPage();
                viewPage.setMediaList(new ArrayList<>());
                viewPageList.add(viewPage);
            }
        } else {
            viewPage = new ViewPage();
            viewPage.setMediaList(new ArrayList<>());
            viewPageList.add(viewPage);
        }
        return viewPage;
    }

    private ViewPage getFirstPage() {
        return viewPageList.get(0);
    }

    /**
     * Builds the whole page list off the main thread with ViewPageHelper, using the pool's current
     * userHideVideo, then swaps it in under the pool's monitor; onPostExecute always notifies.
     */
    private static class InitMediaListSyncTask extends AsyncTask<List<ViewInstance>, Void, List<ViewPage>> {

        private WeakReference<DefaultPoolMode> weakReference;
        /**
         * Count of the instances handed in, copied to the pool's viewCount.
         */
        private int viewCount = 0;

        public InitMediaListSyncTask(DefaultPoolMode constructPage) {
            super();
            weakReference = new WeakReference<>(constructPage);
        }

        @Override
        protected List<ViewPage> doInBackground(List<ViewInstance>... params) {
            List<ViewInstance> viewInstances = params[0];
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < viewInstances.size(); i++) {
                sb.append(viewInstances.get(i));
                if (i != viewInstances.size() - 1) {
                    sb.append(", ");
                }
            }
            LogUtil.i(TAG, "ZXCVV InitMediaListSyncTask doInBackground[" + viewInstances.size() + "] " + sb);
            viewCount = viewInstances.size();
            List<ViewPage> viewPages = ViewPageHelper.constructViewPageList(viewInstances, weakReference.get().userHideVideo);
            synchronized (weakReference.get()) {
                weakReference.get().viewCount = this.viewCount;
                // A new list object is installed, so code holding the old viewPageList no longer
                // sees the pool's pages.
                weakReference.get().viewPageList = new ArrayList<>(viewPages);
            }
            return viewPages;
        }

        @Override
        protected void onPostExecute(List<ViewPage> aBoolean) {
            synchronized (weakReference.get()) {
                String[] ps = printPages(aBoolean);
                LogUtil.i(TAG, "ZXCVV InitMediaListSyncTask onPostExecute[" + ps[0] + "] "
                        + ps[1]);
                weakReference.get().notifyMediaListChanged();
            }
        }
    }

    /**
     * Removes one instance from the first page whose full media list holds it; the page is
     * re-split only if it is the current page.
     */
    private static class RemoveMediaSyncTask extends AsyncTask<ViewInstance, Void, ViewPage> {

        /**
         * When false, onPostExecute logs but does not notify, so several steps can be chained with
         * one notification at the end.
         */
        private boolean postResult = true;
        private WeakReference<DefaultPoolMode> weakReference;
        /**
         * Snapshot of the pool's currentPage taken in doInBackground, used for the rebuild and the
         * log.
         */
        private int currentPage;

        public RemoveMediaSyncTask(DefaultPoolMode constructPage) {
            super();
            weakReference = new WeakReference<>(constructPage);
        }

        private RemoveMediaSyncTask(DefaultPoolMode constructPage, boolean postResult) {
            super();
            weakReference = new WeakReference<>(constructPage);
            this.postResult = postResult;
        }

        public static RemoveMediaSyncTask unPostResultTask(DefaultPoolMode constructPage) {
            return new RemoveMediaSyncTask(constructPage, false);
        }

        @Override
        protected ViewPage doInBackground(ViewInstance... params) {
            if (weakReference.get() == null) {
                LogUtil.i(TAG,"reference is null");
                return null;
            }
            DefaultPoolMode weakReferenceUtil = weakReference.get();
            ViewInstance viewInstance = params[0];
            synchronized (weakReferenceUtil) {
                currentPage = weakReferenceUtil.currentPage;
                List<ViewPage> viewArray = weakReferenceUtil.viewPageList;
                LogUtil.i(TAG,"ZXCVV RemoveMediaSyncTask doInBackground " + viewInstance + " currentPage=" + currentPage);

                int size = viewArray.size();
                for (int i = 0; i < size; i++) {
                    // The || chain stops at the first list that held the instance: forward, then
                    // shown, then backward. The loop stops at the first page that contains it,
                    // whether or not a removal happened there.
                    if (viewArray.get(i).getFullMediaList().contains(viewInstance)) {
                        // 依次从前置、当前、后置列表中移除
                        if (viewArray.get(i).getForwardMediaList().remove(viewInstance)
                                || viewArray.get(i).getMediaList().remove(viewInstance)
                                || viewArray.get(i).getBackwardMediaList().remove(viewInstance)) {
                            // A removal from another page is not re-split here; that page's lists
                            // are re-split at a later rebuild, e.g. from fetchNextPage.
                            if (i == currentPage) {
                                // 当前页面有重构的需求
                                weakReferenceUtil.rebuildPageRange(currentPage);
                            }
                            LogUtil.i(TAG, "ZXCVV remove " + viewInstance + " from " + i + " page, update=" + (i == currentPage));
                        }
                        break;
                    }
                }
            }
            return null;
        }

        /**
         * Runs on the main thread; skipped entirely once the pool has been collected.
         */
        @Override
        protected void onPostExecute(ViewPage mediaViewPage) {
            if (weakReference.get() != null) {
                synchronized (weakReference.get()) {
                    String[] ps = printPages(weakReference.get().viewPageList);
                    LogUtil.i(TAG, "ZXCVV RemoveMediaSyncTask onPostExecute[" + ps[0] + "] " + postResult + " " + currentPage + " " + ps[1]);
                    if (postResult)
                        weakReference.get().notifyMediaListChanged();
                }
            }
        }
    }

    /**
     * Places one instance: ordinary videos go to the current page or its forward list, others go
     * to page 0 with a jump there. Returning true means the shown pages changed and onPostExecute
     * may notify; false covers a collected pool, a duplicate or a forward-list placement.
     */
    private static class AddMediaSyncTask extends AsyncTask<ViewInstance, Void, Boolean> {

        private boolean postResult = true;
        private WeakReference<DefaultPoolMode> weakReference;

        public AddMediaSyncTask(DefaultPoolMode constructPage) {
            super();
            weakReference = new WeakReference<>(constructPage);
        }

        private AddMediaSyncTask(DefaultPoolMode constructPage, boolean postResult) {
            super();
            weakReference = new WeakReference<>(constructPage);
            this.postResult = postResult;
        }

        public static AddMediaSyncTask unPostResultTask(DefaultPoolMode constructPage) {
            return new AddMediaSyncTask(constructPage, false);
        }

        public static AddMediaSyncTask postResultTask(DefaultPoolMode constructPage) {
            return new AddMediaSyncTask(constructPage, true);
        }

        @Override
        protected Boolean doInBackground(ViewInstance... params) {
            if (weakReference.get() == null) {
                LogUtil.i(TAG,"reference is null");
                return false;
            }
            DefaultPoolMode weakReferenceUtil = weakReference.get();
            ViewInstance viewTempInstance = params[0];
            synchronized (weakReferenceUtil) {
                int _currentPage = weakReferenceUtil.currentPage;
                List<ViewPage> viewArray = weakReferenceUtil.viewPageList;
                int size = viewArray.size();
                ViewPage curViewPage = viewArray.get(_currentPage);
                LogUtil.i(TAG,"ZXCVV AddMediaSyncTask doInBackground " + viewTempInstance + " currentPage=" + _currentPage);

                boolean isCommonVideo = false;

                //是否普通视频
                if (weakReferenceUtil.isCommonVideo(viewTempInstance) || viewTempInstance.isVideo()) {
                    // An instance counts as ordinary when its user is not main speaker, master or
                    // self, or when isVideo() is true.
                    isCommonVideo = true;
                }

                //是否已存在
                for (ViewPage viewPage : viewArray) {
                    // Duplicates across all pages' full lists are dropped with false, so nothing
                    // is notified.
                    if (viewPage.getFullMediaList().contains(viewTempInstance)) {
                        LogUtil.w(TAG,"AddMediaSyncTask doInBackground media already exist.");
                        return false;
                    }
                }

                if (isCommonVideo && !viewTempInstance.isMainSpeaker()) {
                    // 普通视频, 按优先级加到当前页或其前置列表
                    ViewInstance pageFirstMedia = curViewPage.firstMedia();
                    // Forward placement needs more than one page and compareInstance(first, new)
                    // >= 0; on page 0 it also needs compareInstance(new, first) >= 0. An empty
                    // current page passes both checks.
                    if (size != 1 &&
                            (pageFirstMedia == null || ViewInstanceComparator.compareInstance(pageFirstMedia, viewTempInstance) >= 0) &&
                            (_currentPage != 0 || pageFirstMedia == null || ViewInstanceComparator.compareInstance(viewTempInstance, pageFirstMedia) >= 0)
                            ) {
                        // 除非上一页已满、前置列表为空且本页首个排在上一页末尾之前, 否则放入前置列表, 不需要重构列表
                        if (_currentPage < 1 || pageFirstMedia == null || (!viewArray.get(_currentPage - 1).isFull() || !curViewPage.getForwardMediaList().isEmpty()) ||
                                ViewInstanceComparator.compareInstance(pageFirstMedia, viewArray.get(_currentPage - 1).lastMedia()) >= 0) {
                            // Forward items are kept sorted and are not part of the shown media
                            // list; returning false means no notification for this add.
                            curViewPage.getForwardMediaList().add(viewTempInstance);
                            Collections.sort(curViewPage.getForwardMediaList(), new ViewInstanceComparator());
                            return false;
                        }
                    }
                    // 加到当前页
                    curViewPage.getMediaList().add(viewTempInstance);
                    // 整理子列表
                    weakReferenceUtil.rebuildPageRange(_currentPage);
                } else {
                    // 非普通视频或主讲人, 加到首页并回到首页
                    viewArray.get(0).getMediaList().add(viewTempInstance);
                    // Adding a main speaker clears userHideVideo, so the first page can again hold
                    // both the share and the speaker.
                    if (viewTempInstance.isMainSpeaker()) {
                        weakReferenceUtil.userHideVideo = false;
                    }
                    // 重设子列表
                    weakReferenceUtil.rebuildPageRange(0);
                    // The view jumps to page 0, where the new instance was placed.
                    weakReferenceUtil.currentPage = 0;
                }
                return true;
            }
        }

        @Override
        protected void onPostExecute(Boolean mediaViewPage) {
            if (weakReference.get() != null) {
                synchronized (weakReference.get()) {
                    String[] ps = printPages(weakReference.get().viewPageList);
                    LogUtil.i(TAG, "ZXCVV AddMediaSyncTask onPostExecute[" + ps[0] + "] "
                            + ps[1]);
                }
            }
            // Notifies only for a posting task whose doInBackground returned true.
            if (postResult && mediaViewPage && weakReference.get() != null)
                weakReference.get().notifyMediaListChanged();
        }
    }

    /**
     * Log helper returning [total shown count, text]. Each page is written as
     * index-shown-forward-backward, followed by braces holding <forward>, the shown list and
     * [backward].
     */
    private static String[] printPages(List<ViewPage> viewPageList) {
        String[] ret = new String[2];
        StringBuilder pringMessage = new StringBuilder();
        int size = 0;
        for (int i = 0; i < viewPageList.size(); i++) {
            ViewPage viewPage = viewPageList.get(i);
            size += viewPage.getMediaList().size();
            pringMessage.append("\n" + i + "-" + viewPage.getMediaList().size()
                    + "-" + viewPage.getForwardMediaList().size()
                    + "-" + viewPage.getBackwardMediaList().size()
                    + "{");
            pringMessage.append("<");
            for (int j = 0; j < viewPage.getForwardMediaList().size(); j++) {
                pringMessage.append(viewPage.getForwardMediaList().get(j));
                if (j != viewPage.getForwardMediaList().size() - 1) {
                    pringMessage.append(", \n");
                }
            }
            pringMessage.append(">\n");
            for (int j = 0; j < viewPage.getMediaList().size(); j++) {
                pringMessage.append(viewPage.getMediaList().get(j));
                if (j != viewPage.getMediaList().size() - 1) {
                    pringMessage.append(", \n");
                }
            }
            pringMessage.append("[");
            for (int j = 0; j < viewPage.getBackwardMediaList().size(); j++) {
                pringMessage.append(viewPage.getBackwardMediaList().get(j));
                if (j != viewPage.getBackwardMediaList().size() - 1) {
                    pringMessage.append(", \n");
                }
            }
            pringMessage.append("]\n");
            pringMessage.append("} ");
        }
        ret[0] = "" + size;
        ret[1] = pringMessage.toString();
        return ret;
    }

    private static String getParticipantOrder() {
        int count = MainBusiness.getInstance().getConfUserSize();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            CbTangUser user = MainBusiness.getInstance().getUserByIndex(i);
            sb.append(user.getUserName() + "-" + user.getRoles());
            if (i != count - 1) {
                sb.append(", ");
            }
            // Line breaks follow entries 6, 12 and so on, so the first line holds seven users and
            // later lines hold six.
            if (i != 0 && i % 6 == 0) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }
}
