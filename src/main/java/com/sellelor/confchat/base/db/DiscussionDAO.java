/*
 * Stores and reads group discussions in a local SQLite database: discussion_group holds one row
 * per group, group_member_relation links group ids to user ids, and group_alert_rule holds a
 * reminder rule per group. Each public method takes a handle from DBHelper and checks it with
 * waitForUnlock. It then runs one statement, one query pair or one transaction, and passes the
 * handle to setDatabase in a finally block. Results come back as ReturnMessage2 codes: 0 for
 * success, -1 when no row was affected, 101 for rejected arguments, 155 in most methods for an
 * unavailable handle, 156 for SQL errors and 158 when no row matched; some update methods return
 * void and only log. Private helpers map Discussion objects to and from rows and write member rows
 * inside the caller's transaction.
 */
package com.sellelor.confchat.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.text.TextUtils;

import com.sellelor.confchat.R;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.contact.Discussion;
import com.sellelor.confchat.biz.contact.MemberInfo;
import com.sellelor.imlib.thrift.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

import app.bus.AddressUtil;

import app.common2.CacheManager;
import app.common2.ReturnMessage2;

import app.util2.StringUtils2;
import app.util2.TimeUtil;

public class DiscussionDAO {
    /**
     * Built once in the static block at the end of the class: an insert or replace over the
     * discussion_group columns, used by saveOrUpdateDiscussions, whose argument array must follow
     * the same column order.
     */
    private static final String INSERT_DISCUSSION_SQL;
    /**
     * Insert or replace of grpid, userid, join_time, display_scope and member_status, bound
     * positionally by saveMembers and saveMemberIds.
     */
    private static final String INSERT_MEMBER_SQL;
    /**
     * Removes one member row matched by group id and user id; saveMembers uses it for members
     * whose joinState is nonzero.
     */
    private static final String DELETE_MEMBER_SQL;
    final String TAG = DiscussionDAO.class.getSimpleName();
    /**
     * Source of every database handle; each method fetches a handle from it per call rather than
     * keeping one in a field, and passes it to setDatabase when done.
     */
    protected DBHelper dbHelper;

    /**
     * Takes its helper from DBHelper.getInstance(context) and logs it; the DAO keeps no database
     * handle of its own between calls.
     */
    public DiscussionDAO(Context context) {
        dbHelper = DBHelper.getInstance(context);
        LogUtil.infoFormat(TAG, "Constructor->create DiscussionDAO instance for db: %s", dbHelper);
    }

    /**
     * Projection for discussion_group reads. cursorToDiscussion reads by position, so index 0 is
     * grpid and index 20 is watermark, and inserting or reordering a name here shifts every later
     * field. name_flag is written by toContentValues but is not in this list, so it is never read
     * back.
     */
    private String[] getDiscussionColumns() {
        return new String[]{
                "grpid",
                "grpname",
                "grpname_en",
                "member_count",
                "avatar_url",
                "join_state",
                "create_time",
                "update_version",
                "site_id",
                "alert_switch",
                "is_display",
                "msg_not_disturb",
                "state",
                "owner_id",
                "mount_id",
                "external_type",
                "tag_info",
                "onlyAdminInvite",
                "reachCountLimit",
                "invite_status",
                "watermark"
        };
    }

    /**
     * Projection for group_alert_rule; queryGroupRemindInfo reads positions 0, 1 and 2 in exactly
     * this order.
     */
    private String[] getGroupAlertRuleColumns() {
        return new String[]{
                "groupId",
                "alert_rule",
                "alert_time",
        };
    }

    /**
     * Builds the full discussion_group row that saveOrUpdateDiscussion writes with
     * CONFLICT_REPLACE. grpname and avatar_url are left out when empty or null. When the insert
     * conflicts on a unique key, SQLite deletes the old row first, so those omitted columns then
     * take their table defaults instead of keeping the previous values.
     */
    private ContentValues toContentValues(Discussion discsuss) {
        ContentValues values = new ContentValues();
        values.put("grpid", discsuss.ID);
        // TextUtils.isEmpty covers both null and "", so neither replaces a name.
        if (!TextUtils.isEmpty(discsuss.name)) {
            values.put("grpname", discsuss.name);
        }

        String logo = discsuss.avatarUrl;
        // Only null is skipped here, so an empty string is still written as the avatar.
        if (logo != null) {
            values.put("avatar_url", logo);
        }
        values.put("grpname_en", discsuss.namePinyin);
        values.put("member_count", discsuss.count);
        values.put("join_state", discsuss.joinState);
        values.put("create_time", discsuss.createTime);
        values.put("update_version", discsuss.updateVersion);
        values.put("site_id", discsuss.siteID);
        values.put("alert_switch", discsuss.alert_switch);
        // name_flag is stored but not part of getDiscussionColumns, so it is write-only within
        // this class.
        values.put("name_flag", discsuss.nameFlag);
        values.put("is_display", discsuss.is_display);
        values.put("msg_not_disturb", discsuss.msgNotDisturb);
        values.put("state", discsuss.state);
        values.put("owner_id", discsuss.ownerId);
        values.put("mount_id", discsuss.mountId);
        values.put("external_type", discsuss.external_type);
        values.put("tag_info", discsuss.tag_info);
        values.put("onlyAdminInvite", discsuss.onlyAdminInvite);
        values.put("reachCountLimit", discsuss.reachCountLimit);
        values.put("invite_status", discsuss.inviteStatus);
        values.put("watermark", discsuss.watermark);
        return values;
    }

    /**
     * Maps one row read with getDiscussionColumns into a Discussion; the cursor must already be
     * positioned on a row, and the indices must stay in step with that column list.
     */
    private Discussion cursorToDiscussion(Cursor cursor) {
        Discussion discuss = new Discussion();

        discuss.ID = cursor.getInt(0);
        discuss.name = cursor.getString(1);
        discuss.namePinyin = cursor.getString(2);

        // realPinyin is a one-character section key: the first character of the stored pinyin when
        // it is a letter, otherwise '#'. For "zhangsan" it is "z" (case kept as stored, unlike
        // queryGroupMemberList, which upper-cases); for "3d team", an empty string or null it is
        // "#".
        if (discuss.namePinyin == null || "".equals(discuss.namePinyin) || !discuss.namePinyin.substring(0, 1).toUpperCase().matches("[A-Z]")) {
            discuss.realPinyin = "#";
        } else {
            discuss.realPinyin = discuss.namePinyin.substring(0, 1);
        }

        discuss.count = cursor.getInt(3);
        discuss.avatarUrl = cursor.getString(4);
        // Any nonzero join_state counts as joined here, while getDiscussionJoinState treats only
        // the value 1 as joined.
        discuss.joinState = cursor.getInt(5) != 0;
        discuss.createTime = cursor.getLong(6);
        discuss.updateVersion = cursor.getInt(7);
        discuss.siteID = cursor.getInt(8);
        discuss.alert_switch = cursor.getInt(9);
        // A row with alert_switch equal to 1 gets the localized project_team_need_follow string as
        // its section key, overriding the letter or '#' chosen above; reading rows therefore needs
        // ChatSdk.getApp2() to return a usable context.
        if (discuss.alert_switch == 1) {
            discuss.realPinyin = ChatSdk.getApp2().getString(R.string.project_team_need_follow);
        }
        discuss.is_display = cursor.getInt(10);
        discuss.msgNotDisturb = cursor.getInt(11);
        discuss.state = cursor.getInt(12);
        discuss.ownerId = cursor.getInt(13);
        discuss.mountId = cursor.getInt(14);
        discuss.external_type = cursor.getInt(15);
        discuss.tag_info = cursor.getString(16);
        discuss.onlyAdminInvite = cursor.getInt(17);
        discuss.reachCountLimit = cursor.getInt(18);
        discuss.inviteStatus = cursor.getInt(19);
        discuss.watermark = cursor.getInt(20);
        return discuss;
    }

