/*
 * Describes the repeat rule of a recurring conference: type 0 is daily, 1 weekly and 2 monthly,
 * with an interval, weekday codes or month days, and the series bounds. create builds a default
 * rule of interval 1 from a start time. The default checks test whether a stored rule still
 * matches what create would give for a meeting's calendar, and isCustomerSettingCycleRole is true
 * only when none of them match. toWeekDayList and toMonthDayList fill the list fields from ical4j
 * lists, and equals compares only the type, the interval and the list that the type uses.
 */
package com.sellelor.confchat.biz.conf.recurrent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.fortuna.ical4j.model.NumberList;
import net.fortuna.ical4j.model.WeekDay;
import net.fortuna.ical4j.model.WeekDayList;

import common.ChatActionListener;

import app.util2.CollectionUtils;

import helper.ContactManager2;

/**
 * 周期会议属性表
 */
public class RecurrentConfProperty implements Serializable {

    private static final long serialVersionUID = -6858992652593326119L;

    /**
     * 关联ID
     */
    public long eventID;

    /**
     * 周期类型
     */
    public int recurrentType = -1;

    /**
     * 周期规则
     */
    public String frequency;

    /**
     * 周期规则间隔
     */
    public int interval;

    /**
     * 每月day(月的第几天）
     */
    public List<Integer> monthDayList;

    /**
     * 每周的星期
     */
    public List<String> weekDayList;

    /**
     * 每月第几周
     */
    public int setPos;

    /**
     * 按年的月份
     */
    public int month;

    /**
     * 周期会议开始时间
     */
    public long repeatStartTime;

    /**
     * 周期会议结束时间
     */
    public long repeatEndTime;

    /**
     * 周期会议总次数
     */
    public int repeatCount;

    /**
     * Returns a default rule for recurrentType with interval 1, taking its weekday or month day
     * from timeSec in the device's default time zone; a type other than 0, 1 or 2 yields null.
     */
    public static RecurrentConfProperty create(int recurrentType, long timeSec) {
        // A zero or negative time falls back to now, in seconds.
        if (timeSec <= 0) {
            timeSec = System.currentTimeMillis() / 1000;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeSec * 1000);

        RecurrentConfProperty property = new RecurrentConfProperty();
        property.recurrentType = recurrentType;
        property.interval = 1;
        switch (recurrentType) {
            case 0:
                property.weekDayList = null;
                property.monthDayList = null;
                property.frequency = "daily";
                break;
            case 1:
                List<String> weekDays = new ArrayList<>(1);
                // Calendar counts Sunday as 1 and Saturday as 7; subtracting 2 and wrapping
                // negatives gives Monday 0 through Sunday 6, e.g. Sunday 1 - 2 = -1, + 7 = 6, and
                // Wednesday 4 - 2 = 2.
                int wday = calendar.get(Calendar.DAY_OF_WEEK) - 2;
                wday = wday < 0 ? wday + 7 : wday;
                weekDays.add(ChatActionListener.WEEK_DAYS[wday]);
                property.weekDayList = weekDays;
                property.monthDayList = null;
                property.frequency = "weekly";
                break;
            case 2:
                property.weekDayList = null;
                List<Integer> monthDays = new ArrayList<>(1);
                // The rule repeats on the same day of month as timeSec, e.g. 31 for a meeting on
                // the 31st.
                monthDays.add(calendar.get(Calendar.DAY_OF_MONTH));
                property.monthDayList = monthDays;
                property.frequency = "monthly";
                break;
            default:
                property = null;
                break;
        }
        return property;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;

        if (getClass() != o.getClass())
            return false;

        RecurrentConfProperty other = (RecurrentConfProperty) o;
        if (this.recurrentType != other.recurrentType)
            return false;

        if (this.interval != other.interval)
            return false;

        // Daily rules ignore both lists, so two daily rules with the same interval are equal
        // whatever else they hold.
        if (isDaily()) {
            return true;
        } else if (isWeekly()) {
            // One list empty and the other not means the rules differ; both empty means they are
            // equal.
            if ((CollectionUtils.isEmpty(this.weekDayList) && !CollectionUtils.isEmpty(other.weekDayList))
                || (!CollectionUtils.isEmpty(this.weekDayList) && CollectionUtils.isEmpty(other.weekDayList)))
                return false;

            if (CollectionUtils.isEmpty(this.weekDayList))
                return true;

            // Order is ignored: the sizes must match and every day of this list must be found in
            // the other, so lists holding the same days in another order match.
            if (this.weekDayList.size() != other.weekDayList.size())
                return false;

            for (String day : weekDayList) {
                if (!other.weekDayList.contains(day))
                    return false;
            }
            return true;
        } else if (isByMonthly()) {
            if ((CollectionUtils.isEmpty(this.monthDayList) && !CollectionUtils.isEmpty(other.monthDayList))
                || (!CollectionUtils.isEmpty(this.monthDayList) && CollectionUtils.isEmpty(other.monthDayList)))
                return false;

            if (CollectionUtils.isEmpty(this.monthDayList))
                return true;

            if (this.monthDayList.size() != other.monthDayList.size())
                return false;

            for (Integer day : monthDayList) {
                if (!other.monthDayList.contains(day))
                    return false;
            }
            return true;
        }

        // Types outside 0-2, such as the -1 default, are never equal to another rule.
        return false;
    }

