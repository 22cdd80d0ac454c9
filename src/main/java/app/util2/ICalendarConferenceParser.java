/*
 * Turns iCalendar text into Conference objects, one for each VEVENT that carries a nonzero
 * X-WR-EVENTID, reading standard fields plus many X-WR- extension properties. Text goes through
 * parseICalendarString, which builds an ical4j Calendar and hands it to parseCalendar.
 * parseCalendar fills each Conference and calls the private helpers for attendees, phone
 * attendees, recurrence rules and excluded dates. Times taken from date properties are stored as
 * epoch seconds. Every synchronized method here is static, so they all share the class lock and
 * only one of them runs at a time. The three save entry points without a callback parameter check
 * calendar permission before delegating with a null callback.
 */
package app.util2;

import android.text.TextUtils;

import app.common2.ReturnMessage2;
import callback.ResultCallback;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.conf.ConfHelper;
import com.sellelor.confchat.biz.conf.ConferencePart;
import com.sellelor.confchat.biz.conf.recurrent.RecurrentConfExclude;
import com.sellelor.confchat.biz.conf.recurrent.RecurrentConfProperty;
import com.sellelor.confchat.biz.contact.PhoneContacter;
import net.fortuna.ical4j.data.CalendarBuilder;
import recurrence.RecurrenceCalculator;

import java.io.IOException;
import java.io.StringReader;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import net.fortuna.ical4j.data.ParserException;
import net.fortuna.ical4j.model.Calendar;
import net.fortuna.ical4j.model.Component;
import net.fortuna.ical4j.model.Content;
import net.fortuna.ical4j.model.Date;
import net.fortuna.ical4j.model.DateList;
import net.fortuna.ical4j.model.NumberList;
import net.fortuna.ical4j.model.Parameter;
import net.fortuna.ical4j.model.ParameterList;
import net.fortuna.ical4j.model.Property;
import net.fortuna.ical4j.model.PropertyList;
import net.fortuna.ical4j.model.Recur;
import net.fortuna.ical4j.model.component.VEvent;
import net.fortuna.ical4j.model.parameter.PartStat;
import net.fortuna.ical4j.model.parameter.Role;
import net.fortuna.ical4j.model.property.Attendee;
import net.fortuna.ical4j.model.property.ExDate;
import net.fortuna.ical4j.model.property.RRule;
import net.fortuna.ical4j.model.property.Status;
import net.fortuna.ical4j.model.property.XProperty;

public class ICalendarConferenceParser {

    private static String logTag = "h";

    private static Map<String, Object>   extraCache = new ConcurrentHashMap<>();
    private static Map<String, Conference> conferenceCache = new ConcurrentHashMap<>();

    /**
     * Maps PARTSTAT to an int: ACCEPTED gives 1, DECLINED gives 2, and any other value, including
     * a missing (null) parameter, gives 0.
     */
    private synchronized static int toInviteState(PartStat partStat) {
        int state = 0;
        if (PartStat.ACCEPTED.equals(partStat)) {
            state = 1;
        } else if (PartStat.DECLINED.equals(partStat)) {
            state = 2;
        }
        return state;
    }

