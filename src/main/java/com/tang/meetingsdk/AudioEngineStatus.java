/*
 * Gives the audio engine's three states as constants whose integer codes all come from
 * meetingsdkJNI, and swigToEnum maps a native code back to its state.
 */
package com.tang.meetingsdk;

public final class AudioEngineStatus {
  public final static AudioEngineStatus AUDIO_ENGINE_DISABLE = new AudioEngineStatus("AUDIO_ENGINE_DISABLE", meetingsdkJNI.AUDIO_ENGINE_DISABLE_get());
  public final static AudioEngineStatus AUDIO_ENGINE_START = new AudioEngineStatus("AUDIO_ENGINE_START", meetingsdkJNI.AUDIO_ENGINE_START_get());
  public final static AudioEngineStatus AUDIO_ENGINE_EXIT = new AudioEngineStatus("AUDIO_ENGINE_EXIT", meetingsdkJNI.AUDIO_ENGINE_EXIT_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the slot indexed by the code, then scans all three entries. For example, if the native
   * codes are 0, 1 and 2, code 2 returns AUDIO_ENGINE_EXIT from the direct lookup, while -1 skips
   * it, matches nothing and throws IllegalArgumentException.
   */
  public static AudioEngineStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AudioEngineStatus.class + " with value " + swigValue);
  }

  private AudioEngineStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AudioEngineStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Makes an alias that shares another constant's code. swigToEnum would map that code back to the
   * first constant in swigValues carrying it.
   */
  private AudioEngineStatus(String swigName, AudioEngineStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static AudioEngineStatus[] swigValues = { AUDIO_ENGINE_DISABLE, AUDIO_ENGINE_START, AUDIO_ENGINE_EXIT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
