package im.listener;

import com.sellelor.imlib.mgr.listener.CloseType;

/**
 * Implemented by callers notified when the business-server connection closes.
 */
public interface CloseListener {
    /**
     * 与业务服务器连接关闭回调
     *
     * @param closeType 连接关闭类型
     */
    void onClose(CloseType closeType);
}
