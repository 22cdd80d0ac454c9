/*
 * Stores and loads conferences in SQLite through a shared DBHelper. A conference is one conference
 * row plus participant rows, a recurrence property row, occurrence times and excluded dates, all
 * keyed by event_id; a separate table holds a list of share user ids. Saving deletes a
 * conference's existing rows and re-inserts them with precompiled statements inside one
 * transaction, so a batch commits or rolls back as a whole. Loading reads the conference row by
 * fixed column position, then for recurrent conferences picks an occurrence time, the recurrence
 * property and exclusions, and finally the participants. Most methods report outcomes through
 * ReturnMessage2 error codes, and those that open a handle themselves pass it to
 * dbHelper.setDatabase in their finally blocks.
 */
package com.sellelor.confchat.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.conf.ConferencePart;
import com.sellelor.confchat.biz.conf.ConfHelper;
import com.sellelor.confchat.biz.conf.recurrent.RecurrentConfExclude;
import com.sellelor.confchat.biz.conf.recurrent.RecurrentConfProperty;
import com.sellelor.confchat.biz.conf.recurrent.RecurrentConfTime;
import com.sellelor.confchat.biz.contact.ExternalContact;

import app.common2.ReturnMessage2;
import app.util2.StringUtils2;
import app.util2.TimeUtil;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import helper.ContactManager2;

/**
 * Methods synchronize on the ConferenceDAO object rather than on the database, so separate
 * instances built from the same context can run their methods at the same time.
 */
public class ConferenceDAO {
    private static final String TAG = "ConferenceDAO";

    /**
     * Lists 41 columns with one placeholder each, and bindConference fills them strictly in this
     * order, so adding, removing or moving a column here means changing the bind at the same
     * position there. The language column is not listed, so a row written through this statement
     * holds the table's default for it, which readConference then reads back.
     */
    private static final String INSERT_CONFERENCE_SQL = "insert or replace into " + "conference"
      + "(" + "conf_address"
      + "," + "conf_date"
      + "," + "conf_desc"
      + "," + "conf_pwd"
      + "," + "conf_state"
      + "," + "end_time"
      + "," + "hoster_id"
      + "," + "hoster_name"
      + "," + "hoster_pwd"
      + "," + "conf_id"
      + "," + "is_gnet_conf"
      + "," + "is_recurrent"
      + "," + "is_whole_day_conf"
      + "," + "conf_name"
      + "," + "relate_grpid"
      + "," + "reserve"
      + "," + "start_time"
      + "," + "timezone"
      + "," + "categories"
      + "," + "event_id"
      + "," + "last_update_time"
      + "," + "billingcode"
      + "," + "local_update_time"
      + "," + "eventSource"
      + "," + "last_sync_date"
      + "," + "external_id"
      + "," + "addr_extrainfo"
      + "," + "parent_event_id"
      + "," + "room_id"
      + "," + "importance"
      + "," + "allow_ext_attend"
      + "," + "device"
      + "," + "is_allow_hardware"
      + "," + "is_allow_box"
      + "," + "is_allow_lync"
      + "," + "stream_url"
      + "," + "stream_pwd"
      + "," + "video_mode"
      + "," + "confHostId"
      + "," + "large_group"
      + "," + "conf_node_type"
      + ")"
      + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * Parameter positions are 1 event_id, 2 invite_state, 3 user_account, 4 user_type and 5
     * phone_external_info; bindParts binds the first four through a running counter and the fifth
     * by fixed index for phone participants.
     */
    private static final String INSERT_MEMBER_RELATION_SQL = "insert or replace into "
        + "conf_member_relation" + "("
        + "event_id" + ","
        + "invite_state"
        + "," + "user_account"
        + "," + "user_type"
        + "," + "phone_external_info" + ")"
        + "values(?,?,?,?,?)";
    /**
     * Used both by the batch save and by saveRecurrentExcludes; bindRecurrentExcludes binds the
     * event id at position 1 and the exclude date at position 2.
     */
    private static final String INSERT_RECURRENT_EXCLUDE_SQL = new StringBuffer()
            .append(" insert or replace into ")
            .append("recurrent_conf_exclude").append('(')
            .append("event_id").append(',')
            .append("exclude_date").append(") values (?,?)")
            .toString();

    /**
     * Bound by bindRecurrentTimes with each time object's own eventID, start and end, in that
     * order.
     */
    private static final String INSERT_RECURRENT_TIME_SQL = new StringBuffer()
            .append(" insert or replace into ")
            .append("recurrent_conf_time").append('(')
            .append("event_id").append(',')
            .append("start_time").append(',')
            .append("end_time")
            .append(") values (?,?,?)")
            .toString();

    /**
     * This insert puts recurrent_type before event_id, unlike RECURRENT_PROPERTY_COLUMNS used for
     * reading. bindRecurrentProperty follows this insert order and queryRecurrentProperty follows
     * the read array, so each list must stay in step with its own method.
     */
    private static final String INSERT_RECURRENT_PROPERTY_SQL = "insert or replace into "
            + "recurrent_conf_property" + "("
            + "recurrent_type" + ","
            + "event_id" + ","
            + "interval" + ","
            + "frequency" + ","
            + "bysetpos" + ","
            + "byday" + ","
            + "bymonthday" + ","
            + "bymonth" + ","
            + "repeat_count" + ","
            + "repeat_start_time" + ","
            + "repeat_end_time"
            + ")"
            + "values(?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Run by getMaxLocalUpdateTime; over an empty conference table max() returns a single row
     * holding SQL NULL rather than no rows.
     */
    public static String MAX_LOCAL_UPDATE_TIME_SQL =
            "select max(" + "local_update_time" + ")" + " from " + "conference";

    /**
     * Projection for every query on the conference table. readConference reads the cursor by
     * position in exactly this order, with event_id at index 0 and conf_node_type last, so this
     * array and that method must change together.
     */
    private final String[] CONFERENCE_COLUMNS = new String[] {
            "event_id",
            "conf_id",
            "conf_name",
            "conf_address",
            "conf_date",
            "start_time",
            "end_time",
            "conf_desc",
            "conf_pwd",
            "conf_state",
            "hoster_id",
            "hoster_name",
            "hoster_pwd",
            "is_gnet_conf",
            "is_whole_day_conf",
            "is_recurrent",
            "timezone",
            "relate_grpid",
            "last_update_time",
            "language",
            "categories",
            "billingcode",
            "local_update_time",
            "eventSource",
            "last_sync_date",
            "external_id",
            "addr_extrainfo",
            "parent_event_id",
            "room_id",
            "importance",
            "allow_ext_attend",
            "device",
            "is_allow_hardware",
            "is_allow_box",
            "is_allow_lync",
            "stream_url",
            "stream_pwd",
            "video_mode",
            "confHostId",
            "large_group",
            "conf_node_type"};

    /**
     * Index order matches the cursor reads in queryRecurrentProperty: 0 is event_id, 1
     * recurrent_type, and so on up to 10 for repeat_end_time.
     */
    private final String[] RECURRENT_PROPERTY_COLUMNS = new String[] {
            "event_id",
            "recurrent_type",
            "interval",
            "frequency",
            "bysetpos",
            "byday",
            "bymonthday",
            "bymonth",
            "repeat_count",
            "repeat_start_time",
            "repeat_end_time",
    };

    private static final String[] ADDRESS_COLUMNS = new String[] {
            "id", "type", "name", "address", "latitude",
            "longitude", "updTime", "usedcount", };

    private static final StringBuilder QUERY_CONF_WITH_PART_SQL = new StringBuilder()
            .append("select m.invite_state, c.conf_id ,c.event_id,c.conf_name,c.conf_address,c.conf_date,re0.start_time,re0.end_time,c.conf_desc,c.conf_pwd,c.conf_state, ")
            .append("  c.hoster_id,c.hoster_name,c.hoster_pwd,c.is_gnet_conf,c.is_whole_day_conf,c.is_recurrent,c.timezone,c.relate_grpid,c.last_update_time,c.language, ")
            .append("  c.categories, c.billingcode,c.local_update_time, c.eventSource,c.last_sync_date,c.external_id,c.addr_extrainfo,c.parent_event_id,c.room_id,c.importance,c.confHostId ");


    /**
     * readRecurrentExclude reads index 0 as the event id and index 1 as the exclude date.
     */
    private static final String[] EXCLUDE_COLUMNS = new String[] {
            "event_id",
            "exclude_date" };

    /**
     * Set from DBHelper.getInstance in the constructor; every handle used here comes from it, and
     * the methods that open a handle themselves give it back through setDatabase when done.
     */
    protected DBHelper dbHelper;

    /**
     * Instantiates a new conference dao.
     *
     * @param context
     *            the context
     */
    public ConferenceDAO(Context context) {
        super();
        this.dbHelper = DBHelper.getInstance(context);

        LogUtil.infoFormat(TAG, "Constructor->create ConferenceDAO instance for db: %s", this.dbHelper);
    }

