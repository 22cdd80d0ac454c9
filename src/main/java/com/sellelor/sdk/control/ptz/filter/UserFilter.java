/*
 * Builds the list of shared streams, each a user ID plus a share type, that are not already in a
 * caller's selected list. getUnShowUser picks one of two private builders based on the caller's
 * own role and the isFiltered and isShowAll flags. Each builder walks the user entries in order
 * and adds desktop, then video, then media entries for each user. Apart from its lazily created
 * single instance the class keeps no state, so results depend only on the arguments.
 */
package com.sellelor.sdk.control.ptz.filter;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserPreviewInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserFilter {
    /**
     * Created on the first getInstance call and then reused; it is the only field, so sharing it
     * across callers shares no data.
     */
    private static UserFilter instance;

    /**
     * Double-checked locking: the outer null check avoids taking the lock once the instance
     * exists, and the inner check stops two threads that both saw null from each creating an
     * instance.
     */
    public static UserFilter getInstance() {
        if (instance == null) {
            synchronized (UserFilter.class) {
                if (instance == null) {
                    instance = new UserFilter();
                }
            }
        }
        return instance;
    }

    /**
     * Returns an empty list, never null, when selfUserInfo or userInfoList is null. A master
     * caller always gets every share unfiltered. A non-master gets the unfiltered list only when
     * isFiltered is true and isShowAll is false, and the role-filtered list otherwise. Example: a
     * non-master with isFiltered false gets the role-filtered list whatever isShowAll is.
     */
    public ArrayList<CConfUserPreviewInfo> getUnShowUser(List<Map.Entry<Long, CConfUserInfo>> userInfoList, CConfUserInfo selfUserInfo, boolean isFiltered,
                                                         boolean isShowAll, ArrayList<CConfUserPreviewInfo> selectUserList) {
        ArrayList<CConfUserPreviewInfo> list = new ArrayList<>();

        if (selfUserInfo !=null && userInfoList != null) {
            if (CConfUserInfo.Role.isMaster(selfUserInfo.getUserRole())) {
                list = getNoFilterUserList(userInfoList, selectUserList);
            } else if (isFiltered) {
                if (!isShowAll) {
                    list = getNoFilterUserList(userInfoList, selectUserList);
                } else {
                    list = getNoMasterRoleUserList(userInfoList, selfUserInfo, selectUserList);
                }
            } else {
                list = getNoMasterRoleUserList(userInfoList, selfUserInfo, selectUserList);
            }
        }
        return list;
    }


    /**
     * Adds one entry for each active share of each non-null user, skipping entries that
     * selectUserList already holds. That check uses ArrayList.contains, so it depends on
     * CConfUserPreviewInfo.equals. A null selectUserList excludes nothing. Example: user 4 sharing
     * desktop and video, with (4,1) selected, yields only (4,2).
     */
    private ArrayList<CConfUserPreviewInfo> getNoFilterUserList(List<Map.Entry<Long, CConfUserInfo>> userInfoList, ArrayList<CConfUserPreviewInfo> selectUserList) {

        ArrayList<CConfUserPreviewInfo> unShowUserList = new ArrayList<>();

        if (userInfoList != null) {
            CConfUserInfo cConfUserInfo;
            CConfUserPreviewInfo cConfUserPreviewInfo;
            for (Map.Entry<Long, CConfUserInfo> entry : userInfoList) {
                cConfUserInfo = entry.getValue();
                if (cConfUserInfo != null) {

                    // 2: 桌面共享
                    if (cConfUserInfo.isDesktopShare()) {
                        cConfUserPreviewInfo = new CConfUserPreviewInfo(cConfUserInfo.getUserID(), 2L);

                        if (selectUserList == null || !selectUserList.contains(cConfUserPreviewInfo)) {
                            unShowUserList.add(cConfUserPreviewInfo);
                        }
                    }

                    // 1: 视频共享
                    if (cConfUserInfo.isVideoShare()) {
                        cConfUserPreviewInfo = new CConfUserPreviewInfo(cConfUserInfo.getUserID(), 1L);

                        if (selectUserList == null || !selectUserList.contains(cConfUserPreviewInfo)) {
                            unShowUserList.add(cConfUserPreviewInfo);
                        }
                    }

                    // 5: 媒体共享
                    if (cConfUserInfo.isMediaShare()) {
                        cConfUserPreviewInfo = new CConfUserPreviewInfo(cConfUserInfo.getUserID(), 5L);

                        if (selectUserList != null && selectUserList.contains(cConfUserPreviewInfo)) {
                            // Skipping to the next entry only bypasses the add below, because the
                            // media check is the last step of the loop body.
                            continue;
                        }

                        unShowUserList.add(cConfUserPreviewInfo);
                    }
                }
            }
        }
        return unShowUserList;
    }

    /**
     * Desktop shares are listed for every user. Video and media shares are listed only for the
     * caller's own entry when the caller has the common role, or for users whose role is master or
     * speaker. Example: a common caller with ID 7 gets its own video (7,1) and a speaker's video,
     * but not the video of another common user.
     */
    private ArrayList<CConfUserPreviewInfo> getNoMasterRoleUserList(List<Map.Entry<Long, CConfUserInfo>> userInfoList, CConfUserInfo selfUserInfo, ArrayList<CConfUserPreviewInfo> selectUserList) {

        ArrayList<CConfUserPreviewInfo> unShowUserList = new ArrayList<>();

        if (userInfoList != null && selfUserInfo != null) {
            CConfUserInfo cConfUserInfo;
            CConfUserPreviewInfo cConfUserPreviewInfo;
            for (Map.Entry<Long, CConfUserInfo> entry : userInfoList) {
                cConfUserInfo = entry.getValue();
                if (cConfUserInfo != null) {

                    if (cConfUserInfo.isDesktopShare()) {
                        cConfUserPreviewInfo = new CConfUserPreviewInfo(cConfUserInfo.getUserID(), 2L);

                        if (selectUserList == null || !selectUserList.contains(cConfUserPreviewInfo)) {
                            unShowUserList.add(cConfUserPreviewInfo);
                        }
                    }

                    if (cConfUserInfo.isVideoShare()) {
                        // A matching ID is not enough here; the caller must also have the common
                        // role to take this branch.
                        if ((selfUserInfo.getUserID() == cConfUserInfo.getUserID() && CConfUserInfo.Role.isCommon(selfUserInfo.getUserRole()))) {
                            cConfUserPreviewInfo = new CConfUserPreviewInfo(cConfUserInfo.getUserID(), 1L);

                            if (selectUserList == null || !selectUserList.contains(cConfUserPreviewInfo)) {
                                unShowUserList.add(cConfUserPreviewInfo);
                            }
                        } else if (CConfUserInfo.Role.isMaster(cConfUserInfo.getUserRole()) || CConfUserInfo.Role.isSpeaker(cConfUserInfo.getUserRole())) {
                            // Reached for other users, or for the caller when not common role, and
                            // only if that user is master or speaker.
                            cConfUserPreviewInfo = new CConfUserPreviewInfo(cConfUserInfo.getUserID(), 1L);

                            if (selectUserList == null || !selectUserList.contains(cConfUserPreviewInfo)) {
                                unShowUserList.add(cConfUserPreviewInfo);
                            }
                        }
                    }

                    if (cConfUserInfo.isMediaShare()) {
                        if ((selfUserInfo.getUserID() == cConfUserInfo.getUserID() && CConfUserInfo.Role.isCommon(selfUserInfo.getUserRole()))) {
                            // Media entries follow the same rules as the video block above, with
                            // type 5; the skip below only bypasses this add, since it is the last
                            // step of the loop.
                            cConfUserPreviewInfo = new CConfUserPreviewInfo(cConfUserInfo.getUserID(), 5L);

                            if (selectUserList != null && selectUserList.contains(cConfUserPreviewInfo)) {
                                continue;
                            }

                            unShowUserList.add(cConfUserPreviewInfo);
                        } else if (CConfUserInfo.Role.isMaster(cConfUserInfo.getUserRole()) || CConfUserInfo.Role.isSpeaker(cConfUserInfo.getUserRole())) {
                            cConfUserPreviewInfo = new CConfUserPreviewInfo(cConfUserInfo.getUserID(), 5L);

                            if (selectUserList != null && selectUserList.contains(cConfUserPreviewInfo)) {
                                continue;
                            }
                            unShowUserList.add(cConfUserPreviewInfo);
                        }
                    }
                }
            }
        }
        return unShowUserList;
    }

}
