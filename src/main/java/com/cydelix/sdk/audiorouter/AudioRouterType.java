/*
 * Lists the four concrete routes, each tied to its AudioRouterConstant code and a Chinese display
 * label.
 */
package com.cydelix.sdk.audiorouter;

public enum AudioRouterType {
    AUDIO_ROUTE_SPEAK(AudioRouterConstant.MODE_SPEAKER, "扬声器"),
    AUDIO_ROUTE_EARPIECE(AudioRouterConstant.MODE_EARPIECE, "听筒"),
    AUDIO_ROUTE_HEADSET(AudioRouterConstant.MODE_HEADSET, "耳机"),
    AUDIO_ROUTE_BLUETOOTH(AudioRouterConstant.MODE_BLUETOOTH, "蓝牙");

    private final int value;
    private final String description;

    AudioRouterType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    /**
     * Looks up the route by code in a linear scan. Returns null for any code with no route, such
     * as MODE_AUTO.
     */
    public static AudioRouterType enumOf(int value){
        for (AudioRouterType routerType : AudioRouterType.values()) {
            if (routerType.getValue() == value) return routerType;
        }

        return null;
    }

    public String getDescription() {
        return description;
    }

    public int getValue() {
        return value;
    }
}