    /**
     * Batch save conference used in transaction.
     *
     * @param confs
     *            the conference list
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 saveConferencesInTransaction(final Conference... confs) {
        // A null or empty argument returns 101 without touching the database.
        final ReturnMessage2 ret = new ReturnMessage2();
        if (confs == null || confs.length == 0) {
            ret.errorCode = 101;
            return ret;
        }

        SQLiteDatabase db = null;
        SQLiteStatement stmtInsert = null;
        SQLiteStatement stmtMember = null;
        SQLiteStatement stmtRecurrentProperty = null;
        SQLiteStatement stmtRecurrentExcept = null;
        SQLiteStatement stmtRecurrentTime = null;

        try {
            // Work proceeds only when a writable handle exists and waitForUnlock accepts it;
            // otherwise 159 is returned and no statement is compiled or transaction begun.
            db = this.dbHelper.getWritableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                // One transaction spans every conference in the call. A throw on any of them
                // leaves setTransactionSuccessful unreached, and safeEndTransaction in the finally
                // then rolls back the whole batch, including the deletes already done for earlier
                // conferences.
                db.beginTransaction();

                // Each statement is compiled once and reused for every conference and every child
                // row; binding a position replaces its previous value before the next execute.
                stmtInsert = db.compileStatement(INSERT_CONFERENCE_SQL);
                stmtMember = db.compileStatement(INSERT_MEMBER_RELATION_SQL);

                stmtRecurrentProperty = db.compileStatement(INSERT_RECURRENT_PROPERTY_SQL);
                stmtRecurrentExcept = db.compileStatement(INSERT_RECURRENT_EXCLUDE_SQL);
                stmtRecurrentTime = db.compileStatement(INSERT_RECURRENT_TIME_SQL);

                int i = 0;
                for (final Conference conference : confs) {
                    i++;

                    // 先删除，再插入
                    deleteConferenceData(db, conference.eventID);

                    // The delete just before this removes the old conference row and, when one
                    // existed, its members and recurrence rows, so rows dropped from the new data
                    // do not remain. The conference row is then written before any of its child
                    // rows.
                    bindConference(stmtInsert, conference);
                    final String tag = ConferenceDAO.TAG;

                    LogUtil.debugFormat(tag, "saveOrUpdateConferenceList->conf execute after.i=%d", i);

                    // A property row is written only for recurrent conferences that carry
                    // recurrentprop. The time and exclusion lists below are written whatever
                    // isRecurrent says, and a list that CollectionUtils.isEmpty reports empty
                    // writes nothing.
                    bindRecurrentProperty(stmtRecurrentProperty, conference);
                    LogUtil.debugFormat(tag, "saveOrUpdateConferenceList->conf execute after recurrent.i=%d", i);

                    bindRecurrentTimes(stmtRecurrentTime, conference.recurrentTimeList);
                    bindRecurrentExcludes(stmtRecurrentExcept, conference.reConfExcludeList);
                    LogUtil.debugFormat(tag, "saveOrUpdateConferenceList->conf execute after recurrent except.i=%d",i);

                    // Participants are written last. bindParts iterates partList directly, so a
                    // null partList throws, is caught below as 156, and rolls back the batch.
                    bindParts(stmtMember, conference);
                    LogUtil.debugFormat(tag, "saveOrUpdateConferenceList->conf execute after part.i=%d", i);
                }

                LogUtil.debugFormat(TAG, "saveOrUpdateConferenceList->conf execute finish. setTrans before");
                // Marks the commit; it takes effect only when safeEndTransaction later calls
                // endTransaction in the finally.
                db.setTransactionSuccessful();
                LogUtil.debugFormat(TAG, "saveOrUpdateConferenceList->conf execute finish.setTrans after");
                ret.errorCode = 0;
            } else {
                LogUtil.warnFormat(ConferenceDAO.TAG, "saveConference->db is null");
                ret.errorCode = 159;
            }
        } catch (final IllegalStateException e) {
            e.printStackTrace();
            // IllegalStateException maps to 150 and any other exception to 156; in both cases the
            // transaction has not been marked successful and is rolled back.
            ret.errorCode = 150;
            LogUtil.warnFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->IllegalStateException=>%s", e.toString());
        } catch (final Exception e) {
            ret.errorCode = 156;
            LogUtil.errorFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->exception,%s", e.toString());
        } finally {
            // Statements are closed before the transaction ends, and each is null-checked because
            // a failure can occur before all five are compiled.
            if (stmtInsert != null) {
                stmtInsert.close();
            }

            if (stmtMember != null) {
                stmtMember.close();
            }

            if (stmtRecurrentProperty != null) {
                stmtRecurrentProperty.close();
            }

            if (stmtRecurrentExcept != null) {
                stmtRecurrentExcept.close();
            }

            if (stmtRecurrentTime != null) {
                stmtRecurrentTime.close();
            }

            if (db != null) {
                LogUtil.debugFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->conf execute finish.safeEnd before");
                // Reached even when beginTransaction never ran because the handle was locked,
                // which is why safeEndTransaction swallows exceptions from endTransaction.
                safeEndTransaction(db);
                LogUtil.debugFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->conf execute finish.safeEnd after");
                dbHelper.setDatabase(db);
            }
        }

        return ret;
    }

    /**
     * Executes one insert into recurrent_conf_property, binding eleven values in the insert's
     * column order. Non-recurrent conferences write nothing, and recurrent ones without
     * recurrentprop also write nothing but leave an info log with the event id and name.
     */
    private void bindRecurrentProperty(final SQLiteStatement stmtRecurrentProperty, final Conference con) {
        if (con.isRecurrent) {
            final RecurrentConfProperty prop = con.recurrentprop;
            if (prop == null) {
                LogUtil.infoFormat(ConferenceDAO.TAG, "single recurrent conference event id :" + con.eventID+ " ConferenceName:"+con.confName);
                return;
            }
            int i = 1;
            stmtRecurrentProperty.bindLong(i++, prop.recurrentType);
            stmtRecurrentProperty.bindLong(i++, con.eventID);
            stmtRecurrentProperty.bindLong(i++, con.recurrentprop.interval);
            stmtRecurrentProperty.bindString(i++, con.recurrentprop.frequency);
            stmtRecurrentProperty.bindLong(i++, con.recurrentprop.setPos);
            stmtRecurrentProperty.bindString(i++, con.recurrentprop.toWeekDayString());
            stmtRecurrentProperty.bindString(i++, con.recurrentprop.toMonthDayString());
            stmtRecurrentProperty.bindLong(i++, con.recurrentprop.month);
            stmtRecurrentProperty.bindLong(i++, con.recurrentprop.repeatCount);
            stmtRecurrentProperty.bindLong(i++, con.recurrentprop.repeatStartTime);
            stmtRecurrentProperty.bindLong(i++, con.recurrentprop.repeatEndTime);
            stmtRecurrentProperty.execute();
        }
    }