    @Override
    public int hashCode() {
        // Only fields that equals always compares, so equal rules share a hash.
        return 31 * recurrentType + interval;
    }

    public boolean isByMonthly() {
        return recurrentType == 2;
    }

    /**
     * 当前的重复规则是否是用户自定义的规则
     * @param calendar 当前会议的时间
     */
    public boolean isCustomerSettingCycleRole(Calendar calendar) {
        // A rule counts as user-defined unless it matches one of the three defaults for the given
        // meeting time.
        return !isDefaultDaily() && !isDefaultWeekly(calendar) && !isDefaultMonthly(calendar);
    }

    public boolean isDaily() {
        return recurrentType == 0;
    }

    /**
     * 是否是默认的每日重复规则
     */
    public boolean isDefaultDaily() {
        if (recurrentType != 0) {
            return false;
        }
        return interval == 1;
    }

    /**
     * 是否是默认的每月重复规则
     */
    public boolean isDefaultMonthly(Calendar calendar) {
        if (recurrentType != 2) {
            return false;
        }

        if (interval != 1) {
            return false;
        }

        // The default monthly rule has exactly one month day, and it must equal the meeting's day
        // of month.
        if (CollectionUtils.isEmpty(monthDayList) || monthDayList.size() != 1) {
            return false;
        }

        int value = monthDayList.get(0);
        int field = calendar.get(Calendar.DAY_OF_MONTH);
        return value == field;
    }

    /**
     * 是否是默认的每周重复规则
     */
    public boolean isDefaultWeekly(Calendar calendar) {
        if (recurrentType != 1) {
            return false;
        }

        if (interval != 1) {
            return false;
        }

        if (CollectionUtils.isEmpty(weekDayList) || weekDayList.size() != 1) {
            return false;
        }

        // ContactManager2.parseWeekIndexes turns the stored day codes into indexes; its first
        // entry is compared with the calendar's weekday, shifted to 0-6 the same way as in create.
        List<Integer> list = ContactManager2.parseWeekIndexes(weekDayList);
        int value = list.get(0);
        int field = calendar.get(Calendar.DAY_OF_WEEK) - 2;
        field = field < 0 ? field + 7 : field;
        return value == field;
    }

    public boolean isWeekly() {
        return recurrentType == 1;
    }

    public List<Integer> toMonthDayList(NumberList list) {

        // An empty source replaces the field with a fresh list; otherwise the existing list is
        // cleared and reused, so anyone holding a previously returned list sees later refills.
        if (CollectionUtils.isEmpty(list)) {
            monthDayList = null;
        }

        if (monthDayList == null) {
            monthDayList = new ArrayList<>();
        }

        monthDayList.clear();
        // Entries that are not Integer are skipped.
        for (Object object : list) {
            if (object instanceof Integer) {
                monthDayList.add((Integer) object);
            }
        }

        return monthDayList;
    }

    public String toMonthDayString() {
        // Joins the month days with commas for toString.
        return ContactManager2.joinIntegers(monthDayList, ',');
    }

    @Override
    public String toString() {
        return "RecurrentConfProperty [recurrentType=" + recurrentType + ", frequency=" + frequency
                + ", interval=" + interval + ", dayno=" + toMonthDayString()
                + ", weekno="+ toWeekDayString() + ", setPos=" + setPos + ", month="
                + month + ", repeatStartTime=" + repeatStartTime + ", repeatEndTime=" + repeatEndTime
                + ",repeatCount=" + repeatCount + "]";
    }

    public List<String> toWeekDayList(WeekDayList list) {

        // Same reuse rule as toMonthDayList: the field list is cleared and refilled in place
        // unless the source is empty.
        if (CollectionUtils.isEmpty(list)) {
            weekDayList = null;
        }

        if (weekDayList == null) {
            weekDayList = new ArrayList<>();
        }

        weekDayList.clear();

        for (Object object : list) {
            if (object instanceof WeekDay) {
                // Stores the day code from getDay of each ical4j WeekDay and drops any other
                // entries.
                weekDayList.add(((WeekDay) object).getDay());
            }
        }

        return weekDayList;
    }

    public String toWeekDayString() {
        return ContactManager2.joinStrings(weekDayList, ',');
    }
}
