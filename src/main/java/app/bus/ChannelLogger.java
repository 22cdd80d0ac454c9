package app.bus;

import com.sellelor.common.baselib.util.LogUtil;

/**
 * Logs each raw line read from the UCAS stream and hands it to the session listeners ({@link MessageBus}).
 */
public class ChannelLogger {

    public static void log(String line) {
        LogUtil.d("IMClient", "recv->%s", line);
        MessageBus.dispatch(line);
    }
}