    /**
     * Executes one member row per participant, storing the account as text whose meaning depends
     * on partType: type 1 the decimal user id, type 2 the email, type 3 the phone contact's
     * display name. For example, a type 1 participant with userID 1024 is stored with user_account
     * "1024" and user_type 1, which queryContacterIds and queryConfPartList parse back with
     * StringUtils2.parseInt.
     */
    private void bindParts(final SQLiteStatement stmtPart, final Conference conference) {
        for (ConferencePart part : conference.partList) {
            int i = 1;
            // Positions 1 and 2 take the event id and invite state, leaving i at 3 for the account
            // bind after the switch.
            stmtPart.bindLong(i++, conference.eventID);
            stmtPart.bindLong(i++, part.inviteState);

            String account = "";
            String userId = null;
            switch (part.partType) {
                case 1:
                    userId = String.valueOf(part.userID);
                    break;
                case 2:
                    userId = part.email;
                    break;
                case 3:
                    userId = (part.phoneContacter != null) ? part.phoneContacter.getDisplayName() : null;

                    // For phone participants a JSON object with tel and email keys goes into
                    // position 5; without a phoneContacter it stays the empty object "{}".
                    // queryConfPartList later hands this text to ConferencePart.fromTelephoneTag.
                    JSONObject object = new JSONObject();
                    try {
                        if (part.phoneContacter != null) {
                            object.put("tel", part.phoneContacter.getMeetingPhoneNum());
                            object.put("email", part.phoneContacter.getEmail());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    stmtPart.bindString(5, object.toString());
                    break;
                default:
                    break;
            }

            // A null account, as for a phone participant without a contact or an unhandled type,
            // is stored as the empty string.
            if (userId != null) {
                account = userId;
            }

            stmtPart.bindString(i, account);
            i++;

            // Position 4 receives partType as given, including types the switch above did not
            // handle.
            stmtPart.bindLong(i, part.partType);
            i++;

            stmtPart.execute();
        }
    }

    /**
     * Each time row is written with its own eventID rather than the conference's. A constraint
     * violation on one row is logged and skipped, so the remaining rows and the surrounding
     * transaction carry on.
     */
    private void bindRecurrentTimes(final SQLiteStatement stmtRecurrentTime, final List<RecurrentConfTime> times) {
        if (CollectionUtils.isEmpty(times)) {
            return;
        }
        int i;
        for (RecurrentConfTime t : times) {
            try {
                i = 1;
                stmtRecurrentTime.bindLong(i++, t.eventID);
                stmtRecurrentTime.bindLong(i++, t.startTime);
                stmtRecurrentTime.bindLong(i++, t.endTime);
                stmtRecurrentTime.execute();
            } catch (SQLiteConstraintException e) {
                LogUtil.warnFormat(ConferenceDAO.TAG, " saveRecurrentConfTime-> sqliteConstraintException,continue.%s",
                        e.toString());
            }
        }
    }

    /**
     * Uses the same skip-on-constraint handling as bindRecurrentTimes; it runs inside the batch
     * save and inside saveRecurrentExcludes' own transaction.
     */
    private void bindRecurrentExcludes(final SQLiteStatement stmtRecurrentExcludes,
            final List<RecurrentConfExclude> excepts) {
        if (CollectionUtils.isEmpty(excepts)) {
            return;
        }
        int i = 1;

        for (RecurrentConfExclude e : excepts) {
            try {
                i = 1;
                stmtRecurrentExcludes.bindLong(i++, e.eventId);
                stmtRecurrentExcludes.bindLong(i++, e.excludeDate);
                stmtRecurrentExcludes.execute();
            } catch (final SQLiteConstraintException e2) {
                LogUtil.warnFormat(ConferenceDAO.TAG, "saveRecurrentExceptWithoutTransaction-> SQLiteConstraintException,continue.%s", e2.toString());
            }
        }
    }

    /**
     * Binds all 41 positions of INSERT_CONFERENCE_SQL in column order and executes it. Most null
     * strings are stored as empty strings and booleans become 1 or 0. The reserve column always
     * gets an empty string and local_update_time always gets the current time from TimeUtil,
     * whatever the object holds.
     */
    private void bindConference(final SQLiteStatement stmt, final Conference conference) {
        int i = 1;
        stmt.bindString(i++, (conference.confAddress == null ? "" : conference.confAddress));
        // A zero confDate is computed by ConfHelper.setConfDate on the object itself before
        // binding, so the caller's Conference is changed as a side effect of saving.
        if (conference.confDate == 0) {
            ConfHelper.getInstance().setConfDate(conference);
        }

        stmt.bindLong(i++, conference.confDate);
        stmt.bindString(i++, (conference.confDesc == null ? "" : conference.confDesc));
        stmt.bindString(i++, (conference.confPwd == null ? "" : conference.confPwd));
        stmt.bindLong(i++, conference.confState);
        stmt.bindLong(i++, conference.endTime);
        stmt.bindLong(i++, conference.hosterID);
        stmt.bindString(i++, (conference.hosterName == null ? "" : conference.hosterName));
        stmt.bindString(i++, (conference.hosterPwd == null ? "" : conference.hosterPwd));
        stmt.bindLong(i++, conference.confID);
        stmt.bindLong(i++, (conference.isGnetConf ? 1 : 0));
        stmt.bindLong(i++, (conference.isRecurrent ? 1 : 0));
        stmt.bindLong(i++, (conference.isWholeDayConf ? 1 : 0));
        stmt.bindString(i++, (conference.confName == null ? "" : conference.confName));
        stmt.bindLong(i++, conference.relateDiscussionID);
        stmt.bindString(i++, "");
        stmt.bindLong(i++, conference.startTime);
        stmt.bindString(i++, (conference.timezone == null ? "" : conference.timezone));
        // categories is stored as the decimal text of its value, for example 3 becomes "3", and
        // readConference reads it back with getInt.
        stmt.bindString(i++, String.valueOf(conference.categories));
        stmt.bindLong(i++, conference.eventID);
        stmt.bindLong(i++, conference.lastUpdateTime);
        stmt.bindLong(i++, conference.billingCode);
        // This stamp is what getMaxLocalUpdateTime reports as the maximum after a save, and what
        // updateLocalUpdateTime and the invite and cancel methods overwrite later.
        stmt.bindLong(i++, TimeUtil.getCurrentTime());
        stmt.bindLong(i++, conference.eventSource);
        stmt.bindLong(i++, conference.lastSyncDate);
        stmt.bindString(i++, (conference.externalId == null ? "" : conference.externalId));
        stmt.bindString(i++, (conference.extrasInfo == null ? "" : conference.extrasInfo));
        stmt.bindLong(i++, conference.parentEventId);
        stmt.bindString(i++, (conference.roomId == null ? "" : conference.roomId));
        stmt.bindLong(i++, conference.importance ? 1 : 0);
        stmt.bindLong(i++, conference.allow_ext_attend ? 1 : 0);
        // The rooms field is written to the device column, and readConference reads that column
        // back into rooms.
        stmt.bindString(i++, (conference.rooms == null ? "" : conference.rooms));
        stmt.bindLong(i++, conference.isAllowHardware ? 1 : 0);
        stmt.bindLong(i++, conference.isAllowBox ? 1 : 0);
        stmt.bindLong(i++, conference.isAllowLync ? 1 : 0);
        stmt.bindString(i++, conference.webcastingURL);
        stmt.bindString(i++, conference.webcastingPwd);
        stmt.bindLong(i++, conference.isVideoMode ? 1 : 0);
        stmt.bindLong(i++, conference.confHostId);
        stmt.bindLong(i++, conference.isLargeGroup ? 1 : 0);
        stmt.bindLong(i++, conference.confNodeType);
        stmt.execute();
    }

    /**
     * Save conference list.
     *
     * @param conferenceList
     *            the conference list
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 saveConferenceList(final List<Conference> conferenceList) {
        // A null list throws here; an empty list becomes an empty array, which
        // saveConferencesInTransaction rejects with 101.
        Conference[] temp = new Conference[conferenceList.size()];
        return saveConferencesInTransaction(conferenceList.toArray(temp));
    }

    /**
     * Save conference.
     *
     * @param conference
     *            the conference instance
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 saveConference(final Conference conference) {
        // A null conference returns -1 here, unlike the 101 the batch method uses for empty input.
        if (conference == null) {
            return new ReturnMessage2(-1);
        }

        return saveConferencesInTransaction(conference);
    }

    /**
     * 删除会议
     *
     * @param eventID
     *            the conference id to be deleted
     * @return the returnMessage
     */
    /**
     * body: the distinct ids of the contacts (user type 1) invited to the stored conferences.
     */
    public synchronized ReturnMessage2 queryContacterIds() {
        ReturnMessage2 result = new ReturnMessage2();
        List<Integer> ids = new ArrayList<Integer>();
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            // Only user_type 1 rows are read, whose accounts bindParts wrote as decimal user ids;
            // distinct collapses the same user invited to several conferences. Any exception gives
            // -1 with no body.
            cursor = db.rawQuery("select distinct user_account from conf_member_relation where user_type = ?", new String[]{"1"});
            while (cursor.moveToNext()) {
                ids.add(StringUtils2.parseInt(cursor.getString(0)));
            }
            result.body = ids;
        } catch (Exception e) {
            LogUtil.warn(TAG, "queryContacterIds->", e);
            result.errorCode = -1;
        } finally {
            if (cursor != null) cursor.close();
            // This method queries without calling waitForUnlock first and still hands the handle
            // back through setDatabase.
            this.dbHelper.setDatabase(db);
        }
        return result;
    }

    /**
     * Deletes the conferences, their members and recurrence rows that ended before the time.
     */
    public synchronized ReturnMessage2 deleteConferencesBefore(long time) {
        // Example: time 5000 deletes conferences whose end_time is below 5000, not equal to it,
        // together with child rows whose event_id belongs to those conferences; one argument array
        // serves both the subquery and the final delete.
        return deleteWhere("end_time < ?", new String[]{String.valueOf(time)});
    }

    /**
     * With no filter, every conference row is removed along with every child row whose event_id
     * appears in the conference table; child rows for event ids with no conference row are left in
     * place.
     */
    public synchronized ReturnMessage2 clearConferences() {
        return deleteWhere(null, null);
    }

    /**
     * Child tables are deleted first because their filter is a subquery over the conference table;
     * deleting conference rows first would leave that subquery empty. It runs without a
     * transaction or waitForUnlock, so a failure part way keeps the deletes already made. body is
     * the number of conference rows removed.
     */
    private ReturnMessage2 deleteWhere(String where, String[] args) {
        ReturnMessage2 result = new ReturnMessage2();
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        try {
            // where is inserted verbatim into the subquery and reused as the conference filter, so
            // its placeholders must match args in both places.
            String events = "event_id in (select event_id from conference" + (where == null ? "" : " where " + where) + ")";
            for (String table : new String[]{"conf_member_relation", "recurrent_conf_time", "recurrent_conf_property", "recurrent_conf_exclude"}) {
                db.delete(table, events, args);
            }
            result.body = db.delete("conference", where, args);
        } catch (Exception e) {
            LogUtil.warn(TAG, "deleteWhere->", e);
            result.errorCode = -1;
        } finally {
            this.dbHelper.setDatabase(db);
        }
        return result;
    }

    /**
     * Deletes one exclusion date of a recurrent conference.
     */
    public synchronized ReturnMessage2 deleteExclude(RecurrentConfExclude exclude) {
        // Removes only the exclusion row; occurrence times that saveRecurrentExcludes deleted for
        // that day are not restored. body holds the delete count.
        ReturnMessage2 result = new ReturnMessage2();
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        try {
            result.body = db.delete("recurrent_conf_exclude", "event_id = ? and exclude_date = ?",
                    new String[]{String.valueOf(exclude.eventId), String.valueOf(exclude.excludeDate)});
        } catch (Exception e) {
            LogUtil.warn(TAG, "deleteExclude->", e);
            result.errorCode = -1;
        } finally {
            this.dbHelper.setDatabase(db);
        }
        return result;
    }

    /**
     * Non-positive ids return 101. deleteConferenceData runs inside a transaction so the
     * conference and its child rows go together; 155 means the handle was null or locked, 156 an
     * SQLException, 150 an IllegalStateException. errorCode 0 is set even when no row matched,
     * since the delete count is not checked.
     */
    public synchronized ReturnMessage2 delConference(final long eventID) {
        if (eventID <= 0) {
            LogUtil.debugFormat(TAG, "delConference->param of eventId less or equal than 0");
            return new ReturnMessage2(101);
        }

        final ReturnMessage2 ret = new ReturnMessage2();
        SQLiteDatabase db = null;

        try {
            db = this.dbHelper.getWritableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                db.beginTransaction();

                deleteConferenceData(db, eventID);

                db.setTransactionSuccessful();
                ret.errorCode = 0;
                LogUtil.infoFormat(TAG, "delConference->delete success, eventId = %d", eventID);
            } else {
                LogUtil.errorFormat(TAG, "delConference->db is null or locked");
                ret.errorCode = 155;
            }
        } catch (final SQLException e) {
            ret.errorCode = 156;
            LogUtil.errorFormat(TAG, "delConference->sqlite exception.%s", e.toString());
        } catch (final IllegalStateException e) {
            ret.errorCode = 150;
            LogUtil.warnFormat(TAG, "delConferenceIllegalStateException=>," + "%s", e.toString());
        } finally {
            if (db != null) {
                safeEndTransaction(db);
                this.dbHelper.setDatabase(db);
            }
        }

        return ret;
    }