    /**
     * Builds one ConferencePart per ATTENDEE in list order, and the cast assumes each entry is an
     * Attendee. Any exception here escapes to parseCalendar's per-event catch, so one bad attendee
     * drops the whole event.
     */
    private synchronized static List<ConferencePart> parseAttendees(PropertyList attendeeProps) {
        int partsAmount = attendeeProps.size();
        List<ConferencePart> resultList = new ArrayList<ConferencePart>(partsAmount);
        for (int i = 0; i < partsAmount; i++) {
            Attendee attendeeProp = (Attendee) attendeeProps.get(i);
            ConferencePart participant = new ConferencePart();
            ParameterList paramList = attendeeProp.getParameters();

            LogUtil.debugFormat(logTag, " getPartList->paramList=%s", paramList.toString());

            // 被邀人的接受状态
            PartStat state = (PartStat) paramList.getParameter(Parameter.PARTSTAT);
            participant.inviteState  = toInviteState(state);

            // X-PRODUCTSTATUS 0 maps to 2 and 1 maps to 1. Other numbers leave the field at its
            // default, and a non-numeric value makes Integer.valueOf throw NumberFormatException.
            if (paramList.getParameter("X-PRODUCTSTATUS") != null) {//是否开通
                int open_product_status = Integer.valueOf(paramList.getParameter("X-PRODUCTSTATUS").getValue());
                if (open_product_status == 0) {
                    participant.open_product_status = 2;
                } else if (open_product_status == 1) {
                    participant.open_product_status = 1;
                }
            }

            // 被邀人Id
            String id = paramList.getParameter(Parameter.CN).getValue();
            // The CN parameter must be present, else the line above throws. Its value is read as a
            // numeric user ID, and anything that does not yield a positive ID falls to the email
            // branch below.
            participant.userID = StringUtils2.parseIntOr(id, 0);
            if (participant.userID <= 0) { // 仅有email地址
                participant.email = id;
                participant.partType = 2; // 参会类型为邮箱
            } else {
                participant.partType = 1;
            }

            // 被邀人的类型
            if (Role.REQ_PARTICIPANT.equals(paramList.getParameter(Parameter.ROLE))) {
                // REQ_PARTICIPANT gives role 0 and CHAIR gives 2. Any other or missing ROLE leaves
                // role as ConferencePart initialises it.
                participant.role = 0;
            } else if (Role.CHAIR.equals(paramList.getParameter(Parameter.ROLE))) {
                participant.role = 2;
            }
            resultList.add(participant);
        }
        return resultList;
    }

    // 解析电话接入的会议成员
    private synchronized static List<ConferencePart> parsePhoneAttendees(PropertyList attendeeProps) {
        int partsAmount = attendeeProps.size();
        List<ConferencePart> resultList = new ArrayList<ConferencePart>(partsAmount);
        for (int i = 0; i < partsAmount; i++) {
            XProperty attendeeProp = (XProperty) attendeeProps.get(i);
            ConferencePart participant = new ConferencePart();
            ParameterList paramList = attendeeProp.getParameters();
            if (paramList != null) {
                LogUtil.infoFormat(logTag, " getPhonePartList->paramList=%s", paramList.toString());
                if (Role.REQ_PARTICIPANT.equals(paramList.getParameter(Parameter.ROLE))) {
                    participant.role = 0;
                } else if (Role.CHAIR.equals(paramList.getParameter(Parameter.ROLE))) {
                    participant.role = 2;
                }

                // 被邀人的接受状态
                PartStat state = (PartStat) paramList.getParameter(Parameter.PARTSTAT);
                participant.inviteState = toInviteState(state);

                // 被邀人id(邀请号码)
                Content idParam = (Content) paramList.getParameter(Parameter.CN);
                participant.phoneContacter = new PhoneContacter();
                if (idParam != null) {
                    participant.phoneContacter.setMeetingPhoneNum(idParam.getValue());
                }
                Content nameParam = (Content) paramList.getParameter("X-NAME");
                if (nameParam != null) {
                    participant.phoneContacter.setDisplayName(nameParam.getValue());
                }
                Content emailParam = (Content) paramList.getParameter("X-EMAIL");
                if (emailParam != null) {
                    participant.phoneContacter.setEmail(emailParam.getValue());
                }
                participant.partType = 3; // 参会类型固定为电话

                resultList.add(participant);
            }
        }
        return resultList;
    }


