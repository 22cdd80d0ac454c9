/*
 * Lists the audio codecs the native meeting library knows as constants, each holding the integer
 * code read from meetingsdkJNI when the class is initialized. The native library must therefore be
 * usable before any codec is touched, and a failing native getter makes AudioCodec's class
 * initialization fail. swigValue hands a code to native calls, swigToEnum maps a code coming back
 * from native code to its constant, and toString prints the name given to the constructor.
 */
package com.tang.meetingsdk;

public final class AudioCodec {
  /**
   * All nineteen constants use the two-argument constructor, so none of their codes depends on the
   * swigNext counter. Their order here fixes their positions in swigValues.
   */
  public final static AudioCodec audio_codec_G711_Alaw = new AudioCodec("audio_codec_G711_Alaw", meetingsdkJNI.audio_codec_G711_Alaw_get());
  public final static AudioCodec audio_codec_G711_ulaw = new AudioCodec("audio_codec_G711_ulaw", meetingsdkJNI.audio_codec_G711_ulaw_get());
  public final static AudioCodec audio_codec_G711_WB_Alaw = new AudioCodec("audio_codec_G711_WB_Alaw", meetingsdkJNI.audio_codec_G711_WB_Alaw_get());
  public final static AudioCodec audio_codec_G711_WB_ulaw = new AudioCodec("audio_codec_G711_WB_ulaw", meetingsdkJNI.audio_codec_G711_WB_ulaw_get());
  public final static AudioCodec audio_codec_G722_64kbps = new AudioCodec("audio_codec_G722_64kbps", meetingsdkJNI.audio_codec_G722_64kbps_get());
  public final static AudioCodec audio_codec_G722_56kbps = new AudioCodec("audio_codec_G722_56kbps", meetingsdkJNI.audio_codec_G722_56kbps_get());
  public final static AudioCodec audio_codec_G722_48kbps = new AudioCodec("audio_codec_G722_48kbps", meetingsdkJNI.audio_codec_G722_48kbps_get());
  public final static AudioCodec audio_codec_G723_ILBC = new AudioCodec("audio_codec_G723_ILBC", meetingsdkJNI.audio_codec_G723_ILBC_get());
  public final static AudioCodec audio_codec_G726_40kbps = new AudioCodec("audio_codec_G726_40kbps", meetingsdkJNI.audio_codec_G726_40kbps_get());
  public final static AudioCodec audio_codec_G726_32kbps = new AudioCodec("audio_codec_G726_32kbps", meetingsdkJNI.audio_codec_G726_32kbps_get());
  public final static AudioCodec audio_codec_G726_24kbps = new AudioCodec("audio_codec_G726_24kbps", meetingsdkJNI.audio_codec_G726_24kbps_get());
  public final static AudioCodec audio_codec_G726_16kbps = new AudioCodec("audio_codec_G726_16kbps", meetingsdkJNI.audio_codec_G726_16kbps_get());
  public final static AudioCodec audio_codec_G728 = new AudioCodec("audio_codec_G728", meetingsdkJNI.audio_codec_G728_get());
  public final static AudioCodec audio_codec_G729 = new AudioCodec("audio_codec_G729", meetingsdkJNI.audio_codec_G729_get());
  public final static AudioCodec audio_codec_GSM_AMR_WB = new AudioCodec("audio_codec_GSM_AMR_WB", meetingsdkJNI.audio_codec_GSM_AMR_WB_get());
  public final static AudioCodec audio_codec_GSM_AMR_NB = new AudioCodec("audio_codec_GSM_AMR_NB", meetingsdkJNI.audio_codec_GSM_AMR_NB_get());
  public final static AudioCodec audio_codec_OPUS = new AudioCodec("audio_codec_OPUS", meetingsdkJNI.audio_codec_OPUS_get());
  public final static AudioCodec audio_codec_Speex_NB = new AudioCodec("audio_codec_Speex_NB", meetingsdkJNI.audio_codec_Speex_NB_get());
  public final static AudioCodec audio_codec_Speex_WB = new AudioCodec("audio_codec_Speex_WB", meetingsdkJNI.audio_codec_Speex_WB_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The direct index lookup succeeds only when a codec's native code equals its position in
   * swigValues, as when code 3 sits at index 3. Any other layout falls through to a linear scan of
   * all nineteen entries. A code that matches none of them throws IllegalArgumentException instead
   * of returning null.
   */
  public static AudioCodec swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AudioCodec.class + " with value " + swigValue);
  }

  private AudioCodec(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext one past the given code, so a later single-argument constant would continue the
   * numbering from here. For example, code 7 leaves swigNext at 8.
   */
  private AudioCodec(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private AudioCodec(String swigName, AudioCodec swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This array is built after every constant above is assigned, because static fields initialize
   * in textual order. Placed above them, it would hold only nulls.
   */
  private static AudioCodec[] swigValues = { audio_codec_G711_Alaw, audio_codec_G711_ulaw, audio_codec_G711_WB_Alaw, audio_codec_G711_WB_ulaw, audio_codec_G722_64kbps, audio_codec_G722_56kbps, audio_codec_G722_48kbps, audio_codec_G723_ILBC, audio_codec_G726_40kbps, audio_codec_G726_32kbps, audio_codec_G726_24kbps, audio_codec_G726_16kbps, audio_codec_G728, audio_codec_G729, audio_codec_GSM_AMR_WB, audio_codec_GSM_AMR_NB, audio_codec_OPUS, audio_codec_Speex_NB, audio_codec_Speex_WB };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