    /**
     * 删除会议的参会人；partId &gt; 0 时按用户ID删除，否则外部参会人按邮箱删除，都没有时删除该会议所有参会人
     *
     * @param eventID
     *            the event ID
     * @param partId
     *            the participant user ID
     * @param part
     *            the participant
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 delConfPart(final long eventID, final int partId, final ConferencePart part) {
        if (eventID <= 0) {
            LogUtil.debugFormat(TAG, "delConfPart->param of eventId or partId invalid");
            return new ReturnMessage2(101);
        }

        final ReturnMessage2 ret = new ReturnMessage2();
        SQLiteDatabase db = null;

        String account;
        // A positive partId is matched as a bare number; otherwise an email participant (type 2)
        // is matched as a quoted SQL literal with its single quotes doubled, so an email a'b
        // becomes 'a''b'; any other case leaves account null.
        if (partId > 0) {
            account = "" + partId;
        } else if (part != null && part.partType == 2) {
            account = "'" + String.valueOf(part.email).replace("'", "''") + "'";
        } else {
            account = null;
        }

        StringBuilder selection = new StringBuilder();
        // The clause is built as text rather than with arguments. For example, eventID 42 and
        // partId 7 give event_id=42 AND user_account=7; when account is null and isEmpty treats it
        // as empty, only event_id=42 remains and every member of the event is deleted.
        selection.append("event_id").append('=').append(eventID);
        if (!CollectionUtils.isEmpty(account)) {
            selection.append(" AND ").append("user_account").append('=').append(account);
        }

        LogUtil.debugFormat(TAG, "QueryValue: " + account);

        try {
            db = this.dbHelper.getWritableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                // body is the number of rows deleted and errorCode is 0 even when that number is
                // zero; the conference's local_update_time is then set to the current time either
                // way.
                int result = db.delete("conf_member_relation", selection.toString(), null);
                ret.errorCode = 0;
                ret.body = result;
                LogUtil.infoFormat(TAG, "delConfPart-> update local update time, eventId = %d ,result = %d ", eventID, result);
                updateLocalUpdateTimeInDb(db, String.valueOf(eventID), TimeUtil.getCurrentTime());
            } else {
                LogUtil.errorFormat(TAG, "delConfPart->db is null or locked");
                ret.errorCode = 155;
            }
        } catch (final SQLException e) {
            LogUtil.errorFormat(TAG, "delConfPart->sqlite exception.%s", e.toString());
            ret.errorCode = 156;
        } catch (final IllegalStateException e) {
            ret.errorCode = 150;
            LogUtil.warnFormat(TAG, "delConfPartIllegalStateException=>%s", e.toString());
        } finally {
            if (db != null) {
                this.dbHelper.setDatabase(db);
            }
        }

        return ret;
    }

    /**
     * Deletes the conference row for eventID and, only when at least one conference row was
     * deleted, the member, recurrence property, time and exclusion rows with the same event_id. It
     * returns the conference delete count and opens no transaction itself, so callers wrap it in
     * theirs.
     */
    private int deleteConferenceData(SQLiteDatabase db, final long eventID) {
        LogUtil.debugFormat(ConferenceDAO.TAG, "deleteConfWithoutTransaction-> save-conf:eventId=%d", eventID);

        // delete conference
        int conferenceResult = 0;
        String whereClause = "event_id" + '=' + eventID;

        LogUtil.debugFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->conf execute delete conf before.");
        conferenceResult = db.delete("conference", whereClause, null);
        LogUtil.debugFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->conf execute delete conf after.");

        if (conferenceResult > 0) {
            // delete conference-part relation
            whereClause = "event_id" + '=' + eventID;
            LogUtil.debugFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->conf execute delete part before.");
            db.delete("conf_member_relation", whereClause, null);
            LogUtil.debugFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->conf execute delete part after.");

            // delete recurrent property
            whereClause = "event_id" + '=' + eventID;
            LogUtil.debugFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->conf execute delete recurrent-property before.");
            db.delete("recurrent_conf_property", whereClause, null);
            LogUtil.debugFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->conf execute delete recurrent-property after.");

            // delete recurrent time
            whereClause = "event_id" + '=' + eventID;
            LogUtil.debugFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->conf execute delete recurrent_conf_time before.");
            db.delete("recurrent_conf_time", whereClause, null);
            LogUtil.debugFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->conf execute delete recurrent_conf_time after.");

            // delete recurrent exclude
            whereClause = "event_id" + '=' + eventID;
            LogUtil.debugFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->conf execute delete recurrent_conf_exclude before.");
            db.delete("recurrent_conf_exclude", whereClause, null);
            LogUtil.debugFormat(ConferenceDAO.TAG, "saveOrUpdateConferenceList->conf execute delete recurrent_conf_exclude  after.");
        } else {
            LogUtil.infoFormat(TAG, "deleteConfWithoutTransaction->delete failure, eventId = %d", eventID);
        }

        return conferenceResult;
    }

    /**
     * 查询重复会议信息，需要查询出来对应的会议属性信息。
     *
     * @param eventId
     *            the event ID
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 queryConferenceByEventId(final long eventId, long maxStamp) {
        return queryConferenceByEventIdDetail(eventId, maxStamp, false);
    }

    /**
     * Loads one conference by event id. For a recurrent conference it then replaces start and end
     * with an occurrence from recurrent_conf_time and attaches the recurrence property and
     * exclusions; participants are added unless onlyConf is true.
     */
    public synchronized ReturnMessage2 queryConferenceByEventIdDetail(final long eventId, long maxStamp, boolean onlyConf) {
        if (eventId <= 0) {
            LogUtil.warnFormat(ConferenceDAO.TAG, "queryConference-> param of eventId less than 0");
            return new ReturnMessage2(101);
        }

        ReturnMessage2 result = new ReturnMessage2();
        StringBuffer selection = new StringBuffer();

        // Because non-positive ids already returned above, the event_id condition is always
        // appended and the 1 = 1 prefix just gives it a term to join with AND.
        selection.append(" 1 = 1");
        if (eventId > 0) {
            selection.append(" AND " + "event_id" + " = " + eventId);
        }

        LogUtil.infoFormat(TAG, "queryConference->selection : %s", selection);

        Cursor cursor = null;
        SQLiteDatabase db = null;

        try {
            db = this.dbHelper.getReadableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                cursor = db.query("conference", this.CONFERENCE_COLUMNS, selection.toString(), null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {

                    // Only the first row is used, and the cursor is closed straight after so it is
                    // not held open during the follow-up queries.
                    final Conference conference = readConference(cursor);

                    cursor.close();

                    if (conference.isRecurrent) {
                        // maxStamp chooses the occurrence: a positive value needs an occurrence
                        // starting exactly at maxStamp, otherwise the earliest is taken. With
                        // maxStamp 0 and no stored occurrences, body is null and the conference
                        // comes back marked isVirtual with its stored times; with maxStamp 7200
                        // and no occurrence starting at 7200, -1 is returned without the
                        // conference.
                        ReturnMessage2 returnTime = queryMaxRecurrentConfTime(conference.eventID, maxStamp);
                        if (returnTime == null || !returnTime.isSuccess()) {
                            result.errorCode = -1;
                            return result;
                        }

                        if (returnTime.body != null) {
                            RecurrentConfTime rTime = (RecurrentConfTime) returnTime.body;
                            // readConference already copied the stored start into oriStartTime, so
                            // that value survives this overwrite.
                            conference.startTime = rTime.startTime;
                            conference.endTime = rTime.endTime;
                        } else {
                            if (maxStamp > 0) {
                                result.errorCode = -1;
                                return result;
                            }
                            conference.isVirtual = true;
                        }


                        // A missing or failed property lookup only logs a warning; the conference
                        // is still returned with recurrentprop as the new Conference held it.
                        ReturnMessage2 msgRecurrentProperty = queryRecurrentProperty(db, eventId);
                        if (msgRecurrentProperty.isSuccess()) {
                            conference.recurrentprop = (RecurrentConfProperty) msgRecurrentProperty.body;
                        } else {
                            LogUtil.warnFormat(TAG, "queryConference->query recurrent property failure");
                        }

                        ReturnMessage2 msgRecurrentExfclude = queryRecurrentExcludes(db, eventId);

                        if (msgRecurrentExfclude.isSuccess()) {
                            if (msgRecurrentExfclude.body != null) {
                                conference.reConfExcludeList = (List<RecurrentConfExclude>) msgRecurrentExfclude.body;
                            } else {
                                LogUtil.warnFormat(TAG, "queryConference->query recurrent Exclude failure");
                            }
                        } else {
                            LogUtil.warnFormat(TAG, "queryConference->query recurrent Exclude failure");
                        }

                    }
                    // onlyConf skips the member query; a failed member query only logs, leaving
                    // partList as the new Conference held it.
                    if (!onlyConf) {
                        ReturnMessage2 msgConfPartList = queryConfPartList(db, conference.eventID);
                        if (msgConfPartList.isSuccess()) {
                            conference.partList = (List<ConferencePart>) msgConfPartList.body;
                            LogUtil.infoFormat(TAG, "eventId=" + eventId + ",partlist size1：" + conference.partList.size());

                        } else {
                            LogUtil.warnFormat(TAG, "queryConference->query ConfPartList failure");
                        }
                    }

                    result.errorCode = 0;
                    result.body = conference;
                } else {
                    LogUtil.warnFormat(TAG, "queryConference->cursor is null or move to first failure");
                    // 157 means no conference row matched the event id.
                    result.errorCode = 157;
                }
            } else {
                LogUtil.warnFormat(TAG, "queryConference->db is null or locked");
                result.errorCode = 155;
            }

        } catch (final SQLException e) {
            result.errorCode = 156;
            LogUtil.warnFormat(TAG, "queryConference->exception,%s", e.toString());
        } catch (final IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.warnFormat(TAG, "queryConference->IllegalStateException=>%s", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                this.dbHelper.setDatabase(db);
            }
        }

        return result;
    }