    /**
     * Copies interval, COUNT and UNTIL from the RRULE, then sets recurrentType by frequency: DAILY
     * 0, WEEKLY 1, MONTHLY with BYMONTHDAY 2, MONTHLY with BYDAY 3. A MONTHLY rule with neither
     * list leaves recurrentType at its default. Any other frequency, such as YEARLY, also leaves
     * the frequency string at its default.
     */
    private synchronized static RecurrentConfProperty toRecurrentProperty(RRule rruleProp) {
        RecurrentConfProperty property = new RecurrentConfProperty();
        Recur rRecur = rruleProp.getRecur();
        property.interval = rRecur.getInterval();
        property.repeatCount = rRecur.getCount();
        String ruleFreq = rRecur.getFrequency();

        // 默认间隔天、周、月：1
        if (property.interval <= 0)
            property.interval = 1;

        // UNTIL is converted from milliseconds to epoch seconds, so 1700000000000 ms becomes
        // 1700000000. Without UNTIL, repeatEndTime keeps its default.
        if (rRecur.getUntil() != null) {
            property.repeatEndTime = rRecur.getUntil().getTime() / 1000;
        }

        if (Recur.DAILY.equals(ruleFreq)) {
            property.recurrentType = 0;
            property.frequency = "daily";
        } else if (Recur.WEEKLY.equals(ruleFreq)) {
            property.recurrentType = 1;
            property.frequency = "weekly";

            // Weekly rules without BYDAY keep weekDayList at its default.
            if (!rRecur.getDayList().isEmpty()) {
                property.weekDayList = property.toWeekDayList(rRecur.getDayList());
            }
        } else if (Recur.MONTHLY.equals(ruleFreq)) {
            property.frequency = "monthly";

            if (!rRecur.getMonthDayList().isEmpty()) {
                property.recurrentType = 2;
                property.monthDayList = property.toMonthDayList(rRecur.getMonthDayList());
            } else if (!rRecur.getDayList().isEmpty()) {
                // FREQ=MONTHLY;BYDAY=MO;BYSETPOS=2 lands here with recurrentType 3 and setPos 2.
                // BYMONTHDAY takes priority when both lists are present.
                property.recurrentType = 3;
                property.setPos = getSetPos(rRecur);
                property.weekDayList = property.toWeekDayList(rRecur.getDayList());
            }
        }
        return property;
    }

    /**
     * Returns the first BYSETPOS entry when it is a positive Integer, else 1. BYSETPOS=-1
     * therefore yields 1, as do an empty list and a first entry of 0. Only the first entry is
     * read, so BYSETPOS=2,4 gives 2.
     */
    private synchronized static int getSetPos(Recur rRecur){
        int setPos = 1;
        NumberList setPosList = rRecur.getSetPosList();
        if(setPosList != null && setPosList.size() > 0){
            Object posObj = setPosList.get(0);
            if(posObj instanceof Integer){
                int posNum = (Integer)posObj;
                setPos = posNum > 0 ? posNum : 1;
            }
        }
        return setPos;
    }

    /**
     * 解析icalendar数据
     */
    public static List<Conference> parseConferences(String icalendar) throws IOException, ParserException {
        // Always parses with isInvite set to true; exceptions from the ical4j builder propagate to
        // the caller.
        return parseICalendarString(icalendar, true);
    }

    /**
     * Blank input, as judged by CollectionUtils.isEmptyString, returns a new empty list without
     * touching ical4j. Otherwise the whole string is built into a Calendar, and malformed text
     * raises ParserException before any event is read. This method is not synchronized, so
     * building can overlap across threads while parseCalendar itself runs one call at a time.
     */
    public static List<Conference> parseICalendarString(String iCalendar, boolean isInvite) throws IOException, ParserException {
        if(CollectionUtils.isEmptyString(iCalendar)){
            return new ArrayList<Conference>(1);
        }

        // 日历内容含会议密码，只记录长度
        LogUtil.infoLong(logTag, null, "iCalendar length: " + iCalendar.length() + "\n--------------------------------------------------------------------------------");
        StringReader reader = new StringReader(iCalendar);
        CalendarBuilder calendarReader = new CalendarBuilder();
        Calendar calendar = calendarReader.build(reader);
        reader.close();

        return parseCalendar(calendar, isInvite);
    }

