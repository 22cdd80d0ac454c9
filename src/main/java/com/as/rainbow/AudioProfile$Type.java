/*
 * Two audio profile kinds, Speech and Music, carrying no data.
 */
package com.as.rainbow;

public enum AudioProfile$Type {
    /**
     * 语音
     */
    Speech,
    /**
     * 音乐
     */
    Music;
}