    /**
     * Writes one member row per id with INSERT_MEMBER_SQL on the caller's db, so it joins the
     * caller's transaction and commits or rolls back with it. saveOrUpdateDiscussion ignores the
     * returned message.
     */
    private ReturnMessage2 saveMemberIds(int grpId, int[] memberIds, SQLiteDatabase db) {
        ReturnMessage2 retMsg;
        // A null db, a group id of 0 or less, or a null or empty array returns 101 without writing
        // anything.
        if (db == null || grpId <= 0 || null == memberIds || memberIds.length <= 0) {
            LogUtil.warnFormat(TAG, "saveOrUpdateMemberList->param invalid, grpId = " + grpId + ", memberIds = " + memberIds + ", db = " + db);
            retMsg = new ReturnMessage2(101);
            return retMsg;
        }

        retMsg = new ReturnMessage2();

        // Every row of one call gets the same timestamp, taken once before the loop and cast to
        // int.
        int now = (int) TimeUtil.getCurrentTime();
        for (int m : memberIds) {
            db.execSQL(INSERT_MEMBER_SQL, new Integer[]{grpId, m, now, 0});
        }

        return retMsg;
    }

    /**
     * Applies a member list as a delta on the caller's db: a member whose joinState is 0 is
     * inserted or replaced with its join time, display scope and status; any other joinState
     * deletes that member's row. Invalid input returns 101 without writing.
     * saveOrUpdateDiscussions passes memberList unchecked, so a discussion without a list still
     * gets its row but no member changes.
     */
    private ReturnMessage2 saveMembers(int grpId, List<MemberInfo> mList, SQLiteDatabase db) {
        ReturnMessage2 retMsg;
        if (db == null || grpId <= 0 || null == mList || mList.size() <= 0) {
            LogUtil.warnFormat(TAG, "saveOrUpdateMemberList->param invalid, grpId = " + grpId + ", mList = " + mList + ", db = " + db);
            retMsg = new ReturnMessage2(101);
            return retMsg;
        }

        retMsg = new ReturnMessage2();
        for (MemberInfo m : mList) {
            if (m.joinState == 0) {
                db.execSQL(INSERT_MEMBER_SQL, new Integer[]{
                        grpId,
                        m.userID,
                        m.joinTime,
                        m.display_scope,
                        m.member_status
                });
            } else {
                db.execSQL(DELETE_MEMBER_SQL, new Integer[]{
                        grpId,
                        m.userID
                });
            }
        }
        return retMsg;
    }