    /**
     * 解析iCal电子日历文件格式
     * 注意：每个VEVENT代表一个会议记录，目前仅解析了VEVENT的部分属性，其它比如VTODO、VJOURNAL、VFREEBUSY等暂不支持
     */
    public synchronized static List<Conference> parseCalendar(Calendar calendar, boolean isInvite) {
        // Only VEVENT components are visited, in calendar order, and the result holds at most one
        // entry per event.
        AbstractCollection eventList = calendar.getComponents(Component.VEVENT);
        @SuppressWarnings("rawtypes")
        Iterator it = eventList.iterator();
        List<Conference> resultList = new ArrayList<Conference>(eventList.size());

        LogUtil.debugFormat(logTag, "parseICalendar->begin iterate list...");

        while (it.hasNext()) {
            VEvent vEvent = (VEvent) it.next();

            // Each event is parsed inside its own try, so an exception skips just that event: it
            // is logged and the loop moves on.
            try {
                Conference conference = new Conference();

                // The RRULE is fetched up front but applied only after startTime and the EXDATE
                // list are filled in, because the recurrence calculation near the end receives the
                // whole conference.
                RRule rruleProp = (RRule) vEvent.getProperty(Property.RRULE);
                Content nidProp = (Content) vEvent.getProperty("X-WR-EVENTID");
                // The event ID is parsed with 0L as the fallback argument, and an ID of 0 leads to
                // the skip below.
                if (nidProp != null){
                    conference.eventID = StringUtils2.parseLongOr(nidProp.getValue(), 0L);
                }

                if (conference.eventID == 0) {
                    continue; // 未知的会议信息，忽略
                }

                // Summary, description and location are URL-decoded via StringUtils2.urlDecode.
                // Absent properties leave those fields at their defaults.
                if (vEvent.getSummary() != null) {
                    conference.confName = StringUtils2.urlDecode(vEvent.getSummary().getValue());   // 会议主题
                }
                if (vEvent.getDescription() != null) {
                    conference.confDesc = StringUtils2.urlDecode(vEvent.getDescription().getValue());   // 会议描述
                }
                if (vEvent.getStartDate() != null) {
                    // The DTSTART time zone becomes conference.timezone, and without a zone the
                    // device default is used. DTEND and EXDATE handling later reuse this zone
                    // instead of reading their own.
                    TimeZone timeZone = vEvent.getStartDate().getTimeZone();


                    if(timeZone != null) {
                        conference.timezone = timeZone.getID();
                        LogUtil.debugFormat(logTag, "parseICalendar->timeZone = %s,isUTC = %s", conference.timezone, vEvent.getStartDate().isUtc());
                    }else{
                        LogUtil.debugFormat(logTag, "parseICalendar->timeZone is null,isUTC = %s", vEvent.getStartDate().isUtc());
                        conference.timezone = TimeZone.getDefault().getID();
                    }
                    // Date&Time 开始时间，UTC时间不需要timeZone转换
                    if(vEvent.getStartDate().isUtc()){
                        // A UTC start is taken as an instant. Otherwise the text value of DTSTART
                        // is passed to TimeUtil.toMillis with the chosen zone name. Both paths
                        // divide by 1000 to store epoch seconds.
                        conference.startTime = (vEvent.getStartDate().getDate()).getTime() / 1000;
                    }else {
                        conference.startTime = TimeUtil.toMillis(vEvent.getStartDate().getValue(),
                                conference.timezone) / 1000;
                    }
                    LogUtil.debugFormat(logTag, "parseICalendar->conf.startTime = %d", conference.startTime);
                    // Called only when DTSTART exists, and only after startTime is assigned.
                    ConfHelper.getInstance().setConfDate(conference);
                }
                // DTEND is converted like DTSTART but always with conference.timezone. That field
                // holds whatever Conference initialises it to when DTSTART was absent.
                if (vEvent.getEndDate() != null) {
                    // Date&Time 结束时间
                    if(vEvent.getEndDate().isUtc()){
                        conference.endTime = (vEvent.getEndDate().getDate()).getTime() / 1000;
                    }else {
                        conference.endTime = TimeUtil.toMillis(vEvent.getEndDate().getValue(),
                                conference.timezone) / 1000;
                    }
                }
                if (vEvent.getLocation() != null) {
                    conference.confAddress = StringUtils2.urlDecode(vEvent.getLocation().getValue()); // 会议地点
                }
                if (vEvent.getLastModified() != null) {
                    // LAST-MODIFIED is stored in epoch seconds.
                    conference.lastUpdateTime = (vEvent.getLastModified().getDate()).getTime() / 1000;
                }
                // Any status other than CONFIRMED, TENTATIVE or CANCELLED, including no STATUS at
                // all, leaves confState at its default.
                if (Status.VEVENT_CONFIRMED.equals(vEvent.getStatus())) {
                    conference.confState = 1;   // 正式安排
                }else if (Status.VEVENT_TENTATIVE.equals(vEvent.getStatus())) {
                    conference.confState = 1;   // 仍为正式安排
                } else if (Status.VEVENT_CANCELLED.equals(vEvent.getStatus())) {
                    conference.confState = 5;   // 已取消
                }

                LogUtil.debugFormat(logTag, "parseICalendar->parse customized property ...");

                // 会议真正的ID
                Content confIdProp = (Content) vEvent.getProperty("X-WR-CONFERENCEID");
                // A missing X-WR-CONFERENCEID gives confID 0.
                if (confIdProp != null) {
                    conference.confID = StringUtils2.parseIntOr(confIdProp.getValue(), 0);
                } else {
                    conference.confID = 0;
                }

                Content hosterIdProp = (Content) vEvent.getProperty("X-WR-HOSTID");
                if (hosterIdProp != null) {
                    conference.hosterID = StringUtils2.parseIntOr(hosterIdProp.getValue(), 0);
                }

                Content billCodeProp = (Content) vEvent.getProperty("X-WR-BILLINGCODE");
                if (billCodeProp != null) {
                    conference.billingCode = StringUtils2.parseIntOr(billCodeProp.getValue(), 0);
                }

                // 会议主持人用户id
                Content confHostIdProp = (Content) vEvent.getProperty("X-WR-CONFHOSTID");
                if (confHostIdProp != null) {
                    conference.confHostId = StringUtils2.parseIntOr(confHostIdProp.getValue(), 0);
                }

                Content ifInvolverInProperty = (Content) vEvent.getProperty("X-WR-ISGNET");
                // This and the flag properties that follow become true only when present and
                // parsed to a number above 0. Absent, zero or negative values give false.
                conference.isGnetConf = ifInvolverInProperty != null && StringUtils2.parseIntOr(ifInvolverInProperty.getValue(), 0) > 0;

                // 是否开启硬终端视频：
                Content ifIntegrateVideoProperty = (Content) vEvent.getProperty("X-WR-ALLOWHARDVIDEO");
                conference.isAllowHardware = ifIntegrateVideoProperty != null && StringUtils2.parseIntOr(ifIntegrateVideoProperty.getValue(), 0) > 0;

                // 是否开启Box
                Content ifBoxProperty = (Content) vEvent.getProperty("X-WR-ALLOWBOX");
                conference.isAllowBox = ifBoxProperty != null && StringUtils2.parseIntOr(ifBoxProperty.getValue(), 0) > 0;

                // 是否开启Lync
                Content ifLyncProperty = (Content) vEvent.getProperty("X-WR-ALLOWLYNC");
                conference.isAllowLync = ifLyncProperty != null && StringUtils2.parseIntOr(ifLyncProperty.getValue(), 0) > 0;

                // 是否允许外部人员加入
                Content ifExtAttendProperty = (Content)vEvent.getProperty("X-WR-ALLOW-EXTERNAL-ATTEND");
                conference.allow_ext_attend = ifExtAttendProperty != null && StringUtils2.parseIntOr(ifExtAttendProperty.getValue(), 0) > 0;

                Content roomsProperty = (Content) vEvent.getProperty("X-WR-MEETINGROOM");
                // Rooms, both passwords and roomId default to the empty string when absent.
                // hosterName, hosterID and billingCode keep their defaults instead.
                if (roomsProperty != null) {
                    conference.rooms = roomsProperty.getValue();
                } else {
                    conference.rooms = "";
                }

                Content importProperty = (Content) vEvent.getProperty("X-WR-IMPORTANCE");
                conference.importance = importProperty != null && StringUtils2.parseIntOr(importProperty.getValue(), 0) > 0;

                Content hosterPwdProp = (Content) vEvent.getProperty("X-WR-PCODE1");
                if (hosterPwdProp != null) {
                    conference.hosterPwd = hosterPwdProp.getValue();
                } else {
                    conference.hosterPwd = "";
                }

                Content hosterNameProp = (Content) vEvent.getProperty("X-WR-HOSTNAME");
                if (hosterNameProp != null) {
                    conference.hosterName = hosterNameProp.getValue();
                }

                Content confPwdProp = (Content) vEvent.getProperty("X-WR-PCODE2");
                if (confPwdProp != null) {
                    conference.confPwd = confPwdProp.getValue();
                } else {
                    conference.confPwd = "";
                }

                // 会议安排行为更新标识
                Content updFlagProp = (Content) vEvent.getProperty("X-WR-UPD-FLAG");
                // An absent X-WR-UPD-FLAG gives 0.
                if (updFlagProp != null) {
                    conference.updFlag = StringUtils2.parseInt(updFlagProp.getValue());
                } else {
                    conference.updFlag = 0;
                }

                // 值为"null"时视为无exchangeId
                Content exidProp = (Content) vEvent.getProperty("X-WR-EXCHANGE-EXTERNAL-ID");
                if (exidProp != null) {
                    conference.externalId = exidProp.getValue();
                    // The comparison ignores case, so NULL or Null also clear externalId.
                    if (conference.externalId != null && "null".equalsIgnoreCase(conference.externalId)) {
                        conference.externalId = null;
                    }
                } else {
                    conference.externalId = null;
                }

                // 存放位置信息的字符串
                Content extrasInfoProp = (Content) vEvent.getProperty("X-WR-EXTRASINFO");
                if (extrasInfoProp != null) {
                    // extrasInfo is assigned before parseAddressInfo runs, so the conference
                    // passed to it already carries the new string. Without the property, both
                    // fields are reset to null.
                    conference.extrasInfo = extrasInfoProp.getValue();
                    conference.addressInfoEntity = ConfHelper.getInstance().parseAddressInfo(conference); // 解析

                } else {
                    conference.extrasInfo = null;
                    conference.addressInfoEntity = null;
                }

                Content eventSourceProp = (Content) vEvent.getProperty("X-WR-EVENTSOURCE");
                if (eventSourceProp != null) {
                    conference.eventSource = StringUtils2.parseInt(eventSourceProp.getValue());
                }

                Content syncTimeProp = (Content)vEvent.getProperty("X-WR-EXCHANGE-LAST-SYNC-DATE");
                if (syncTimeProp != null) {
                    // The sync date is kept as the parsed number with no division by 1000, unlike
                    // the date properties above.
                    conference.lastSyncDate = StringUtils2.parseLongOr(syncTimeProp.getValue(), 0L);
                }

                Content roomIdProp = (Content) vEvent.getProperty("X-WR-ROOMID");
                if (roomIdProp != null) {
                    conference.roomId = roomIdProp.getValue();
                } else {
                    conference.roomId = "";
                }

                Content importanceProperty = (Content) vEvent.getProperty("X-WR-IMPORTANCE");
                conference.importance = importanceProperty != null && StringUtils2.parseIntOr(importanceProperty.getValue(), 0) > 0;

                Content categoryID = (Content) vEvent.getProperty("CATEGORIES");
                if (null != categoryID) {
                    // CATEGORIES falls back to 1, not 0, when the value does not parse.
                    conference.categories = StringUtils2.parseIntOr(categoryID.getValue(), 1);
                }

                Content relateID = (Content) vEvent.getProperty("X-WR-GROUP-ID");
                if (null != relateID) {
                    conference.relateDiscussionID = StringUtils2.parseIntOr(relateID.getValue(), 0);
                }

                //parentEventId
                Content parenteID = (Content) vEvent.getProperty("X-WR-PARENTID");
                if (null != parenteID) {
                    conference.parentEventId = StringUtils2.parseIntOr(parenteID.getValue(), 0);
                }

                //原始会议开始时间
                Content orig_start_time = (Content) vEvent.getProperty("X-WR-ORI-START-TIME");
                if (null != orig_start_time) {
                    // oriStartTime is stored as parsed, with no unit conversion, and recurring
                    // events reset it further down.
                    conference.oriStartTime = StringUtils2.parseLongOr(orig_start_time.getValue(), 0L);
                }

                //wholeDay
                Content wholeday = (Content) vEvent.getProperty("X-WR-WHOLETYPE");
                conference.isWholeDayConf = wholeday != null && StringUtils2.parseIntOr(wholeday.getValue(), 0) > 0;

                ExDate exDateProp = (ExDate) vEvent.getProperty(Property.EXDATE);
                if (null != exDateProp) {
                    // EXDATE conversion reuses DTSTART's UTC flag and zone. An event with EXDATE
                    // but no DTSTART therefore throws here and is dropped by the catch.
                    conference.reConfExcludeList = parseExcludeDates(exDateProp, conference.eventID,
                            conference.timezone, vEvent.getStartDate().isUtc());
                }

                LogUtil.debugFormat(logTag, "parseICalendar->parse recurrent property ...");
                // 重复属性RRULE
                if (rruleProp != null) {
                    conference.recurrentprop = toRecurrentProperty(rruleProp);
                    // repeatStartTime mirrors the computed startTime. oriStartTime is cleared to 0
                    // for recurring events, overriding any X-WR-ORI-START-TIME read above.
                    conference.recurrentprop.repeatStartTime = conference.startTime;
                    conference.isRecurrent = true;
                    conference.oriStartTime = 0;
                    RecurrenceCalculator cal = RecurrenceCalculator.getInstance();
                    // Runs last among the recurrence steps, so the conference it receives already
                    // holds startTime, timezone, the exclude list and recurrentprop.
                    conference.recurrentTimeList = cal.calculateRecurrentTimes(conference, 0L);
                } else {
                    conference.isRecurrent = false;
                }

                // 参会成员
                PropertyList attendsList = vEvent.getProperties(Property.ATTENDEE);
                // Regular ATTENDEE entries come first in partList, and X-PHONE-ATTENDEE entries
                // are appended after them.
                conference.partList = parseAttendees(attendsList);
                PropertyList phoneAttendsList = vEvent.getProperties("X-PHONE-ATTENDEE");
                conference.partList.addAll(parsePhoneAttendees(phoneAttendsList));

                //webcasting
                Content webcastingURL = (Content) vEvent.getProperty("X-WR-LIVEPULLURL");
                if (webcastingURL != null) {
                    conference.webcastingURL = webcastingURL.getValue();
                }

                Content webcastingPwd = (Content) vEvent.getProperty("X-WR-LIVEPULLPWD");
                if (webcastingPwd != null) {
                    conference.webcastingPwd = webcastingPwd.getValue();
                }

                //视频会议标志，如果为1 则为视频会议
                Content videoMode = (Content) vEvent.getProperty("X-WR-VIDEOCONFERENCEMODE");
                // Only the exact value 1 enables video mode; 2 or any other number gives false,
                // unlike the above-zero flags.
                if (videoMode != null && StringUtils2.parseIntOr(videoMode.getValue(), 0) == 1) {
                    conference.isVideoMode = true;
                } else {
                    conference.isVideoMode = false;
                }

                //全员上会、大群讨论区别于普通会议的一个标志如果为1 则为该模式的会议
                Content largeGorup = (Content) vEvent.getProperty("X-WR-LARGEGROUP");
                // Likewise, only exactly 1 marks a large group.
                if (largeGorup != null && StringUtils2.parseIntOr(largeGorup.getValue(), 0) == 1) {
                    conference.isLargeGroup = true;
                    LogUtil.infoFormat(logTag, "parseICalendar-> conf %d is large group", conference.confID);
                } else {
                    conference.isLargeGroup = false;
                }
                Content confNodeTypeProperty = (Content) vEvent.getProperty("X-WR-CONFNODETYPE");
                if (confNodeTypeProperty != null) {
                    conference.confNodeType = StringUtils2.parseInt(confNodeTypeProperty.getValue());
                    LogUtil.infoFormat(logTag, "parseICalendar-> 会议：%s confNodeType is %d", conference.confName, conference.confNodeType);
                } else {
                    // Without X-WR-CONFNODETYPE the node type defaults to 1.
                    conference.confNodeType = 1;
                }

                // The conference is added only after every field is filled, so an exception
                // anywhere above leaves it out of the result.
                resultList.add(conference);

                LogUtil.infoFormat(logTag, "parseICalendar->" + conference.toString());

            } catch (Exception e) {
                LogUtil.error(logTag, "parseICalendar->execption:", e);
            }
        }

        LogUtil.debugFormat(logTag, "parseICalendar->end iterate list...");
        return resultList;
    }

