/*
 * Chooses the audio route from two tiers: a list of plugged devices, whose head decides the route
 * whenever the list is non-empty, and a single speaker/earpiece pair used otherwise. init rebuilds
 * both tiers from the modes currently available, and devicePlugForChange applies insert and
 * extract events. getAudioRouter and userClickForChange read or toggle whichever tier is in
 * charge. The default mode set through setDefaultAudioMode decides which side of the built-in pair
 * comes first.
 */
package com.cydelix.sdk.audiorouter;

import static com.cydelix.sdk.audiorouter.AudioRouterConstant.MODE_AUTO;
import static com.cydelix.sdk.audiorouter.AudioRouterConstant.MODE_EARPIECE;
import static com.cydelix.sdk.audiorouter.AudioRouterConstant.MODE_HEADSET;
import static com.cydelix.sdk.audiorouter.AudioRouterConstant.MODE_SPEAKER;
import static com.cydelix.sdk.audiorouter.AudioRouterConstant.PLUGIN_EXTRACT;
import static com.cydelix.sdk.audiorouter.AudioRouterConstant.PLUGIN_INSERT;

import android.util.Log;

import com.tang.meetingsdk.utils.TangLogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioRouterDirector {
    private static final String TAG = "AudioRouterDirector";

    /**
     * Plugged devices, with the newest insert at index 0. Each entry starts as (device, 0), so
     * toggling it flips between the device and the speaker code.
     */
    private final List<AudioAction> mFirstPriorityActions = new ArrayList<>();

    /**
     * Built-in speaker/earpiece pair, ordered the way the default mode prefers. It is consulted
     * only when no device is listed.
     */
    private AudioAction mSecondPriorityAction;

    /**
     * -1 is MODE_AUTO, meaning no default has been configured.
     */
    private int mDefaultAudioMode = -1;

    /**
     * Handles an unplug. It finds the device by its plug-in mode, so an entry the user toggled is
     * still found, and returns -1 if the device is absent.
     */
    private synchronized int handleExtractPlugin(int mode) {
        int index = indexOf(mode);
        TangLogUtil.i("AudioRouterDirector, handleExtractPlugin : mFirstPriorityActions = " + mFirstPriorityActions + " index = " + index + " mode  = " + mode, true);
        if (index == -1) {
            TangLogUtil.i("AudioRouterDirector, handleExtractPlugin : index = " + index + " must return!!!! ", true);
            return -1;
        }

        // While other devices remain listed, the next entry becomes the head. If the user had
        // toggled that entry to a built-in mode, it is swapped back to its device.
        if (mFirstPriorityActions.size() > 1) {
            mFirstPriorityActions.remove(index);
            AudioAction audioAction = mFirstPriorityActions.get(0);
            if (audioAction != null) {
                int actionMode = audioAction.getAudioMode();
                if (actionMode <= MODE_EARPIECE) {
                    audioAction.changeMode();
                }
                TangLogUtil.i("AudioRouterDirector, handleExtractPlugin : actionMode = " + actionMode, true);
                return actionMode;
            } else {
                TangLogUtil.i("AudioRouterDirector, handleExtractPlugin : audioAction = null, must return -1 !!!! ", true);
                return -1;
            }
        }

        // remove from first actions
        AudioAction action = mFirstPriorityActions.remove(index);

        // get second priority actions
        if (mSecondPriorityAction == null) {
            // The last device has already been removed at this point, so the director falls back
            // to the built-in pair even when this returns -1.
            TangLogUtil.i("AudioRouterDirector, handleExtractPlugin : mSecondPriorityAction == null!!! ", true);
            return -1;
        }

        /**
         * 设置了默认设备且第二优先级当前设备与之不同时，切回默认设备
         */
        if (mDefaultAudioMode != MODE_AUTO && mSecondPriorityAction.getAudioMode() != mDefaultAudioMode) {
            // Realigns the pair with a configured default. For example, with default earpiece, the
            // pair (0, 1) becomes (1, 0).
            mSecondPriorityAction.changeMode();
        }

        Log.d(TAG, ", handleExtractPlugin mDefaultAudioMode : " + mDefaultAudioMode + ", handleExtractPlugin mSecondPriorityAction : " + mSecondPriorityAction.getAudioMode());
        // Returns MODE_AUTO when the removed device had been toggled to a built-in mode and the
        // pair is on speaker. With no default set, removing (0, 2) while the pair is (0, 1) gives
        // -1, while removing (2, 0) gives 0.
        if (action.getAudioMode() <= MODE_EARPIECE && mSecondPriorityAction.getAudioMode() == MODE_SPEAKER) {
            TangLogUtil.i("AudioRouterDirector, handleExtractPlugin : actionMode = " + MODE_AUTO, true);
            return MODE_AUTO;
        }
        TangLogUtil.i("AudioRouterDirector, handleExtractPlugin : actionMode= " + mSecondPriorityAction.getAudioMode(), true);
        return mSecondPriorityAction.getAudioMode();
    }

    /**
     * Handles a plug-in. Any entry for the same device is dropped along with its toggle state,
     * then a fresh (mode, 0) goes to the front. This way the newest device wins, no device is
     * listed twice, and the method always returns mode.
     */
    private synchronized int handleInsertPlugin(int mode) {
        final int index = indexOf(mode);
        TangLogUtil.i("AudioRouterDirector, handleInsertPlugin : mFirstPriorityActions=" + mFirstPriorityActions + ", index = " + index + ", mode  = " + mode, true);
        if (index != -1) {
            try {
                // already plugin, remove it ahead of time
                mFirstPriorityActions.remove(index);
            } catch (Exception e) {
                TangLogUtil.i("AudioRouterDirector, handleInsertPlugin : error == " + e.getMessage(), true);
            }
        }

        AudioAction action = new AudioAction(mode, 0);
        mFirstPriorityActions.add(0, action);
        return mode;
    }

    /**
     * Searches by plug-in mode rather than active mode, so entries toggled to speaker still match.
     * Returns -1 when the list is empty or the device is absent.
     */
    private synchronized int indexOf(int mode) {
        if (mFirstPriorityActions.isEmpty()) {
            TangLogUtil.w("AudioRouterDirector, list is empty", true);
            return -1;
        }

        for (int i = 0; i < mFirstPriorityActions.size(); i++) {
            if (mFirstPriorityActions.get(i).getPluginMode() == mode) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Any status other than PLUGIN_INSERT or PLUGIN_EXTRACT returns -1 without touching either
     * tier.
     */
    public int devicePlugForChange(int mode, int status) {
        if (status == PLUGIN_INSERT) {
            return handleInsertPlugin(mode);
        } else if (status == PLUGIN_EXTRACT) {
            return handleExtractPlugin(mode);
        }

        return -1;
    }

    /**
     * When change is set, steers the tier in charge back toward its preferred mode before reading
     * it. The head device is restored if it was toggled, and the built-in pair is swapped toward a
     * configured default.
     */
    public synchronized int getAudioRouter(boolean change) {
        int mode;
        if (!mFirstPriorityActions.isEmpty()) {
            TangLogUtil.i("AudioRouterDirector, getAudioRouter(), firstActions size: " + mFirstPriorityActions.size(), true);
            if (change) {
                if (mFirstPriorityActions.get(0).getAudioMode() <= MODE_EARPIECE) {
                    mFirstPriorityActions.get(0).changeMode();
                }
            }

            mode = mFirstPriorityActions.get(0).getAudioMode();

        } else {
            // Created lazily, with speaker first when the default is speaker or MODE_AUTO, and
            // earpiece first otherwise.
            if (mSecondPriorityAction == null) {
                TangLogUtil.i("AudioRouterDirector, getAudioRouter(), mSecondPriorityAction == null!! ", true);

                // 默认设备为扬声器或自动时
                if (mDefaultAudioMode == MODE_SPEAKER || mDefaultAudioMode == MODE_AUTO) {
                    mSecondPriorityAction = new AudioAction(MODE_SPEAKER, MODE_EARPIECE);
                } else {
                    // 默认为其他设备时，优先使用听筒
                    mSecondPriorityAction = new AudioAction(MODE_EARPIECE, MODE_SPEAKER);
                }
            }

            if (change) {
                // 用户配置了自定义的，不是跟上次选择记录的走
                if (mDefaultAudioMode != MODE_AUTO
                        && mSecondPriorityAction.getAudioMode() != mDefaultAudioMode) {
                    /**
                     * 以用户配置为第一优先级来使用
                     */
                    mSecondPriorityAction.changeMode();
                }
            }

            // Example: default earpiece, and the pair is (0, 1) after a user toggle. With change
            // set, the pair becomes (1, 0) and 1 is returned.
            mode = mSecondPriorityAction.getAudioMode();
        }
        TangLogUtil.i("AudioRouterDirector, getAudioRouter(), mode=" + mode, true);
        return mode;
    }

    /**
     * Rebuilds both tiers from the available modes and returns the resulting route. inputs must be
     * non-null; an empty list leaves only the built-in pair.
     */
    public synchronized int init(List<Integer> inputs) {
        if (mFirstPriorityActions.size() > 0) {
            TangLogUtil.i("AudioRouterDirector, init(), clear firstPriorityActions", true);
            mFirstPriorityActions.clear();
        }

        mSecondPriorityAction = null;

        if (!inputs.isEmpty()) {
            TangLogUtil.i("AudioRouterDirector, init(), inputs is " + inputs, true);
            for (Integer integer : inputs) {
                // A speaker or earpiece code sets the built-in pair, and the last such input wins.
                // Device codes are appended in input order.
                if (integer <= MODE_EARPIECE) {
                    if (integer == MODE_EARPIECE) {
                        mSecondPriorityAction = new AudioAction(MODE_EARPIECE, MODE_SPEAKER);
                    } else {
                        mSecondPriorityAction = new AudioAction(MODE_SPEAKER, MODE_EARPIECE);
                    }
                } else {
                    AudioAction audioAction = new AudioAction(integer, 0);
                    mFirstPriorityActions.add(audioAction);
                }
            }
        } else {
            TangLogUtil.i("AudioRouterDirector, init(), inputs is null!!", true);
        }

        // 强制改为最高优先级的设备
        if (mFirstPriorityActions.size() > 1) {
            TangLogUtil.i("AudioRouterDirector, init(), mFirstPriorityActions: " + mFirstPriorityActions, true);
            // Moves a headset to the front when it was listed last. For example, inputs [0, 3, 2]
            // give [(3, 0), (2, 0)], which is swapped to [(2, 0), (3, 0)], so the route is 2.
            if (mFirstPriorityActions.get(mFirstPriorityActions.size() - 1).getAudioMode() == MODE_HEADSET) {
                Collections.swap(mFirstPriorityActions, 0, 1);
            }
        }

        if (mSecondPriorityAction == null) {
            if (mDefaultAudioMode == MODE_SPEAKER || mDefaultAudioMode == MODE_AUTO) {
                mSecondPriorityAction = new AudioAction(MODE_SPEAKER, MODE_EARPIECE);
            } else {
                mSecondPriorityAction = new AudioAction(MODE_EARPIECE, MODE_SPEAKER);
            }
        }
        return getAudioRouter(false);
    }

    /**
     * Replaces the built-in pair at once. Speaker comes first only for MODE_SPEAKER; earpiece
     * comes first for any other value, MODE_AUTO included.
     */
    public void setDefaultAudioMode(int audioMode) {
        if (audioMode == AudioRouterConstant.MODE_SPEAKER) {
            mSecondPriorityAction = new AudioAction(AudioRouterConstant.MODE_SPEAKER, AudioRouterConstant.MODE_EARPIECE);
        } else {
            mSecondPriorityAction = new AudioAction(AudioRouterConstant.MODE_EARPIECE, AudioRouterConstant.MODE_SPEAKER);
        }

        mDefaultAudioMode = audioMode;
    }

    /**
     * Toggles the tier in charge and returns the new mode. A head of (2, 0) yields 0, routing to
     * the speaker while the headset stays listed, and the next click yields 2.
     */
    public synchronized int userClickForChange() {
        int mode;
        if (!mFirstPriorityActions.isEmpty()) {
            mode = mFirstPriorityActions.get(0).changeMode();
        } else {
            if (mSecondPriorityAction == null) {
                getAudioRouter(false);
            }
            mode = mSecondPriorityAction.changeMode();
        }

        TangLogUtil.i("AudioRouterDirector, userClickForChange() : change mode is " + mode, true);

        return mode;
    }
}
