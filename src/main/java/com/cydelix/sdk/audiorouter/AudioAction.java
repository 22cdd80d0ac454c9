/*
 * Pairs an active audio mode with a background alternative that changeMode swaps. It also finds
 * the plug-in device, meaning any value above MODE_EARPIECE, on either side.
 */
package com.cydelix.sdk.audiorouter;

public class AudioAction {

    private int mAudioMode;

    private int mBackgroundAudioMode;

    public AudioAction(int audioMode) {
        mAudioMode = audioMode;
    }

    public AudioAction(int audioMode, int backgroundAudioMode) {
        mAudioMode = audioMode;
        mBackgroundAudioMode = backgroundAudioMode;
    }

    /**
     * Swaps the two modes and returns the new active one. For example, (2, 0) returns 0, and a
     * second call returns 2.
     */
    public int changeMode() {
        int temp = mAudioMode;
        mAudioMode = mBackgroundAudioMode;
        mBackgroundAudioMode = temp;
        return mAudioMode;
    }

    public int getAudioMode() {
        return mAudioMode;
    }

    /**
     * Checks the active side first, then the background, so (0, 2) after a swap still yields 2.
     * Returns 0 when neither side is a device.
     */
    public int getPluginMode() {
        if (mAudioMode > AudioRouterConstant.MODE_EARPIECE){
            return mAudioMode;
        }

        if (mBackgroundAudioMode > AudioRouterConstant.MODE_EARPIECE){
            return mBackgroundAudioMode;
        }

        return 0;
    }

    public int getUnPluginMode() {
        if (mAudioMode > AudioRouterConstant.MODE_EARPIECE){
            return mBackgroundAudioMode;
        }

        if (mBackgroundAudioMode > AudioRouterConstant.MODE_EARPIECE){
            return mAudioMode;
        }

        return 0;
    }

    @Override
    public String toString() {
        return "{" +
                "mode=" + mAudioMode +
                ", back=" + mBackgroundAudioMode +
                "}";
    }
}
