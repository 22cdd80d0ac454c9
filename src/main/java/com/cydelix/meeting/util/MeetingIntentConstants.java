/*
 * Final constants class for meeting intents, declaring no members.
 */
package com.cydelix.meeting.util;

public final class MeetingIntentConstants {
}
