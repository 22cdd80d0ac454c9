/*
 * Integer codes for audio routes and plug events. AudioAction and AudioRouterDirector treat codes
 * above MODE_EARPIECE as plug-in devices.
 */
package com.cydelix.sdk.audiorouter;

public class AudioRouterConstant {

    public static final int MODE_SPEAKER = 0;

    public static final int MODE_EARPIECE = 1;

    public static final int MODE_HEADSET = 2;

    public static final int MODE_BLUETOOTH = 3;

    public static final int MODE_AUTO = -1;

    public static final int PLUGIN_EXTRACT = 0;

    public static final int PLUGIN_INSERT = 1;

}