    /**
     * 根据会议ID查询会议
     *
     * @param confId
     *            the conference ID
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 queryConferenceByConfId(final long confId, long maxStamp) {
        return queryConferenceByConfIdDetail(confId, maxStamp, false);
    }

    /**
     * Same flow as queryConferenceByEventIdDetail but matched on conf_id; the follow-up queries
     * use the eventID read from the row. When several rows share a conf_id, only the first the
     * query returns is used.
     */
    public synchronized ReturnMessage2 queryConferenceByConfIdDetail(final long confId, long maxStamp, boolean onlyConf) {
        if (confId <= 0) {
            LogUtil.warnFormat(ConferenceDAO.TAG, "queryConference-> param of eventId less than 0");
            return new ReturnMessage2(101);
        }

        ReturnMessage2 result = new ReturnMessage2();
        StringBuffer selection = new StringBuffer();

        selection.append(" 1 = 1");
        if (confId > 0) {
            selection.append(" AND " + "conf_id" + " = " + confId);
        }

        LogUtil.infoFormat(TAG, "queryConference->selection : %s", selection);

        Cursor cursor = null;
        SQLiteDatabase db = null;

        try {
            db = this.dbHelper.getReadableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                cursor = db.query("conference", this.CONFERENCE_COLUMNS, selection.toString(), null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {

                    final Conference conference = readConference(cursor);

                    cursor.close();
                    if (conference.isRecurrent) {
                        // The occurrence rules match the event id lookup: a positive maxStamp must
                        // equal a stored start exactly, and no occurrence with maxStamp 0 marks
                        // the conference virtual.
                        ReturnMessage2 returnTime = queryMaxRecurrentConfTime(conference.eventID, maxStamp);
                        if (returnTime == null || !returnTime.isSuccess()) {
                            result.errorCode = -1;
                            return result;
                        }

                        if (returnTime.body != null) {
                            RecurrentConfTime rTime = (RecurrentConfTime) returnTime.body;
                            conference.startTime = rTime.startTime;
                            conference.endTime = rTime.endTime;
                        } else {
                            if (maxStamp > 0) {
                                result.errorCode = -1;
                                return result;
                            }
                            conference.isVirtual = true;
                        }


                        ReturnMessage2 msgRecurrentProperty = queryRecurrentProperty(db, conference.eventID);
                        if (msgRecurrentProperty.isSuccess()) {
                            conference.recurrentprop = (RecurrentConfProperty) msgRecurrentProperty.body;
                        } else {
                            LogUtil.warnFormat(TAG, "queryConference->query recurrent property failure");
                        }

                        ReturnMessage2 msgRecurrentExfclude = queryRecurrentExcludes(db, conference.eventID);

                        if (msgRecurrentExfclude.isSuccess()) {
                            if (msgRecurrentExfclude.body != null) {
                                conference.reConfExcludeList = (List<RecurrentConfExclude>) msgRecurrentExfclude.body;
                            } else {
                                LogUtil.warnFormat(TAG, "queryConference->query recurrent Exclude failure");
                            }
                        } else {
                            LogUtil.warnFormat(TAG, "queryConference->query recurrent Exclude failure");
                        }

                    }

                    if (!onlyConf) {
                        ReturnMessage2 msgConfPartList = queryConfPartList(db, conference.eventID);
                        if (msgConfPartList.isSuccess()) {
                            conference.partList = (List<ConferencePart>) msgConfPartList.body;
                            LogUtil.infoFormat(TAG, "confId=" + confId + ",partlist size1：" + conference.partList.size());
                        } else {
                            LogUtil.warnFormat(TAG, "queryConference->query ConfPartList failure");
                        }
                    }

                    result.errorCode = 0;
                    result.body = conference;
                } else {
                    LogUtil.warnFormat(TAG, "queryConference->cursor is null or move to first failure");
                    result.errorCode = 157;
                }
            } else {
                LogUtil.warnFormat(TAG, "queryConference->db is null or locked");
                result.errorCode = 155;
            }

        } catch (final SQLException e) {
            result.errorCode = 156;
            LogUtil.warnFormat(TAG, "queryConference->exception,%s", e.toString());
        } catch (final IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.warnFormat(TAG, "queryConference->IllegalStateException=>%s", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                this.dbHelper.setDatabase(db);
            }
        }

        return result;
    }

    /**
     * 获取最大本地更新时间
     *
     * @return maxLocalUpdateTime
     */
    public synchronized ReturnMessage2 getMaxLocalUpdateTime() {
        ReturnMessage2 result = new ReturnMessage2();

        Cursor cursor = null;
        SQLiteDatabase db = null;

        try {
            db = this.dbHelper.getReadableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                cursor = db.rawQuery(MAX_LOCAL_UPDATE_TIME_SQL, null);
                if (cursor != null && cursor.moveToFirst()) {
                    result.errorCode = 0;

                    // max() over an empty table yields NULL, read here as a null string; otherwise
                    // the text is parsed with Long.valueOf, so a successful body is a Long.
                    // Example: stored times 100 and 250 give body 250.
                    String maxTime = cursor.getString(0);
                    if (CollectionUtils.isEmpty(maxTime)) {
                        result.body = 0L;
                    } else {
                        result.body = Long.valueOf(maxTime);
                    }
                } else {
                    // A failed moveToFirst or a null or locked handle gives -1 with no body.
                    result.errorCode = -1;
                }
            } else {
                result.errorCode = -1;
            }

        } catch (final Exception e) {
            e.printStackTrace();
            result.errorCode = -1;
            LogUtil.errorFormat(TAG, " getMaxLocalUpdateTime-> db Exception. %s", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                this.dbHelper.setDatabase(db);
            }
        }