    /**
     * 传入iCalendar编码，返回其中第一个event所代表的Conference
     */
    public static Conference parseFirstConference(String calendarStr) {
        // Returns the first surviving conference, meaning the first VEVENT with a nonzero event ID
        // that parsed without error. Empty input, no usable event, or any exception all give null,
        // and exceptions are only logged at debug level.
        if(!TextUtils.isEmpty(calendarStr)) {
            try{
                List<Conference> confList = parseConferences(calendarStr);
                if(confList != null && confList.size() > 0) {
                    return confList.get(0);
                }else {
                    LogUtil.warnFormat(logTag, "parseIcalendar->can't parse any conf from icalendar, length: %d", calendarStr.length());
                }
            }catch(Exception e) {
                LogUtil.debugFormat(logTag, "parseIcalendar->exception: %s", e.getMessage());
            }
        }
        return null;
    }

    /**
     * A null EXDATE or an empty date list returns null. Null dates in the list are skipped. A UTC
     * date at 1700000000000 ms becomes 1700000000.
     */
    private static List<RecurrentConfExclude> parseExcludeDates(ExDate exDate, long eventId,
                                                                String timezone, boolean isUtc) {
        if (exDate == null) {
            return null;
        }

        DateList dates = exDate.getDates();
        if (CollectionUtils.isEmptyList(dates)) {
            return null;
        }

        List<RecurrentConfExclude> excludes = new ArrayList<RecurrentConfExclude>();
        for (int i = 0; i < dates.size(); ++i) {
            Date date = (Date) dates.get(i);
            if (date != null) {
                RecurrentConfExclude exclude = new RecurrentConfExclude();
                if (isUtc) {
                    exclude.excludeDate = (date.getTime() / 1000);
                } else {
                    // The text form of a non-UTC date is re-read as wall-clock time in the event's
                    // zone, matching how DTSTART is handled. Every entry carries the event's ID.
                    exclude.excludeDate = (TimeUtil.toMillis(date.toString(), timezone)
                            / 1000);
                }
                exclude.eventId = eventId;
                excludes.add(exclude);
            }
        }
        return excludes;
    }


    public synchronized static void saveConference(Conference conference) {
        // Returns without doing anything when PermissionUtil reports no calendar permission;
        // otherwise it forwards with a null callback.
        if (!PermissionUtil.hasCalendarPermission()) {
            return;
        }

        ICalendarConferenceParser.saveConferenceWithCallback(conference, null);
    }

    public synchronized static void saveConferenceWithCallback(Conference conference, ResultCallback<ReturnMessage2> callback) {

    }


    public synchronized static void saveConferences(List<Conference> confList) {
        if (!PermissionUtil.hasCalendarPermission()) {
            return;
        }

        // Forwards with cancel set to false and no callback.
        ICalendarConferenceParser.saveConferencesWithCallback(confList, false, null);
    }

    public synchronized static void saveConferencesWithFlag(List<Conference> confList, boolean cancel) {
        // Uses the same permission gate as saveConferences, but passes the caller's cancel flag
        // through.
        if (!PermissionUtil.hasCalendarPermission()) {
            return;
        }

        ICalendarConferenceParser.saveConferencesWithCallback(confList, cancel, null);
    }

    public synchronized static void saveConferencesWithCallback(List<Conference> confList, boolean cancel, ResultCallback<ReturnMessage2> callback) {

    }
}
