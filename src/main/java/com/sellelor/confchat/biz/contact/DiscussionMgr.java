/*
 * Serves discussion data from the local DiscussionDAO and goes to ImApiClient when the local
 * record is missing or lacks members. Before handing out member lists, it asks the DAO for member
 * ids that have no local contact data and passes them to ContacterCache.preload, which loads them
 * in the background. Invalid ids get a ReturnMessage2 with code 101 instead of a query. A single
 * instance is reached through getInstance.
 */
package com.sellelor.confchat.biz.contact;

import com.sellelor.confchat.base.log.LogUtil;

import app.im.api.ImApiClient;

import java.util.ArrayList;
import java.util.List;

import app.common2.DaoFactory;
import app.common2.ReturnMessage2;

public class DiscussionMgr {
    private volatile int state = 0;

    private static class DiscussionMgrHolder {
        private static DiscussionMgr instance = new DiscussionMgr();
    }

    public static DiscussionMgr getInstance() {
        return DiscussionMgrHolder.instance;
    }

    /**
     * Returns false only for a non-positive id, and true even when nothing needed preloading.
     * Preloading is asynchronous, so the list returned right after may still lack those contacts'
     * details.
     */
    private boolean loadDiscussionMembers(int grpid) {
        if (grpid <= 0) {
            LogUtil.debugFormat("DiscussionMgr", "getDiscussionMember->param of grpID less or equal than 0");
            return false;
        }

        int[] userIds = DaoFactory.getDiscussionDAO().queryLocalNotExistMemberIds(grpid);
        if (userIds != null && userIds.length > 0) {
            List<Integer> ids = new ArrayList<Integer>();
            for (int id : userIds) {
                ids.add(id);
            }
            ContacterCache.getInstance().preload(ids);
        }

        return true;
    }

    /**
     * Runs flush and clears state under the same lock, so no other synchronized call sees them
     * half done.
     */
    public synchronized void reset() {
        flush();

        state = 0;
    }

    public synchronized void flush() {

    }

    public ReturnMessage2 getMembers(int grpID, boolean isPersist) {
        if (!loadDiscussionMembers(grpID)) {
            return new ReturnMessage2(101);
        }
        return DaoFactory.getDiscussionDAO().queryGroupMemberList(grpID, isPersist);
    }

    public Discussion getDiscussion(int grpID) {
        Discussion discussion = null;

        ReturnMessage2 result = DaoFactory.getDiscussionDAO().queryDiscussion(grpID);
        // The body is cast only on success, so a failed query yields null.
        if (result.isSuccess()) {
            discussion = (Discussion) result.body;
        }

        return discussion;
    }

    public ReturnMessage2 refreshDiscussion(int groupID, int grpType) {
        ReturnMessage2 result = ImApiClient.getInstance().requestDiscussion(groupID, grpType);
        if (result.isSuccess()) {
            Discussion discussion = (Discussion) result.body;
            // The server copy is saved before the remind settings, and those settings are saved
            // only when alert_switch is 1, with remindTime stored as a string. The server result
            // is returned unchanged either way.
            DaoFactory.getDiscussionDAO().saveOrUpdateDiscussion(discussion);

            if (discussion.alert_switch == 1) {
                DaoFactory.getDiscussionDAO().saveOrUpdateGroupRemindInfo(discussion.ID, discussion.rule, String.valueOf(discussion.remindTime));
            }
        }
        return result;
    }

    public ReturnMessage2 getDiscussionById(int grpID) {
        ReturnMessage2 result;
        if (grpID <= 0) {
            result = new ReturnMessage2(101);
        } else {
            result = getDiscussionDetail(grpID, 0);
        }
        return result;
    }

    public ReturnMessage2 getDiscussionDetail(int grpID, int grpType) {
        ReturnMessage2 result = null;

        // Rejects only when both values are non-positive, so a lookup with grpID 0 and a positive
        // grpType still goes ahead.
        if (grpID <= 0 && grpType <= 0) {
            result = new ReturnMessage2(101);
            return result;
        }

        result = DaoFactory.getDiscussionDAO().queryDiscussionInfo(grpID, grpType);
        // Read before isSuccess is checked, so the refresh test below sees whatever body a failed
        // query carries.
        Discussion discussion = (Discussion) result.body;

        if (result.isSuccess()) {
            ReturnMessage2 ret = DaoFactory.getDiscussionDAO().queryGroupRemindInfo(discussion.ID);
            if (ret.isSuccess()) {
                // rule string: "...#rule#remindTime"
                String ruleString = (String) ret.body;
                // For "a#3#900" the text after the last '#' gives remindTime 900, and the text
                // between the first and last '#' gives rule 3. The string needs at least two '#',
                // otherwise parseInt throws.
                discussion.remindTime = Integer.parseInt(ruleString.substring(ruleString.lastIndexOf("#") + 1, ruleString.length()));
                discussion.rule = Integer.parseInt(ruleString.substring(ruleString.indexOf("#") + 1, ruleString.lastIndexOf("#")));
            }
        }

        // && binds tighter than ||: refresh when there is no discussion, or when member ids are
        // absent but count is above zero. The refresh result replaces the local one, even when it
        // fails.
        if (discussion == null || discussion.memberIds == null && discussion.count > 0) {
            result = refreshDiscussion(grpID, grpType);
        }
        return result;
    }

    public ReturnMessage2 getMemberList(int discussionId) {
        if (!loadDiscussionMembers(discussionId)) {
            return new ReturnMessage2(101);
        }

        return DaoFactory.getDiscussionDAO().queryMemberList(discussionId);
    }

    public ReturnMessage2 getFileInfo(long fileId) {
        if (fileId <= 0) {
            LogUtil.errorFormat("DiscussionMgr", "getFileInfo->param of fileId less or equal than 0");
            return new ReturnMessage2(101);
        }

        return ImApiClient.getInstance().requestDocumentInfo(fileId, 0, null, 0);
    }

    public boolean hasDiscussion(int grpID) {
        return DaoFactory.getDiscussionDAO().hasDiscussion(grpID);
    }

    public void preloadMembers(int discussionID) {
        // An empty array leads to an empty list, and preload then does nothing.
        int[] userIDs = DaoFactory.getDiscussionDAO().queryLocalNotExistMemberIds(discussionID);
        List<Integer> ids = new ArrayList<Integer>();

        for (int id : userIDs) {
            ids.add(id);
        }

        ContacterCache.getInstance().preload(ids);
    }

}
