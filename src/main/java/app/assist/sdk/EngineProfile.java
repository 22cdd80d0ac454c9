/*
 * Bundles the start-up settings for the engine: access ticket, user id, Android context, device
 * type and log path. They are read-only after construction.
 */
package app.assist.sdk;

import android.content.Context;

import com.as.rainbow.DeviceType;

public class EngineProfile {

    /**
     * the access ticket.
     */
    private String ticket;

    /**
     * the UID
     */
    private int uid;

    /**
     * the Android context.
     */
    private Context context;

    /**
     * the device type.
     */
    private DeviceType deviceType = DeviceType.MOBILE_PHONE;

    private String logPath;

    /**
     * The constructor always overwrites the MOBILE_PHONE default, so passing null leaves
     * deviceType null rather than the default.
     */
    public EngineProfile(String ticket, int uid, Context context, DeviceType deviceType, String logPath) {
        this.ticket = ticket;
        this.uid = uid;
        this.context = context;
        this.deviceType = deviceType;
        this.logPath = logPath;
    }

    public Context getContext() {
        return context;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getLogPath() {
        return logPath;
    }

    public String getTicket() {
        return ticket;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public String toString() {
        // The string ends with a line break, which FileLogger.write2 does not add by itself.
        return "EngineProfile{" +
                "ticket='" + ticket + '\'' +
                ", uid=" + uid +
                ", context=" + context +
                ", deviceType=" + deviceType +
                ", logPath='" + logPath + '\'' +
                '}' + "\n";
    }
}
