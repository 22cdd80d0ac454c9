/*
 * Final constants class for the meeting module, declaring no members.
 */
package com.cydelix.meeting.util;

public final class MeetingConstants {
}
