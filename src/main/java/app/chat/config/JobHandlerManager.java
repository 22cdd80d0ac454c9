/*
 * A lazily created singleton that maps each chat session id to the JobHandler receiving that
 * session's send events. MessageSender looks handlers up here to post ack timeouts and no-network
 * notices.
 */
package app.chat.config;

import com.sellelor.confchat.base.log.JobHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * JobHandler容器，用来管理聊天使用的JobHandler
 */
public class JobHandlerManager {
    /**
     * volatile lets the double-checked getInstance see a fully built instance.
     */
    private static volatile JobHandlerManager instance;
    private Map<Long, JobHandler> handlers = new HashMap<Long, JobHandler>(5);

    public static JobHandlerManager getInstance() {
        if (instance == null) {
            // A string literal is interned, so every caller locks the same object.
            synchronized ("JobHandlerManager") {
                if (instance == null) {
                    instance = new JobHandlerManager();
                }
            }
        }

        return instance;
    }

    public JobHandler getHandler(long chatSessionId) {
        return handlers.get(chatSessionId);
    }

    public void registerHandler(long chatSessionId, JobHandler handler) {
        // A null handler is ignored, so it never replaces a registered one; registering a second
        // handler for the same id replaces the first.
        if (handler != null) {
            handlers.put(chatSessionId, handler);
        }
    }

    public JobHandler unregisterHandler(long chatSessionId) {
        return handlers.remove(chatSessionId);
    }
}
