// Stand-in for Unity's com.unity3d.player.UnityPlayer: no Unity scene is embedded, so a message to a
// scene object has no receiver.
package com.unity3d.player;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
    }
}
