/*
 * Implemented by a screen that can switch voice input mode on or off and expose its voice bar.
 */
package com.sellelor.confchat.activity.chat;

import com.sellelor.confchat.base.widget.VoiceModeBar;

public interface VoiceModeHost {
    void setVoiceModeEnabled(boolean enable);

    VoiceModeBar getVoiceModeBar();
}
