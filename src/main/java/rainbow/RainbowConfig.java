/*
 * Holds process-wide settings as public static fields: server endpoints, member limit, clip
 * distances and status flags, which other classes read and overwrite at run time.
 */
package rainbow;

public final class RainbowConfig {
    public static String statusUrl = "https://status.server.example";
    public static String cydelixStatusUrl = "https://auth-conf-test.example";
    public static String serverHost = "signal.server.example:9097";
    public static String serverUrl = "http://signal.server.example:9091";
    /**
     * Built once from the initial serverHost; RoomManager.connectServer rebuilds it whenever the
     * host changes.
     */
    public static String socketUrl = "ws://" + serverHost + "/rainbow";
    public static String backupSocketUrl = "ws://203.0.113.10:8188";
    public static int pendingState = 0;
    public static int maxMembers = 8;
    public static float nearClip = 0.01F;
    public static float farClip = 1000.0F;
    public static boolean loggingEnabled = true;
    public static boolean sdkEnabled = true;
    public static boolean joinedRoom = false;
}
