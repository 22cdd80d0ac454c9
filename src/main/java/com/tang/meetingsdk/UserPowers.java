/*
 * Names thirty user power and permission states, each bound at class load to an int from its own
 * meetingsdkJNI getter. Callers pass swigValue() into native calls and use swigToEnum to turn a
 * returned number into one of these shared instances. toString() gives the declared name, the same
 * text as the field name. The constants are built in declaration order before the swigValues table
 * that swigToEnum reads.
 */
package com.tang.meetingsdk;

public final class UserPowers {
  /**
   * Each constant's number comes from native code, not from its position, so swigValue() and the
   * index in swigValues need not agree.
   */
  public final static UserPowers meeting_control = new UserPowers("meeting_control", meetingsdkJNI.UserPowers_meeting_control_get());
  public final static UserPowers host = new UserPowers("host", meetingsdkJNI.UserPowers_host_get());
  public final static UserPowers speaker = new UserPowers("speaker", meetingsdkJNI.UserPowers_speaker_get());
  public final static UserPowers attendee = new UserPowers("attendee", meetingsdkJNI.UserPowers_attendee_get());
  public final static UserPowers enable_chat = new UserPowers("enable_chat", meetingsdkJNI.UserPowers_enable_chat_get());
  public final static UserPowers enable_view_user_list = new UserPowers("enable_view_user_list", meetingsdkJNI.UserPowers_enable_view_user_list_get());
  public final static UserPowers enable_download = new UserPowers("enable_download", meetingsdkJNI.UserPowers_enable_download_get());
  public final static UserPowers enable_doc_operation = new UserPowers("enable_doc_operation", meetingsdkJNI.UserPowers_enable_doc_operation_get());
  public final static UserPowers enable_comment = new UserPowers("enable_comment", meetingsdkJNI.UserPowers_enable_comment_get());
  public final static UserPowers enable_turn_page = new UserPowers("enable_turn_page", meetingsdkJNI.UserPowers_enable_turn_page_get());
  public final static UserPowers enable_print = new UserPowers("enable_print", meetingsdkJNI.UserPowers_enable_print_get());
  public final static UserPowers enable_share_video = new UserPowers("enable_share_video", meetingsdkJNI.UserPowers_enable_share_video_get());
  public final static UserPowers enable_rasigng_hand = new UserPowers("enable_rasigng_hand", meetingsdkJNI.UserPowers_enable_rasigng_hand_get());
  public final static UserPowers enable_relieve_mute = new UserPowers("enable_relieve_mute", meetingsdkJNI.UserPowers_enable_relieve_mute_get());
  public final static UserPowers enable_name_fun = new UserPowers("enable_name_fun", meetingsdkJNI.UserPowers_enable_name_fun_get());
  public final static UserPowers raising_hand = new UserPowers("raising_hand", meetingsdkJNI.UserPowers_raising_hand_get());
  public final static UserPowers raise_hand_permited = new UserPowers("raise_hand_permited", meetingsdkJNI.UserPowers_raise_hand_permited_get());
  public final static UserPowers video_open = new UserPowers("video_open", meetingsdkJNI.UserPowers_video_open_get());
  public final static UserPowers video_add = new UserPowers("video_add", meetingsdkJNI.UserPowers_video_add_get());
  public final static UserPowers invite_speaking = new UserPowers("invite_speaking", meetingsdkJNI.UserPowers_invite_speaking_get());
  public final static UserPowers joint_host = new UserPowers("joint_host", meetingsdkJNI.UserPowers_joint_host_get());
  public final static UserPowers guest = new UserPowers("guest", meetingsdkJNI.UserPowers_guest_get());
  public final static UserPowers conf_tips = new UserPowers("conf_tips", meetingsdkJNI.UserPowers_conf_tips_get());
  public final static UserPowers open_lock = new UserPowers("open_lock", meetingsdkJNI.UserPowers_open_lock_get());
  public final static UserPowers enable_monitor = new UserPowers("enable_monitor", meetingsdkJNI.UserPowers_enable_monitor_get());
  public final static UserPowers video_high = new UserPowers("video_high", meetingsdkJNI.UserPowers_video_high_get());
  public final static UserPowers video_normal = new UserPowers("video_normal", meetingsdkJNI.UserPowers_video_normal_get());
  public final static UserPowers monitor_mode = new UserPowers("monitor_mode", meetingsdkJNI.UserPowers_monitor_mode_get());
  public final static UserPowers invisible = new UserPowers("invisible", meetingsdkJNI.UserPowers_invisible_get());
  public final static UserPowers audio_translator = new UserPowers("audio_translator", meetingsdkJNI.UserPowers_audio_translator_get());

  /**
   * Use this number, not the position in the table, whenever a power is handed to native code.
   */
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Fast path: a value v in 0 to 29 whose table entry at index v holds v is returned without a
   * scan. Any other value, such as 64 or a negative, falls through to a linear pass over all
   * thirty entries. That pass returns the earliest match in table order, so if two constants
   * shared a number, the one listed first would win. If nothing matches, it throws
   * IllegalArgumentException, so a number outside this set never yields null.
   */
  public static UserPowers swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + UserPowers.class + " with value " + swigValue);
  }

  private UserPowers(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Records the given number and sets swigNext one past it, the start for any later constant built
   * with the name-only constructor.
   */
  private UserPowers(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private UserPowers(String swigName, UserPowers swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Thirty entries in declaration order; the initializer runs after all the constants above, so
   * every slot is filled.
   */
  private static UserPowers[] swigValues = { meeting_control, host, speaker, attendee, enable_chat, enable_view_user_list, enable_download, enable_doc_operation, enable_comment, enable_turn_page, enable_print, enable_share_video, enable_rasigng_hand, enable_relieve_mute, enable_name_fun, raising_hand, raise_hand_permited, video_open, video_add, invite_speaking, joint_host, guest, conf_tips, open_lock, enable_monitor, video_high, video_normal, monitor_mode, invisible, audio_translator };
  /**
   * This initializer runs after the constants' constructors, so it resets to 0 whatever value they
   * left in swigNext.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