    /**
     * Overwrites avatar, member count and both names of one group in a single update. Unlike
     * updateDiscussionName, null or empty arguments are written as given, so passing null stores
     * NULL in that column. Returns 0 when a row changed and -1 when no row has that grpid.
     */
    public ReturnMessage2 updateDiscussionInfo(int grpId, String logo, int memberCount, String name, String nameEn) {
        ReturnMessage2 msgReturn = new ReturnMessage2();
        // The id is an int formatted with %d, so no quoting or bind arguments are needed; grpId 42
        // gives "grpid = 42".
        String where = String.format("%s = %d", "grpid", grpId);

        ContentValues values = new ContentValues();
        values.put("avatar_url", logo);
        values.put("member_count", memberCount);
        values.put("grpname", name);
        values.put("grpname_en", nameEn);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            // A null handle or a failed waitForUnlock ends the call with 155 before any statement
            // runs; the finally block still passes a non-null handle to setDatabase.
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "updateDiscussionAfterQuit->db is null or locked");
                msgReturn.errorCode = 155;
                return msgReturn;
            }

            // whereArgs is null because the where string already contains the literal id.
            int affectRow = db.update("discussion_group", values, where, null);
            if (affectRow > 0) {
                msgReturn.errorCode = 0;
            } else {
                LogUtil.warnFormat(TAG, "updateDiscussionAfterQuit->Error result = %d", affectRow);
                msgReturn.errorCode = -1;
            }
        } catch (SQLException e) {
            LogUtil.error(TAG, "updateDiscussionAfterQuit-> sql exception", e);
            msgReturn.errorCode = 156;
        } finally {
            values.clear();
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return msgReturn;
    }

    /**
     * Writes is_top into alert_switch, the same column updateDiscussionAlertSwitch writes; a
     * stored 1 makes cursorToDiscussion replace the group's section key with the follow-up label.
     */
    public ReturnMessage2 updateDiscussionTop(int grpId, int is_top) {
        ReturnMessage2 msgReturn = new ReturnMessage2();
        String where = String.format("%s = %d", "grpid", grpId);

        ContentValues values = new ContentValues();
        values.put("alert_switch", is_top);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "updateDiscussionIstop->db is null or locked");
                msgReturn.errorCode = 155;
                return msgReturn;
            }

            int affectRow = db.update("discussion_group", values, where, null);
            if (affectRow > 0) {
                msgReturn.errorCode = 0;
                LogUtil.debugFormat(TAG, "updateDiscussionIstop->update groupId = %d success, is_top = %d", grpId, is_top);
            } else {
                LogUtil.warnFormat(TAG, "updateDiscussionIstop->Error result = %d", affectRow);
                msgReturn.errorCode = -1;
            }
        } catch (SQLException e) {
            LogUtil.error(TAG, "updateDiscussionIstop-> sql exception", e);
            msgReturn.errorCode = 156;
        } finally {
            values.clear();
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return msgReturn;
    }

    /**
     * The Boolean goes through ContentValues and is bound as 1 or 0, which matches the getInt
     * checks in cursorToDiscussion and getDiscussionJoinState.
     */
    public ReturnMessage2 updateDiscussionJoinState(int groupId, boolean isJoin) {
        ReturnMessage2 msgReturn = new ReturnMessage2();
        String where = String.format("%s = %d", "grpid", groupId);

        ContentValues values = new ContentValues();
        values.put("join_state", isJoin);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "updateDiscussionJoinState->db is null or locked");
                msgReturn.errorCode = 155;
                return msgReturn;
            }

            int affectRow = db.update("discussion_group", values, where, null);
            if (affectRow > 0) {
                msgReturn.errorCode = 0;
                LogUtil.debugFormat(TAG, "updateDiscussionJoinState->success, joinState = %b", isJoin);
            } else {
                LogUtil.warnFormat(TAG, "updateDiscussionJoinState->Error result = %d", affectRow);
                msgReturn.errorCode = -1;
            }
        } catch (SQLException e) {
            LogUtil.error(TAG, "updateDiscussionJoinState-> sql exception", e);
            msgReturn.errorCode = 156;
        } finally {
            values.clear();
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return msgReturn;
    }

    /**
     * Renames one group. The pinyin column is only written when grpNameEn is non-empty, so an
     * empty value keeps the stored pinyin and with it the section key derived in
     * cursorToDiscussion.
     */
    public ReturnMessage2 updateDiscussionName(int groupId, String groupName, String grpNameEn) {
        // A group id of 0 or less or an empty name returns 101 before any database access.
        if (groupId <= 0 || TextUtils.isEmpty(groupName)) {
            return new ReturnMessage2(101);
        }
        ReturnMessage2 msgReturn = new ReturnMessage2();
        String where = String.format("%s = %d", "grpid", groupId);

        ContentValues values = new ContentValues();
        values.put("grpname", groupName);
        if (!TextUtils.isEmpty(grpNameEn)) {
            values.put("grpname_en", grpNameEn);
        }

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "updateDiscussionName->db is null or locked");
                msgReturn.errorCode = 155;
                return msgReturn;
            }
            int affectRow = db.update("discussion_group", values, where, null);
            if (affectRow > 0) {
                msgReturn.errorCode = 0;
            } else {
                msgReturn.errorCode = -1;
            }
        } catch (SQLiteFullException sqlFullExp) {
            LogUtil.errorFormat(TAG, "saveOrUpdateMemberList->sqlite full exception: %s", sqlFullExp.getMessage());
            msgReturn.errorCode = 151;
        } catch (SQLException e) {
            LogUtil.debugFormat(TAG, "saveOrUpdateMemberList->sql exception: %s", e.getMessage());
            msgReturn.errorCode = 156;
        } finally {
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return msgReturn;
    }

    /**
     * Sets msg_not_disturb; getDiscussionMsgNotDisturb and getDiscussionIdsNotDisturb both treat
     * only the value 1 as set.
     */
    public ReturnMessage2 updateDiscussionNotDisturb(int groupId, int msgNotDisturb) {
        ReturnMessage2 msgReturn = new ReturnMessage2();
        String where = String.format("%s = %d", "grpid", groupId);

        ContentValues values = new ContentValues();
        values.put("msg_not_disturb", msgNotDisturb);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "updateDiscussionNotDisturb->db is null or locked");
                msgReturn.errorCode = 155;
                return msgReturn;
            }

            int affectRow = db.update("discussion_group", values, where, null);
            if (affectRow > 0) {
                msgReturn.errorCode = 0;
                LogUtil.debugFormat(TAG, "updateDiscussionNotDisturb->update groupId = %d success, msg_not_disturb = %d", groupId, msgNotDisturb);
            } else {
                LogUtil.warnFormat(TAG, "updateDiscussionNotDisturb->Error result = %d", affectRow);
                msgReturn.errorCode = -1;
            }
        } catch (SQLException e) {
            LogUtil.error(TAG, "updateDiscussionNotDisturb-> sql exception", e);
            msgReturn.errorCode = 156;
        } finally {
            values.clear();
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return msgReturn;
    }

    /**
     * Changes owner_id only. isOwnerQuit is not stored but recomputed by queryDiscussionInfo from
     * the member rows, so it follows this value on the next read. Here an unavailable handle
     * reports 156, the same code as an SQL error.
     */
    public ReturnMessage2 updateDiscussionOwner(int groupId, int ownerId) {
        ReturnMessage2 msgReturn = new ReturnMessage2();
        SQLiteDatabase db = null;
        String where = String.format("%s = %d", "grpid", groupId);
        ContentValues values = new ContentValues();
        values.put("owner_id", ownerId);

        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "updateDiscussionOwner->db is null");
                msgReturn.errorCode = 156;
                return msgReturn;
            }

            int affectRow = db.update("discussion_group", values, where, null);
            if (affectRow > 0) {
                msgReturn.errorCode = 0;
                LogUtil.infoFormat(TAG, "updateDiscussionOwner->success, groupId = %d ,ownerId = %d", groupId, ownerId);
            } else {
                LogUtil.infoFormat(TAG, "updateDiscussionOwner->fail, groupId = %d ,ownerId = %d", groupId, ownerId);
                msgReturn.errorCode = -1;
            }
        } catch (SQLException e) {
            LogUtil.error(TAG, "updateDiscussionOwner-> sql exception", e);
            msgReturn.errorCode = 156;
        } finally {
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return msgReturn;
    }

    /**
     * Sets display_scope on the single member row keyed by both group and user id. It returns
     * nothing: an unavailable handle returns silently, and a missing row or an SQL error is only
     * logged, so callers cannot tell whether the change was stored.
     */
    public void updateDisplayScope(int groupId, int memberId, int displayScope) {
        SQLiteDatabase db = null;
        // Group 7 and member 3 give "grpid = 7 and userid = 3".
        String where = String.format("%s = %d and %s = %d", "grpid", groupId, "userid", memberId);
        ContentValues values = new ContentValues();
        values.put("display_scope", displayScope);

        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                return;
            }

            int affected = db.update("group_member_relation", values, where, null);
            if (affected <= 0) {
                LogUtil.warnFormat(TAG, "updateDisplayScope-> no affected " + groupId + "/" + memberId + "/" + displayScope);
            }
        } catch (SQLException e) {
            LogUtil.debugFormat(TAG, "updateDisplayScope->sql exception: %s", e.getMessage());
        } finally {
            if (db != null) {
                // Any exception from setDatabase is swallowed so the cleanup cannot throw out of
                // this void method.
                try {
                    dbHelper.setDatabase(db);
                } catch (Exception e) {
                    // NOP
                }
            }
        }
    }

    /**
     * Same fire-and-forget pattern as updateDisplayScope, applied to invite_status of the
     * discussion_group row.
     */
    public void updateGroupInviteStatus(int groupId, int inviteStatus) {
        SQLiteDatabase db = null;
        String where = String.format("%s = %d", "grpid", groupId);
        ContentValues values = new ContentValues();
        values.put("invite_status", inviteStatus);
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                return;
            }
            int affected = db.update("discussion_group", values, where, null);
            if (affected <= 0) {
                LogUtil.warnFormat(TAG, "updateGroupInviteStatus-> no affected " + groupId + "/" + inviteStatus);
            }
        } catch (SQLException e) {
            LogUtil.errorFormat(TAG, "updateGroupInviteStatus->sql exception: %s", e.getMessage());
        } finally {
            if (db != null) {
                try {
                    dbHelper.setDatabase(db);
                } catch (Exception e) {
                    // NOP
                }
            }
        }
    }

    /**
     * Replaces one group's avatar URL. Unlike updateDiscussionInfo it rejects an id of 0 or less
     * or an empty URL with 101, so it never stores an empty or null avatar. It catches every
     * Exception, not only SQLException, and maps it to 156.
     */
    public ReturnMessage2 updateGroupLogo(int groupId, String avatarUrl) {
        if (groupId <= 0 || TextUtils.isEmpty(avatarUrl)) {
            LogUtil.errorFormat(TAG, "updateGroupLogo->Invalid param of groupId = %d, avatarUrl = %s", groupId, avatarUrl);
            return new ReturnMessage2(101);
        }

        ReturnMessage2 msgReturn = new ReturnMessage2();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "updateGroupLOGO->db is null or locked");
                msgReturn.errorCode = 155;
                return msgReturn;
            }

            ContentValues values = new ContentValues();
            values.put("avatar_url", avatarUrl);
            // The where clause is built by concatenation without spaces; group 42 gives
            // "grpid=42".
            int affectRow = db.update("discussion_group", values, ("grpid" + "=" + groupId), null);
            if (affectRow > 0) {
                LogUtil.infoFormat(TAG, "updateGroupLOGO->success, result = %d \uff0cgroupId = %d ,avatarUrl = %s", affectRow, groupId, avatarUrl);
                msgReturn.errorCode = 0;
            } else {
                LogUtil.errorFormat(TAG, "updateGroupLOGO->failure, result = %d", affectRow);
                msgReturn.errorCode = -1;
            }
        } catch (Exception e) {
            LogUtil.errorFormat(TAG, "updateGroupLOGO->exception: %s", e.getMessage());
            msgReturn.errorCode = 156;
        } finally {
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }

        return msgReturn;
    }

    /**
     * Fire-and-forget update of reachCountLimit on one group; failures are only logged.
     */
    public void updateGroupReachCountLimit(int groupId, int reachCountLimit) {
        SQLiteDatabase db = null;
        String where = String.format("%s = %d", "grpid", groupId);
        ContentValues values = new ContentValues();
        values.put("reachCountLimit", reachCountLimit);
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                return;
            }
            int affected = db.update("discussion_group", values, where, null);
            if (affected <= 0) {
                LogUtil.warnFormat(TAG, "updateGroupReachCountLimt-> no affected " + groupId + "/" + reachCountLimit);
            }
        } catch (SQLException e) {
            LogUtil.errorFormat(TAG, "updateGroupReachCountLimt->sql exception: %s", e.getMessage());
        } finally {
            if (db != null) {
                try {
                    dbHelper.setDatabase(db);
                } catch (Exception e) {
                    // NOP
                }
            }
        }
    }

    /**
     * Fire-and-forget update of tag_info; a null tag_info stores NULL.
     */
    public void updateGroupTag(int groupId, String tag_info) {
        SQLiteDatabase db = null;
        String where = String.format("%s = %d", "grpid", groupId);
        ContentValues values = new ContentValues();
        values.put("tag_info", tag_info);
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                return;
            }
            int affected = db.update("discussion_group", values, where, null);
            if (affected <= 0) {
                LogUtil.warnFormat(TAG, "updateGroupTag-> no affected " + groupId + "/" + tag_info);
            }
        } catch (SQLException e) {
            LogUtil.errorFormat(TAG, "updateGroupTag->sql exception: %s", e.getMessage());
        } finally {
            if (db != null) {
                try {
                    dbHelper.setDatabase(db);
                } catch (Exception e) {
                    // NOP
                }
            }
        }
    }

    /**
     * Fire-and-forget update of the watermark column of one group.
     */
    public void updateWatermark(int groupId, int watermark) {
        SQLiteDatabase db = null;
        String where = String.format("%s = %d", "grpid", groupId);
        ContentValues values = new ContentValues();
        values.put("watermark", watermark);
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                return;
            }
            int affected = db.update("discussion_group", values, where, null);
            if (affected <= 0) {
                LogUtil.warnFormat(TAG, "updateWatermark-> no affected " + groupId + "/" + watermark);
            }
        } catch (SQLException e) {
            LogUtil.errorFormat(TAG, "updateWatermark->sql exception: %s", e.getMessage());
        } finally {
            if (db != null) {
                try {
                    dbHelper.setDatabase(db);
                } catch (Exception e) {
                    // NOP
                }
            }
        }
    }

    /**
     * Rejects ids of 0 or less with 101, then delegates to deleteMemberIds with a one-element
     * array.
     */
    public ReturnMessage2 deleteMember(int groupId, int memberId) {
        if (groupId <= 0 || memberId <= 0) {
            LogUtil.debugFormat(TAG, "delMember->param of grpID or memberID less than 0");

            return new ReturnMessage2(101);
        }

        return deleteMemberIds(groupId, new int[]{memberId});
    }

    /**
     * Converts the list with AddressUtil.toIntArray and delegates; the group id and null checks
     * run in deleteMemberIds.
     */
    public ReturnMessage2 deleteMembers(int groupId, List<Integer> mIdList) {
        return deleteMemberIds(groupId, AddressUtil.toIntArray(mIdList));
    }

    /**
     * Deletes the listed users from one group in a single statement. 0 means at least one row was
     * removed, -1 that none matched, 150 and 156 come from exceptions. member_count in
     * discussion_group is left as it was; updateMemberCount recomputes it from the remaining rows.
     */
    public ReturnMessage2 deleteMemberIds(int groupId, int[] memberIds) {
        SQLiteDatabase db = null;

        // Only a group id of 0 or less or a null array is rejected; an array's contents are not
        // checked here.
        if (groupId <= 0 || null == memberIds) {
            LogUtil.debugFormat(TAG, "delMember->param of grpID or memberID less than 0");

            return new ReturnMessage2(101);
        }

        // StringUtils2.joinInts output is placed verbatim inside "in (...)", so it has to form a
        // valid SQL list of integers.
        String memberIdStr = StringUtils2.joinInts(memberIds);
        String where = String.format("%s = %d and %s in (%s)", "grpid", groupId, "userid", memberIdStr);
        ReturnMessage2 msgReturn = new ReturnMessage2();

        try {
            db = dbHelper.getWritableDatabase();
            // On an unavailable handle this returns the fresh ReturnMessage2 with whatever code
            // its constructor set and writes no log entry, unlike the 155 used elsewhere.
            if (db == null || !dbHelper.waitForUnlock(db)) {
                return msgReturn;
            }

            int affectRow = db.delete("group_member_relation", where, null);
            if (affectRow > 0) {
                LogUtil.debugFormat(TAG, "delMember->operate success, del count = %d", affectRow);
                msgReturn.errorCode = 0;
            } else {
                LogUtil.errorFormat(TAG, "delMember->operate failure, result = %d", affectRow);
                msgReturn.errorCode = -1;
            }
        } catch (IllegalStateException e) {
            LogUtil.error(TAG, "delMember-> IllegalStateException", e);
            msgReturn.errorCode = 150;
        } catch (SQLException e) {
            LogUtil.debugFormat(TAG, "delMember->sql exception: %s", e.getMessage());
            msgReturn.errorCode = 156;
        } finally {
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }

        return msgReturn;
    }

    /**
     * Returns the ids of all groups whose msg_not_disturb is 1, in the order SQLite returns them.
     * It returns null, never an empty list, when no group matches, the handle is unavailable or
     * any exception occurs, so callers must check for null.
     */
    public List<Integer> getDiscussionIdsNotDisturb() {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "getDiscussionIdsNotDisturb-> db is null or locked");
                return null;
            }
            cursor = db.query(
                    "discussion_group",
                    new String[]{"grpid"},
                    "msg_not_disturb" + "=1",
                    null,
                    null,
                    null,
                    null
            );
            if (cursor == null || !cursor.moveToFirst()) {
                LogUtil.errorFormat(TAG,
                        "getDiscussionIdsNotDisturb-> cursor is null or move to first fail");
                return null;
            }

            // The list is presized from getCount; the do-while works because moveToFirst already
            // proved at least one row.
            List<Integer> idList = new ArrayList<Integer>(cursor.getCount());
            do {
                idList.add(cursor.getInt(0));
            } while (cursor.moveToNext());

            return idList;
        } catch (Exception e) {
            LogUtil.errorFormat(TAG, "getDiscussionIdsNotDisturb-> db exception: %s", e.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
    }

    /**
     * Joins discussion_group with the current user's member row for the given group and reads
     * join_state. An unavailable handle or an exception returns true. No matching row, meaning the
     * group is absent or the user has no member row in it, returns false. Only a stored 1 counts
     * as joined.
     */
    public boolean getDiscussionJoinState(int groupId) {
        boolean retValue = true;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "getDiscussionJoinState-> db is null or locked");
                return retValue;
            }
            // The user id comes from CacheManager at call time; user 5 and group 42 give "g.grpid
            // = gmr.grpid AND gmr.userid = 5 AND g.grpid=42".
            int userId = CacheManager.getInstance().getUserId();
            StringBuffer f = new StringBuffer();
            f.append("g.").append("grpid").append(" = gmr.").append("grpid").append(" AND ")
                    .append("gmr.").append("userid").append(" = ").append(userId).append(" AND ")
                    .append("g.").append("grpid").append("=").append(groupId);
            // The two tables are joined implicitly through the where clause; the unqualified
            // join_state projection only resolves while exactly one of the two tables has a column
            // of that name.
            cursor = db.query(
                    "discussion_group" + " as g" + ", " + "group_member_relation" + " as gmr",
                    new String[]{"join_state"},
                    f.toString(),
                    null,
                    null,
                    null,
                    null
            );
            if (cursor == null || !cursor.moveToFirst()) {
                LogUtil.errorFormat(TAG,
                        "getDiscussionJoinState-> cursor is null or move to first fail");
                return false;
            }
            retValue = cursor.getInt(0) == 1;
        } catch (Exception e) {
            LogUtil.errorFormat(TAG, "getDiscussionJoinState-> db exception: %s", e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return retValue;
    }

    /**
     * Reads msg_not_disturb for one group. false is returned when the value is not 1, when no row
     * exists and on any failure, so false does not prove the group exists.
     */
    public boolean getDiscussionMsgNotDisturb(int groupId) {
        boolean retValue = false;
        Cursor cursor = null;
        SQLiteDatabase db = null;

        try {
            db = dbHelper.getReadableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "getDiscussionMsgNotDisturb-> db is null or locked");
                return retValue;
            }

            cursor = db.query(
                    "discussion_group",
                    new String[]{"msg_not_disturb"},
                    "grpid" + "=" + groupId,
                    null,
                    null,
                    null,
                    null
            );
            if (cursor == null || !cursor.moveToFirst()) {
                LogUtil.errorFormat(TAG,
                        "getDiscussionMsgNotDisturb-> cursor is null or move to first fail");

                return retValue;
            }
            retValue = cursor.getInt(0) == 1;
        } catch (Exception e) {
            LogUtil.errorFormat(TAG, "getDiscussionMsgNotDisturb-> db exception: %s", e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return retValue;
    }

    /**
     * Checks for a group_member_relation row with both ids. Found gives errorCode 0 and body
     * Boolean.TRUE; absent gives 158 with the body left as the constructor set it. Ids of 0 or
     * less give 101 and an unavailable handle 155.
     */
    public ReturnMessage2 isMemberExistInGroup(int userId, int groupId) {
        if (userId <= 0 || groupId <= 0) {
            LogUtil.warnFormat(TAG, "isMemberExistInGroup -> invalid param: userid %d, groupid %d ", userId, groupId);
            return new ReturnMessage2(101);
        }

        String where = String.format("%s = %d and %s = %d", "userid", userId, "grpid", groupId);
        String[] columns = new String[]{"grpid"};
        ReturnMessage2 msgReturn = new ReturnMessage2();
        Cursor cursor = null;

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                msgReturn.errorCode = 155;
                return msgReturn;
            }
            cursor = db.query("group_member_relation", columns, where, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                msgReturn.body = Boolean.TRUE;
                msgReturn.errorCode = 0;
                LogUtil.infoFormat(TAG, "isMemberExistInGroup -> this user:%d is exist in group:%d", userId, groupId);
            } else {
                LogUtil.warnFormat(TAG, "isMemberExistInGroup->cursor is null or no data exist");
                msgReturn.errorCode = 158;
            }
        } catch (Exception e) {
            LogUtil.errorFormat(TAG, "isMemberExistInGroup->exception: %s", e.getMessage());
            msgReturn.errorCode = 156;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }

        return msgReturn;
    }

    /**
     * Looks up by group id only; passing mountId 0 makes queryDiscussionInfo never fall back to
     * the mount lookup.
     */
    public ReturnMessage2 queryDiscussion(int groupId) {
        return queryDiscussionInfo(groupId, 0);
    }

    /**
     * True only when isSuccess reports success and a Discussion body is present; it runs the full
     * queryDiscussionInfo path, including the member query.
     */
    public boolean hasDiscussion(int groupId) {
        ReturnMessage2 result = queryDiscussion(groupId);
        return result.isSuccess() && result.body != null;
    }

    /**
     * Loads one Discussion with its member ids and the derived isOwnerQuit flag. Both queries use
     * the same handle but run outside any transaction, so a concurrent write between them can make
     * the two results disagree.
     */
    public ReturnMessage2 queryDiscussionInfo(int grpId, int mountId) {
        // Only when both ids are 0 or less is the call rejected with 101.
        if (grpId <= 0 && mountId <= 0) {
            LogUtil.warnFormat(TAG, "queryDisgrpInfo-> param invalid groupId: %d, mountId:%d", grpId, mountId);
            return new ReturnMessage2(101);
        }

        LogUtil.debugFormat(TAG, "queryDisGrpInfo->grpId = %d", grpId);
        ReturnMessage2 msgReturn = new ReturnMessage2();
        String where;
        // grpId wins over mountId: (42, 7) searches grpid = 42 and (0, 7) searches mount_id = 7.
        // The final else is only reached if both are 0 or less, which the first check already
        // rejects.
        if (grpId > 0) {
            where = String.format("%s = %d", "grpid", grpId);
        } else if (mountId > 0) {
            where = String.format("%s = %d", "mount_id", mountId);
        } else {
            return new ReturnMessage2(101);
        }

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "queryDisgrpInfo-> db is null or locked");
                msgReturn.errorCode = 155;
                return msgReturn;
            }

            cursor = db.query("discussion_group", getDiscussionColumns(), where, null, null, null, null);
            // If several rows share a mount id, only the first row the cursor returns is used.
            if (cursor == null || !cursor.moveToFirst()) {
                LogUtil.warnFormat(TAG, "queryDisgrpInfo->cursor is null or no data exist");
                msgReturn.errorCode = 158;
                return msgReturn;
            }

            Discussion discussion = cursorToDiscussion(cursor);
            // The first cursor is closed here because the variable is reused for the member query,
            // and the finally block only closes the cursor it holds last.
            cursor.close();

            where = String.format("%s = %d", "grpid", discussion.ID);
            cursor = db.query("group_member_relation", new String[]{"userid"}, where, null, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                // The array is sized from getCount and filled until moveToNext fails; three member
                // rows give memberIds of length 3. With no rows, memberIds is not assigned here.
                discussion.memberIds = new int[cursor.getCount()];
                for (int i = 0; ; i++) {
                    discussion.memberIds[i] = cursor.getInt(0);
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
                LogUtil.debugFormat(TAG, "queryDiscussionInfo->query members success");
            } else {
                LogUtil.warnFormat(TAG, "queryDiscussionInfo->query members failure, cursor is null or move to first failure");
            }

            // isOwnerQuit is true when memberIds is null or ownerId is not among them; owner 5
            // with members {3, 5, 9} gives false, with {3, 9} gives true.
            if (discussion.memberIds == null) {
                discussion.isOwnerQuit = true;
            } else {
                boolean ownerFound = false;
                for (int memberId : discussion.memberIds) {
                    if (memberId == discussion.ownerId) {
                        ownerFound = true;
                        break;
                    }
                }
                discussion.isOwnerQuit = !ownerFound;
            }

            msgReturn.body = discussion;
            msgReturn.errorCode = 0;
            LogUtil.debugFormat(TAG, "queryDiscussionInfo->query discussion success");
        } catch (IllegalStateException e) {
            LogUtil.error(TAG, "queryDiscussionInfo-> IllegalStateException", e);
            msgReturn.errorCode = 150;
        } catch (SQLException e) {
            LogUtil.error(TAG, "queryDisgrpInfo->sql exception", e);
            msgReturn.errorCode = 156;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return msgReturn;
    }

    /**
     * Reads the group_alert_rule row of a group and returns its three columns in the body as one
     * '#'-joined string, each read with getInt; group 12 with rule 3 gives a body starting "12#3#"
     * followed by the time column. No row gives 158.
     */
    public ReturnMessage2 queryGroupRemindInfo(int grpId) {
        if (grpId <= 0) {
            LogUtil.warnFormat(TAG, "queryDisgrpRemindInfo-> param of grpID less or equal than 0");

            return new ReturnMessage2(101);
        }

        LogUtil.debugFormat(TAG, "queryDisgrpRemindInfo->grpId = %d", grpId);
        ReturnMessage2 msgReturn = new ReturnMessage2();
        // This table keys the group by the column groupId, not grpid as the other tables do.
        String where = String.format("%s = %d", "groupId", grpId);

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "queryDisgrpRemindInfo-> db is null or locked");
                msgReturn.errorCode = 155;
                return msgReturn;
            }

            cursor = db.query("group_alert_rule", getGroupAlertRuleColumns(), where, null, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                LogUtil.warnFormat(TAG, "queryDisgrpRemindInfo->cursor is null or no data exist");
                msgReturn.errorCode = 158;
                return msgReturn;
            } else {
                StringBuffer remindInfo = new StringBuffer();
                remindInfo.append(cursor.getInt(0)).append("#").append(cursor.getInt(1)).append("#").append(cursor.getInt(2));
                msgReturn.body = remindInfo.toString();
                msgReturn.errorCode = 0;
                LogUtil.debugFormat(TAG, "queryDisgrpRemindInfo->query discussion remind rule success");
            }
        } catch (IllegalStateException e) {
            LogUtil.error(TAG, "queryDisgrpRemindInfo-> IllegalStateException", e);
            msgReturn.errorCode = 150;
        } catch (SQLException e) {
            LogUtil.error(TAG, "queryDisgrpRemindInfo->sql exception", e);
            msgReturn.errorCode = 156;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return msgReturn;
    }

    /**
     * Returns the group's members as Contacter objects filled from their contacter rows, in
     * join_time order, except that the current user is moved to the front. No rows gives 158.
     */
    public ReturnMessage2 queryGroupMemberList(int groupId, boolean needShowOpenProductStatus) {
        if (groupId <= 0) {
            LogUtil.errorFormat(TAG, "queryGroupMemberList->param of grpID less than 0");
            return new ReturnMessage2(101);
        }

        ReturnMessage2 msgReturn = new ReturnMessage2();
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append(String.format(
                "select m.%s, c.%s, c.%s, c.%s, c.%s, c.%s, c.%s, c.%s  from %s as m left join %s as c on c.%s = m.%s where m.%s = %d ",
                "userid",
                "real_name_en",
                "real_name",
                "avatar_url",
                "avatar_local_path",
                "dept_name",
                "position",
                "personal_sign",
                "group_member_relation",
                "contacter", "userid", "userid", "grpid", groupId));
        // The filter on the left-joined contacter table sits in the WHERE clause, so members
        // without a contacter row have a NULL status and are dropped too. The fragment starts with
        // "and" and relies on the trailing space of the base query; the order by clause has to
        // follow it.
        if (needShowOpenProductStatus) {
            sqlBuilder.append("and c.").append("open_product_status").append(" = 1 ");
        }
        sqlBuilder.append("order by m.").append("join_time");

        LogUtil.debugFormat(TAG, "queryGroupMemberList->sql = %s", sqlBuilder.toString());

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "queryGroupMemberList->db is null or db locked");
                msgReturn.errorCode = 155;
                return msgReturn;
            }
            cursor = db.rawQuery(sqlBuilder.toString(), null);
            if (cursor != null && cursor.moveToFirst()) {
                List<Contacter> ctList = new ArrayList<Contacter>(cursor.getCount());
                do {
                    Contacter c = new Contacter();
                    c.userID = cursor.getInt(0);
                    c.realNameEn = cursor.getString(1);
                    c.realName = cursor.getString(2);
                    c.avatarUrl = cursor.getString(3);
                    c.avatarLocalPath = cursor.getString(4);
                    c.deptName = cursor.getString(5);
                    c.position = cursor.getString(6);
                    c.personal_sign = cursor.getString(7);
                    // Section key as in cursorToDiscussion but upper-cased: "li" gives "L"; a
                    // null, empty or non-letter start gives "#".
                    if (c.realNameEn == null
                            || "".equals(c.realNameEn)
                            || !c.realNameEn.substring(0, 1).toUpperCase().matches("[A-Z]")) {
                        c.realPinyin = "#";
                    } else {
                        c.realPinyin = c.realNameEn.substring(0, 1).toUpperCase();
                    }
                    ctList.add(c);
                } while (cursor.moveToNext());

                msgReturn.errorCode = 0;
                int ctListSize = ctList.size();
                int selfId = CacheManager.getInstance().getUserId();
                // Moves the first entry matching the cached user id to index 0 and stops; the
                // others keep join_time order. Removing inside the indexed loop only works because
                // of the break right after the move.
                for (int i = 0; i < ctListSize; i++) {
                    if (ctList.get(i).userID == selfId) {
                        Contacter curLoginUser = ctList.get(i);
                        ctList.remove(i);
                        ctList.add(0, curLoginUser);
                        break;
                    }
                }
                msgReturn.body = ctList;
            } else {
                LogUtil.errorFormat(TAG, "queryGroupMemberList->cursor is null or can't move to first");
                msgReturn.errorCode = 158;
            }
        } catch (SQLException e) {
            LogUtil.error(TAG, "queryGroupMemberList->exception", e);
            msgReturn.errorCode = 156;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }

        return msgReturn;
    }

    /**
     * Finds member user ids that have no row in contacter. The inner left join leaves slave NULL
     * for those members, and distinct collapses ids that appear in several groups. Returns null,
     * never an empty array, when nothing matches, the handle is unavailable or an exception
     * occurs.
     */
    public int[] queryLocalNotExistMemberIds(int gid) {
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("select distinct master from ");
        sqlBuilder.append("(");
        sqlBuilder.append("select r.").append("userid").append(" as master, ").append("c.")
                .append("userid").append(" as slave, ")
                .append("r.").append("grpid").append(" as gid from ")
                .append("group_member_relation").append(" as r left join ")
                .append("contacter").append(" as c on c.").append("userid")
                .append(" = r.").append("userid");
        sqlBuilder.append(")");
        sqlBuilder.append(" where slave IS NULL");

        // A positive gid limits the outer query to that group, e.g. 42 appends " and gid = 42"; 0
        // or less searches all groups.
        if (gid > 0) {
            sqlBuilder.append(" and gid = ").append(gid);
        }
        LogUtil.debugFormat(TAG, "queryLocalNotExistMember->sql = %s", sqlBuilder.toString());

        Cursor cursor = null;
        SQLiteDatabase db = null;
        int[] userIds = null;
        try {
            db = dbHelper.getReadableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                return userIds;
            }
            cursor = db.rawQuery(sqlBuilder.toString(), null);
            if (cursor != null && cursor.moveToFirst()) {
                userIds = new int[cursor.getCount()];
                // The array is sized from getCount and filled until moveToNext fails, so its
                // length equals the number of distinct ids.
                for (int i = 0; ; i++) {
                    userIds[i] = cursor.getInt(0);
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.error(TAG, "queryDiscussionAvatar->exception", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return userIds;
    }

    /**
     * Returns MemberInfo objects with join time and status for a group, in join_time order, with
     * the current user left in place.
     */
    public ReturnMessage2 queryMemberList(int groupId) {
        if (groupId <= 0) {
            LogUtil.errorFormat(TAG, "queryMemberList->param of grpID less than 0");
            return new ReturnMessage2(101);
        }
        ReturnMessage2 msgReturn = new ReturnMessage2();

        // A group without a discussion_group row fails here with that call's code, for example
        // 158, even if member rows exist. The successful result object is then reused, and its
        // Discussion body is only replaced when the member query finds rows.
        msgReturn = queryDiscussion(groupId);
        if (!msgReturn.isSuccess()) {
            return msgReturn;
        }
        Discussion discus = (Discussion) msgReturn.body;

        // Left join: members without a contacter row still appear, with null name, avatar,
        // department, position and signature fields.
        String joinSQL = String.format(
                "select m.%s, m.%s,m.%s, c.%s, c.%s, c.%s, c.%s, c.%s, c.%s  from %s as m left join %s as c on c.%s = m.%s where m.%s = %d order by m.%s",
                "userid", "join_time", "member_status", "real_name", "avatar_url", "avatar_local_path", "dept_name",
                "position", "personal_sign", "group_member_relation", "contacter", "userid", "userid", "grpid", groupId,
                "join_time");

        LogUtil.debugFormat(TAG, "queryMemberList->sql = %s", joinSQL);

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "queryMemberList->db is null or db locked");
                msgReturn.errorCode = 155;
                return msgReturn;
            }
            cursor = db.rawQuery(joinSQL, null);
            if (cursor != null && cursor.moveToFirst()) {
                List<MemberInfo> ctList = new ArrayList<MemberInfo>(cursor.getCount());
                do {
                    MemberInfo c = new MemberInfo();
                    c.userID = cursor.getInt(0);
                    c.joinTime = cursor.getInt(1);
                    c.member_status = cursor.getInt(2);
                    c.realName = cursor.getString(3);
                    c.avatarUrl = cursor.getString(4);
                    c.avatarLocalPath = cursor.getString(5);
                    c.deptName = cursor.getString(6);
                    c.position = cursor.getString(7);
                    c.personal_sign = cursor.getString(8);
                    ctList.add(c);
                } while (cursor.moveToNext());

                msgReturn.errorCode = 0;
                msgReturn.body = ctList;
            } else {
                LogUtil.errorFormat(TAG, "queryMemberList->cursor is null or can't move to first");
                msgReturn.errorCode = 158;
            }
        } catch (SQLException e) {
            LogUtil.error(TAG, "queryMemberList->exception", e);
            msgReturn.errorCode = 156;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }

        return msgReturn;
    }

    /**
     * Writes the discussion row and its members in one transaction. The member count is written
     * from the object, not recounted from member rows.
     */
    public ReturnMessage2 saveOrUpdateDiscussion(Discussion disGrp) {
        if (disGrp == null) {
            LogUtil.debugFormat(TAG, "saveOrUpdateDiscussion->param of disgrp is null");

            return new ReturnMessage2(101);
        }

        ReturnMessage2 retMsg = new ReturnMessage2();
        ContentValues values = toContentValues(disGrp);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.warnFormat(TAG, "saveOrUpdateDiscussion->db is null or clicked");
                retMsg.errorCode = 155;
                return retMsg;
            }

            // The group row and member rows commit together: setTransactionSuccessful is only
            // reached if no statement throws, and endTransaction in finally then commits or rolls
            // back.
            db.beginTransaction();
            db.insertWithOnConflict("discussion_group", null, values, SQLiteDatabase.CONFLICT_REPLACE);

            List<MemberInfo> memberList;
            // memberList takes priority and is applied as a delta through saveMembers; memberIds
            // is only used when memberList is null; with neither, only the group row is written.
            // Members not mentioned are left untouched.
            if ((memberList = disGrp.memberList) != null) {
                saveMembers(disGrp.ID, memberList, db);
            } else if (disGrp.memberIds != null) {
                saveMemberIds(disGrp.ID, disGrp.memberIds, db);
            } else {
                LogUtil.warnFormat(TAG, "saveOrUpdateDiscussion->memberIds is null");
            }

            db.setTransactionSuccessful();
            retMsg.errorCode = 0;
            LogUtil.infoFormat(TAG, "saveOrUpdateDiscussion is ok (discussion.id = %d)!!", disGrp.ID);
        } catch (SQLiteFullException sqlFullExp) {
            LogUtil.errorFormat(TAG, "saveOrUpdateDiscussion->sqlite full exception: %s", sqlFullExp.getMessage());
            retMsg.errorCode = 151;
        } catch (IllegalStateException e) {
            LogUtil.error(TAG, "saveOrUpdateDiscussion-> IllegalStateException", e);
            retMsg.errorCode = 150;
        } catch (SQLException e) {
            LogUtil.debugFormat(TAG, "saveOrUpdateDiscussion->sql exception: %s", e.getMessage());
            retMsg.errorCode = 156;
        } finally {
            values.clear();
            if (db != null) {
                try {
                    // inTransaction guards the early-return path, where no transaction was
                    // started, and endTransaction precedes setDatabase so the handle is released
                    // with no transaction open.
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    dbHelper.setDatabase(db);
                } catch (Exception e) {
                    // NOP
                }
            }
        }

        return retMsg;
    }

    /**
     * Bulk variant: every discussion and its memberList is written in one transaction, so one
     * failing statement rolls back the whole batch. 154 means a constraint violation, 151 a full
     * disk and 156 anything else. A null list throws when iterated and also ends as 156. On
     * success the code stays at the constructor's default, as it is never set to 0 here.
     */
    public ReturnMessage2 saveOrUpdateDiscussions(List<Discussion> discussions) {
        ReturnMessage2 retMsg = new ReturnMessage2();

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                retMsg.errorCode = 155;
                return retMsg;
            }

            db.beginTransaction();
            for (Discussion disGrp : discussions) {
                // Uses INSERT_DISCUSSION_SQL rather than toContentValues, so a null name or avatar
                // is written as NULL here, unlike in saveOrUpdateDiscussion. joinState is
                // converted to 1 or 0 by hand, and the array order must match the column list in
                // the static block.
                db.execSQL(INSERT_DISCUSSION_SQL, new Object[]{
                        disGrp.ID,
                        disGrp.name,
                        disGrp.namePinyin,
                        disGrp.count,
                        disGrp.avatarUrl,
                        disGrp.joinState ? 1 : 0,
                        disGrp.createTime,
                        disGrp.updateVersion,
                        disGrp.siteID,
                        disGrp.alert_switch,
                        disGrp.nameFlag,
                        disGrp.is_display,
                        disGrp.msgNotDisturb,
                        disGrp.state,
                        disGrp.ownerId,
                        disGrp.mountId,
                        disGrp.external_type,
                        disGrp.tag_info,
                        disGrp.onlyAdminInvite,
                        disGrp.reachCountLimit,
                        disGrp.inviteStatus,
                        disGrp.watermark,
                });
                saveMembers(disGrp.ID, disGrp.memberList, db);
            }
            db.setTransactionSuccessful();
        } catch (SQLiteConstraintException e) {
            LogUtil.error(TAG, "saveOrUpdateDiscussions-> constraint exception:", e);
            retMsg.errorCode = 154;
        } catch (SQLiteFullException sqlFullExp) {
            LogUtil.errorFormat(TAG, "saveOrUpdateDiscussions-> sqlite full exception: %s", sqlFullExp.getMessage());
            retMsg.errorCode = 151;
        } catch (Exception e) {
            LogUtil.errorFormat(TAG, "saveOrUpdateDiscussions-> db exception: %s", e.getMessage());
            retMsg.errorCode = 156;
        } finally {
            if (db != null) {
                try {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    dbHelper.setDatabase(db);
                } catch (Exception e) {
                    // NOP
                }
            }
        }

        return retMsg;
    }

    /**
     * Inserts or replaces the alert rule row for one group. Only negative ids are rejected, so
     * group 0 is accepted. The single statement is still wrapped in a transaction, so the finally
     * block has to end it.
     */
    public ReturnMessage2 saveOrUpdateGroupRemindInfo(int grpId, int rule, String time) {
        if (grpId < 0) {
            LogUtil.errorFormat(TAG, "saveOrUpdateGroupRemindInfo->param of grpId is empty");
            return new ReturnMessage2(101);
        }

        ReturnMessage2 retMsg = new ReturnMessage2();
        ContentValues values = new ContentValues();
        values.put("groupId", grpId);
        values.put("alert_rule", rule);
        values.put("alert_time", time);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.warnFormat(TAG, "saveOrUpdateGroupRemindInfo->db is null or clicked");
                retMsg.errorCode = 155;
                return retMsg;
            }

            db.beginTransaction();
            db.insertWithOnConflict("group_alert_rule", null, values, SQLiteDatabase.CONFLICT_REPLACE);

            db.setTransactionSuccessful();
            retMsg.errorCode = 0;
            LogUtil.infoFormat(TAG, "saveOrUpdateGroupRemindInfo is ok (discussion.id = %d , rule = %s , time = %s)!!", grpId, rule, time);
        } catch (SQLiteFullException sqlFullExp) {
            LogUtil.errorFormat(TAG, "saveOrUpdateGroupRemindInfo->sqlite full exception: %s", sqlFullExp.getMessage());
            retMsg.errorCode = 151;
        } catch (IllegalStateException e) {
            LogUtil.error(TAG, "saveOrUpdateGroupRemindInfo-> IllegalStateException", e);
            retMsg.errorCode = 150;
        } catch (SQLException e) {
            LogUtil.debugFormat(TAG, "saveOrUpdateGroupRemindInfo->sql exception: %s", e.getMessage());
            retMsg.errorCode = 156;
        } finally {
            values.clear();
            if (db != null) {
                try {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    dbHelper.setDatabase(db);
                } catch (Exception e) {
                    // NOP
                }
            }
        }

        return retMsg;
    }

    /**
     * Upserts one group_member_relation row per GroupMemberInfo in a single transaction and never
     * deletes, so members missing from the list stay. display_scope is not set, so a row replaced
     * on conflict takes that column's table default instead of keeping its old value. member_count
     * is left as it was; updateMemberCount recomputes it.
     */
    public ReturnMessage2 saveOrUpdateMemberList(int groupId, List<GroupMemberInfo> memberList) {
        if (groupId <= 0 || memberList == null || memberList.size() <= 0) {
            LogUtil.debugFormat(TAG, "saveOrUpdateMemberList->param of disgrp is null");
            return new ReturnMessage2(101);
        }

        ReturnMessage2 retMsg = new ReturnMessage2();
        ContentValues values = new ContentValues();

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "saveOrUpdateMemberList-> db is null or locked");
                retMsg.errorCode = 155;
                return retMsg;
            }

            db.beginTransaction();

            if (memberList.size() >= 1) {
                for (GroupMemberInfo m : memberList) {
                    // values is reused across iterations and cleared first, so no column from the
                    // previous member leaks into the next row.
                    values.clear();
                    values.put("userid", m.memberId);
                    values.put("join_time", m.join_time);
                    values.put("grpid", groupId);
                    values.put("member_status", m.member_status);
                    db.insertWithOnConflict("group_member_relation", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }

            db.setTransactionSuccessful();
            retMsg.errorCode = 0;
        } catch (SQLiteFullException sqlFullExp) {
            LogUtil.errorFormat(TAG, "saveOrUpdateMemberList->sqlite full exception: %s", sqlFullExp.getMessage());
            retMsg.errorCode = 151;
        } catch (IllegalStateException e) {
            LogUtil.error(TAG, "saveOrUpdateMemberList-> IllegalStateException", e);
            retMsg.errorCode = 150;
        } catch (SQLException e) {
            LogUtil.debugFormat(TAG, "saveOrUpdateMemberList->sql exception: %s", e.getMessage());
            retMsg.errorCode = 156;
        } finally {
            values.clear();
            if (db != null) {
                try {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    dbHelper.setDatabase(db);
                } catch (Exception e) {
                    // NOP
                }
            }
        }

        return retMsg;
    }

    /**
     * Writes alert_switch, the same column as updateDiscussionTop; a stored 1 overrides the
     * section key in cursorToDiscussion.
     */
    public ReturnMessage2 updateDiscussionAlertSwitch(int grpId, int alertSwitch) {
        ReturnMessage2 msgReturn = new ReturnMessage2();

        String where = String.format("%s = %d", "grpid", grpId);
        ContentValues values = new ContentValues();
        values.put("alert_switch", alertSwitch);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "updateDiscussionAlertSwitch->db is null or locked");
                msgReturn.errorCode = 155;
                return msgReturn;
            }

            int affectRow = db.update("discussion_group", values, where, null);
            if (affectRow > 0) {
                msgReturn.errorCode = 0;
                LogUtil.debugFormat(TAG, "updateDiscussionAlertSwitch->update groupId = %d success, alert_switch = %d", grpId, alertSwitch);
            } else {
                LogUtil.warnFormat(TAG, "updateDiscussionAlertSwitch->Error result = %d", affectRow);
                msgReturn.errorCode = -1;
            }
        } catch (SQLException e) {
            LogUtil.error(TAG, "updateDiscussionAlertSwitch-> sql exception", e);
            msgReturn.errorCode = 156;
        } finally {
            values.clear();
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }

        return msgReturn;
    }

    /**
     * Recomputes member_count from the number of group_member_relation rows for the group in one
     * statement; four member rows for group 42 store 4.
     */
    public ReturnMessage2 updateMemberCount(int groupId) {
        ReturnMessage2 msgReturn = new ReturnMessage2();

        String sql = String.format("update %s set %s = (select count(*) from %s where %s = %d) where %s = %d",
                "discussion_group", "member_count", "group_member_relation", "grpid", groupId, "grpid", groupId);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            // An unavailable handle returns without setting a code or logging.
            if (db == null || !dbHelper.waitForUnlock(db)) {
                return msgReturn;
            }

            // execSQL reports no row count, so a group with no discussion_group row changes
            // nothing and still returns 0.
            db.execSQL(sql);
            msgReturn.errorCode = 0;
        } catch (SQLException e) {
            LogUtil.error(TAG, "updateDiscussionAfterQuit-> sql exception", e);
            msgReturn.errorCode = 156;
        } finally {
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }

        return msgReturn;
    }

    /**
     * Sets the state column of one group; 0 when a row changed, -1 when no row has that id, 155
     * for an unavailable handle.
     */
    public ReturnMessage2 updateDiscussionEndState(int grpId, int state) {
        ReturnMessage2 msgReturn = new ReturnMessage2();

        String where = String.format("%s = %d", "grpid", grpId);
        ContentValues values = new ContentValues();
        values.put("state", state);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null || !dbHelper.waitForUnlock(db)) {
                LogUtil.errorFormat(TAG, "updateDiscussionEndState->db is null or locked");
                msgReturn.errorCode = 155;
                return msgReturn;
            }

            int affectRow = db.update("discussion_group", values, where, null);
            if (affectRow > 0) {
                msgReturn.errorCode = 0;
                LogUtil.debugFormat(TAG, "updateDiscussionEndState->update groupId = %d success, state = %d", grpId, state);
            } else {
                LogUtil.warnFormat(TAG, "updateDiscussionEndState->Error result = %d", affectRow);
                msgReturn.errorCode = -1;
            }
        } catch (SQLException e) {
            LogUtil.error(TAG, "updateDiscussionEndState-> sql exception", e);
            msgReturn.errorCode = 156;
        } finally {
            values.clear();
            if (db != null) {
                dbHelper.setDatabase(db);
            }
        }

        return msgReturn;
    }

    static {
        // Column order here is the binding order of the Object array in saveOrUpdateDiscussions.
        // name_flag is included although getDiscussionColumns never reads it back.
        INSERT_DISCUSSION_SQL = "insert or replace into " + "discussion_group" + "(" + "grpid" + ","
                + "grpname" + "," + "grpname_en" + "," + "member_count" + "," + "avatar_url" + ","
                + "join_state" + "," + "create_time" + "," + "update_version" + "," + "site_id" + ","
                + "alert_switch" + "," + "name_flag" + "," + "is_display" + "," + "msg_not_disturb" + ","
                + "state" + "," + "owner_id" + "," + "mount_id" + "," + "external_type" + "," + "tag_info" + ","
                + "onlyAdminInvite" + "," + "reachCountLimit" + "," + "invite_status" + "," + "watermark" + ") "
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Positional parameters in the order grpid, userid, join_time, display_scope,
        // member_status; saveMembers binds its Integer array in this order.
        INSERT_MEMBER_SQL = "insert or replace into " + "group_member_relation" + "(" + "grpid" + "," + "userid"
                + "," + "join_time" + "," + "display_scope" + "," + "member_status" + ") "
                + "values(?,?,?,?,?)";
        // Two integer parameters, group id first and user id second, as bound by saveMembers.
        DELETE_MEMBER_SQL = "DELETE FROM " + "group_member_relation" + " WHERE " + "grpid" + " = ?"
                + " AND " + "userid" + " = ?";
    }
}
