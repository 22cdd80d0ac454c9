package app.crypto;

import com.as.rainbow.AssistType;

/**
 * State of the current assist: who operates it, its type and channel.
 */
public final class AssistSessionManager {
    public static final AssistSessionManager current = new AssistSessionManager();

    public int userId;
    public int operatorUid;
    public int operatorId;
    public int channelId;
    public AssistType assistType;
    public boolean active;

    public static AssistSessionManager getInstance() {
        return current;
    }
}
