/*
 * Wraps the three voice change situations as constants whose integers come from native getters.
 * swigValue() sends a constant to native code, and swigToEnum turns a native integer back into the
 * matching constant.
 */
package com.tang.meetingsdk;

public final class VoiceChangeSituation {
  public final static VoiceChangeSituation voice_change_situation_user_shared = new VoiceChangeSituation("voice_change_situation_user_shared", meetingsdkJNI.voice_change_situation_user_shared_get());
  public final static VoiceChangeSituation voice_change_situation_user_played = new VoiceChangeSituation("voice_change_situation_user_played", meetingsdkJNI.voice_change_situation_user_played_get());
  public final static VoiceChangeSituation voice_change_situation_both = new VoiceChangeSituation("voice_change_situation_both", meetingsdkJNI.voice_change_situation_both_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static VoiceChangeSituation swigToEnum(int swigValue) {
    // If the native values are 0, 1 and 2, a value of 2 returns swigValues[2] at once. If they
    // were 1, 2 and 4, this check fails and the loop finds the match. A value like 3 would then
    // match nothing and throw IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + VoiceChangeSituation.class + " with value " + swigValue);
  }

  private VoiceChangeSituation(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private VoiceChangeSituation(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private VoiceChangeSituation(String swigName, VoiceChangeSituation swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * These three entries, in field order, are all that swigToEnum searches.
   */
  private static VoiceChangeSituation[] swigValues = { voice_change_situation_user_shared, voice_change_situation_user_played, voice_change_situation_both };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