        return result;
    }

    /**
     * 根据id，查找conf对应的part
     * @param db
     * @param confId
     * @return user_List
     */
    public ReturnMessage2 queryConfPartList(final SQLiteDatabase db, final long confId) {
        // Uses the caller's open handle and neither checks waitForUnlock nor returns the handle;
        // confId is matched against event_id and inlined into the SQL text.
        ReturnMessage2 result = new ReturnMessage2();
        List<ConferencePart> partList = null;

        StringBuilder sql = new StringBuilder();
        sql.append("select ");
        sql.append("m." + "user_account" + ", ");
        sql.append("m." + "user_type" + ", ");
        sql.append("m." + "invite_state" + ", ");
        sql.append("m." + "phone_external_info");
        sql.append(" from ");
        sql.append("conf_member_relation" + " as m");
        sql.append(" where m." + "event_id" + " = " + confId);

        Cursor cursor = null;

        try {
            cursor = db.rawQuery(sql.toString(), null);
            partList = new ArrayList<ConferencePart>();

            if (null != cursor) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    final String partId = cursor.getString(0);
                    final byte userType = (byte) cursor.getInt(1);
                    final int inviteState = cursor.getInt(2);
                    final String phoneInfo = cursor.getString(3);
                    ConferencePart part = null;
                    // Each participant is rebuilt from user_type: type 2 wraps the stored email in
                    // an ExternalContact, type 1 parses the stored decimal id, and type 3 passes
                    // the display name and the JSON text written by bindParts to fromTelephoneTag.
                    switch (userType) {
                        case 2:
                            part = ConferencePart.fromEmail(new ExternalContact(userType, partId));
                            break;
                        case 1:
                            part = new ConferencePart();
                            part.userID = StringUtils2.parseInt(partId);
                            part.partType = userType;
                            break;
                        case 3:
                            part = ConferencePart.fromTelephoneTag(partId, phoneInfo);
                            break;
                        default:
                            // An unhandled type yields null, and the null is still added below, so
                            // the list has one entry per row.
                            part = null;
                            break;
                    }

                    if (part != null) {
                        part.inviteState = inviteState;
                    }

                    partList.add(part);
                    cursor.moveToNext();
                }

                result.body = partList;
            } else {
                LogUtil.errorFormat(TAG, "queryConfPartListWithoutTransaction cursor is null");
                result.errorCode = 159;
            }
        } catch (final IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.warnFormat(TAG, "updateConfInviteStateIllegalStateException=>%s", e.toString());
        } catch (final Exception e) {
            result.errorCode = 159;
            LogUtil.errorFormat(TAG, "queryConfPartListWithoutTransaction error .%s", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * operate conference state by user接收/拒绝参与会议
     *
     * @param eventID
     *            the event ID
     * @param userId
     *            the user ID
     * @param inviteState
     *            the invite state
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 updateConfInviteState(final long eventID, final int userId,
        final int inviteState) {
        // Non-positive ids return 101. Only numeric accounts can match, since user_account is
        // compared with the bare userId in an inlined clause.
        if ((userId <= 0) || (eventID <= 0)) {
            LogUtil.debugFormat(TAG, "updateConfInviteState->param of userID or eventId less or equal than 0");
            return new ReturnMessage2(101);
        }

        ReturnMessage2 ret = new ReturnMessage2();
        String whereClause = "event_id" + '=' + eventID + " and "
            + "user_account" + '=' + userId;
        ContentValues values = new ContentValues();
        values.put("invite_state", inviteState);
        SQLiteDatabase db = null;

        try {
            db = this.dbHelper.getWritableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                int result = db.update("conf_member_relation", values, whereClause, null);
                // No matched row gives -1. On a match, the conference's local_update_time is set
                // to the current time, which getMaxLocalUpdateTime then reflects.
                if (result > 0) {
                    ret.errorCode = 0;
                    LogUtil.infoFormat(TAG, "updateConfInviteState->operate success, eventId = %d, partId = %d"
                            + ", handleState = %d", eventID, userId, inviteState);

                    updateLocalUpdateTimeInDb(db, String.valueOf(eventID), TimeUtil.getCurrentTime());
                    LogUtil.infoFormat(TAG, "delConference-> update local update time, eventId = %d ,result = %d ", eventID, result);
                } else {
                    ret.errorCode = -1;
                    LogUtil.infoFormat(TAG, "updateConfInviteState->result = %d", result);
                }
            } else {
                LogUtil.errorFormat(TAG, "updateConfInviteState->db is null or locked");
                ret.errorCode = 155;
            }
        } catch (final SQLException e) {
            ret.errorCode = 156;
            LogUtil.errorFormat(TAG, "updateConfInviteState->sqlite exception.%s", e.toString());
        } catch (final IllegalStateException e) {
            ret.errorCode = 150;
            LogUtil.warnFormat(TAG, "updateConfInviteStateIllegalStateException=>%s", e.toString());
        } finally {
            if (db != null) {
                this.dbHelper.setDatabase(db);
            }
        }

        return ret;
    }

    public synchronized ReturnMessage2 cancelConf(final long eventID) {
        return cancelConfState(eventID, false);
    }

    /**
     * 取消会议
     *
     * @param eventID
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 cancelConfState(final long eventID, boolean isrecurrent) {
        ReturnMessage2 result = new ReturnMessage2();

        SQLiteDatabase db = null;

        try {
            db = this.dbHelper.getWritableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                ContentValues values = new ContentValues();
                // Sets conf_state to 5 and local_update_time to now; the where clause skips rows
                // already at 5, so repeating the cancel leaves their update time unchanged.
                // errorCode is 0 whether or not any row matched.
                values.put("conf_state", 5);
                values.put("local_update_time", TimeUtil.getCurrentTime());

                final String where = "event_id" + '=' + eventID + " AND " + "conf_state"
                    + " != " + 5;

                db.update("conference", values, where, null);
                result.errorCode = 0;
            } else {
                result.errorCode = 159;
                LogUtil.errorFormat(TAG, "Cancel conf failed");
            }
        } catch (final IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.warnFormat(TAG, "cancelConfIllegalStateException=>%s", e.toString());
        } catch (final Exception e) {
            result.errorCode = 159;
            LogUtil.errorFormat(TAG, " cancelConf failed .%s", e.toString());
        } finally {
            if (db != null) {
                this.dbHelper.setDatabase(db);
            }
        }

        return result;
    }

    /**
     * 保存一条重复会议的例外日期
     *
     * @param singleExcept
     *            the recurrent exclude
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 saveRecurrentExclude(final RecurrentConfExclude singleExcept) {
        // Wraps one exclusion in a one-element list for saveRecurrentExcludes; null returns -1.
        if (singleExcept == null) {
            return new ReturnMessage2(-1);
        }

        final List<RecurrentConfExclude> exceptlist = new ArrayList<RecurrentConfExclude>(1);
        exceptlist.add(singleExcept);
        return saveRecurrentExcludes(exceptlist);
    }

    /**
     * 保存重复会议的例外日期，并删除这些日期当天的重复会议时间
     *
     * @param exceptList
     *            the recurrent exclude list
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 saveRecurrentExcludes(final List<RecurrentConfExclude> exceptList) {
        ReturnMessage2 result = new ReturnMessage2();

        // An empty list counts as success without opening the database.
        if (CollectionUtils.isEmpty(exceptList)) {
            result.errorCode = 0;
            return result;
        }

        SQLiteDatabase db = null;
        SQLiteStatement stmtExceptInsert = null;

        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                db.beginTransaction();

                stmtExceptInsert = db.compileStatement(INSERT_RECURRENT_EXCLUDE_SQL);

                // Exclusion rows are inserted first and the occurrences on each excluded day
                // deleted after, all in one transaction that commits only if every step finishes;
                // a failing exclusion insert from a constraint is skipped inside
                // bindRecurrentExcludes.
                bindRecurrentExcludes(stmtExceptInsert, exceptList);

                for (RecurrentConfExclude e : exceptList) {

                    // The day window runs from getDayStart of the exclude date to one unit before
                    // the start of the next day, both ends inclusive in the where clause. Example:
                    // if the day starts at D, the bounds are D and addDays(D, 1) - 1, so an
                    // occurrence starting exactly at the next day's start is kept.
                    final Long startTime = Long.valueOf(TimeUtil.getDayStart(e.excludeDate));
                    final Long endTime = Long.valueOf(TimeUtil.addDays(startTime.longValue(), 1) - 1L);// endTime用于小于比较

                    final String[] whereValues =
                            new String[] {
                                    String.valueOf(e.eventId), String.valueOf(startTime), String.valueOf(endTime) };
                    final String where = "event_id = ? and start_time >= ?  and start_time <= ?";

                    LogUtil.debugFormat(TAG, "saveOrUpdateConferenceList->conf execute delete recurrent_conf_time before.");
                    db.delete("recurrent_conf_time", where, whereValues);
                }

                db.setTransactionSuccessful();
            } else {
                result.errorCode = -1;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            LogUtil.warnFormat(TAG, "saveRecurrentConfExcept-> exception!%s", e.toString());
            result.errorCode = -1;
        } finally {
            if (stmtExceptInsert != null) {
                stmtExceptInsert.close();
            }

            if (db != null) {
                this.safeEndTransaction(db);
                this.dbHelper.setDatabase(db);
            }
        }

        return result;
    }

    /**
     * 查询重复会议的属性，需要查询出来对应的重复会议的属性信息。
     *
     * @param eventId
     *            the event ID
     * @return the returnMessage
     */
    public ReturnMessage2 queryRecurrentProperty(SQLiteDatabase db, final long eventId) {

        if (eventId <= 0) {
          LogUtil.warnFormat(TAG, "queryRecurrentConfPropWithoutTransaction-> param of eventId less than 0");
          return new ReturnMessage2(101);
        }

        // Uses the caller's handle, still gated by waitForUnlock on it. Non-positive ids already
        // returned 101 above; an event with no property row gives 157, 156 an SQLException and 150
        // an IllegalStateException.
        ReturnMessage2 result = new ReturnMessage2();
        String selection = "event_id" + " = " + eventId;
        Cursor cursor = null;

        LogUtil.debugFormat(TAG, "queryRecurrentConfPropWithoutTransaction->selection = %s", selection);

        try {
            if (db != null && dbHelper.waitForUnlock(db)) {
                cursor = db.query("recurrent_conf_property", this.RECURRENT_PROPERTY_COLUMNS, selection,
                    null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {

                    final RecurrentConfProperty recurrentProperty = new RecurrentConfProperty();
                    recurrentProperty.eventID = cursor.getLong(0);
                    recurrentProperty.recurrentType = cursor.getInt(1);
                    recurrentProperty.interval = cursor.getInt(2);
                    recurrentProperty.frequency = cursor.getString(3);
                    recurrentProperty.setPos = cursor.getInt(4);
                    // The stored byday and bymonthday strings are turned back into lists by
                    // ContactManager2, the reverse of the toWeekDayString and toMonthDayString
                    // calls in bindRecurrentProperty.
                    recurrentProperty.weekDayList = ContactManager2.parseWeekDayList(cursor.getString(5));
                    recurrentProperty.monthDayList = ContactManager2.parseMonthDayList(cursor.getString(6));
                    recurrentProperty.month = cursor.getInt(7);
                    recurrentProperty.repeatCount = cursor.getInt(8);
                    recurrentProperty.repeatStartTime = cursor.getLong(9);
                    recurrentProperty.repeatEndTime = cursor.getLong(10);

                    result.errorCode = 0;
                    result.body = recurrentProperty;
                } else {
                    LogUtil.warnFormat(TAG, "queryRecurrentConfPropWithoutTransaction->cursor is null or"
                        + " move to first failure");
                    result.errorCode = 157;
                }
            } else {
                LogUtil.warnFormat(TAG, "queryRecurrentConfPropWithoutTransaction->db is null or locked");
                result.errorCode = 155;
            }
        } catch (SQLException e2) {
            result.errorCode = 156;
            LogUtil.warnFormat(TAG,
                "queryRecurrentConfPropWithoutTransaction->exception.%s", e2.toString());
        } catch (IllegalStateException e3) {
            result.errorCode = 150;
            LogUtil.warnFormat(TAG,
                "queryRecurrentConfPropWithoutTransaction->%s", e3.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Returns at most one occurrence of the event: with preStartTime positive only the row
     * starting exactly at that time, otherwise the earliest by start_time. No matching row is
     * still success with a null body, which the callers read as no occurrence. It opens its own
     * readable handle and gives it back through setDatabase.
     */
    public synchronized ReturnMessage2 queryMaxRecurrentConfTime(final long eventId, final long preStartTime) {
        ReturnMessage2 ret = new ReturnMessage2();

        if (eventId <= 0) {
            ret.errorCode = -1;
            LogUtil.warnFormat(TAG, " queryMaxRecurrentConfList-> eventId error.eventId = %d", eventId);
            return ret;
        }

        StringBuffer sql = new StringBuffer();
        sql.append("select ");
        sql.append("event_id");
        sql.append(',');
        sql.append("start_time");
        sql.append(',');
        sql.append("end_time");
        sql.append(" from ").append("recurrent_conf_time").append(" where ");
        // Example: eventId 9 and preStartTime 3600 select rows where event_id = 9 and start_time =
        // 3600, ordered by start_time ascending and limited to one.
        sql.append("event_id").append(" =  ").append(eventId);

        if (preStartTime > 0) {
            sql.append(" and ");
            sql.append("start_time").append(" = ").append(preStartTime);
        }

        sql.append(" order by ").append("start_time").append(" asc ").append(" limit 1 ");

        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getReadableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                cursor = db.rawQuery(sql.toString(), null);
                if (cursor == null) {

                    ret.errorCode = -1;
                    return ret;
                }

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        final RecurrentConfTime timerecurrent = new RecurrentConfTime();
                        timerecurrent.eventID = cursor.getLong(0);
                        timerecurrent.startTime = cursor.getLong(1);
                        timerecurrent.endTime = cursor.getLong(2);
                        ret.body = timerecurrent;
                    }
                }
                ret.errorCode = 0;
            } else {
                ret.errorCode = -1;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            ret.errorCode = -1;
            LogUtil.errorFormat(TAG,
                " queryMaxRecurrentConfTimeList-> exception!%s", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                this.dbHelper.setDatabase(db);
            }

            final long endTime = System.currentTimeMillis();
            LogUtil.debugFormat(TAG, "queryMaxRecurrentConfTimeList-> end :%d", endTime);
        }

        return ret;
    }

    /**
     * Reads all exclusion dates of one event with the caller's handle; the distinct query
     * collapses identical event and date pairs. An event with none gives success with an empty
     * list, while a null handle or non-positive id gives -1.
     */
    public synchronized ReturnMessage2 queryRecurrentExcludes(SQLiteDatabase db, final long eventId) {
        ReturnMessage2 ret = new ReturnMessage2();
        if (eventId <= 0) {
            ret.errorCode = -1;
            return ret;
        }

        List<RecurrentConfExclude> exceptList = null;
        Cursor cursor = null;

        try {
            if (db == null) {
                ret.errorCode = -1;
                return ret;
            }

            cursor =
                    db.query(true, "recurrent_conf_exclude", this.EXCLUDE_COLUMNS, "event_id"
                            + " = ? ", new String[] {
                            String.valueOf(eventId) }, null, null, null, null);

            if (cursor == null) {
                ret.errorCode = -1;
                return ret;
            }

            exceptList = new ArrayList<RecurrentConfExclude>();
            // readRecurrentExclude builds a new object for every row, so every row read is added
            // to the list.
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                final RecurrentConfExclude except = readRecurrentExclude(cursor);

                if (except != null) {
                    exceptList.add(except);
                }

                cursor.moveToNext();
            }

            ret.body = exceptList;
        } catch (final Exception e) {
            ret.errorCode = -1;
            e.printStackTrace();
            LogUtil.errorFormat(TAG, " queryRecurrentConfExcludeWithoutTransaction-> Exception ! %s", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return ret;
    }

    /**
     * 根据讨论组id查询会议
     *
     * @param relatedGroupId
     *            the related discussion group ID
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 queryConferenceByRelateGroup(final int relatedGroupId) {
        // Returns only the first conference linked to the group id, read straight from its row: no
        // occurrence time, recurrence data or participants are loaded. 157 means none matched.
        if (relatedGroupId <= 0) {
            LogUtil.warnFormat(ConferenceDAO.TAG, "queryConference-> param of relateDiscussionID less than 0");
            return new ReturnMessage2(101);
        }

        ReturnMessage2 result = new ReturnMessage2();
        String selection = "relate_grpid" + " = " + relatedGroupId;
        LogUtil.infoFormat(TAG, "queryConference->selection : %s", selection);

        Cursor cursor = null;
        SQLiteDatabase db = null;

        try {
            db = this.dbHelper.getReadableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                cursor = db.query("conference", this.CONFERENCE_COLUMNS, selection,
                    null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    final Conference conference = readConference(cursor);

                    result.errorCode = 0;
                    result.body = conference;
                } else {
                    LogUtil.warnFormat(TAG, "queryConference->cursor is null or move to first failure");
                    result.errorCode = 157;
                }
            } else {
                LogUtil.warnFormat(TAG, "queryConference->db is null or locked");
                result.errorCode = 155;
            }
        } catch (SQLException e2) {
            result.errorCode = 156;
            LogUtil.warn(ConferenceDAO.TAG, "queryConference->exception: ", e2);
        } catch (IllegalStateException e3) {
            result.errorCode = 150;
            LogUtil.warn(ConferenceDAO.TAG, "queryConference->IllegalStateException: ", e3);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                this.dbHelper.setDatabase(db);
            }
        }

        return result;
    }

    /**
     * query conference part invite state by user_account and eventID
     *
     * @param eventID
     *            conference event ID
     * @param userId
     *            User ID
     * @return the invite state, -1 if not found
     */
    public synchronized int queryConfPartInviteState(final long eventID, final int userId) {
        // Returns the stored invite state, or -1 for invalid arguments, no matching row, a null or
        // locked handle or an SQL error, so callers cannot tell these cases apart. The account is
        // matched as the bare user id, the form bindParts stores for type 1 participants.
        if ((eventID <= 0) || (userId <= 0)) {
            LogUtil.warnFormat(ConferenceDAO.TAG, "queryConference-> param invalid, eventId: %d, realUserId: %d", eventID, userId);
            return -1;
        }

        int inviteState = -1;
        StringBuilder selection = new StringBuilder();
        selection.append("event_id").append('=').append(eventID);
        selection.append(" AND ").append("user_account").append('=');
        selection.append(userId);

        LogUtil.debugFormat(ConferenceDAO.TAG, "queryConference->selection = %s", selection);

        Cursor cursor = null;
        SQLiteDatabase db = null;

        try {
            db = this.dbHelper.getReadableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                cursor = db.query("conf_member_relation", new String[] { "invite_state" },
                    selection.toString(), null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    inviteState = cursor.getInt(0);
                } else {
                    LogUtil.warnFormat(TAG, "queryConference->cursor is null or move to first failure");
                }
            } else {
                LogUtil.warnFormat(TAG, "queryConference->db is null or locked");
            }
        } catch (SQLException e2) {
            LogUtil.warnFormat(ConferenceDAO.TAG, "queryConference->exception,%s", e2.toString());
        } catch (IllegalStateException e3) {
            LogUtil.warnFormat(ConferenceDAO.TAG, "queryConfPartInviteStateIllegalStateException=>%s", e3.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                this.dbHelper.setDatabase(db);
            }
        }

        return inviteState;
    }

    /**
     * Reads by position in CONFERENCE_COLUMNS order. The first flags treat any nonzero value as
     * true, while is_allow_hardware, is_allow_box, is_allow_lync, video_mode and large_group are
     * true only when equal to 1, so a stored 2 reads true in the first group and false in the
     * second.
     */
    private Conference readConference(final Cursor c) {
        int i = 0;
        final Conference conference = new Conference();
        conference.eventID = c.getLong(i++);
        conference.confID = c.getInt(i++);
        conference.confName = c.getString(i++);
        conference.confAddress = c.getString(i++);
        conference.confDate = c.getInt(i++);
        conference.startTime = c.getInt(i++);
        conference.endTime = c.getInt(i++);
        conference.confDesc = c.getString(i++);
        conference.confPwd = c.getString(i++);
        conference.confState = c.getInt(i++);
        conference.hosterID = c.getInt(i++);
        conference.hosterName = c.getString(i++);
        conference.hosterPwd = c.getString(i++);
        conference.isGnetConf = (c.getInt(i++) != 0);
        conference.isWholeDayConf = (c.getInt(i++) != 0);
        conference.isRecurrent = (c.getInt(i++) != 0);
        // For recurrent conferences the stored start is kept in oriStartTime before the query
        // methods may overwrite startTime with an occurrence time.
        if (conference.isRecurrent) {
            conference.oriStartTime = conference.startTime;
        }

        conference.timezone = c.getString(i++);
        conference.relateDiscussionID = c.getInt(i++);
        conference.lastUpdateTime = c.getLong(i++);
        conference.language = c.getInt(i++);
        conference.categories = c.getInt(i++);
        conference.billingCode = c.getInt(i++);
        conference.localUpdateTime = c.getLong(i++);
        conference.eventSource = c.getInt(i++);
        conference.lastSyncDate = c.getLong(i++);
        conference.externalId = c.getString(i++);
        conference.extrasInfo = c.getString(i++);
        // Called after extrasInfo and the earlier fields are set on the object and before
        // parentEventId and the later ones are, so only the former are filled when it runs.
        conference.addressInfoEntity = ConfHelper.getInstance().parseAddressInfo(conference);
        conference.parentEventId = c.getLong(i++);
        conference.roomId = c.getString(i++);
        conference.importance = ((c.getInt(i++) != 0) ? true : false);
        conference.allow_ext_attend = ((c.getInt(i++) != 0) ? true : false);
        conference.rooms = c.getString(i++);
        conference.isAllowHardware = (c.getInt(i++) == 1) ? true : false;
        conference.isAllowBox = (c.getInt(i++) == 1) ? true : false;
        conference.isAllowLync = (c.getInt(i++) == 1) ? true : false;
        conference.webcastingURL = c.getString(i++);
        conference.webcastingPwd = c.getString(i++);
        conference.isVideoMode = (c.getInt(i++) == 1) ? true : false;
        conference.confHostId = c.getInt(i++);
        conference.isLargeGroup = c.getInt(i++) == 1 ? true : false;
        conference.confNodeType = c.getInt(i++);
        return conference;
    }

    private RecurrentConfExclude readRecurrentExclude(Cursor cursor) {
        RecurrentConfExclude except = new RecurrentConfExclude();
        int property = 0;
        except.eventId = cursor.getLong(property++);
        except.excludeDate = cursor.getLong(property++);
        return except;
    }

    /**
     * endTransaction commits when setTransactionSuccessful was called since beginTransaction and
     * rolls back otherwise. Exceptions are logged and swallowed because the finally blocks call
     * this even when no transaction was begun.
     */
    private void safeEndTransaction(SQLiteDatabase db) {
        if (db == null){
            return;
        }

        try {
            db.endTransaction();
        } catch (Exception e) {
            LogUtil.error(TAG, "safeEndTransaction exception", e);
            return;
        }
    }

    /**
     * 查询是否有保存的共享用户列表
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 queryShareUsers(){
        ReturnMessage2 result = new ReturnMessage2();

        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                // Reads column 0 of every row as a user id. An empty table counts as failure, 157
                // with a message, rather than success with an empty list.
                c = db.query("conf_share_user", null, null, null, null,  null, null);
                if(c != null) {
                    List<Integer> users = new ArrayList<Integer>();
                    for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                        users.add(c.getInt(0));
                    }

                    if(users.size() > 0) {
                        result.body = users;
                        result.errorCode = 0;
                    } else {
                        Log.w(TAG, "queryShareList -> failed");
                        result.errorCode = 157;
                        result.errorMessage = "queryShareList --> Can't query result";
                    }
                } else {
                    result.errorCode = 157;
                    result.errorMessage = "queryShareList -- > cursor is null.";
                }
            } else {
                result.errorCode = 155;
            }
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            result.errorMessage = e.getMessage();
            LogUtil.warn(TAG, "queryShareListIllegalStateException=>", e);
        } catch (Exception e) {
            LogUtil.warn(TAG, "queryShareListException=>", e);
            result.errorCode = 159;
            result.errorMessage = e.getMessage();
        } finally {
            if(c != null) {
                c.close();
            }

            if(db != null) {
                dbHelper.setDatabase(db);
            }
        }
        return result;
    }

    /**
     * 保存共享用户列表，先删除所有已经保存的该表中的数据，然后再逐条插入。在一个事物中完成
     * @param users
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 saveShareUsers(List<Integer> users) {
        ReturnMessage2 result = new ReturnMessage2();
        // Null or empty input returns 101 and leaves the stored list untouched;
        // deleteAllShareUsers is the way to clear it.
        if(users == null || users.size() == 0) {
            result.errorCode = 101;
            return result;
        }

        SQLiteDatabase db = null;
        List<ContentValues> list = null;

        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                // One ContentValues per id is prepared before the transaction opens.
                list = new ArrayList<ContentValues>();
                for(Integer user : users) {
                    ContentValues cv = new ContentValues();
                    cv.put("share_userid", user);
                    list.add(cv);
                }

                // The where clause "1" is true for every row, so the clear and the refill below
                // share this transaction.
                db.beginTransaction();
                //删除所有
                db.delete("conf_share_user", "1", null);
                //插入新数据
                int nRet = 0;
                for (ContentValues cv : list) {
                    // replace returns the new row id or -1, and nRet sums those values. The commit
                    // is marked before the sum is checked, so rows written stay even when 159 is
                    // returned.
                    nRet += db.replace("conf_share_user", null, cv);
                }

                db.setTransactionSuccessful();
                if(nRet > 0) {
                    result.errorCode = 0;
                } else {
                    Log.w(TAG, "saveShareList -> insert failed");
                    result.errorCode = 159;
                }

            } else {
                result.errorCode = 155;
            }
        }catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.warn(TAG, "saveShareListIllegalStateException=>", e);
        }catch (Exception e) {
            LogUtil.error(TAG, "saveShareList->", e);
            result.errorCode = 159;
        } finally {
            if(list != null && list.size() > 0) {
                list.clear();
            }

            if(db != null) {
                this.safeEndTransaction(db);
                dbHelper.setDatabase(db);
            }
        }
        return result;
    }

    /**
     * 还原默认值
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 deleteAllShareUsers() {
        // Id 0 makes deleteShareUser use an empty where clause, which deletes every row.
        return deleteShareUser(0);
    }

    /**
     * 保存一条用户数据，冲突时忽略该条插入。
     * @param user
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 saveShareUser(int user) {
        if(user <= 0) {
            LogUtil.debugFormat(TAG, "saveShareUser->param of shareUserId less or equal than 0");
            return new ReturnMessage2(101);
        }

        ReturnMessage2 result = new ReturnMessage2();
        SQLiteDatabase db = null;

        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                ContentValues cv = new ContentValues();
                cv.put("share_userid", user);
                // With CONFLICT_IGNORE an id already present is left as is and the call returns
                // -1, which is reported as errorCode -1.
                long ret = db.insertWithOnConflict("conf_share_user", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
                if (ret > 0) {
                    result.errorCode = 0;
                    LogUtil.infoFormat(TAG, "saveShareUser->save success, shareUserId = %d", user);
                } else {
                    LogUtil.warnFormat(TAG, "saveShareUser->error result = %d", ret);
                    result.errorCode = -1;
                }
            } else {
                LogUtil.errorFormat(TAG, "saveShareUser->db is null or locked");
                result.errorCode = 155;
            }
        } catch (SQLException e) {
            LogUtil.errorFormat(TAG, "saveShareUser->sqlite exception.%s", e.toString());
            result.errorCode = 156;
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.warnFormat(TAG, "saveShareUserIllegalStateException=>%s", e.toString());
        } finally {
            if(db != null) {
                dbHelper.setDatabase(db);
            }
        }

        return result;
    }

    /**
     * 删除一条数据或者是整个表数据，shareUserId<=0则删除整个表数据
     * @param shareUserId
     * @return the returnMessage
     */
    public synchronized ReturnMessage2 deleteShareUser(int shareUserId) {
        ReturnMessage2 result = new ReturnMessage2();
        String where = "";
        SQLiteDatabase db = null;

        // A positive id deletes only that row; otherwise the empty where string makes delete
        // remove every row. When nothing is deleted errorCode is not set and keeps
        // ReturnMessage2's initial value.
        if(shareUserId > 0) {
            where = "share_userid" + "=" + shareUserId;
        }

        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                int ret = db.delete("conf_share_user", where, null);
                if (ret > 0) {
                    result.errorCode = 0;
                    LogUtil.infoFormat(TAG, "delShareUser->del success, shareUserId = %d", shareUserId);
                } else {
                    LogUtil.warnFormat(TAG, "delShareUser->del failed, result = %d, shareUserId = %d", ret, shareUserId);
                }
            } else {
                LogUtil.errorFormat(TAG, "delShareUser->db is null or locked");
                result.errorCode = 155;
            }
        } catch (SQLException e) {
            LogUtil.errorFormat(TAG, "delShareUser->sqlite exception.%s", e.toString());
            result.errorCode = 156;
        } catch (IllegalStateException e) {
            result.errorCode = 150;
            LogUtil.warnFormat(TAG, "delShareUserIllegalStateException=>%s", e.toString());
        } finally {
            if(db != null) {
                dbHelper.setDatabase(db);
            }
        }

        return result;
    }

    public synchronized ReturnMessage2 updateAllLocalUpdateTime(final long lastUpdateTime) {
        // A null id list makes updateLocalUpdateTimeInDb update every conference row.
        return updateLocalUpdateTime(null, lastUpdateTime);
    }

    public synchronized ReturnMessage2 updateLocalUpdateTime(final String eventIdList, final long lastUpdateTime) {
        LogUtil.debugFormat(TAG, " updateLocalUpdateTime-> update local update time, eventIds = %s ," +
                "updateTimeStamp = %d ", eventIdList, lastUpdateTime);

        ReturnMessage2 result = new ReturnMessage2();
        // Non-positive times are rejected with -1. On the update path body carries 0 when some row
        // changed and -1 otherwise, while errorCode keeps its initial value.
        if (lastUpdateTime <= 0) {
            result.errorCode = -1;
            return result;
        }

        SQLiteDatabase db = null;

        try {
            db = dbHelper.getWritableDatabase();
            if (db != null && this.dbHelper.waitForUnlock(db)) {
                result.body = updateLocalUpdateTimeInDb(db, eventIdList, lastUpdateTime);
            } else {
                result.errorCode = 155;
            }
        } catch (Exception e) {
            result.errorCode = -1;
            LogUtil.errorFormat(TAG, " updateLocalUpdateTime-> update failed.%s", e.toString());
        } finally {
            if(db != null) {
                dbHelper.setDatabase(db);
            }
        }

        return result;
    }

    /**
     * eventIdList is a comma-separated id list placed inside in ( ... ) as text, so "12,15" yields
     * event_id in ( 12,15); when isEmpty reports it empty the where is null and the whole table is
     * updated. It returns 0 if any row changed and -1 otherwise, and callers supply the handle and
     * any lock check.
     */
    private int updateLocalUpdateTimeInDb(SQLiteDatabase db,
            final String eventIdList, final long lastUpdateTime) {
        ContentValues values = new ContentValues();
        values.put("local_update_time", lastUpdateTime);

        String where = "event_id" + " in ( " + eventIdList + ")";

        int resultId = db.update("conference", values, (CollectionUtils.isEmpty(eventIdList) ? null : where), null);
        LogUtil.infoFormat(TAG, " updateLocalUpdateTime-> update local update time, " +
                "eventId = %s ,result = %d ", eventIdList,resultId);

        return resultId > 0 ? 0 : -1;
    }
}
