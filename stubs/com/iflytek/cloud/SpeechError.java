// Stand-in for the iFlytek speech SDK com.iflytek.cloud.SpeechError.
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
