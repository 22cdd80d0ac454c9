package im.listener;

import com.sellelor.imlib.mgr.listener.SignalType;

/**
 * 收到信令消息通知监听器
 */
public interface SignalListener {
    /**
     * @param signalType 信令类型
     * @param signalData 信令数据对象
     */
    void onSignal(SignalType signalType, SignalData signalData);
}
